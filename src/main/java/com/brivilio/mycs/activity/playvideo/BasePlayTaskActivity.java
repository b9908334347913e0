/*
 * Saves playback position, elapsed viewing time and quiz progress as JSON in preferences under the
 * subclass's getRecordKey(), and offers to resume from that record. onPause writes the record
 * through savePlayedRecord, and onVideoFinished clears it. On the next onPlayReady, playback is
 * paused when a record exists and a test is required. Subclasses call showResumeDialog, which
 * either restores the saved answers and seeks, or wipes the record and starts again. The flags
 * restored, resumePending and videoCompleted carry state between these calls, so the order of
 * dialog, restore and ready callbacks decides whether the video plays, seeks or stays paused.
 */
package com.brivilio.mycs.activity.playvideo;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.entity.PlayedRecord;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.TimeUtil;

/**
 * Saves playback position and quiz progress under the getRecordKey() key when paused, and offers
 * to resume from that record on the next launch.
 */
public abstract class BasePlayTaskActivity extends BaseVideoActivity {

    /**
     * Accumulated quiz data is kept as plain strings so that it can be written into and read back
     * from the saved record unchanged.
     */
    protected StringBuilder subjectIds = new StringBuilder();
    protected StringBuilder results = new StringBuilder();
    protected StringBuilder joinTimes = new StringBuilder();
    protected StringBuilder paperIds = new StringBuilder();
    /**
     * Set only by restorePlayedRecord; onPlayReady seeks to the saved position only once this is
     * true.
     */
    protected boolean restored = false;
    protected int textPaperIndex = 0;
    /**
     * Returned by isFinished; startOver sets it to true and resuming sets it to false.
     */
    private boolean playFinished = false;
    /**
     * While true, onPlayReady pauses playback at the end, so the video stays paused behind the
     * resume dialog.
     */
    private boolean resumePending = false;
    /**
     * Blocks savePlayedRecord after the video has ended, so onPause cannot write back a record
     * that onVideoFinished just cleared.
     */
    private boolean videoCompleted = false;

