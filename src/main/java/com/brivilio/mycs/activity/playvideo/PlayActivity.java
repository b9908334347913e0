/*
 * Plays one on-demand video. It uses a downloaded copy when the intent's "obj" cache entry has one
 * in the video cache database, and otherwise streams videoUrl. Intent extras are read once in
 * onCreate, then playVideo chooses the source. The activity closes when the video finishes and
 * calls restartVideo every time onStart runs.
 */
package com.brivilio.mycs.activity.playvideo;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 点播
 */
public class PlayActivity extends BaseVideoActivity {
    private final String tag = PlayActivity.class.getSimpleName();
    private CacheVideoEntity cacheVideo;
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoDuration = "";
    private boolean fromCaseCenter = false;

    private CacheAlreadyEntity cacheEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() is dereferenced directly, so the launching intent must carry extras; the
        // string defaults only cover keys that are missing.
        videoUrl = this.getIntent().getExtras().getString("videoUrl", "");
        videoTitle = this.getIntent().getExtras().getString("videoTitle", "");
        videoDuration = this.getIntent().getExtras().getString("videoDuration", "");
        fromCaseCenter = this.getIntent().getExtras().getBoolean("isFromCaseCenter", false);

        boolean isShowClarity = this.getIntent().getExtras().getBoolean("isShowClarity", false);
        if (!isShowClarity) {
            videoView.hideClarity();
        }
        videoView.setM3u8Hd(videoUrl);

        // Optional extra; when it is absent, playback always streams from videoUrl.
        cacheEntry = (CacheAlreadyEntity) this.getIntent().getExtras().getSerializable("obj");

        if (cacheEntry != null) {
            // Only the first matching cached video is used.
            ArrayList<CacheVideoEntity> videos = VideoCacheDao.getInstance().queryByAlready(cacheEntry, "3");
            if (videos != null && videos.size() != 0) {
                cacheVideo = videos.get(0);
            }
        }

        playVideo();
    }

    @Override
    protected void onVideoFinished() {
        finish();
    }

    private void playVideo() {
        setDraggable(true);
        resumeVideo();
        showController();

        String videoId = getIntent().getStringExtra("video_id");
        if (!TextUtils.isEmpty(videoId)) {
            int ask_id = Integer.parseInt(videoId);
        }

        MycsLog.log("videoUrl:" + videoUrl);

        if (cacheVideo != null) {
            showTitle(cacheVideo.getTitle());
            setDurationText(cacheVideo.getDuration());
            // Cached files are played from their mp4 URL alone, with an empty m3u8 URL and id 0.
            playDownloadedVideo(cacheVideo.getMp4Url(), "", 0);
        } else {
            showTitle(videoTitle);
            // An empty duration extra leaves the duration text unchanged.
            if(!TextUtils.isEmpty(videoDuration))
                setDurationText(videoDuration);
            // The case-center flag is passed on, so those videos use playUrlAndPlay and not plain
            // playUrl.
            if (fromCaseCenter) {
                playUrlAndPlay(videoUrl, fromCaseCenter);
            } else {
                playUrl(videoUrl);
            }
        }
    }

    @Override
    protected TestPaperEntity getTestPaper() {
        return null;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        // Builds fixed limit values instead of reading them from any course data.
        VideoLimitEntity entity = new VideoLimitEntity();
        entity.setIsLimit(0);
        entity.setExtra_permission(2);
        entity.setVipTip(entity.getVipTip());
        return entity;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        return null;
    }

    @Override
    protected boolean isFinished() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including a return from the background.
        restartVideo();
    }
}
