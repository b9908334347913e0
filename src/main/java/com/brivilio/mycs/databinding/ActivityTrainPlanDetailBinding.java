/*
 * Gives typed access to the views of the activity_train_plan_detail layout, whose root must be a
 * LinearLayout. inflate creates the tree and hands it to bind, which resolves eight required
 * children in a fixed order, stops at the first absent one and throws with its resource name. The
 * private constructor only stores what bind found, so a binding exists only when every child was
 * present.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityTrainPlanDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvActivityTrainCatalog;

    @NonNull
    public final TitleDefaultView tdvPublishTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTrainCycle;

    @NonNull
    public final TextView tvTrainExplain;

    @NonNull
    public final TextView tvTrainSource;

    @NonNull
    public final TextView tvTrainUnit;

    @NonNull
    public final ViewStub vsActivityPlanNoRecord;

    /**
     * Arguments are positional and five of them are TextViews, so a swapped pair would still
     * compile. bind passes them in field order.
     */
    private ActivityTrainPlanDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvActivityTrainCatalog, @NonNull TitleDefaultView tdvPublishTitle,
            @NonNull TextView tvName, @NonNull TextView tvTrainCycle, @NonNull TextView tvTrainExplain,
            @NonNull TextView tvTrainSource, @NonNull TextView tvTrainUnit,
            @NonNull ViewStub vsActivityPlanNoRecord) {
        this.rootView = rootView;
        this.rvActivityTrainCatalog = rvActivityTrainCatalog;
        this.tdvPublishTitle = tdvPublishTitle;
        this.tvName = tvName;
        this.tvTrainCycle = tvTrainCycle;
        this.tvTrainExplain = tvTrainExplain;
        this.tvTrainSource = tvTrainSource;
        this.tvTrainUnit = tvTrainUnit;
        this.vsActivityPlanNoRecord = vsActivityPlanNoRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params. The caller then places
        // getRoot in a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. The manual
        // addView below then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainPlanDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Each lookup must succeed before the next is tried, so later ids are never examined
            // after a failure.
            id = R.id.rv_activity_train_catalog;
            RecyclerView rvActivityTrainCatalog = rootView.findViewById(id);
            if (rvActivityTrainCatalog == null) {
                break missingId;
            }

            id = R.id.tdv_publish_title;
            TitleDefaultView tdvPublishTitle = rootView.findViewById(id);
            if (tdvPublishTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_train_cycle;
            TextView tvTrainCycle = rootView.findViewById(id);
            if (tvTrainCycle == null) {
                break missingId;
            }

            id = R.id.tv_train_explain;
            TextView tvTrainExplain = rootView.findViewById(id);
            if (tvTrainExplain == null) {
                break missingId;
            }

            id = R.id.tv_train_source;
            TextView tvTrainSource = rootView.findViewById(id);
            if (tvTrainSource == null) {
                break missingId;
            }

            id = R.id.tv_train_unit;
            TextView tvTrainUnit = rootView.findViewById(id);
            if (tvTrainUnit == null) {
                break missingId;
            }

            // A ViewStub removes itself from its parent once inflated. This lookup therefore
            // succeeds only while the stub is still in the tree, or when the view that replaced it
            // carries the same id. Either way the stored field keeps pointing at the stub object.
            id = R.id.vs_activity_plan_no_record;
            ViewStub vsActivityPlanNoRecord = rootView.findViewById(id);
            if (vsActivityPlanNoRecord == null) {
                break missingId;
            }

            // Casting to LinearLayout happens only after all eight lookups pass, so a root of
            // another type fails with ClassCastException instead of the missing-view exception.
            return new ActivityTrainPlanDetailBinding((LinearLayout) rootView,
                    rvActivityTrainCatalog, tdvPublishTitle, tvName, tvTrainCycle, tvTrainExplain,
                    tvTrainSource, tvTrainUnit, vsActivityPlanNoRecord);
        }
        // getResourceName returns the package:type/entry name of the first id whose lookup failed.
        // For example, the message ends in id/tv_train_cycle when the catalog list, the title and
        // tv_name were found but tv_train_cycle was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
