/*
 * Plays the chapter videos of an assessed training task and gates progress on passing each
 * chapter's test papers; the task is either a single course or an SOP task spanning several
 * courses. onCreate reads the intent extras, initChapters plays the starting chapter, and
 * refreshPlayState turns test mode on for chapters not yet passed. Answers to papers shown during
 * playback collect in comma-joined buffers until the video ends. submitAnswers then posts them on
 * the activity's Volley queue, and the result dialog moves on, retries or exits. courseIndex,
 * chapterIndex, chapters and currentChapter must change together, because chapter lookups index
 * chapters by chapterIndex.
 */
package com.brivilio.mycs.activity.playvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.SubmitEntity;
import com.brivilio.mycs.entity.SubmitResultEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SubmitAnswerRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.dialogs.SubmitDialog;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.menu.CourseVideoMenu;
import com.brivilio.mycs.widget.video.menu.SopDetailsVideoMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 播放详情界面_考核页
 */
public class PlayDetailsTaskActivity extends BasePlayTaskActivity {

	/**
	 * Passed as the tag of each SubmitAnswerRequest.
	 */
	private static final String TAG = PlayDetailsTaskActivity.class.getSimpleName();

	private CourseVideoMenu courseVideoMenu;
	private SopDetailsVideoMenu sopVideoMenu;
	private SubmitDialog submitDialog;
	/**
	 * Starts as the App's course chapter list; in SOP mode a menu pick or advanceToNextCourse
	 * replaces it with the chapters of trainCourses at courseIndex.
	 */
	private ArrayList<CourseChapterEntity> chapters;
	private BaseChapterEntity currentChapter;

	private RequestQueue requestQueue;
	private ArrayList<TrainCourseEntity> trainCourses;
	/**
	 * Both are -1 when the intent lacks the extra; a sopId of 0 or -1 selects course mode.
	 */
	private int sopId, courseId;
	private int courseIndex, chapterIndex = 0; // 播放的章索引
	/**
	 * Compared with the current indices only by isRecordedChapter.
	 */
	private int lastCourseIndex, lastChapterIndex;
	private int startChapterIndex = 0;
	private int startCourseIndex = 0;
	private int startSopChapterIndex = 0;
	/**
	 * Id of the most recently submitted paper; appendAnswer writes it into paperIds.
	 */
	private int answerIndex;
	private boolean isSopTask;
	private boolean isTrain;

	/**
	 * Epoch seconds when the current chapter started, sent as the submission's start time; reset
	 * whenever another chapter begins.
	 */
	private int startTime = 0;

	private int pendingSubmits = 0;
	private int pendingFinish = 0;

	/**
	 * Reused for every submission, so each send overwrites the extras of the previous one.
	 */
	Intent courseBroadcastIntent = new Intent("com.brivilio.mycs.ACTION_TRAINK_COURSE_IS_PASS");
	Intent sopBroadcastIntent = new Intent("com.brivilio.mycs.ACTION_TRAINK_SOP_IS_PASS");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One queue per activity, stopped in onDestroy.
		requestQueue = Volley.newRequestQueue(this);
		isTrain = getIntent().getBooleanExtra("isTrain", false);
		// This local shadows the field until it is copied into it below.
		int sopId = getIntent().getExtras().getInt("sop_id", -1);
		courseId = getIntent().getExtras().getInt("course_id", -1);
		lastCourseIndex = getIntent().getExtras().getInt("last_course_index", -1);
		lastChapterIndex = getIntent().getExtras().getInt("last_chapter_index", -1);

		MycsLog.infoTag("info", "mLastCourseIndex:" + lastCourseIndex + "\nmLastChapterIndex:" + lastChapterIndex);

		this.sopId = sopId;
		trainCourses = App.getInstance().getTrainCourses();

		//sopId为0的情况，通常为课程任务
		isSopTask = (sopId != -1 && sopId != 0);

