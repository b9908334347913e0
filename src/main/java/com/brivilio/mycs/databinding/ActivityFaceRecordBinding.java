/*
 * Gives the face-record layout typed access to its RelativeLayout root and twelve child views: a
 * keyword AutoClearEditText, three ImageViews, a TabLayout, a RelativeLayout under tdv_title, five
 * TextViews and a ViewPager. The inflate overloads build R.layout.activity_face_record and pass
 * the root to bind. bind resolves each id in a fixed order, then builds the binding in one
 * constructor call, or throws naming the first id not found. Unlike the LinearLayout-rooted
 * bindings, both getRoot and the cast in bind use RelativeLayout.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFaceRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoClearEditText acetActivityTaskCenterKeyword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final ImageView ivTop;

    /**
     * This class only holds the TabLayout and, below, the ViewPager. Any linking between the two
     * is left to the caller.
     */
    @NonNull
    public final TabLayout tabActivityFace;

    @NonNull
    public final RelativeLayout tdvTitle;

    @NonNull
    public final TextView tvEndtime;

    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvMajor;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvStarttime;

    @NonNull
    public final ViewPager vpFaceRecord;

    /**
     * Private, reached only after bind has found every one of the twelve views.
     */
    private ActivityFaceRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoClearEditText acetActivityTaskCenterKeyword, @NonNull ImageView ivBack,
            @NonNull ImageView ivTime, @NonNull ImageView ivTop,
            @NonNull TabLayout tabActivityFace, @NonNull RelativeLayout tdvTitle,
            @NonNull TextView tvEndtime, @NonNull TextView tvFace, @NonNull TextView tvMajor,
            @NonNull TextView tvOrgName, @NonNull TextView tvStarttime,
            @NonNull ViewPager vpFaceRecord) {
        this.rootView = rootView;
        this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
        this.ivBack = ivBack;
        this.ivTime = ivTime;
        this.ivTop = ivTop;
        this.tabActivityFace = tabActivityFace;
        this.tdvTitle = tdvTitle;
        this.tvEndtime = tvEndtime;
        this.tvFace = tvFace;
        this.tvMajor = tvMajor;
        this.tvOrgName = tvOrgName;
        this.tvStarttime = tvStarttime;
        this.vpFaceRecord = vpFaceRecord;
    }

    /**
     * Returns the root narrowed to RelativeLayout, matching the cast bind applies.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so the root receives params of the parent's
        // type, yet inflate still returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_face_record, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // On any null lookup, control breaks to the code after this block, where id names the view
        // that was missing.
        missingId: {
            id = R.id.acet_activity_task_center_keyword;
            AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
            if (acetActivityTaskCenterKeyword == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tab_activity_face;
            TabLayout tabActivityFace = rootView.findViewById(id);
            if (tabActivityFace == null) {
                break missingId;
            }

            // Typed as RelativeLayout, so the view under tdv_title must be a RelativeLayout or a
            // subclass; any other type fails the cast on assignment.
            id = R.id.tdv_title;
            RelativeLayout tdvTitle = rootView.findViewById(id);
            if (tdvTitle == null) {
                break missingId;
            }

            id = R.id.tv_endtime;
            TextView tvEndtime = rootView.findViewById(id);
            if (tvEndtime == null) {
                break missingId;
            }

            id = R.id.tv_face;
            TextView tvFace = rootView.findViewById(id);
            if (tvFace == null) {
                break missingId;
            }

            id = R.id.tv_major;
            TextView tvMajor = rootView.findViewById(id);
            if (tvMajor == null) {
                break missingId;
            }

            id = R.id.tv_orgName;
            TextView tvOrgName = rootView.findViewById(id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_starttime;
            TextView tvStarttime = rootView.findViewById(id);
            if (tvStarttime == null) {
                break missingId;
            }

            // This is the final lookup, so reaching the return means every child was present.
            id = R.id.vp_face_record;
            ViewPager vpFaceRecord = rootView.findViewById(id);
            if (vpFaceRecord == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; a LinearLayout
            // root here would throw ClassCastException.
            return new ActivityFaceRecordBinding((RelativeLayout) rootView,
                    acetActivityTaskCenterKeyword, ivBack, ivTime, ivTop, tabActivityFace,
                    tdvTitle, tvEndtime, tvFace, tvMajor, tvOrgName, tvStarttime, vpFaceRecord);
        }
        // Turns the failing id into its resource entry name for the exception message, so the
        // missing view is named instead of shown as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
