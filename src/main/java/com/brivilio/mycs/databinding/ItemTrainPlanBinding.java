/*
 * Binds the training-plan card row: a LinearLayout root containing a RelativeLayout card, one
 * ImageView and nine TextViews from R.layout.item_train_plan. inflate builds the layout and routes
 * the root into bind. bind resolves all eleven children in declaration order and then calls the
 * constructor, which just stores them. If any id is absent, no binding is returned and a
 * NullPointerException names the first missing view. Callers then read and update the card only
 * through these final fields.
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

public final class ItemTrainPlanBinding implements ViewBinding {
    /**
     * The outer LinearLayout is the view returned by getRoot; cardview is a separate
     * RelativeLayout found inside it, not the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 卡片
     */
    @NonNull
    public final RelativeLayout cardview;

    /**
     * icon
     */
    @NonNull
    public final ImageView ivKhz;

    /**
     * 区域分享
     */
    @NonNull
    public final TextView tvAreaShare;

    /**
     * 课程数
     */
    @NonNull
    public final TextView tvCoursenum;

    /**
     * 计划说明
     */
    @NonNull
    public final TextView tvPlanExplain;

    @NonNull
    public final TextView tvPublishPlan;

    /**
     * 来源
     */
    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvStatisticDel;

    @NonNull
    public final TextView tvStatisticEdit;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrainCycle;

    private ItemTrainPlanBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardview,
            @NonNull ImageView ivKhz, @NonNull TextView tvAreaShare, @NonNull TextView tvCoursenum,
            @NonNull TextView tvPlanExplain, @NonNull TextView tvPublishPlan,
            @NonNull TextView tvSource, @NonNull TextView tvStatisticDel,
            @NonNull TextView tvStatisticEdit, @NonNull TextView tvTitle,
            @NonNull TextView tvTrainCycle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivKhz = ivKhz;
        this.tvAreaShare = tvAreaShare;
        this.tvCoursenum = tvCoursenum;
        this.tvPlanExplain = tvPlanExplain;
        this.tvPublishPlan = tvPublishPlan;
        this.tvSource = tvSource;
        this.tvStatisticDel = tvStatisticDel;
        this.tvStatisticEdit = tvStatisticEdit;
        this.tvTitle = tvTitle;
        this.tvTrainCycle = tvTrainCycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the card is created detached with no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so root is the card row rather than the parent.
        // When attachToParent is true it is added manually, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_train_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainPlanBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in a fixed order, from cardview to tv_train_cycle, each storing its
        // id before testing for null. The first null breaks out with id on that view. For example,
        // if the first seven are found but tv_statistic_del is absent, the eighth check exits and
        // the message names tv_statistic_del. Views after the failing one are never looked up.
        missingId: {
            id = R.id.cardview;
            // cardview must really be a RelativeLayout in the layout; if the id sits on another
            // widget type, this cast throws ClassCastException instead of the missing-view error.
            RelativeLayout cardview = (RelativeLayout) rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }
            id = R.id.iv_khz;
            ImageView ivKhz = (ImageView) rootView.findViewById(id);
            if (ivKhz == null) {
                break missingId;
            }
            id = R.id.tv_area_share;
            TextView tvAreaShare = (TextView) rootView.findViewById(id);
            if (tvAreaShare == null) {
                break missingId;
            }
            id = R.id.tv_coursenum;
            TextView tvCoursenum = (TextView) rootView.findViewById(id);
            if (tvCoursenum == null) {
                break missingId;
            }
            id = R.id.tv_plan_explain;
            TextView tvPlanExplain = (TextView) rootView.findViewById(id);
            if (tvPlanExplain == null) {
                break missingId;
            }
            id = R.id.tv_publish_plan;
            TextView tvPublishPlan = (TextView) rootView.findViewById(id);
            if (tvPublishPlan == null) {
                break missingId;
            }
            id = R.id.tv_source;
            TextView tvSource = (TextView) rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }
            id = R.id.tv_statistic_del;
            TextView tvStatisticDel = (TextView) rootView.findViewById(id);
            if (tvStatisticDel == null) {
                break missingId;
            }
            id = R.id.tv_statistic_edit;
            TextView tvStatisticEdit = (TextView) rootView.findViewById(id);
            if (tvStatisticEdit == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_train_cycle;
            TextView tvTrainCycle = (TextView) rootView.findViewById(id);
            if (tvTrainCycle == null) {
                break missingId;
            }

            // Every lookup has succeeded, so all eleven children are non-null. The root cast
            // requires bind to have been given the card row's LinearLayout.
            return new ItemTrainPlanBinding((LinearLayout) rootView, cardview, ivKhz, tvAreaShare,
                    tvCoursenum, tvPlanExplain, tvPublishPlan, tvSource, tvStatisticDel,
                    tvStatisticEdit, tvTitle, tvTrainCycle);
        }
        // Reached only through a break; the failing id is resolved to its resource name through
        // the root's Resources so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
