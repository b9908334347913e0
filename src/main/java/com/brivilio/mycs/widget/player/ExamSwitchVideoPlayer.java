package com.brivilio.mycs.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of the exam screens: plays one of several qualities of the exam video ("标清" first),
 * lets the user switch quality, keeps the seek bar from being dragged while an exam runs, and
 * tells its VideoStatusListener when playback starts and pauses.
 */
public class ExamSwitchVideoPlayer extends StandardGSYVideoPlayer {

    private TextView mSwitchSize;
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    private int mSourcePosition = 0;
    private boolean isExam;
    private VideoStatusListener videoStatusListener;
    private SwitchVideoTypeDialog switchVideoTypeDialog;

    public ExamSwitchVideoPlayer(Context context) {
        super(context);
    }

    public ExamSwitchVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ExamSwitchVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_switch_exam;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mSwitchSize = findViewById(R.id.switchSize);
        if (mSwitchSize != null) {
            mSwitchSize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSwitchDialog();
                }
            });
        }
    }

    /**
     * The qualities of the video; "标清" plays first when there is one, else the first entry. An
     * empty list returns false.
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        if (url.size() < 1) {
            return false;
        }
        mUrlList = url;
        mSourcePosition = 0;
        for (int i = 0; i < mUrlList.size(); i++) {
            if ("标清".equals(mUrlList.get(i).getName())) {
                mSourcePosition = i;
                break;
            }
        }
        if (mSwitchSize != null) {
            mSwitchSize.setText(mUrlList.get(mSourcePosition).getName());
        }
        return setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
    }

    /**
     * While an exam runs the seek bar does not take touches, so the video can't be skipped.
     */
    public void setExam(boolean exam) {
        isExam = exam;
        if (mProgressBar != null) {
            mProgressBar.setEnabled(!exam);
        }
    }

    public void setVideoStatusListener(VideoStatusListener videoStatusListener) {
        this.videoStatusListener = videoStatusListener;
    }

    public void hideSwitchDialog() {
        if (switchVideoTypeDialog != null && switchVideoTypeDialog.isShowing()) {
            switchVideoTypeDialog.dismiss();
        }
        switchVideoTypeDialog = null;
    }

    private void showSwitchDialog() {
        if (!mHadPlay || mUrlList.isEmpty()) {
            return;
        }
        hideSwitchDialog();
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeSource(position);
            }
        });
        switchVideoTypeDialog.show();
    }

    /**
     * Plays the chosen quality from where the current one is.
     */
    private void changeSource(int position) {
        String name = mUrlList.get(position).getName();
        if (position == mSourcePosition) {
            Toast.makeText(getContext(), "已经是 " + name, Toast.LENGTH_LONG).show();
            return;
        }
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        long position0 = getCurrentPositionWhenPlaying();
        mSourcePosition = position;
        if (mSwitchSize != null) {
            mSwitchSize.setText(name);
        }
        setSeekOnStart(position0);
        setUp(mUrlList.get(position).getUrl(), mCache, mCachePath, mTitle);
        startPlayLogic();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mProgressBar != null) {
            mProgressBar.setEnabled(!isExam);
        }
        if (videoStatusListener != null) {
            if (state == CURRENT_STATE_PLAYING) {
                videoStatusListener.videoPlaying();
            } else if (state == CURRENT_STATE_PAUSE) {
                videoStatusListener.videoPause();
            }
        }
    }

    /**
     * Told when the exam video starts or resumes playing and when it pauses.
     */
    public interface VideoStatusListener {
        void videoPlaying();

        void videoPause();
    }
}
