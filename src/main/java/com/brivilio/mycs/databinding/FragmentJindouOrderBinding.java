/*
 * Binds the fragment_jindou_order layout, whose root must be a LinearLayout, into typed final
 * fields. These are rvJindou, srlJindou, and a no-data ConstraintLayout with an image and a text.
 * inflate creates the tree, adds it to a parent when asked, and passes the root to bind. bind
 * checks five ids in order, so the first missing view is the one named in the thrown
 * NullPointerException. Only a full set of found views reaches the private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class FragmentJindouOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ImageView ivSolicatarticalesNodata;

    @NonNull
    public final RecyclerView rvJindou;

    @NonNull
    public final SmartRefreshLayout srlJindou;

    @NonNull
    public final TextView tvSolicatarticalesNodata;

    /**
     * Parameters share types such as ImageView and TextView, so their order must match bind's
     * return arguments.
     */
    private FragmentJindouOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
            @NonNull RecyclerView rvJindou, @NonNull SmartRefreshLayout srlJindou,
            @NonNull TextView tvSolicatarticalesNodata) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
        this.rvJindou = rvJindou;
        this.srlJindou = srlJindou;
        this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJindouOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJindouOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in this call so the returned view is the layout root. The
        // explicit addView below needs a non-null parent whenever attaching is requested.
        View root = inflater.inflate(R.layout.fragment_jindou_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJindouOrderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // Lookups run in this order, and the first null jumps past the return to the throw. E.g.
        // with cl_no_data missing, no later id is looked up at all.
        missingId: {
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = rootView.findViewById(id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.iv_solicatarticales_nodata;
            ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
            if (ivSolicatarticalesNodata == null) {
                break missingId;
            }

            id = R.id.rv_jindou;
            RecyclerView rvJindou = rootView.findViewById(id);
            if (rvJindou == null) {
                break missingId;
            }

            id = R.id.srl_jindou;
            SmartRefreshLayout srlJindou = rootView.findViewById(id);
            if (srlJindou == null) {
                break missingId;
            }

            id = R.id.tv_solicatarticales_nodata;
            TextView tvSolicatarticalesNodata = rootView.findViewById(id);
            if (tvSolicatarticalesNodata == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups passed, so a root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new FragmentJindouOrderBinding((LinearLayout) rootView, clNoData,
                    ivSolicatarticalesNodata, rvJindou, srlJindou, tvSolicatarticalesNodata);
        }
        // Resolves the failed id to its full name, e.g. "com.brivilio.mycs:id/srl_jindou". If the id
        // is missing from these resources, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built with concat, e.g. "Missing required view with ID:
        // com.brivilio.mycs:id/cl_no_data".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