		// Must run before refreshPlayState, which reads the indices this sets from the
		// intent.
		initChapters();
		refreshPlayState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		requestQueue.stop();
	}

	/**
	 * Reads courseIndex and chapterIndex, so they must already point at the chapter being played.
	 * A passed chapter plays without test mode and an unpassed one enters test mode. The log
	 * treats a true result from hasPlayedRecord as already played.
	 */
	private void refreshPlayState() {
		resetPlayedTime();
		if (!isTestRequired()) {
			MycsLog.infoTag("info", "考核通过");
			setTestMode(false);
		} else {
			MycsLog.infoTag("info", "考核未通过");
			setTestMode(true);
			if (hasPlayedRecord()) { // 已经播放过
				MycsLog.infoTag("info", "考核已经播放过");
				showResumeDialog();
			} else {
				MycsLog.infoTag("info", "考核未播放过");
				reportStartPlay();
			}
		}
	}

	@Override
	protected boolean isTestRequired() {
		boolean isPass = false;
		if (isSopTask) {
			isPass = !canPlayChapter(courseIndex, chapterIndex);
		} else {
			isPass = !isChapterPassed(chapterIndex);
		}
		return isPass;
	}

	@Override
	protected void savePlayedRecord() {
		// Runs before the indices move to a new chapter, so it checks the chapter being left. It
		// saves the record only when that chapter is not yet passed.
		if (isTestRequired()) {
			super.savePlayedRecord();
		}
	}

	/**
	 * 读取起始索引，播放当前章并设置章节菜单
	 */
	private void initChapters() {

		// SOP mode needs both a course and a chapter index to find the start; course mode needs
		// only the chapter index. A missing extra defaults to 0.
		if (isSopTask) {
			courseIndex = getIntent().getIntExtra("course_index", 0);
			chapterIndex = getIntent().getIntExtra("chapter_index", 0);
			startCourseIndex = courseIndex;
			startSopChapterIndex = chapterIndex;
		} else {
			chapterIndex = getIntent().getIntExtra("chapter_index", 0);
			startChapterIndex = chapterIndex;
		}

		chapters = App.getInstance().getCourseChapters();

		// With no chapters there is nothing to play, so the user gets a notice and the activity
		// closes.
		if (chapters.size() == 0) {
			showToast(R.string.notice_task_error, false);
			finish();
			return;
		}

		currentChapter = chapters.get(chapterIndex);
		currentChapter.setSelected(true);
		// Seeking is disabled and test mode entered before playback starts; refreshPlayState may
		// then turn test mode off for a passed chapter.
		setDraggable(false);
		enterTestMode(true);

		playChapter(currentChapter);
		startTime = TimeUtil.currentSeconds();
		setChaptersListener(new AppVideoView.ChaptersOnClickListener() {
			@Override
			public void onChaptersClick(View parentView) {
				// Each menu is built on first tap and reused. The current chapter is highlighted
				// only when its index is in range.
				if (!isSopTask) {
					if (courseVideoMenu == null) {
						courseVideoMenu = new CourseVideoMenu(
								PlayDetailsTaskActivity.this, chapters, currentChapter);
						courseVideoMenu.setOnChapterClickListener(new MyOnChapterClickListener());
					}

					courseVideoMenu.showMenu(parentView);

					if (chapterIndex < chapters.size()) {
						courseVideoMenu.selectChapter(chapterIndex);
					}
				} else {
					if (sopVideoMenu == null && trainCourses != null) {
						sopVideoMenu = new SopDetailsVideoMenu(
								context, trainCourses, currentChapter);
						sopVideoMenu.setOnChapterCheckedListener(new MyOnChapterCheckedListener());
					}

					// The tag hands the menu the course to open at.
					parentView.setTag(courseIndex);
					sopVideoMenu.showMenuAtBottom(parentView);

				    if (courseIndex < trainCourses.size() && chapterIndex < chapters.size()) {
						sopVideoMenu.selectChapterAt(courseIndex, chapterIndex);
					}

				}

			}
		});

	}

	/**
	 * 点击的是考核记录的章，将获取的视频信息赋予给mp4Url和m3u8Url，播放
	 */
	private class MyOnChapterCheckedListener implements SopDetailsVideoMenu.OnChapterCheckedListener {
		@Override
		public boolean onChapterChecked(int groupIndex, int childIndex, IChapter chapterEntity) {
			boolean canPlay = false;
			if (isChapterAvailable(groupIndex, childIndex)) {
				// The current chapter's record has to be saved before the indices move, because
				// savePlayedRecord checks the chapter those indices point at.
				savePlayedRecord();
				courseIndex = groupIndex;
				chapterIndex = childIndex;
				chapters = trainCourses.get(groupIndex).getChapters();
				currentChapter = (BaseChapterEntity) chapterEntity;
				// Setting the paper index back to 0 before loadNextPaper makes getTestPaper start
				// from the new chapter's first paper.
				textPaperIndex = 0;
				stopVideo();
				
				loadNextPaper();
				seekTo(0);
				cancelPaperCheck();

				startTime = TimeUtil.currentSeconds();
				playChapter(currentChapter);
				refreshPlayState();
				canPlay = true;
			}
			return canPlay;
		}
	}

	private class MyOnChapterClickListener implements CourseVideoMenu.OnChapterClickListener {
		@Override
		public boolean onClick(BaseChapterEntity chapterEntity, int index) {
			boolean canPlay = false;
			if (isChapterUnlocked(index)) {
				savePlayedRecord();
				chapterIndex = index;
				
				MycsLog.info("titleName:" + chapterEntity.getName());
				chapterEntity.getPapers();
				textPaperIndex = 0;
				
				currentChapter = chapterEntity;
				
				loadNextPaper();
				seekTo(0);
				cancelPaperCheck();

				startTime = TimeUtil.currentSeconds();
				playChapter(chapterEntity);
				refreshPlayState();
				canPlay = true;
			}
			return canPlay;
		}
	}

	/**
	 * 视频播放完成：有答题则提交，否则播放下一章或退出
	 */
	@Override
	protected void onVideoFinished() {
		super.onVideoFinished();
		// Clears the paper cursor so a replay or the next chapter starts from its first paper.
		textPaperIndex = 0;
		MycsLog.info("=====onVideoComplete()=====");
		// Without a network nothing can be submitted, so the activity closes rather than
		// continuing.
		if (NetworkUtil.isNetworkAvailable(this)) {
			// A chapter still under test sends its answers; the submission result then decides
			// what plays next.
			if (isTestMode()) {
				submitAnswers();
			} else if (isSopTask) {
				if (!isLastChapterOfLastCourse()) {
					if (isLastChapterOfCurrentCourse()) {
						advanceToNextCourse();
					} else {
						playNextChapter();
					}
				} else {
					finish();
				}
			} else if (!isLastChapter()) {
				playNextChapter();
			} else {
				finish();
			}
		} else {
			showToast(R.string.error_network_unavailable, false);
			finish();
		}
	}

	@Override
	protected void refreshNextButton() {
		// Next is offered only when a later chapter exists and the current one needs no test.
		super.refreshNextButton();
		if (isSopTask) {
			if (isLastChapterOfLastCourse()) {
				hideNextButton();
			} else if (!isTestRequired()) {
				showNextButton();
			} else {
				hideNextButton();
			}
		} else if (isLastChapter()) {
			hideNextButton();
		} else if (!isTestRequired()) {
			showNextButton();
		} else {
			hideNextButton();
		}
	}

	@Override
	protected void onNextClick() {
		super.onNextClick();
		if (isSopTask) {
			if (!isLastChapterOfLastCourse()) {
				if (isLastChapterOfCurrentCourse()) {
					advanceToNextCourse();
				} else {
					playNextChapter();
				}
			} else {
				finish();
			}
		} else if (!isLastChapter()) {
			playNextChapter();
		} else {
			finish();
		}
	}

	/**
	 * 取当前章的下一份试卷
	 */
	@Override
	protected TestPaperEntity getTestPaper() {
		TestPaperEntity entity;
		if (chapterIndex >= chapters.size()) {
			entity = null;
		} else {
			List<TestPaperEntity> papers = chapters.get(chapterIndex).getPapers();
			int size = papers.size();
			if (size != 0 && textPaperIndex <= size - 1) {
				entity = papers.get(textPaperIndex);
				textPaperIndex++;
			} else {
				entity = null;
			}
		}
		return entity;
	}

	@Override
	protected TestPaperEntity getCurrentPaper() {
		// Returns the paper most recently handed out by getTestPaper, or null before the first
		// one.
		return textPaperIndex == 0 ? null : chapters.get(chapterIndex).getPapers().get(textPaperIndex - 1);
	}

	@Override
	protected HashMap<String, String> getStatisticParams() {
		HashMap<String, String> map = new HashMap<>();
		if (isSopTask) {
			// goodsType is "2" for an SOP task and "1" for a course task.
			map.put("goodsId", "" + sopId);
			map.put("goodsType", "2");
			map.put("courseId", "" + trainCourses.get(courseIndex).getCourse_id());
			map.put("chapterId", "" + chapters.get(chapterIndex).getId());
		} else {
			map.put("goodsId", "" + courseId);
			map.put("goodsType", "1");
			map.put("chapterId", "" + chapters.get(chapterIndex).getId());
		}
		// Carries the log id saved under logIdKey, or an empty string if none was saved.
		map.put("lastLogId", PreferenceUtils.getString(context, logIdKey, ""));
		map.put("taskId", "" + getIntent().getIntExtra("task_id", 0));
		return map;
	}

	@Override
	protected VideoLimitEntity getVideoLimit() {
		VideoLimitEntity entity = new VideoLimitEntity();
		// Turns the playback limit off; the tip is set back to its own value.
		entity.setIsLimit(0);
		entity.setVipTip(entity.getVipTip());
		return entity;
	}

	/**
	 * 播放某章视频
	 */
	private void playChapter(BaseChapterEntity chapter) {
		MycsLog.info(chapter.toString());
		showTitle(chapter.getName());
		setDurationText(chapter.getDuration());

		String mp4Url = chapter.getMp4Url();
		String m3u8Url = chapter.getM3u8Url();
		int videoId = chapter.getVideoId();

		MycsLog.info("=====mp4Url:" + chapter.getMp4Url());
		MycsLog.info("=====M3u8Url:" + chapter.getM3u8Url());
		MycsLog.info("=====VideoId:" + chapter.getVideoId());
		playDownloadedVideo(mp4Url, m3u8Url, videoId);
		// The HD stream address is handed to the view after playback is requested.
		videoView.setM3u8Hd(chapter.getM3u8Hd());
	}

	/**
	 * 答题
	 */
	@Override
	protected void onPaperSubmitted(int id, String subject, String result, int joinActualTime) {
		// Stores the paper id first, because appendAnswer reads answerIndex rather than a
		// parameter.
		answerIndex = id;
		MycsLog.debug("answers", result);
		appendAnswer(subject, result, String.valueOf(joinActualTime));
	}

	/**
	 * 添加答题数据
	 */
	private void appendAnswer(String subject, String result, String joinActualTimes) {
		// Each field gets a trailing comma, and submitAnswers strips the last one, so
		// answers "3" and "5" are sent as "3,5". The four lists stay aligned by position.
		subjectIds.append(subject).append(",");
		results.append(result).append(",");
		joinTimes.append(joinActualTimes).append(",");
		paperIds.append(this.answerIndex).append(",");
	}

	/**
	 * 全部答题完,提交答案
	 */
	private void submitAnswers() {

		// With no answers the buffers are empty, so the empty strings are sent as they are.
		String paperIds = "";
		String subjectIds = "";
		String results = "";
		String joinTimes = "";

		stopVideo();

		if (this.paperIds.length() >= 1) {
			// Drops the trailing comma and clears the buffer so the next chapter's answers start
			// fresh; the other three buffers get the same treatment.
			paperIds = this.paperIds.substring(0, this.paperIds.length() - 1);
			this.paperIds.delete(0, this.paperIds.length());
		}
		if (this.subjectIds.length() >= 1) {
			subjectIds = this.subjectIds.substring(0, this.subjectIds.length() - 1);
			this.subjectIds.delete(0, this.subjectIds.length());
		}
		if (this.results.length() >= 1) {
			results = this.results.substring(0, this.results.length() - 1);
			this.results.delete(0, this.results.length());
		}
		if (this.joinTimes.length() >= 1) {
			joinTimes = this.joinTimes.substring(0, this.joinTimes.length() - 1);
			this.joinTimes.delete(0, this.joinTimes.length());
		}
		SubmitEntity subJsonObject = new SubmitEntity();
		subJsonObject.setTaskId(String.valueOf(getIntent().getIntExtra("task_id", 0)));

		if (isSopTask) {
			MycsLog.info("courseId:" + trainCourses.get(courseIndex).getCourse_id());
			subJsonObject.setCourseId(String.valueOf(trainCourses.get(courseIndex).getCourse_id()));
		} else {
			subJsonObject.setCourseId("" + courseId);
		}

		subJsonObject.setChapterId("" + currentChapter.getId());

		subJsonObject.setPaperIds(paperIds);
		subJsonObject.setJoinTimes(joinTimes);
		subJsonObject.setSubjectIds(subjectIds);
		subJsonObject.setResults(results);
		// Task type 1 marks an SOP task and 0 a course task.
		subJsonObject.setTaskType(isSopTask ? 1 : 0);

		MycsLog.info("startTime:" + startTime);
		subJsonObject.setStartTime(startTime);

		postSubmit(subJsonObject);
	}

	/**
	 * 提交考核 请求
	 */
	private void postSubmit(SubmitEntity entity) {

		MycsLog.info("=====提交考核请求===");

		// The value sent as the cookie is the stored log id.
		String cookies = PreferenceUtils.getString(context, logIdKey, "");
		SubmitAnswerRequest request = new SubmitAnswerRequest(this, TAG);
		PostRequest postRequest = request.postRequest(new BaseRequest.IResponseListener() {
			@Override
			public void onSucceed(Object t) {
				showSubmitResult((SubmitResultEntity) t);
			}

			@Override
			public void onFailed(String errorMsg) {
				MycsLog.info("submit__msg:" + errorMsg);
				showToast(errorMsg, true);
			}

			public void showSubmitResult(final SubmitResultEntity result) {
				submitDialog = new SubmitDialog(context, result);
				submitDialog.setSopTask(isSopTask);
				// Local chapter states are updated before the broadcast goes out and before the
				// dialog's buttons can read them. The SOP branch unlocks the next chapter or
				// course in trainCourses. The course branch marks the chapter passed in chapters.
				if (isSopTask) {
					submitDialog.setLastChapterOfLastCourse(isLastChapterOfLastCourse());
					submitDialog.setLastChapterOfCurrentCourse(isLastChapterOfCurrentCourse());
					sopBroadcastIntent.putExtra("flag", result.isPass());
					sopBroadcastIntent.putExtra("currentCourseIndex", courseIndex);
					sopBroadcastIntent.putExtra("currentChapterIndex", chapterIndex);
					updateCourseChapterStatus(result.isPass());
					LocalBroadcastManager.getInstance(context).sendBroadcast(sopBroadcastIntent);
				} else {
					submitDialog.setLastChapter(isLastChapter());
					courseBroadcastIntent.putExtra("flag", result.isPass());
					courseBroadcastIntent.putExtra("currentChapterIndex", chapterIndex);
					updateSopChapterStatus(result.isPass());
					LocalBroadcastManager.getInstance(context).sendBroadcast(courseBroadcastIntent);
				}

				submitDialog.setSubmitDialogListener(new SubmitDialog.SubmitDialogListener() {
					@Override
					public void onNextCourse() {
						// A failed result, or a course task, ends the task instead of moving on.
						if (isSopTask && result.isPass()) {
							advanceToNextCourse();
						} else {
							Session.getInstance().exitTask();
							finish();
						}
					}

					@Override
					public void onNextChapter() {
						if (isSopTask) {
							if (result.isPass()) {
								if (isLastChapterOfCurrentCourse()) {
									advanceToNextCourse();
								} else {
									playNextChapter();
								}
							}
						} else {
							if (result.isPass()){
								playNextChapter();
							}
						}
					}

					@Override
					public void onRetry() {
						reloadCurrentChapter();
					}

					@Override
					public void onExit() {
						Session.getInstance().exitTask();
						finish();
					}
				});

				// The dialog is shown only if it is not already open and the activity is not
				// closing. Clearing canPlay keeps the video stopped while it is open.
				if (!submitDialog.isShowing()&&!isFinishing()) {
					canPlay = false;
					submitDialog.show();
				}
			}
		}, entity, cookies);
		requestQueue.add(postRequest);

	}

	/**
	 * On a pass, marks the chapter passed and unlocks the one after it. For the last chapter, it
	 * unlocks the first chapter of the next course instead. Example: course 0 has 3 chapters and
	 * chapter 2 passes; index 3 equals the size, so chapter 0 of course 1 gets cando 1 and
	 * passStatus "0".
	 */
	private void updateCourseChapterStatus(boolean isPass) {
		if (isPass) {
			ArrayList<CourseChapterEntity> chapters = trainCourses.get(courseIndex).getChapters();
			int currentChapterIndex = chapterIndex + 1;
			int currentCourseIndex = courseIndex + 1;
			CourseChapterEntity currentChapter = chapters.get(chapterIndex);
			currentChapter.setCando(1);
			currentChapter.setPassStatus("1");
			if (currentChapterIndex < chapters.size()) {
				currentChapter = chapters.get(currentChapterIndex);
				currentChapter.setCando(1);
				currentChapter.setPassStatus("0");
			} else if (currentChapterIndex == chapters.size()) {
				if (currentCourseIndex < trainCourses.size()) {
					currentChapter = trainCourses.get(currentCourseIndex).getChapters().get(0);
					currentChapter.setCando(1);
					currentChapter.setPassStatus("0");
				}
			}
		}
	}

	/**
	 * Marks the chapter passed in chapters, which isChapterPassed and isChapterUnlocked read.
	 */
	private void updateSopChapterStatus(boolean isPass) {
		if (isPass) {
			chapters.get(chapterIndex).setPassStatus("1");
		}
	}

	@Override
	protected boolean isForbidden() {
		if (submitDialog != null && submitDialog.isShowing()) {
			return true;
		} else {
			return super.isForbidden();
		}
	}

	/**
	 * Replays the same chapter from a reset view; refreshPlayState puts an unpassed chapter back
	 * into test mode.
	 */
	private void reloadCurrentChapter() {
		resetVideoView();
		currentChapter = chapters.get(chapterIndex);
		playChapter(currentChapter);
		refreshPlayState();
	}

	/**
	 * chapterIndex is set to -1 so that playNextChapter's increment lands on chapter 0 of the new
	 * course. On the last course nothing changes.
	 */
	private void advanceToNextCourse() {
		if (courseIndex + 1 < trainCourses.size()) {
			courseIndex += 1;
			chapters = trainCourses.get(courseIndex).getChapters();
			chapterIndex = -1;
			playNextChapter();
		}
	}

	/**
	 * Example: with 3 courses and 4 chapters in the last one, this is true only when courseIndex
	 * is 2 and chapterIndex is 3.
	 */
	private boolean isLastChapterOfLastCourse() {
		int courseCount = trainCourses.size();
		int chapterCount = trainCourses.get(courseIndex).getChapters().size();
		return (courseIndex == courseCount - 1 && chapterIndex == chapterCount - 1);
	}

	private boolean isLastChapter() {
		int count = chapters.size();
		// Using >= also makes this true for an empty list or an index past the end.
		return chapterIndex >= count - 1;
	}

	/**
	 * Does nothing on the last chapter, so callers handle the end of a course themselves.
	 */
	private void playNextChapter() {
		if (chapterIndex + 1 < chapters.size()) {
			chapterIndex += 1;
			currentChapter = chapters.get(chapterIndex);
			loadNextPaper();
			startTime = TimeUtil.currentSeconds();
			playChapter(currentChapter);
			refreshPlayState();
		}
	}

	private boolean isLastChapterOfCurrentCourse() {
		int count = trainCourses.get(courseIndex).getChapters().size();
		return chapterIndex >= count - 1;
	}

	/**
	 * True when playback is at the course and chapter indices passed in the intent as the last
	 * position.
	 */
	private boolean isRecordedChapter() {
		return (courseIndex == lastCourseIndex) && (chapterIndex == lastChapterIndex);
	}

	@Override
	protected String getRecordKey() {

		StringBuilder appendStr = new StringBuilder();
		String playedKey = appendStr.append(App.getInstance().getKeyPrefix())
				.append(getTaskIdExtra())
				.append(currentChapter.getId())
				.toString();
		MycsLog.infoTag("info", "PlayedKey:" + playedKey);
		return new StringBuilder().append(App.getInstance().getKeyPrefix()).append(getTaskIdExtra())
				.append(currentChapter.getId()).toString();
	}

	/**
	 * 是否可以播放
	 */
	private boolean isChapterUnlocked(int index) {
		boolean canPlay = true;
		if (index > 0) {
			if (chapters.get(index - 1).getPassStatus().equals("0")) {
				canPlay = false;
			}
		}
		return canPlay;
	}

	/**
	 * 检查该章节是否已通过
	 */
	private boolean isChapterPassed(int index) {
		// Any passStatus other than "0" counts as passed.
		return !(chapters.get(index).getPassStatus().equals("0"));
	}

	private boolean isChapterAvailable(int groupPosition, int childPosition) {
		// Availability depends on cando alone; the chapter's pass status is not checked here.
		CourseChapterEntity chapterEntity = trainCourses.get(groupPosition).getChapters().get(childPosition);
		return chapterEntity.getCando() != 0;
	}

	private boolean canPlayChapter(int groupPosition, int childPosition) {
		CourseChapterEntity chapter = trainCourses.get(groupPosition).getChapters().get(childPosition);
		MycsLog.infoTag("info", "courseIndex:" + groupPosition + "\nchapterIndex:" + childPosition);
		MycsLog.infoTag("info", "Cando:" + chapter.getCando() + "\nPassStatus:" + chapter.getPassStatus());
		// Needs both a nonzero cando and a passStatus other than "0"; isTestRequired uses it as
		// the SOP pass check.
		return (chapter.getCando() != 0 && !(chapter.getPassStatus().equals("0")));
	}

}
