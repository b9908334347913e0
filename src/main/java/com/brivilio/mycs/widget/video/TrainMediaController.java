/*
 * Bottom control bar of the video player, with a play/pause button, a sound button that opens a
 * VolumePop, and a DragSeekBar showing playback and buffer progress. All playback queries and
 * commands go to the host set through setMediaControllor. Those calls are null-checked, so the bar
 * does nothing before a host is set or after release.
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

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.util.TimeUtil;

public class TrainMediaController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, DragSeekBar.BeforeTouchListener {

	private Context context;
	private ImageButton pauseButton;
	private TextView progressText;
	private TextView totalText;
	private DragSeekBar seekBar;
	private VolumePop volumePop;
	private int topbarHeight;
	private TrainMediaControllor mediaControllor;

	public void setMediaControllor(TrainMediaControllor mediaControllor) {
		this.mediaControllor = mediaControllor;
	}

	public TrainMediaController(Context mContext) {
		super(mContext);
		init(mContext);
	}

	public TrainMediaController(Context mContext, AttributeSet mAttributeSet) {
		super(mContext, mAttributeSet);
		init(mContext);
	}

	private void init(Context mContext) {
		this.context = mContext;
		LayoutInflater.from(this.context).inflate(R.layout.view_player_controller, this, true);
		bindViews();
		bindButtons();
	}

	private void bindViews() {
		progressText = (TextView) findViewById(R.id.media_controller_progress_tv);
		totalText = (TextView) findViewById(R.id.media_controller_total_tv);
		seekBar = (DragSeekBar) findViewById(R.id.media_controller_sb);
		seekBar.setBeforeTouchListener(this);
		seekBar.setOnSeekBarChangeListener(this);
		volumePop = new VolumePop(context);
	}

	private void bindButtons() {
		pauseButton = (ImageButton) findViewById(R.id.media_controller_pause_ib);
		pauseButton.setOnClickListener(this);
		findViewById(R.id.media_controller_sound_ib).setOnClickListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
	}
	/**
     * 	更新播放进度条与时间及缓冲状态,，返回当前播放点
     */
	public int syncProgress(){
		int position=0;
		if (mediaControllor == null){
			return position;
		}
		position = mediaControllor.getCurrentPosition();
		int duration = mediaControllor.getDuration();
		if (seekBar != null) {
			if (duration > 0) {//得到当前进度条的比例
				long pos = 100L * position / duration;
				seekBar.setProgress( (int) pos);
			}
			int percent= mediaControllor.getBufferPercentage();
			// The buffer percentage is used as-is for the secondary progress.
			seekBar.setSecondaryProgress(percent);
			
        }
        if (totalText != null){
        	totalText.setText(TimeUtil.formatTime(duration));	
        }
        if (progressText != null){
        	progressText.setText(TimeUtil.formatTime(position));
        }

		return position;
    }


	@Override
	public void onClick(View aArg) {
		int id = aArg.getId();
		
	    switch (id) {
            case R.id.media_controller_pause_ib:
            	// Closing the volume pop first keeps it from staying open after a play/pause tap.
            	dismissVolume();
            	if (mediaControllor != null){
            		// The icon shows the action now available: pausing shows the play icon, and
            		// starting shows the pause icon.
            		if (mediaControllor.isPlaying()) {
            			mediaControllor.pause();
            			pauseButton.setImageResource(R.drawable.player_play_icon);
        			}else {
        				mediaControllor.start();
        				pauseButton.setImageResource(R.drawable.video_controller_pause);
        			}
            	}
            	// The host is told to refresh after every play/pause tap.
            	notifyHostUpdate();
                break;
            case R.id.media_controller_sound_ib:
            	if(volumePop != null){
            		if (volumePop.isShowing()) {
						dismissVolume();
					} else {
						// Opening the pop reads the stored volume from App and notifies the host;
						// closing it does not notify the host.
						int volume = App.getInstance().getVolume();
						showVolume(volume);
						notifyHostUpdate();
					}
            	}
                break;
            default:
                break;
        }
	}

	public void hide() {
		hideVolumePop();
		setVisibility(GONE);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	/**
	 * Records the host's top bar height before showing the pop, then sets its progress; with no
	 * host, nothing is shown.
	 */
	public void showVolume(int progress) {
		if (mediaControllor != null) {
			this.topbarHeight = mediaControllor.getTopbarHeight();
			showVolumePop();
			setVolumeProgress(progress);
		}
	}


	public void notifyHostUpdate() {
		if (mediaControllor != null) {
			mediaControllor.onHostRefresh();
		}
	}

	private void setVolumeProgress(int progress) {
        // Negative values are clamped to 0, and no upper bound is applied here.
        if (progress < 0) progress = 0;
        if (volumePop != null)
            volumePop.setProgress(progress);
	}

	public void setVolumeProgressByPercent(int percent){
	    // PlayerUtil scales the percentage by App's maximum progress and clamps it, e.g. 50 with a
	    // maximum of 200 sets 100.
	    int progress = (int) PlayerUtil.percentToProgress(percent);
	    if (volumePop != null){
	        volumePop.setProgress(progress);
        }
    }

    public void setMaxVolumeValue(int maxValue){
	    if (volumePop != null){
	        volumePop.setMaxProgress(maxValue);
        }
    }

	public int getTopbarHeight() {
		return topbarHeight;
	}

	/**
	 * After this, playback commands are ignored and syncProgress returns 0 until a new host is
	 * set.
	 */
	public void release() {
		hideVolumePop();
		mediaControllor = null;
	}

	private void hideVolumePop() {
		if (isVolumeShowing()) {
			volumePop.hide();
		}
	}

	private void showVolumePop() {
		if (isVolumeHidden()) {
			volumePop.show(TrainMediaController.this);
		}
	}

	public boolean isVolumeShowing() {
		return volumePop != null && volumePop.isShowing();
	}
	
	private boolean isVolumeHidden(){
		return volumePop != null && !volumePop.isShowing();
	}

	@Override
	public void onBeforeTouch() {
		// Touching the seek bar closes the volume pop first.
		dismissVolume();
	}
	
	/**
	 * 音量不显示
	 */
	public void dismissVolume() {
		hideVolumePop();
	}
	
	public interface TrainMediaControllor {
		int getTopbarHeight();

		void pause();

		void start();

		boolean isPlaying();
		
		void onShow();

		int getCurrentPosition();

		int getDuration();

		void onSeek(SeekBar aProgress);

		int getBufferPercentage();


		/**
		 * 控制栏状态变化后通知外部刷新
		 */
		void onHostRefresh();
	}

	@Override
	public void onProgressChanged(SeekBar aSeekBar, int aProgress, boolean aFromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar aSeekBar) {
	}

	/**
	 * Only releasing the thumb seeks; onProgressChanged is empty, so dragging alone does not move
	 * playback.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar aSeekBar) {
		if (mediaControllor != null) {
			mediaControllor.onSeek(aSeekBar);
		}
	}
	public void setupView(boolean seekBarEnable) {
		seekBar.setDragable(seekBarEnable);
	}
}
