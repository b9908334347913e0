/*
 * Gives typed access to the views of the activity_train_plan layout. inflate builds the tree from
 * that layout and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere from the same layout. bind looks up six required children by id and constructs the
 * binding only when all of them are found, so every public field refers to a view inside the tree
 * returned by getRoot.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTrainPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPublishPlan;

    @NonNull
    public final RelativeLayout rlPublishPlan;

    @NonNull
    public final TabLayout tabActivityPlan;

    @NonNull
    public final TitleDefaultView tdvActivityPlanTitle;

    @NonNull
    public final TextView tvPublishPlan;

    @NonNull
    public final ViewPager vpPlan;

    private ActivityTrainPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPublishPlan,
            @NonNull RelativeLayout rlPublishPlan, @NonNull TabLayout tabActivityPlan,
            @NonNull TitleDefaultView tdvActivityPlanTitle, @NonNull TextView tvPublishPlan,
            @NonNull ViewPager vpPlan) {
        this.rootView = rootView;
        this.ivPublishPlan = ivPublishPlan;
        this.rlPublishPlan = rlPublishPlan;
        this.tabActivityPlan = tabActivityPlan;
        this.tdvActivityPlanTitle = tdvActivityPlanTitle;
        this.tvPublishPlan = tvPublishPlan;
        this.vpPlan = vpPlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot stays false and the view is added below only on request, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_train_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainPlanBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_publish_plan;
            // findViewById searches rootView and its descendants and casts to the declared type,
            // so a view with this id but of another class throws ClassCastException here rather
            // than taking the break.
            ImageView ivPublishPlan = rootView.findViewById(id);
            if (ivPublishPlan == null) {
                break missingId;
            }

            id = R.id.rl_publish_plan;
            RelativeLayout rlPublishPlan = rootView.findViewById(id);
            if (rlPublishPlan == null) {
                break missingId;
            }

            id = R.id.tab_activity_plan;
            TabLayout tabActivityPlan = rootView.findViewById(id);
            if (tabActivityPlan == null) {
                break missingId;
            }

            id = R.id.tdv_activity_plan_title;
            TitleDefaultView tdvActivityPlanTitle = rootView.findViewById(id);
            if (tdvActivityPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_publish_plan;
            TextView tvPublishPlan = rootView.findViewById(id);
            if (tvPublishPlan == null) {
                break missingId;
            }

            id = R.id.vp_plan;
            ViewPager vpPlan = rootView.findViewById(id);
            if (vpPlan == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a RelativeLayout. It runs only after all
            // six lookups pass, so a wrong root type shows up as ClassCastException, not as the
            // missing-view error.
            return new ActivityTrainPlanBinding((RelativeLayout) rootView, ivPublishPlan,
                    rlPublishPlan, tabActivityPlan, tdvActivityPlanTitle, tvPublishPlan, vpPlan);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so if
        // rl_publish_plan is the first absent view the message ends in id/rl_publish_plan, even
        // when later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