    protected void showResumeDialog() {
        try {
            // Set before pausing so that a ready callback arriving while the dialog is open keeps
            // the video paused.
            resumePending = true;
            pausePlayback();
            CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startOver();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the stored record cannot be restored, the first option is used as a
                    // fallback: the record is wiped and playback restarts.
                    try {
                        resumeFromPlayedRecord();
                    } catch (Exception e) {
                        startOver();
                    }
                }
            }, context, "上次考核到" + TimeUtil.formatTime(getPlayedRecord().playedTime) + ",要继续吗?");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resumeFromPlayedRecord() throws Exception {
        restorePlayedRecord();
        playFinished = false;
        resumePending = false;
        CommonDialogUtils.dismissDialog();
    }

    private void startOver() {
        // Wipes the record before reporting a fresh start, so a later ready callback finds no
        // record and does not seek.
        clearPlayedRecord();
        reportStartPlay();
        getVideoView().startPlayback();
        playFinished = true;
        resumePending = false;
        CommonDialogUtils.dismissDialog();
    }


    /**
     * Appends the saved strings onto whatever the builders already hold, so it expects them to be
     * empty. It then seeks and starts playback directly, without waiting for onPlayReady.
     */
    protected void restorePlayedRecord() throws Exception {

        PlayedRecord mPlayedRecord = getPlayedRecord();
        MycsLog.d(mPlayedRecord.toString());
        subjectIds.append(mPlayedRecord.mSubjectIdsSb);
        paperIds.append(mPlayedRecord.mPaperIdsSb);
        joinTimes.append(mPlayedRecord.mJoinTimesSb);
        results.append(mPlayedRecord.mResultsSb);
        textPaperIndex = mPlayedRecord.mTextPaperIndex;
        // Reads the paper only after textPaperIndex is restored, because the subclass may select
        // the paper by that index.
        currentPaper = getCurrentPaper();
        playedSeconds = mPlayedRecord.mViewTimeLength;
        restored = true;
        getVideoView().seekToPosition(mPlayedRecord.playedTime);
        getVideoView().startPlayback();
    }


    protected abstract TestPaperEntity getCurrentPaper();

    protected PlayedRecord getPlayedRecord() throws Exception {
        String reserve = getPlayedRecordJson();
        return JSON.parseObject(reserve, PlayedRecord.class);
    }

    @Override
    protected void onVideoFinished() {
        videoCompleted = true;
        clearPlayedRecord();
    }

    @Override
    protected boolean isFinished() {
        return playFinished;
    }

    /**
     * True when any record is stored, because clearPlayedRecord clears it by writing an empty string.
     */
    protected boolean hasPlayedRecord() {
        String recordJson = getPlayedRecordJson();
        return !TextUtils.isEmpty(recordJson);
    }

    protected String getPlayedRecordJson() {
        // An empty default means that a missing key and a cleared record look the same to
        // hasPlayedRecord.
        return PreferenceUtils.getString(context, getRecordKey(), "");
    }

    @Override
    protected String getLogIdKey() {
        // Ties the log id to the record, for example record key "k" gives "k_logId".
        return getRecordKey() + "_logId";
    }


    protected abstract String getRecordKey();


    protected abstract boolean isTestRequired();


    protected int getTaskIdExtra() {
        // Returns 0 when the intent carries no task_id.
        return getIntent().getIntExtra("task_id", 0);
    }

    protected void savePlayedRecord() {
        // Nothing is saved at position 0, so opening and leaving before playback moves does not
        // overwrite an earlier record.
        if (!videoCompleted && getVideoView() != null && getVideoView().getCurrentPosition() != 0) {
            String playedRecord = JSON.toJSONString(new PlayedRecord(subjectIds.toString(),
                    results.toString(), joinTimes.toString(), paperIds.toString(),
                    getVideoView().getCurrentPosition(), textPaperIndex, currentPaper, playedSeconds));

            PreferenceUtils.putString(context, getRecordKey(), playedRecord);
        }
    }

    protected void clearPlayedRecord() {
        PreferenceUtils.putString(context, getRecordKey(), "");//清除保存的播放记录
    }

    /** Shows or hides the next-chapter button for the chapter that is ready; subclasses decide. */
    protected void refreshNextButton() {
    }

    /** The next-chapter button was tapped. */
    protected void onNextClick() {
    }

    protected void showNextButton() {
        getVideoView().showNextButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
    }

    protected void hideNextButton() {
        getVideoView().hideNextButton();
    }

    @Override
    protected void onPlayReady() {
        // A new video has become ready, so savePlayedRecord may write again.
        videoCompleted = false;
        refreshNextButton();
        if (hasPlayedRecord() && isTestRequired()) {
            pausePlayback();
        } else {
            getVideoView().startPlayback();
        }
        try {
            // When no record is stored the parse can yield no object; the hasPlayedRecord check
            // below runs before playedTime is read, so that case does not throw.
            PlayedRecord mPlayedRecord = getPlayedRecord();
            // Seeks only after restorePlayedRecord restored state and only to a positive position.
            if (restored && hasPlayedRecord() && mPlayedRecord.playedTime > 0) {
                getVideoView().seekToPosition(mPlayedRecord.playedTime);
                getVideoView().startPlayback();
            }
        } catch (Exception e) {
            // Any failure while reading the record falls back to plain playback.
            getVideoView().startPlayback();
        }
        // This runs last, so it overrides each startPlayback above while the resume dialog is
        // pending.
        if (resumePending) {
            MycsLog.d("pauseVideo1");
            pausePlayback();
        }
    }

    private void pausePlayback() {
        getVideoView().getRealVideoView().pausePlayback();
    }


    @Override
    protected void onPause() {
        // Saves before the superclass handles the pause, while the video view still reports the
        // current position.
        savePlayedRecord();
        super.onPause();
    }
}
