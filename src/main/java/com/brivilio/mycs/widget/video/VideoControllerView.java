/*
 * Hosts the player's bottom controls: a pause/play button, a next button, a chapters label,
 * position and total time labels, and a drag bar, all forwarding user actions to one
 * VideoControllerListener. The duration field is shared by updateProgress and the drag bar's
 * release handler, which convert between time and bar position in opposite directions, so
 * setDuration must run before either yields anything. The pause button's Boolean tag records which
 * action the next tap performs; setPauseBtnTag, setPlayBtnTag and onClick keep the icon and tag in
 * step. Clicks and seeks are dropped while no listener is set.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.TimeUtil;

public class VideoControllerView extends FrameLayout implements View.OnClickListener {

    /**
     * Kept in the same unit as updateProgress's currentTime and the value passed to onSeek;
     * TimeUtil calls get it scaled by 1000. Stays 0 until a setDuration call, which disables
     * progress updates.
     */
    private int duration = 0;

    private ImageButton pauseBtn;
    private ImageButton nextBtn;
    private TextView progressTv;
    private TextView totalTv;
    private DragSeekBar dragBar;
    private TextView chaptersTv;

    private VideoControllerListener listener;

    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_video_controller, this, true);

        pauseBtn = ((ImageButton)findViewById(R.id.video_controller_pause_btn));
        pauseBtn.setOnClickListener(this);
        // 这个我用来做状态的标志位
        pauseBtn.setTag(true);

        nextBtn = ((ImageButton)findViewById(R.id.video_controller_next_btn));
        nextBtn.setOnClickListener(this);

        progressTv = (TextView) findViewById(R.id.video_controller_progress_tv);

        totalTv = (TextView) findViewById(R.id.video_controller_total_tv);

        dragBar = (DragSeekBar) findViewById(R.id.video_controller_dragbar);
        // Only the release of a drag reports anything, so a seek is sent once per gesture rather
        // than on every progress step.
        dragBar.setOnSeekBarChangeListener(new DragbarChangeListener());

        chaptersTv = (TextView) findViewById(R.id.video_controller_chapters_tv);
        chaptersTv.setOnClickListener(this);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void hideNextBtn() {
        nextBtn.setVisibility(View.GONE);
    }

    public boolean isDragable() {
        return dragBar.isDragable();
    }

    public void setVideoControllerDragable(boolean z) {
        dragBar.setDragable(z);
    }

    public void setDuration(int duration) {
        this.duration = duration;
        totalTv.setText(TimeUtil.formatTime(this.duration * 1000));
    }

    public void setDuration(String duration) {
        // The label shows the string exactly as given, while the stored value is parsed and
        // divided by 1000 to match the int overload's unit.
        this.duration = TimeUtil.parseTime(duration) / 1000;
        totalTv.setText(duration);
    }

    /**
     * True means playing: the pause icon is shown and the next tap pauses.
     */
    public void setPauseBtnTag(boolean onPause) {
        pauseBtn.setTag(onPause);

        pauseBtn.setImageResource(onPause ? R.drawable.video_controller_pause : R.drawable.video_controller_play);
    }

    public void setVideoControllerListener(VideoControllerListener listener) {
        this.listener = listener;
    }

    public void updateProgress(int currentTime, int bufferedTime) {
        if (this.duration > 0) {
            // Converts time to a percentage, e.g. currentTime 50 with duration 200 gives 25; the
            // duration check avoids dividing by zero before a duration is known.
            int progressPercent = (int) (100.0f * currentTime / this.duration);
            dragBar.setProgress(progressPercent);
        }

        dragBar.setSecondaryProgress(bufferedTime);

        progressTv.setText(TimeUtil.formatTime(currentTime * 1000));
    }

    public void setChapterTvVisible(boolean visibility) {
        chaptersTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the opposite sense to setPauseBtnTag: isPause true shows the play icon and stores
     * false, so the next tap resumes.
     */
    public void setPlayBtnTag(boolean isPause) {
        pauseBtn.setImageResource(isPause ? R.drawable.video_controller_play : R.drawable.video_controller_pause);

        // 就当状态取反了，所以是这样～o(╯□╰)o
        pauseBtn.setTag(!isPause);
    }
    public interface VideoControllerListener {

        void onNext();

        void onPause();

        void onSeek(int time);

        void onPlay();

        void onChaptersClick();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.video_controller_pause_btn:
                    // The constructor seeds this tag with true, so the first tap pauses.
                    boolean onPause = (boolean) v.getTag();
                    if (onPause) {
                        listener.onPause();
                        pauseBtn.setImageResource(R.drawable.video_controller_play);
                    } else {
                        listener.onPlay();
                        pauseBtn.setImageResource(R.drawable.video_controller_pause);
                    }

                    // Flipping after the callback keeps the tag matching the icon just set, so
                    // taps alternate pause and play.
                    pauseBtn.setTag(!onPause);
                    break;
                case R.id.video_controller_next_btn:
                    listener.onNext();
                    break;
                case R.id.video_controller_chapters_tv:
                    listener.onChaptersClick();
                    break;
                default:
                    break;
            }
        }
    }

    private class DragbarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (listener != null) {
                // Scales the bar fraction back to time, e.g. progress 25 of max 100 with duration
                // 200 seeks to 50; with duration 0 every seek goes to 0.
                int whereSeekTo = (int) ((seekBar.getProgress() / (seekBar.getMax() * 1.0f)) * duration);
                listener.onSeek(whereSeekTo);
            }
        }
    }
}
