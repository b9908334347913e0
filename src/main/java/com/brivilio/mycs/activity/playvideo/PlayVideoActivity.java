/*
 * Plays one video described by the parcelable "video_detail" extra, with dragging enabled and no
 * test papers, and closes when the video ends. The preview limit comes from the detail's preview
 * time, buy status, membership and permission fields, and statistics report goodsType "0".
 */
package com.brivilio.mycs.activity.playvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.PreferenceUtils;

import java.util.HashMap;

public class PlayVideoActivity extends BaseVideoActivity {
    private final String TAG = PlayVideoActivity.class
            .getSimpleName();

    protected VideoDetailEntity videoDetail;
    protected String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // playVideoDetail dereferences the detail at once, so the extra must be present.
        videoDetail = getIntent().getParcelableExtra("video_detail");
        playVideoDetail();

    }

    /**
     * 初始化视频信息并开始播放
     */
    protected void playVideoDetail() {
        Log.i("info","Video_title:" + videoDetail.getName());
        Log.i("info","Video_mp4:" + videoDetail.getVideoUrl());
        Log.i("info","Video_m3u8:" + videoDetail.getM3u8Url());

        enableTimeCheck();

        // 先将标题显示出来
        showTitle(videoDetail.getName());
        setDurationText(videoDetail.getDuration());
        // 设置播放器滑动
        setDraggable(true);
        startPlayback();

        videoId = getIntent().getStringExtra("video_id");
        // A missing or empty video_id gives 0; a non-numeric one makes parseInt throw.
        int vid = TextUtils.isEmpty(videoId) ? 0 : Integer.parseInt(videoId);
        playDownloadedVideo(videoDetail.getVideoUrl(), videoDetail.getM3u8Url(), vid);

        videoView.setM3u8Hd(videoDetail.getM3u8Hd());
    }


    protected void startPlayback() {
        resumeVideo();
        showController();
    }

    @Override
    protected void onVideoFinished() {
        finish();
    }

    @Override
    protected TestPaperEntity getTestPaper() {
        return null;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        VideoLimitEntity mDetail = new VideoLimitEntity();
        Log.i("info","Video_mVideoDetail:" + videoDetail);
        Log.i("info","Video_PreviewTime:" + videoDetail.getPreviewTime());
        mDetail.setLimitTime(videoDetail.getPreviewTime());
        try {
            // A buy status that is not a number is printed and leaves buy unset.
            mDetail.setBuy(Integer.valueOf(videoDetail.getBuyStatus()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDetail.setIsMember(videoDetail.getIsMember());
        mDetail.setExtra_permission(videoDetail.getExtra_permission());
        mDetail.setVipTip(videoDetail.getVipTips());
        return mDetail;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        HashMap<String,String> params = new HashMap<>();
        params.put("goodsId",videoDetail.getId());
        params.put("goodsType","0");
        params.put("lastLogId", PreferenceUtils.getString(context, logIdKey,""));
        return params;
    }

    @Override
    protected boolean isFinished() {
        return false;
    }



}
