/*
 * Gives typed access to the views of the activity_trainpackage_detail layout, whose root must be a
 * RelativeLayout. inflate builds the tree and forwards its root to bind, which finds seven
 * required children by id, including library and project widget types. bind builds the binding
 * only when all of them are present, and otherwise throws, naming the first absent id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ActivityTrainpackageDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView nsvActivityCourseDetailScroll;

    @NonNull
    public final RecyclerView rvActivityCourseDetailChapter;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final SwitchVideoPlayer svpActivityCourseDetailPlayer;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvChapterTitle;

    @NonNull
    public final ExpandableTextView tvDes;

    /**
     * Parameters are positional and include two RecyclerViews and two plain TextViews, so swapped
     * same-typed arguments would still compile. bind supplies them in field order.
     */
    private ActivityTrainpackageDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull NestedScrollView nsvActivityCourseDetailScroll,
            @NonNull RecyclerView rvActivityCourseDetailChapter, @NonNull RecyclerView rvTopic,
            @NonNull SwitchVideoPlayer svpActivityCourseDetailPlayer, @NonNull TextView tvCategory,
            @NonNull TextView tvChapterTitle, @NonNull ExpandableTextView tvDes) {
        this.rootView = rootView;
        this.nsvActivityCourseDetailScroll = nsvActivityCourseDetailScroll;
        this.rvActivityCourseDetailChapter = rvActivityCourseDetailChapter;
        this.rvTopic = rvTopic;
        this.svpActivityCourseDetailPlayer = svpActivityCourseDetailPlayer;
        this.tvCategory = tvCategory;
        this.tvChapterTitle = tvChapterTitle;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainpackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainpackageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachToRoot is false. The view is
        // attached below on request, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.activity_trainpackage_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainpackageDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The scroll view is checked first, so its absence is reported before any of the other
            // six.
            id = R.id.nsv_activity_course_detail_scroll;
            NestedScrollView nsvActivityCourseDetailScroll = rootView.findViewById(id);
            if (nsvActivityCourseDetailScroll == null) {
                break missingId;
            }

            id = R.id.rv_activity_course_detail_chapter;
            RecyclerView rvActivityCourseDetailChapter = rootView.findViewById(id);
            if (rvActivityCourseDetailChapter == null) {
                break missingId;
            }

            id = R.id.rv_topic;
            RecyclerView rvTopic = rootView.findViewById(id);
            if (rvTopic == null) {
                break missingId;
            }

            // A view with this id must be a SwitchVideoPlayer or a subclass. Any other class makes
            // findViewById's cast throw ClassCastException here instead of taking the break.
            id = R.id.svp_activity_course_detail_player;
            SwitchVideoPlayer svpActivityCourseDetailPlayer = rootView.findViewById(id);
            if (svpActivityCourseDetailPlayer == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_chapter_title;
            TextView tvChapterTitle = rootView.findViewById(id);
            if (tvChapterTitle == null) {
                break missingId;
            }

            // tv_des must resolve to an ExpandableTextView, not a plain TextView, for the cast on
            // this assignment to succeed.
            id = R.id.tv_des;
            ExpandableTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // The root cast to RelativeLayout is applied only after all seven lookups pass, so a
            // root of another type fails with ClassCastException rather than the missing-view
            // error.
            return new ActivityTrainpackageDetailBinding((RelativeLayout) rootView,
                    nsvActivityCourseDetailScroll, rvActivityCourseDetailChapter, rvTopic,
                    svpActivityCourseDetailPlayer, tvCategory, tvChapterTitle, tvDes);
        }
        // If rv_topic is the first id not found, the block exits there, later ids such as tv_des
        // are never checked, and the message ends in id/rv_topic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
