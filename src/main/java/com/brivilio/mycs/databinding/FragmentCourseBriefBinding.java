/*
 * Binds the views of the fragment_course_brief layout into one object of typed, final references,
 * so callers do not repeat lookups. inflate builds the view tree from the layout resource, adds it
 * to a parent if asked, and hands the root to bind. bind looks up each view by id in a fixed order
 * and calls the private constructor only when every lookup succeeds. A missing view ends binding
 * with a NullPointerException naming its id, so a returned binding never holds a null field. The
 * root must be a NestedScrollView, and it also fills nsvActivityVideoDetailScroll.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 课程简介
 */
public final class FragmentCourseBriefBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is the same object as nsvActivityVideoDetailScroll, because
     * bind passes the cast root for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is final and is set once by the private constructor. Only bind calls that
     * constructor, and only after every lookup passed, so no field of a returned binding is null.
     */
    @NonNull
    public final CircleImageView civPartCourseCardPic;

    @NonNull
    public final ImageView ivActivityVideoDetailCollect;

    @NonNull
    public final ImageView ivActivityVideoDetailLike;

    @NonNull
    public final ImageView ivActivityVideoDetailPlaySum;

    @NonNull
    public final ImageView ivActivityVideoDetailShare;

    @NonNull
    public final LinearLayout llActivityTrainDetailInfo;

    @NonNull
    public final LinearLayout llActivityTrainDetailList;

    @NonNull
    public final LinearLayout llActivityVideoDetailCollect;

    @NonNull
    public final LinearLayout llActivityVideoDetailLike;

    @NonNull
    public final LinearLayout llActivityVideoDetailPlaySum;

    @NonNull
    public final LinearLayout llActivityVideoDetailShare;

    /**
     * bind does not look this view up by id. It takes the root view itself, so this field and
     * getRoot() return the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView nsvActivityVideoDetailScroll;

    @NonNull
    public final RecyclerView rvActivityTrainDetail;

    @NonNull
    public final SmartRefreshLayout srlActivityTrainDetail;

    @NonNull
    public final TextView tvActivityVideoDetailChapter;

    @NonNull
    public final TextView tvActivityVideoDetailCollect;

    @NonNull
    public final TextView tvActivityVideoDetailDescribe;

    @NonNull
    public final TextView tvActivityVideoDetailLike;

    @NonNull
    public final TextView tvActivityVideoDetailPlaySum;

    @NonNull
    public final TextView tvActivityVideoDetailShare;

    @NonNull
    public final TextView tvActivityVideoDetailTag;

    @NonNull
    public final TextView tvActivityVideoDetailType;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvPartCourseCardDepartment;

    @NonNull
    public final TextView tvPartCourseCardDoctor;

    /**
     * Stores references only and does no checks of its own, so the non-null guarantee rests on
     * bind passing views it has already tested. Parameter order must match the argument order in
     * bind's return, since many parameters share a type and a swap would compile but bind the
     * wrong view.
     */
    private FragmentCourseBriefBinding(@NonNull NestedScrollView rootView,
            @NonNull CircleImageView civPartCourseCardPic,
            @NonNull ImageView ivActivityVideoDetailCollect,
            @NonNull ImageView ivActivityVideoDetailLike,
            @NonNull ImageView ivActivityVideoDetailPlaySum,
            @NonNull ImageView ivActivityVideoDetailShare,
            @NonNull LinearLayout llActivityTrainDetailInfo,
            @NonNull LinearLayout llActivityTrainDetailList,
            @NonNull LinearLayout llActivityVideoDetailCollect,
            @NonNull LinearLayout llActivityVideoDetailLike,
            @NonNull LinearLayout llActivityVideoDetailPlaySum,
            @NonNull LinearLayout llActivityVideoDetailShare,
            @NonNull NestedScrollView nsvActivityVideoDetailScroll,
            @NonNull RecyclerView rvActivityTrainDetail,
            @NonNull SmartRefreshLayout srlActivityTrainDetail,
            @NonNull TextView tvActivityVideoDetailChapter,
            @NonNull TextView tvActivityVideoDetailCollect,
            @NonNull TextView tvActivityVideoDetailDescribe,
            @NonNull TextView tvActivityVideoDetailLike,
            @NonNull TextView tvActivityVideoDetailPlaySum,
            @NonNull TextView tvActivityVideoDetailShare,
            @NonNull TextView tvActivityVideoDetailTag,
            @NonNull TextView tvActivityVideoDetailType,
            @NonNull TextView tvAttention,
            @NonNull TextView tvPartCourseCardDepartment,
            @NonNull TextView tvPartCourseCardDoctor) {
        this.rootView = rootView;
        this.civPartCourseCardPic = civPartCourseCardPic;
        this.ivActivityVideoDetailCollect = ivActivityVideoDetailCollect;
        this.ivActivityVideoDetailLike = ivActivityVideoDetailLike;
        this.ivActivityVideoDetailPlaySum = ivActivityVideoDetailPlaySum;
        this.ivActivityVideoDetailShare = ivActivityVideoDetailShare;
        this.llActivityTrainDetailInfo = llActivityTrainDetailInfo;
        this.llActivityTrainDetailList = llActivityTrainDetailList;
        this.llActivityVideoDetailCollect = llActivityVideoDetailCollect;
        this.llActivityVideoDetailLike = llActivityVideoDetailLike;
        this.llActivityVideoDetailPlaySum = llActivityVideoDetailPlaySum;
        this.llActivityVideoDetailShare = llActivityVideoDetailShare;
        this.nsvActivityVideoDetailScroll = nsvActivityVideoDetailScroll;
        this.rvActivityTrainDetail = rvActivityTrainDetail;
        this.srlActivityTrainDetail = srlActivityTrainDetail;
        this.tvActivityVideoDetailChapter = tvActivityVideoDetailChapter;
        this.tvActivityVideoDetailCollect = tvActivityVideoDetailCollect;
        this.tvActivityVideoDetailDescribe = tvActivityVideoDetailDescribe;
        this.tvActivityVideoDetailLike = tvActivityVideoDetailLike;
        this.tvActivityVideoDetailPlaySum = tvActivityVideoDetailPlaySum;
        this.tvActivityVideoDetailShare = tvActivityVideoDetailShare;
        this.tvActivityVideoDetailTag = tvActivityVideoDetailTag;
        this.tvActivityVideoDetailType = tvActivityVideoDetailType;
        this.tvAttention = tvAttention;
        this.tvPartCourseCardDepartment = tvPartCourseCardDepartment;
        this.tvPartCourseCardDoctor = tvPartCourseCardDoctor;
    }

    /**
     * Returns the stored root unchanged. Nothing is inflated here, so repeated calls return the
     * same object.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. The tree is left detached, and the layout root gets no layout
     * parameters generated from a container, so the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static FragmentCourseBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentCourseBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so the inflater can still use parent to generate
        // layout parameters but returns the layout root. With true it would return parent instead,
        // which bind could not use as the root.
        View root = inflater.inflate(R.layout.fragment_course_brief, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the inflated view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from fragment_course_brief. findViewById also matches rootView
     * itself, and when ids are duplicated it returns the first match found in its search.
     */
    @NonNull
    public static FragmentCourseBriefBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        // The labelled block has two exits. It returns at its end when every view is found, or it
        // breaks on the first null, skipping the return and falling through to the throw below.
        // Lookups run in the listed order, so only the earliest missing one is reported; e.g. with
        // both rv_activity_train_detail and tv_attention absent, the message names
        // rv_activity_train_detail.
        missingId: {
            // id is assigned before each lookup so that, after a break, it holds exactly the id
            // that was not found.
            id = R.id.civ_part_course_card_pic;
            // findViewById is generic, so its result is cast implicitly to the declared type. A
            // view that has this id but another type fails with ClassCastException, not with the
            // missing-view error.
            CircleImageView civPartCourseCardPic = rootView.findViewById(id);
            if (civPartCourseCardPic == null) {
                break missingId;
            }

            id = R.id.iv_activity_video_detail_collect;
            ImageView ivActivityVideoDetailCollect = rootView.findViewById(id);
            if (ivActivityVideoDetailCollect == null) {
                break missingId;
            }

            id = R.id.iv_activity_video_detail_like;
            ImageView ivActivityVideoDetailLike = rootView.findViewById(id);
            if (ivActivityVideoDetailLike == null) {
                break missingId;
            }

            id = R.id.iv_activity_video_detail_play_sum;
            ImageView ivActivityVideoDetailPlaySum = rootView.findViewById(id);
            if (ivActivityVideoDetailPlaySum == null) {
                break missingId;
            }

            id = R.id.iv_activity_video_detail_share;
            ImageView ivActivityVideoDetailShare = rootView.findViewById(id);
            if (ivActivityVideoDetailShare == null) {
                break missingId;
            }

            id = R.id.ll_activity_train_detail_info;
            LinearLayout llActivityTrainDetailInfo = rootView.findViewById(id);
            if (llActivityTrainDetailInfo == null) {
                break missingId;
            }

            id = R.id.ll_activity_train_detail_list;
            LinearLayout llActivityTrainDetailList = rootView.findViewById(id);
            if (llActivityTrainDetailList == null) {
                break missingId;
            }

            id = R.id.ll_activity_video_detail_collect;
            LinearLayout llActivityVideoDetailCollect = rootView.findViewById(id);
            if (llActivityVideoDetailCollect == null) {
                break missingId;
            }

            id = R.id.ll_activity_video_detail_like;
            LinearLayout llActivityVideoDetailLike = rootView.findViewById(id);
            if (llActivityVideoDetailLike == null) {
                break missingId;
            }

            id = R.id.ll_activity_video_detail_play_sum;
            LinearLayout llActivityVideoDetailPlaySum = rootView.findViewById(id);
            if (llActivityVideoDetailPlaySum == null) {
                break missingId;
            }

            id = R.id.ll_activity_video_detail_share;
            LinearLayout llActivityVideoDetailShare = rootView.findViewById(id);
            if (llActivityVideoDetailShare == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root itself is this view. The cast
            // throws ClassCastException if the root is not a NestedScrollView. Since it runs
            // mid-sequence, the views after it are then never checked.
            NestedScrollView nsvActivityVideoDetailScroll = (NestedScrollView) rootView;

            // Lookups resume after the root cast, and their order decides which id is reported
            // when several are missing.
            id = R.id.rv_activity_train_detail;
            RecyclerView rvActivityTrainDetail = rootView.findViewById(id);
            if (rvActivityTrainDetail == null) {
                break missingId;
            }

            // bind fails for any layout lacking this refresh view, even if the RecyclerView above
            // was found.
            id = R.id.srl_activity_train_detail;
            SmartRefreshLayout srlActivityTrainDetail = rootView.findViewById(id);
            if (srlActivityTrainDetail == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_chapter;
            TextView tvActivityVideoDetailChapter = rootView.findViewById(id);
            if (tvActivityVideoDetailChapter == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_collect;
            TextView tvActivityVideoDetailCollect = rootView.findViewById(id);
            if (tvActivityVideoDetailCollect == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_describe;
            TextView tvActivityVideoDetailDescribe = rootView.findViewById(id);
            if (tvActivityVideoDetailDescribe == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_like;
            TextView tvActivityVideoDetailLike = rootView.findViewById(id);
            if (tvActivityVideoDetailLike == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_play_sum;
            TextView tvActivityVideoDetailPlaySum = rootView.findViewById(id);
            if (tvActivityVideoDetailPlaySum == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_share;
            TextView tvActivityVideoDetailShare = rootView.findViewById(id);
            if (tvActivityVideoDetailShare == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_tag;
            TextView tvActivityVideoDetailTag = rootView.findViewById(id);
            if (tvActivityVideoDetailTag == null) {
                break missingId;
            }

            id = R.id.tv_activity_video_detail_type;
            TextView tvActivityVideoDetailType = rootView.findViewById(id);
            if (tvActivityVideoDetailType == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_part_course_card_department;
            TextView tvPartCourseCardDepartment = rootView.findViewById(id);
            if (tvPartCourseCardDepartment == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every required view has been found and the
            // block can only end by returning.
            id = R.id.tv_part_course_card_doctor;
            TextView tvPartCourseCardDoctor = rootView.findViewById(id);
            if (tvPartCourseCardDoctor == null) {
                break missingId;
            }

            // The root is cast a second time, for the rootView field. It already passed the same
            // cast above, so this one cannot fail, and both fields point at one object.
            return new FragmentCourseBriefBinding((NestedScrollView) rootView, civPartCourseCardPic,
                    ivActivityVideoDetailCollect, ivActivityVideoDetailLike,
                    ivActivityVideoDetailPlaySum, ivActivityVideoDetailShare,
                    llActivityTrainDetailInfo, llActivityTrainDetailList,
                    llActivityVideoDetailCollect, llActivityVideoDetailLike,
                    llActivityVideoDetailPlaySum, llActivityVideoDetailShare,
                    nsvActivityVideoDetailScroll, rvActivityTrainDetail, srlActivityTrainDetail,
                    tvActivityVideoDetailChapter, tvActivityVideoDetailCollect,
                    tvActivityVideoDetailDescribe, tvActivityVideoDetailLike,
                    tvActivityVideoDetailPlaySum, tvActivityVideoDetailShare,
                    tvActivityVideoDetailTag, tvActivityVideoDetailType, tvAttention,
                    tvPartCourseCardDepartment, tvPartCourseCardDoctor);
        }
        // id still holds the lookup that failed, so the message names it, e.g.
        // "com.brivilio.mycs:id/tv_attention" when that view is absent. If the id is unknown to these
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same for every missing view in this layout. Only the message,
        // built from the resource name, tells them apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
