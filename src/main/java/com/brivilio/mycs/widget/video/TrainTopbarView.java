/*
 * Top bar of the video player, with a chapter title, a back button, an answer entry and a button
 * that opens the chapter list pop-up. Clicks are forwarded to a TopbarControllor host, which also
 * serves as the pop-up's item click listener, and each click reports onTopbarTouched first. The
 * list button is highlighted while the pop-up is open and reset when the pop-up is dismissed or
 * the bar is hidden or shown. topbarVisible decides whether a dismissal restores the button's
 * look.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.SopChapterEntity;

import java.util.List;

public class TrainTopbarView extends FrameLayout implements View.OnClickListener, PopupWindow.OnDismissListener {

	private Context context;
	private TextView titleText;
	private VideoListPop videoListPop;
	private LinearLayout videoListLayout;
	private LinearLayout answerLayout;
	private ImageView videoListIcon;
	private int mediaControllerHeight;
	private TopbarControllor topbarControllor;
	private CourseEntity course;
	private List<BaseChapterEntity> chapters;
	/**
	 * Tracks hide and show so that onDismiss restores the list button's look only while the bar is
	 * visible.
	 */
	private boolean topbarVisible = true;

	public TrainTopbarView(Context context) {
		super(context);
		init(context);
	}

	public TrainTopbarView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	public TrainTopbarView(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}


	private void init(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_player_topbar, this, true);
		titleText = (TextView) findViewById(R.id.topbar_title_tv);
		bindViews();
		videoListPop = new VideoListPop(TrainTopbarView.this.context);
		videoListPop.setOnDismissListener(this);
		topbarVisible = true;
	}

	private void bindViews() {
		answerLayout = (LinearLayout) findViewById(R.id.topbar_answer_ll);
		answerLayout.setOnClickListener(this);
		findViewById(R.id.topbar_back_ib).setOnClickListener(this);
		videoListLayout = (LinearLayout) findViewById(R.id.topbar_video_list_ll);
		videoListLayout.setOnClickListener(this);
		videoListIcon = (ImageView) findViewById(R.id.topbar_video_list_icon_iv);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
	}

	/**
	 * The left edge of the answer entry, in parent coordinates.
	 */
	public int getPopLeft() {
		return answerLayout.getLeft();
	}

	/**
	 * Passes the course to the list pop-up and sets the title from the course's ready chapter.
	 */
	public void setCourse(CourseEntity course) {
		this.course = course;
		videoListPop.setCourse(this.course);
		updateTitle();
	}

	private void updateTitle() {
		if (course != null) {
			// The course needs a ready study id, since only then does findReadyChapterIndex return
			// an index of 0 or more (a match, or 0). The chapter at that index must be a
			// SopChapterEntity for the cast.
			int readyIndex = PlayerUtil.findReadyChapterIndex(course);
			SopChapterEntity data = (SopChapterEntity) course.getChapters().get(readyIndex);
			titleText.setText(data.getName());
		}
	}

	@Override
	public void onClick(View aArg) {
		if (this.topbarControllor != null){
			 this.topbarControllor.onTopbarTouched();
		}
		switch (aArg.getId()) {
		case R.id.topbar_back_ib:
			if (this.topbarControllor != null) {
				this.topbarControllor.onBackClick(aArg);
			}
			break;
		case R.id.topbar_answer_ll:				
			if (topbarControllor != null) {
				topbarControllor.onAnswerClick();
			}
			break;
		
		case R.id.topbar_video_list_ll:
			// An open list is closed before it is highlighted and shown again, so a tap while it
			// is showing reopens it.
			dismissVideoList();
			highlightVideoList();
			if (topbarControllor != null) {
				// The media controller height is read from the host before the pop-up is shown;
				// without a host, the button is highlighted but no list opens.
				mediaControllerHeight = topbarControllor.getMediaControllerHeight();
				videoListPop.show(this);
			}
			break;
		}
	}

	private void highlightVideoList() {
		videoListIcon.setImageResource(R.drawable.player_video_list_sign_pressed);
		videoListLayout.setBackgroundResource(R.drawable.player_video_list_frame_pressed);
	}

	private void resetVideoList() {
		videoListIcon.setImageResource(R.drawable.player_video_list_sign);
		videoListLayout.setBackgroundResource(R.drawable.player_video_list_frame);
	}

	public void hide() {
		dismissVideoList();
		resetVideoList();
		// INVISIBLE rather than GONE keeps the bar's space in the layout.
		setVisibility(INVISIBLE);
		topbarVisible = false;
	}

	public void show() {
		resetVideoList();
		setVisibility(VISIBLE);
		topbarVisible = true;
	}

	/**
	 * Always closes the list. The host reference is dropped only when clearControllor is true;
	 * otherwise clicks keep reaching it.
	 */
	public void detachControllor(boolean clearControllor) {
		dismissVideoList();
		if (clearControllor) {
			topbarControllor = null;
		}
	}


	private void dismissVideoList() {
		if (videoListPop != null && videoListPop.isShowing()){
			videoListPop.hide();
		}
	}

	public int getMediaControllerHeight() {
		return mediaControllerHeight;
	}


	public interface TopbarControllor extends AdapterView.OnItemClickListener{
		void onBackClick(View v);

		int getMediaControllerHeight();

		void onAnswerClick();
		
		void onTopbarTouched();
	}

	@Override
	public void onDismiss() {
		if (topbarVisible) {
			resetVideoList();
		}
	}

	public void setTopbarControllor(TopbarControllor topbarControllor) {
		this.topbarControllor = topbarControllor;
		this.videoListPop.setItemClickListener(topbarControllor);
	}

	/**
	 * Hidden parts use INVISIBLE so the remaining controls keep their positions. isListEnable goes
	 * to the pop-up separately from the button's visibility.
	 */
	public void setupView(boolean isAnswerVisible,boolean isVideoListVisible,boolean isListEnable) {
		videoListLayout.setVisibility(isVideoListVisible ? VISIBLE : INVISIBLE);
		videoListPop.setListEnabled(isListEnable);
		answerLayout.setVisibility(isAnswerVisible ? VISIBLE : INVISIBLE);
	}
}
