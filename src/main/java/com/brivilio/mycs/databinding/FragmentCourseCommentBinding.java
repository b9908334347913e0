/*
 * Binds the fragment_course_comment layout, whose root must be a LinearLayout, into final typed
 * references. These are a comment RecyclerView, its SmartRefreshLayout, and a no-data
 * ConstraintLayout with an image and a text. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind checks the five ids in order and throws on the first
 * missing one; the private constructor runs only after all five are found.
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
 * 课程评论
 */
public final class FragmentCourseCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ImageView ivSolicatarticalesNodata;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final SmartRefreshLayout srlComment;

    @NonNull
    public final TextView tvSolicatarticalesNodata;

    /**
     * Stores references only. The non-null guarantee comes from bind, its only caller.
     */
    private FragmentCourseCommentBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
            @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout srlComment,
            @NonNull TextView tvSolicatarticalesNodata) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
        this.rvComment = rvComment;
        this.srlComment = srlComment;
        this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false so the inflater returns the layout root rather than
        // parent. When attaching is requested, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // Either every lookup passes and the block returns, or the first null breaks out to the
        // throw. E.g. with cl_no_data and rv_comment both absent, cl_no_data is reported, because
        // it is checked first.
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

            id = R.id.rv_comment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.srl_comment;
            SmartRefreshLayout srlComment = rootView.findViewById(id);
            if (srlComment == null) {
                break missingId;
            }

            id = R.id.tv_solicatarticales_nodata;
            TextView tvSolicatarticalesNodata = rootView.findViewById(id);
            if (tvSolicatarticalesNodata == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. It runs only
            // after all lookups succeed, so a missing view is reported ahead of a wrong root type.
            return new FragmentCourseCommentBinding((LinearLayout) rootView, clNoData,
                    ivSolicatarticalesNodata, rvComment, srlComment, tvSolicatarticalesNodata);
        }
        // id holds the failed lookup, so the message names that view, e.g.
        // "com.brivilio.mycs:id/rv_comment".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
