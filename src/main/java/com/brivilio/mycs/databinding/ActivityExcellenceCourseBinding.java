/*
 * Wraps the course-list layout's root LinearLayout and eleven child views in typed final fields,
 * so callers do not repeat findViewById calls. A caller either calls an inflate overload, which
 * builds R.layout.activity_excellence_course and hands its root to bind, or calls bind directly on
 * a root it already holds. bind resolves every child in a fixed order and only then runs the
 * private constructor, so an instance exists only when all the views were found. The fields are
 * set once and capture the tree as it stood when bind ran.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExcellenceCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llActivityExcellenceCourseFilter;

    @NonNull
    public final RecyclerView rvActivityExcellenceCourseCourse;

    @NonNull
    public final RecyclerView rvActivityExcellenceCourseFilterLeft;

    @NonNull
    public final RecyclerView rvActivityExcellenceCourseFilterRight;

    @NonNull
    public final SmartRefreshLayout srlActivityExcellenceCourseCourse;

    @NonNull
    public final TitleDefaultView tdvActivityExcellenceCourseTitle;

    @NonNull
    public final TextView tvActivityExcellenceCourseHot;

    @NonNull
    public final TextView tvActivityExcellenceCourseNewest;

    @NonNull
    public final TextView tvActivityExcellenceCourseRecommend;

    @NonNull
    public final TextView tvActivityExcellenceCourseType;

    /**
     * The field keeps the stub itself. ViewStub.inflate takes the stub out of its parent and puts
     * the inflated view there, so after that this reference still points at the detached stub, not
     * at the new content.
     */
    @NonNull
    public final ViewStub vsActivityExcellenceCourseNet;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * argument for null.
     */
    private ActivityExcellenceCourseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llActivityExcellenceCourseFilter,
            @NonNull RecyclerView rvActivityExcellenceCourseCourse,
            @NonNull RecyclerView rvActivityExcellenceCourseFilterLeft,
            @NonNull RecyclerView rvActivityExcellenceCourseFilterRight,
            @NonNull SmartRefreshLayout srlActivityExcellenceCourseCourse,
            @NonNull TitleDefaultView tdvActivityExcellenceCourseTitle,
            @NonNull TextView tvActivityExcellenceCourseHot,
            @NonNull TextView tvActivityExcellenceCourseNewest,
            @NonNull TextView tvActivityExcellenceCourseRecommend,
            @NonNull TextView tvActivityExcellenceCourseType,
            @NonNull ViewStub vsActivityExcellenceCourseNet) {
        this.rootView = rootView;
        this.llActivityExcellenceCourseFilter = llActivityExcellenceCourseFilter;
        this.rvActivityExcellenceCourseCourse = rvActivityExcellenceCourseCourse;
        this.rvActivityExcellenceCourseFilterLeft = rvActivityExcellenceCourseFilterLeft;
        this.rvActivityExcellenceCourseFilterRight = rvActivityExcellenceCourseFilterRight;
        this.srlActivityExcellenceCourseCourse = srlActivityExcellenceCourseCourse;
        this.tdvActivityExcellenceCourseTitle = tdvActivityExcellenceCourseTitle;
        this.tvActivityExcellenceCourseHot = tvActivityExcellenceCourseHot;
        this.tvActivityExcellenceCourseNewest = tvActivityExcellenceCourseNewest;
        this.tvActivityExcellenceCourseRecommend = tvActivityExcellenceCourseRecommend;
        this.tvActivityExcellenceCourseType = tvActivityExcellenceCourseType;
        this.vsActivityExcellenceCourseNet = vsActivityExcellenceCourseNet;
    }

    /**
     * Returns the top view as its concrete LinearLayout type, which callers can pass to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExcellenceCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExcellenceCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // of the parent's type without adding the view. With true, inflate would return the parent
        // instead of the layout root, and bind's cast would then be applied to the wrong view.
        View root = inflater.inflate(R.layout.activity_excellence_course, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExcellenceCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the failing id.
        // The block otherwise always ends in the return, so the code after it runs only when a
        // view is missing.
        missingId: {
            id = R.id.ll_activity_excellence_course_filter;
            LinearLayout llActivityExcellenceCourseFilter = rootView.findViewById(id);
            if (llActivityExcellenceCourseFilter == null) {
                break missingId;
            }

            // Lookups run in declaration order. For example, if both the filter LinearLayout and
            // this RecyclerView were absent, only ll_activity_excellence_course_filter would be
            // reported.
            id = R.id.rv_activity_excellence_course_course;
            RecyclerView rvActivityExcellenceCourseCourse = rootView.findViewById(id);
            if (rvActivityExcellenceCourseCourse == null) {
                break missingId;
            }

            id = R.id.rv_activity_excellence_course_filter_left;
            RecyclerView rvActivityExcellenceCourseFilterLeft = rootView.findViewById(id);
            if (rvActivityExcellenceCourseFilterLeft == null) {
                break missingId;
            }

            id = R.id.rv_activity_excellence_course_filter_right;
            RecyclerView rvActivityExcellenceCourseFilterRight = rootView.findViewById(id);
            if (rvActivityExcellenceCourseFilterRight == null) {
                break missingId;
            }

            id = R.id.srl_activity_excellence_course_course;
            SmartRefreshLayout srlActivityExcellenceCourseCourse = rootView.findViewById(id);
            if (srlActivityExcellenceCourseCourse == null) {
                break missingId;
            }

            id = R.id.tdv_activity_excellence_course_title;
            TitleDefaultView tdvActivityExcellenceCourseTitle = rootView.findViewById(id);
            if (tdvActivityExcellenceCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_excellence_course_hot;
            TextView tvActivityExcellenceCourseHot = rootView.findViewById(id);
            if (tvActivityExcellenceCourseHot == null) {
                break missingId;
            }

            id = R.id.tv_activity_excellence_course_newest;
            TextView tvActivityExcellenceCourseNewest = rootView.findViewById(id);
            if (tvActivityExcellenceCourseNewest == null) {
                break missingId;
            }

            id = R.id.tv_activity_excellence_course_recommend;
            TextView tvActivityExcellenceCourseRecommend = rootView.findViewById(id);
            if (tvActivityExcellenceCourseRecommend == null) {
                break missingId;
            }

            id = R.id.tv_activity_excellence_course_type;
            TextView tvActivityExcellenceCourseType = rootView.findViewById(id);
            if (tvActivityExcellenceCourseType == null) {
                break missingId;
            }

            // If the stub has already been inflated it is no longer in the tree, and this lookup
            // finds nothing unless the inflated view carries the same id. bind therefore expects a
            // root whose stub is still in place.
            id = R.id.vs_activity_excellence_course_net;
            ViewStub vsActivityExcellenceCourseNet = rootView.findViewById(id);
            if (vsActivityExcellenceCourseNet == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. A root of any other
            // type throws ClassCastException here, even though every lookup succeeded.
            return new ActivityExcellenceCourseBinding((LinearLayout) rootView,
                    llActivityExcellenceCourseFilter, rvActivityExcellenceCourseCourse,
                    rvActivityExcellenceCourseFilterLeft, rvActivityExcellenceCourseFilterRight,
                    srlActivityExcellenceCourseCourse, tdvActivityExcellenceCourseTitle,
                    tvActivityExcellenceCourseHot, tvActivityExcellenceCourseNewest,
                    tvActivityExcellenceCourseRecommend, tvActivityExcellenceCourseType,
                    vsActivityExcellenceCourseNet);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result, and the caller never
        // receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
