/*
 * Plays a single video whose path and title arrive as intent extras, with the controller drag
 * disabled. It supplies no test paper, view limit or statistics parameters, and reports playback
 * as not allowed.
 */
package com.brivilio.mycs.activity.playvideo;

import android.os.Bundle;

import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;

import java.util.HashMap;

public class PayLiveVideoPlayerActivity extends BasePayLivePlayerActivity {

    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleLockScreen();
    }

    private void toggleLockScreen() {
        videoPath = getIntent().getStringExtra("videoPath");
        // With a null or empty path nothing is loaded, and the title and controller stay
        // untouched.
        if (videoPath == null || videoPath.equals("")) {
            return;
        }
        String title = getIntent().getStringExtra("liveName");
        setVideoTitle(title);
        setControllerDraggable(false);
        // The player is reset before loadVideo so that the new path replaces any earlier source.
        resetVideo();
        loadVideo(videoPath);
    }

    @Override
    protected void onPlaybackEnd() {

    }

    @Override
    protected TestPaperEntity fetchTestPaper() {
        return null;
    }

    @Override
    protected VideoLimitEntity fetchVideoLimit() {
        return null;
    }

    @Override
    protected HashMap<String, String> buildPlayParams() {
        return null;
    }

    @Override
    protected boolean isPlaybackAllowed() {
        return false;
    }
}
