/*
 * Fills the view fields of TalkHealthDetailActivity from a view hierarchy and clears them again.
 * inject looks up each field's view by its layout id through the ButterKnife finder and casts it
 * to the field's declared type. reset sets the same fields back to null. inject has to run after
 * the activity's layout is in place. The set of fields inject assigns matches the set reset
 * clears, so both methods must change together when a field is added or removed.
 */
package com.brivilio.mycs.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

public class TalkHealthDetailActivity$$ViewInjector {
    /**
     * Each lookup passes the field's name as a description, so a missing required view can be
     * reported by field. The cast after each lookup throws a ClassCastException if the layout puts
     * a view of another type under that id. source is the object the finder searches for views.
     */
    public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.activity.TalkHealthDetailActivity target, Object source) {
        target.mTvTitleIntro = (TextView) finder.findRequiredView(source, R.id.tv_title_intro, "field 'mTvTitleIntro'");
        target.mTvDoctorIntro = (TextView) finder.findRequiredView(source, R.id.tv_doctor_intro, "field 'mTvDoctorIntro'");
        target.mIvTitleArrow = (ImageView) finder.findRequiredView(source, R.id.iv_title_arrow, "field 'mIvTitleArrow'");
        target.mIvDoctorArrow = (ImageView) finder.findRequiredView(source, R.id.iv_doctor_arrow, "field 'mIvDoctorArrow'");
        target.mIvBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvComment = (ImageView) finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
        target.mViewComment = (LinearLayout) finder.findRequiredView(source, R.id.view_comment, "field 'mViewComment'");
        target.mIvCloseComment = (ImageView) finder.findRequiredView(source, R.id.iv_close_comment, "field 'mIvCloseComment'");
        target.mLlyCommentBar = (LinearLayout) finder.findRequiredView(source, R.id.lly_comment_bar, "field 'mLlyCommentBar'");
        target.mGvPicture = (MyGridView) finder.findRequiredView(source, R.id.gv_picture, "field 'mGvPicture'");
        target.mCivAvatar = (CircleImageView) finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
        // Several ids do not follow the field names: iv_main fills mIvVideoImage, gv_video fills
        // mGvRecommendVideo and rly_doctor_intro fills mGroupDoctorIntro. When editing the layout,
        // match on the id, not on the field.
        target.mIvVideoImage = (ImageView) finder.findRequiredView(source, R.id.iv_main, "field 'mIvVideoImage'");
        target.mTvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.mTvDuration = (TextView) finder.findRequiredView(source, R.id.tv_duration, "field 'mTvDuration'");
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvPlayNum = (TextView) finder.findRequiredView(source, R.id.tv_play_num, "field 'mTvPlayNum'");
        target.mTvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDoctorName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mTvDoctorName'");
        target.mTvDoctorJobPosition = (TextView) finder.findRequiredView(source, R.id.tv_doctor_job_position, "field 'mTvDoctorJobPosition'");
        target.mTvDoctorTitle = (TextView) finder.findRequiredView(source, R.id.tv_doctor_title, "field 'mTvDoctorTitle'");
        target.mTvHospital = (TextView) finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
        target.mGvRecommendVideo = (MyGridView) finder.findRequiredView(source, R.id.gv_video, "field 'mGvRecommendVideo'");
        target.mTvPictureNum = (TextView) finder.findRequiredView(source, R.id.tv_picture_num, "field 'mTvPictureNum'");
        target.mGroupWondefulPhotos = (LinearLayout) finder.findRequiredView(source, R.id.group_wondeful_photos, "field 'mGroupWondefulPhotos'");
        target.mGroupRecommendVideo = (LinearLayout) finder.findRequiredView(source, R.id.group_recommend_video, "field 'mGroupRecommendVideo'");
        target.mGroupDoctorIntro = (RelativeLayout) finder.findRequiredView(source, R.id.rly_doctor_intro, "field 'mGroupDoctorIntro'");
        target.mLlyDoctorHospital = (LinearLayout) finder.findRequiredView(source, R.id.lly_doctor_hospital, "field 'mLlyDoctorHospital'");
        // mLvComment receives the pull-to-refresh wrapper rather than an inner ListView. The
        // activity attaches its adapter and refresh listener to this wrapper.
        target.mLvComment = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv_comment, "field 'mLvComment'");
        target.mTvCommentNum = (TextView) finder.findRequiredView(source, R.id.tv_comment_num, "field 'mTvCommentNum'");
        target.mTvPraise = (TextView) finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
        target.mIvCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect'");
        target.mRlyHeader = (RelativeLayout) finder.findRequiredView(source, R.id.rly_header, "field 'mRlyHeader'");
    }

    /**
     * Drops every reference that inject set, so the activity no longer holds its views through
     * these fields. Any use of one of these fields after this call finds null.
     */
    public static void reset(com.brivilio.mycs.activity.TalkHealthDetailActivity target) {
        target.mTvTitleIntro = null;
        target.mTvDoctorIntro = null;
        target.mIvTitleArrow = null;
        target.mIvDoctorArrow = null;
        target.mIvBack = null;
        target.mIvComment = null;
        target.mViewComment = null;
        target.mIvCloseComment = null;
        target.mLlyCommentBar = null;
        target.mGvPicture = null;
        target.mCivAvatar = null;
        target.mIvVideoImage = null;
        target.mTvType = null;
        target.mTvDuration = null;
        target.mTvTitle = null;
        target.mTvPlayNum = null;
        target.mTvDate = null;
        target.mTvDoctorName = null;
        target.mTvDoctorJobPosition = null;
        target.mTvDoctorTitle = null;
        target.mTvHospital = null;
        target.mGvRecommendVideo = null;
        target.mTvPictureNum = null;
        target.mGroupWondefulPhotos = null;
        target.mGroupRecommendVideo = null;
        target.mGroupDoctorIntro = null;
        target.mLlyDoctorHospital = null;
        target.mLvComment = null;
        target.mTvCommentNum = null;
        target.mTvPraise = null;
        target.mIvCollect = null;
        target.mRlyHeader = null;
    }
}
