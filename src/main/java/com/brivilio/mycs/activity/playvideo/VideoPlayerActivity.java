/*
 * Plays the video at the path in the "videoPath" extra under a fixed title, with no test papers,
 * limits or statistics.
 */
package com.brivilio.mycs.activity.playvideo;

import android.os.Bundle;

import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;

import java.util.HashMap;

public class VideoPlayerActivity extends BasePlayerActivity {


    /**
     * 视频地址
     */
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleScreenLock();
    }

    //读取视频地址并开始播放
    private void toggleScreenLock() {
        videoPath = getIntent().getStringExtra("videoPath");
        // A missing or empty path leaves nothing playing.
        if (videoPath == null || videoPath.equals("")) {

        } else {
            setPlayerTitle("直播案列");
            resumeVideo();
            setVideoPath(videoPath);
        }
    }



    @Override
    protected void onPlaybackComplete() {

    }

    @Override
    protected TestPaperEntity getTestPaper() {
        return null;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        return null;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        return null;
    }



    /**
     * Statistics are switched off here, and getStatisticParams returns null.
     */
    @Override
    protected boolean isStatisticsEnabled() {
        return false;
    }
}
