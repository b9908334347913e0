/*
 * Gives typed access to the ten required child views of the item_task_forwarded layout. Callers
 * get an instance either from an inflate overload, which inflates the layout and passes the root
 * on, or from bind on a view they already have. bind looks the ids up one after another, stops at
 * the first one that is absent and throws with that id's name; only when all ten are present does
 * it build the object. Its id set is the one ItemTaskForwardBinding uses plus cur_pro.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemTaskForwardedBinding implements ViewBinding {
    /**
     * The searched view, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardview;

    /**
     * The only id required here that ItemTaskForwardBinding does not require, so a layout without
     * cur_pro binds there but throws here.
     */
    @NonNull
    public final TextView curPro;

    @NonNull
    public final ImageView ivKhz;

    @NonNull
    public final TextView tvForward;

    @NonNull
    public final TextView tvPlanNum;

    @NonNull
    public final TextView tvStatisticOverview;

    @NonNull
    public final TextView tvStatisticStaff;

    @NonNull
    public final TextView tvTaskObject;

    @NonNull
    public final TextView tvTaskTerm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all arguments already known to be non-null.
     */
    private ItemTaskForwardedBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cardview, @NonNull TextView curPro, @NonNull ImageView ivKhz,
            @NonNull TextView tvForward, @NonNull TextView tvPlanNum,
            @NonNull TextView tvStatisticOverview, @NonNull TextView tvStatisticStaff,
            @NonNull TextView tvTaskObject, @NonNull TextView tvTaskTerm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.curPro = curPro;
        this.ivKhz = ivKhz;
        this.tvForward = tvForward;
        this.tvPlanNum = tvPlanNum;
        this.tvStatisticOverview = tvStatisticOverview;
        this.tvStatisticStaff = tvStatisticStaff;
        this.tvTaskObject = tvTaskObject;
        this.tvTaskTerm = tvTaskTerm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskForwardedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for building layout params, but attach is passed as false so that bind
     * receives the inflated root rather than the parent. attachToParent true then adds the root
     * itself and needs a non-null parent.
     */
    @NonNull
    public static ItemTaskForwardedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_forwarded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any LinearLayout whose tree contains the ten ids, whether it was just inflated or is
     * being reused.
     */
    @NonNull
    public static ItemTaskForwardedBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Breaking out skips the return and lands on the throw below, with id still holding the id
        // that failed.
        missingId: {
            // The order here decides which id is named when more than one is missing: if both
            // cardview and tv_title are absent, cardview is reported.
            id = R.id.cardview;
            RelativeLayout cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            // Checked second, so a layout lacking only cur_pro fails here after cardview is found.
            id = R.id.cur_pro;
            TextView curPro = rootView.findViewById(id);
            if (curPro == null) {
                break missingId;
            }

            id = R.id.iv_khz;
            ImageView ivKhz = rootView.findViewById(id);
            if (ivKhz == null) {
                break missingId;
            }

            id = R.id.tv_forward;
            TextView tvForward = rootView.findViewById(id);
            if (tvForward == null) {
                break missingId;
            }

            id = R.id.tv_plan_num;
            TextView tvPlanNum = rootView.findViewById(id);
            if (tvPlanNum == null) {
                break missingId;
            }

            id = R.id.tv_statistic_overview;
            TextView tvStatisticOverview = rootView.findViewById(id);
            if (tvStatisticOverview == null) {
                break missingId;
            }

            id = R.id.tv_statistic_staff;
            TextView tvStatisticStaff = rootView.findViewById(id);
            if (tvStatisticStaff == null) {
                break missingId;
            }

            id = R.id.tv_taskObject;
            TextView tvTaskObject = rootView.findViewById(id);
            if (tvTaskObject == null) {
                break missingId;
            }

            id = R.id.tv_task_term;
            TextView tvTaskTerm = rootView.findViewById(id);
            if (tvTaskTerm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after the last lookup succeeds, so no field is ever null.
            return new ItemTaskForwardedBinding((LinearLayout) rootView, cardview, curPro, ivKhz,
                    tvForward, tvPlanNum, tvStatisticOverview, tvStatisticStaff, tvTaskObject,
                    tvTaskTerm, tvTitle);
        }
        // getResourceName maps the id to its package:type/entry form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
