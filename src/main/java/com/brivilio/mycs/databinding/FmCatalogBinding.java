/*
 * Binds fm_catalog, a layout rooted at a LinearLayout, to a NestedScrollView stored as clNoData, a
 * RecyclerView and a ViewStub. inflate and bind are the only ways to get an instance, and bind
 * returns one only when all three ids resolve. Otherwise it throws naming the missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FmCatalogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is typed NestedScrollView, so the view under cl_no_data in this layout must be
     * that class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView clNoData;

    @NonNull
    public final RecyclerView rvActivityTrainCatalog;

    /**
     * The field keeps referring to the stub even after ViewStub.inflate has replaced it in the
     * hierarchy. The inflated view comes from inflate's return value.
     */
    @NonNull
    public final ViewStub vsActivityPlanNoRecord;

    private FmCatalogBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView clNoData,
            @NonNull RecyclerView rvActivityTrainCatalog, @NonNull ViewStub vsActivityPlanNoRecord) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.rvActivityTrainCatalog = rvActivityTrainCatalog;
        this.vsActivityPlanNoRecord = vsActivityPlanNoRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind gets the LinearLayout root. attachToParent true
     * requires a non-null parent for addView.
     */
    @NonNull
    public static FmCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fm_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a break out of the labeled block leaves id naming the missing
     * view. Example: with no rv_activity_train_catalog, id holds R.id.rv_activity_train_catalog,
     * and the stub is never looked up.
     */
    @NonNull
    public static FmCatalogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_no_data;
            NestedScrollView clNoData = rootView.findViewById(id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.rv_activity_train_catalog;
            RecyclerView rvActivityTrainCatalog = rootView.findViewById(id);
            if (rvActivityTrainCatalog == null) {
                break missingId;
            }

            id = R.id.vs_activity_plan_no_record;
            ViewStub vsActivityPlanNoRecord = rootView.findViewById(id);
            if (vsActivityPlanNoRecord == null) {
                break missingId;
            }

            return new FmCatalogBinding((LinearLayout) rootView, clNoData, rvActivityTrainCatalog,
                    vsActivityPlanNoRecord);
        }
        // getResourceName turns the integer id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
