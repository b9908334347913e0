package com.brivilio.mycs.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.brivilio.mycs.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of a single-source exam video: while an exam runs its seek bar does not take touches, so
 * the video can't be skipped.
 */
public class ExaminingPlayer extends StandardGSYVideoPlayer {

    private boolean isExam;

    public ExaminingPlayer(Context context) {
        super(context);
    }

    public ExaminingPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ExaminingPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_normal;
    }

    public void setExam(boolean exam) {
        isExam = exam;
        if (mProgressBar != null) {
            mProgressBar.setEnabled(!exam);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mProgressBar != null) {
            mProgressBar.setEnabled(!isExam);
        }
    }
}
