/*
 * Plays the videos of a study task, either an SOP made of several courses or a single course,
 * chosen by the sop_id extra. The detail is loaded from the server, and initChapters picks the
 * starting chapter and plays it in test mode with dragging off. Answers to the papers shown during
 * playback build up in four comma-separated buffers, and the end of the video submits them. The
 * result dialog then updates pass and unlock state in memory and steers the next step.
 * courseIndex, chapterIndex, chapters and currentChapter are shared by every path and must stay
 * consistent with each other.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.adapter.course.IChapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.entity.SopChapterEntity;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.SubmitEntity;
import com.brivilio.mycs.entity.SubmitResultEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CourseDetailRequest;
import com.brivilio.mycs.http.request.SopDetailRequest;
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

public class PlayTaskActivity extends BasePlayTaskActivity {
    private static final String TAG = PlayTaskActivity.class
            .getSimpleName();

    private CourseDetailEntity courseDetail;//记录课程信息
    private RequestQueue requestQueue;//请求队列
    private SubmitDialog submitDialog;//提交对话框
    /**
     * Question id from the last onPaperSubmitted call, appended to paperIds with each answer.
     */
    private int currentQuestion;//试题ID

    /**
     * In SOP mode this holds only the chapters of the course at courseIndex, and moveToNextCourse
     * replaces it; in course mode it is the whole course.
     */
    private ArrayList<? extends BaseChapterEntity> chapters;//章节列表
    private BaseChapterEntity currentChapter;//当前章节
    private CourseVideoMenu courseMenu;//课程的课程列表
    private int courseIndex;//列表索引
    /**
     * Index into chapters; moveToNextCourse sets it to -1 briefly so that playNextChapter's
     * pre-increment lands on 0.
     */
    private int chapterIndex = 0;//章节索引
    /**
     * Starting chapter index taken from the course detail's next index.
     */
    private int defaultChapterIndex = 0;

    private SopDetailEntity sopDetail;
    private SopDetailsVideoMenu sopMenu;
    private boolean isSop;
    /**
     * Copies of the SOP starting indices taken when the detail arrives.
     */
    private int savedCourseIndex = 0;
    private int savedChapterIndex = 0;

    /**
     * Seconds from TimeUtil, reset whenever a chapter starts and sent with the submission.
     */
    private int startTime = 0;        //答题开始时间
    private long lastTickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Owned by this activity and stopped in onDestroy; only answer submission goes through it.
        requestQueue = Volley.newRequestQueue(this);
        //课程
        int sopId = getIntent().getExtras().getInt("sop_id", -1);
        // Both a missing sop_id (-1) and 0 select course mode.
        isSop = !(sopId == -1 || sopId == 0);

        if (isSop) {
            loadSopDetail();
        } else {
            loadCourseDetail();
        }

    }

    @Override
    protected void resumeVideo() {
        if (!isTestRequired()) {
            super.resumeVideo();
            return;
        }
    }

    //加载SOP详情
    private void loadSopDetail() {
        showLoadingDialog();
        // The id is read again as an int and sent as a string; task_id defaults to 0.
        String sopId = String.valueOf(getIntent().getIntExtra("sop_id", -1));
        new SopDetailRequest(TAG, sopId, getIntent().getIntExtra("task_id", 0)).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSopDetail((SopDetailEntity) data);
            }

            @Override
            public void onFailure(String reason) {
                // With no detail there is nothing to play, so the activity closes after showing
                // the reason.
                dismissLoadingDialog();
                showToast(reason, true);
                finish();
            }

            private void handleSopDetail(SopDetailEntity entity) {
                dismissLoadingDialog();
                sopDetail = entity;
                initChapters();
            }
        });
    }

    //加载课程详情
    private void loadCourseDetail() {
        showLoadingDialog();
        // A missing course_id is sent as "0".
        String courseId = String.valueOf(getIntent().getIntExtra("course_id", 0));
        new CourseDetailRequest(TAG, courseId, getIntent().getIntExtra("task_id", 0)).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleCourseDetail((CourseDetailEntity) data);
            }

            @Override
            public void onFailure(String reason) {
                dismissLoadingDialog();
                Log.i("info", "message:" + reason);
                showToast(reason, true);
                finish();
            }


            private void handleCourseDetail(CourseDetailEntity entity) {
                dismissLoadingDialog();
                courseDetail = entity;
                initChapters();
            }
        });
    }

    /**
     * The starting position comes from the server: the SOP detail gives a course and chapter
     * index, and the course detail gives the next chapter index.
     */
    private void initChapters() {
        //设置要播的章节索引
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (isSop) {
                courseIndex = sopDetail.getCourseIndex();
                chapterIndex = sopDetail.getChapterIndex();
                savedCourseIndex = courseIndex;
                savedChapterIndex = chapterIndex;
                chapters = sopDetail.getCourses().get(courseIndex).getChapters();
            } else {
                chapterIndex = courseDetail.getNextIndex();
                defaultChapterIndex = chapterIndex;
                chapters = courseDetail.getChapters();
            }
        } else {
            if (isSop) {
                chapterIndex = sopDetail.getChapterIndex();
                courseIndex = sopDetail.getCourseIndex();
                savedCourseIndex = courseIndex;
                savedChapterIndex = chapterIndex;
                chapters = sopDetail.getCourses().get(courseIndex).getChapters();
            } else {
                chapterIndex = courseDetail.getNextIndex();
                defaultChapterIndex = chapterIndex;
                chapters = courseDetail.getChapters();
            }
        }

        // An empty list closes the activity with an error notice; chapterIndex itself is used as
        // given, so it must lie inside the list.
        if (chapters.size() == 0) {
            showToast(R.string.notice_task_error, false);
            finish();
            return;
        }

        currentChapter = chapters.get(chapterIndex);
        currentChapter.setSelected(true);

        // Task playback is not draggable and starts in test mode.
        setDraggable(false);
        enterTestMode(true);

        startTime = TimeUtil.currentSeconds();//开始时间

        playChapter(currentChapter);

        // Each menu is built on first use and reused afterwards; the selection is restored only
        // when the indices are in range.
        setChaptersListener(new AppVideoView.ChaptersOnClickListener() {

            @Override
            public void onChaptersClick(View v) {
                if (!isSop) {
                    if (courseMenu == null) {
                        courseMenu = new CourseVideoMenu(PlayTaskActivity.this,
                                chapters,
                                currentChapter);
                        courseMenu.setOnChapterClickListener(new MyOnChapterClickListener());
                    }
                    courseMenu.showMenu(v);
                    if (chapterIndex < chapters.size()) {
                        courseMenu.selectChapter(chapterIndex);
                    }
                } else {
                    if (sopMenu == null) {
                        sopMenu = new SopDetailsVideoMenu(PlayTaskActivity.this, sopDetail.getCourses(), currentChapter);
                        sopMenu.setOnChapterCheckedListener(new MyOnChapterCheckedListener());
                    }
                    // The view tag carries the current course index when the SOP menu is shown
                    // from that view.
                    v.setTag(courseIndex);
                    sopMenu.showMenuAtBottom(v);
                    if (courseIndex < sopDetail.getCourses().size() && chapterIndex < chapters.size()) {
                        sopMenu.selectChapterAt(courseIndex, chapterIndex);
                    }
                }
            }
        });
        refreshPlayState();
    }


    /**
     * 刷新播放状态
     */
    private void refreshPlayState() {
        // Chapters that are already done leave test mode; otherwise a played record brings up the
        // resume dialog, and a chapter with no record reports a fresh start.
        resetPlayedTime();
        if (!isTestRequired()) {
            setTestMode(false);
            return;
        }
        if (hasPlayedRecord()) {
            showResumeDialog();
        } else {
            reportStartPlay();
        }
    }


    @Override
    protected boolean isTestRequired() {
        // An SOP chapter needs no test once its cando is nonzero and its passStatus is not "0"; a
        // course chapter only needs passStatus not "0". For example, passStatus "1" gives false.
        boolean need = true;
        if (isSop) {
            if (isSopChapterDone(courseIndex, chapterIndex)) {
                need = false;
            }

        } else {
            if (isChapterPassed(chapterIndex)) {
                need = false;
            }
        }


        return need;
    }

    @Override
    protected TestPaperEntity getCurrentPaper() {
        // getTestPaper increments textPaperIndex after handing out a paper, so the paper just
        // shown sits at index minus one. After the first paper the index is 1 and this returns
        // paper 0. It must only be called after a paper has been handed out.
        return chapters.get(chapterIndex).getPapers().get(textPaperIndex - 1);
    }

    @Override
    protected void onVideoFinished() {     //播放完成
        super.onVideoFinished();

        // Resetting the index makes a replay start again from the first paper.
        textPaperIndex = 0;

        Log.i("info", "=====onVideoComplete()=====");
        // Submission and the next chapter both need the network, so without it the activity just
        // closes.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast(R.string.error_network_unavailable, false);
            finish();
        } else {
            // In test mode the answers are submitted. Otherwise an SOP moves to the next course
            // after its last chapter, and a course moves to the next chapter, which does nothing
            // past the end.
            if(isTestMode()){//答题模式
                submitAnswers();
            }else if(isSop){
                if (isLastChapterOfCurrentCourse()) {
                    moveToNextCourse();
                } else {
                    playNextChapter();
                }
            }else {
                playNextChapter();
            }
        }
    }

    @Override
    protected void onPlayReady() {     //可以点播放了
        super.onPlayReady();
        // Playback starts on its own only on the last chapter of the SOP or course; any other
        // chapter is held paused. For example, with 3 chapters, chapterIndex 2 resumes.
        if (isSop) {
            if (isLastChapterOfSop()) {
                resumeVideo();
            } else {
                pauseVideo();
            }
        } else {
            if (isLastChapterOfCourse()) {
                resumeVideo();
            } else {
                pauseVideo();
            }
        }

    }

    @Override
    protected TestPaperEntity getTestPaper() {
        TestPaperEntity test = null;
        // Papers are handed out in order, one per call, with null once they run out. With 2 papers
        // the calls return paper 0, then paper 1, then null, leaving textPaperIndex at 2.
        if (chapterIndex < chapters.size()) {
            List<TestPaperEntity> tests = chapters.get(chapterIndex).getPapers();
            int len = tests.size();
            if (len != 0 && textPaperIndex <= len - 1) {
                test = tests.get(textPaperIndex);
                textPaperIndex++;
            }
        }
        return test;
    }

    @Override
    protected HashMap<String, String> getStatisticParams() {
        // goodsType is "2" for an SOP, which also sends the course id, and "1" for a course.
        // lastLogId is the stored log id, or "" if none is stored.
        HashMap<String, String> params = new HashMap<>();
        if (isSop) {
            params.put("goodsId", sopDetail.getId());
            params.put("goodsType", "2");
            params.put("courseId", "" + sopDetail.getCourses().get(courseIndex).getId());
            params.put("chapterId", "" + chapters.get(chapterIndex).getId());
        } else {
            params.put("goodsId", courseDetail.getId());
            params.put("goodsType", "1");
            params.put("chapterId", "" + chapters.get(chapterIndex).getId());
        }

        params.put("lastLogId", PreferenceUtils.getString(context, logIdKey, ""));
        params.put("taskId", "" + getIntent().getIntExtra("task_id", 0));
        return params;
    }

    @Override
    protected VideoLimitEntity getVideoLimit() {
        VideoLimitEntity limitEntity = new VideoLimitEntity();
        // Task playback always reports a limit flag of 0.
        limitEntity.setIsLimit(0);
        limitEntity.setVipTip(limitEntity.getVipTip());
        return limitEntity;
    }

    @Override
    protected String getRecordKey() {
        // Key is the user id, getTaskIdExtra() and the chapter id joined with no
        // separator.
        return App.getInstance().getUserId() + getTaskIdExtra() + currentChapter.getId();
    }


    private boolean isChapterPassed(int position) {//是否过了
        // Any passStatus other than "0" counts as passed.
        return !chapters.get(position).getPassStatus().equals("0");
    }

    private boolean canPlaySopChapter(int courseIndex, int chapterIndex) {//是否可播放
        SopChapterEntity sopChapter = sopDetail.getCourses().get(courseIndex).getChapters().get(chapterIndex);
        // A cando of 0 keeps the SOP chapter from being played from the menu.
        return sopChapter.getCando() != 0;
    }

    private boolean isChapterUnlocked(int position) {
        // Chapter 0 is always open; any other chapter opens once the one before it has passed. For
        // example, position 2 is open when chapter 1 has passStatus "1".
        return position > 0 ? !chapters.get(position - 1).getPassStatus().equals("0") : true;
    }


    /**
     * 答题完成
     */
    @Override
    protected void onPaperSubmitted(int currentQuestion, String subjectId, String results, int chooseTime) {
        // The question id must be stored before appending, because appendAnswerRecord writes it
        // into paperIds.
        this.currentQuestion = currentQuestion;
        appendAnswerRecord(subjectId, results, String.valueOf(chooseTime));
    }

    private void appendAnswerRecord(String subjectId, String results,
                                    String chooseTime) {
        // Each buffer gets its value plus a trailing comma, so the four stay aligned by position.
        // Two answers give "12,34," and submitAnswers trims this to "12,34".
        subjectIds.append(subjectId).append(",");
        this.results.append(results).append(",");
        joinTimes.append(chooseTime).append(",");
        paperIds.append(currentQuestion).append(",");
    }

    private void submitAnswers() {     //提交试卷
        String paperIds = "";
        String subjectIds = "";
        String results = "";
        String joinTimes = "";

        // The video is stopped before the answers are read out.
        stopVideo();

        // Each buffer loses its trailing comma and is then emptied, so the next chapter starts
        // with no answers. An empty buffer is sent as "".
        if (this.paperIds.length() >= 1) {
            paperIds = this.paperIds.substring(0, this.paperIds.length() - 1);
            this.paperIds.delete(0,  this.paperIds.length());
        }
        if (this.subjectIds.length() >= 1) {
            subjectIds = this.subjectIds.substring(0, this.subjectIds.length() - 1);
            this.subjectIds.delete(0,  this.subjectIds.length());
        }
        if (this.results.length() >= 1) {
            results = this.results.substring(0, this.results.length() - 1);
            this.results.delete(0, this.results.length());
        }
        if (this.joinTimes.length() >= 1) {
            joinTimes = this.joinTimes.substring(0, this.joinTimes.length() - 1);
            this.joinTimes.delete(0,  this.joinTimes.length());
        }

        SubmitEntity submit = new SubmitEntity();
        submit.setTaskId(String.valueOf(getIntent().getIntExtra("task_id", 0)));

        // An SOP sends the id of its current course; a course sends the course detail id.
        if (isSop) {
            String courseId = "" + sopDetail.getCourses().get(courseIndex).getId();
            submit.setCourseId(sopDetail.getCourses().get(courseIndex).getId() + "");
        } else {
            submit.setCourseId(courseDetail.getId());
        }
        submit.setChapterId("" + currentChapter.getId());
        submit.setPaperIds(paperIds);
        submit.setJoinTimes(joinTimes);
        submit.setSubjectIds(subjectIds);
        submit.setResults(results);
        // taskType is 1 for an SOP and 0 for a course.
        submit.setTaskType(isSop ? 1 : 0);

        Log.i("info", "startTime:" + startTime);
        submit.setStartTime(startTime);

        postSubmitAnswer(submit);
    }

    private void postSubmitAnswer(SubmitEntity submit) {

        Log.i("info", "=====提交考核请求===");
        String logId = PreferenceUtils.getString(this.context, logIdKey, "");
        PostRequest request = new SubmitAnswerRequest(this, TAG)
                .postRequest(new BaseRequest.IResponseListener() {

                    @Override
                    public void onSucceed(Object object) {
                        handleSubmitResult((SubmitResultEntity) object);
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure only the message is shown; the buffers were already emptied
                        // in submitAnswers.
                        showToast(message, true);
                    }

                    // On a pass, an SOP marks the current chapter and opens the next one, possibly
                    // in the next course, while a course marks only the current chapter. The
                    // dialog gets last-chapter flags so it can offer the right choices.
                    private void handleSubmitResult(final SubmitResultEntity result) {
                        submitDialog = new SubmitDialog(context, result);
                        submitDialog.setSopMode(isSop);
                        if (isSop) {
                            submitDialog.setLastChapterOfSop(isLastChapterOfSop());
                            unlockNextSopChapter(result.isPass());
                            submitDialog.setLastChapterOfCurrentCourse(isLastChapterOfCurrentCourse());
                        } else {
                            markChapterPassed(result.isPass());
                            submitDialog.setLastChapterOfCourse(isLastChapterOfCourse());
                        }

                        submitDialog.setSubmitDialogListener(new SubmitDialog.SubmitDialogListener() {//点击事件接口

                            @Override
                            public void onViewResult() {
                                if (isSop && result.isPass()) {
                                    moveToNextCourse();
                                } else {
                                    Session.getInstance().notifyTaskChanged();
                                    finish();
                                }
                            }

                            @Override
                            public void onNextChapter() {
                                if (isSop) {
                                    if (result.isPass()) {
                                        if (isLastChapterOfCurrentCourse()) {
                                            moveToNextCourse();
                                        } else {
                                            playNextChapter();
                                        }
                                    }
                                } else {
                                    if (result.isPass()) {
                                        playNextChapter();
                                    }
                                }
                            }

                            @Override
                            public void onReplayChapter() {
                                replayCurrentChapter();
                            }

                            @Override
                            public void onEndStudy() {
                                Session.getInstance().notifyTaskChanged();
                                finish();
                            }
                        });
                        //显示测试结果对话框
                        if (!submitDialog.isShowing() && !isFinishing()) {
                            canPlay = false;
                            submitDialog.show();
                        }
                    }
                }, submit, logId);
        // Sent on this activity's queue, so it stops when the activity is destroyed.
        requestQueue.add(request);
    }




    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isForbidden() {
        // Playback is forbidden while the submit dialog is showing; otherwise the base class
        // decides.
        return (submitDialog != null && submitDialog.isShowing()) ? true : super.isForbidden();
    }


    /**
     * Shows a full-screen dialog: the option button moves to the next chapter or, past the last
     * chapter, to the next course, and cancel closes the activity.
     */
    public void showNextChapterDialog(final Context context) {

        final Dialog dialog = new Dialog(context,
                R.style.CardDialogTheme);
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_play_next_chapter, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button buy = (Button) view.findViewById(R.id.option);
        buy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // With 3 chapters at index 2 there is no next chapter, so it moves to the next
                // course.
                if (chapterIndex + 1 < chapters.size()) {
                    playNextChapter();
                } else {
                    moveToNextCourse();
                }
                dialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setContentView(view);
        // Touching outside does not dismiss the dialog, so the user must pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        // Widening the window attributes to MATCH_PARENT makes the dialog fill the screen.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();//自适应屏幕大小
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    private void replayCurrentChapter() {
        // textPaperIndex was already reset in onVideoFinished, before the submission that leads
        // here.
        currentChapter = chapters.get(chapterIndex);
        playChapter(currentChapter);
    }

    private void moveToNextCourse() {

        // Does nothing on the last course. Otherwise, for example, course 0 becomes 1, and
        // chapterIndex -1 becomes 0 inside playNextChapter, which also refreshes the play state.
        if (courseIndex + 1 < sopDetail.getCourses().size()) {
            courseIndex++;
            chapters = sopDetail.getCourses().get(courseIndex).getChapters();
            chapterIndex = -1;
            playNextChapter();
        }
    }

    /**
     * True only on the last chapter of the last course.
     */
    private boolean isLastChapterOfSop() {
        int lc = sopDetail.getCourses().size() - 1;
        int lcc = sopDetail.getCourses().get(courseIndex).getChapters().size() - 1;
        return courseIndex == lc && chapterIndex == lcc;
    }

    /**
     * The >= test also counts any index past the end as last.
     */
    private boolean isLastChapterOfCourse() {
        int len = courseDetail.getChapters().size();
        return chapterIndex >= len - 1;
    }

    private void playNextChapter() {
        // Does nothing on the last chapter. Otherwise it advances, loads the next paper, restarts
        // the answer clock and lets refreshPlayState decide test mode.
        if (chapterIndex + 1 < chapters.size()) {
            currentChapter = chapters.get(++chapterIndex);

            loadNextPaper();
            startTime = TimeUtil.currentSeconds();
            playChapter(currentChapter);
            refreshPlayState();
        }

    }

    private boolean isLastChapterOfCurrentCourse() {
        int len = sopDetail.getCourses().get(courseIndex).getChapters().size();
        return chapterIndex >= len - 1;
    }


    private void playChapter(BaseChapterEntity chapter) {
        MycsLog.debug(chapter.toString());
        showTitle(chapter.getName());
        setDurationText(chapter.getDuration());

        Log.i("info", "=====Mp4:" + chapter.getMp4Url());
        Log.i("info","=====Mp4Url:" + chapter.getMp4Url());
        Log.i("info","=====M3u8Url:" + chapter.getM3u8Url());
        Log.i("info","=====VideoId:" + chapter.getVideoId());


        // A null or empty mp4 URL is passed on as "", together with the m3u8 URL and the video id.
        String mp4Url = chapter.getMp4Url();
        String fallbackUrl = chapter.getMp4Url();
        if (mp4Url == null || mp4Url.equals("")) {
            if (fallbackUrl == null || fallbackUrl.equals("")) {
                mp4Url = "";
            } else {
                mp4Url = fallbackUrl;
            }

        }
        playDownloadedVideo(mp4Url, chapter.getM3u8Url(), chapter.getVideoId());
        // The HD m3u8 URL is set on the view after playback has been requested.
        videoView.setM3u8Hd(chapter.getM3u8Hd());
    }

    private void markChapterPassed(boolean passed) {
        // Only a pass changes the status; a fail leaves it as it was.
        if (passed) {
            chapters.get(chapterIndex).setPassStatus("1");
        }
    }

    /**
     * On a pass the current chapter becomes playable and passed, and the next chapter opens with
     * passStatus "0". After the last chapter of a course, the first chapter of the next course
     * opens instead, and after the last course nothing opens. For example, with 3 chapters at
     * chapterIndex 2, ci is 3, which equals the size, so course gi's chapter 0 opens.
     */
    private void unlockNextSopChapter(boolean canDoNext) {
        if (canDoNext) {
            ArrayList<SopChapterEntity> chapters = sopDetail.getCourses().get(courseIndex).getChapters();
            int ci = chapterIndex + 1;
            int gi = courseIndex + 1;
            SopChapterEntity sopChapter = chapters.get(chapterIndex);
            sopChapter.setCando(1);
            sopChapter.setPassStatus("1");
            if (ci < chapters.size()) {
                sopChapter = chapters.get(ci);
                sopChapter.setCando(1);
                sopChapter.setPassStatus("0");
            } else if (ci == chapters.size()) {
                if (gi < sopDetail.getCourses().size()) {
                    sopChapter = sopDetail.getCourses().get(gi).getChapters().get(0);
                    sopChapter.setCando(1);
                    sopChapter.setPassStatus("0");
                }
            }
        }
    }

    private void saveCourseFlag(int index, boolean finished) {
        // Stores a Boolean under the prefix plus the course index, one key per index.
        String course = "com.brivilio.mycs.course" + index;
        PreferenceUtils.put(this.context, course, Boolean.valueOf(finished));
    }

    private boolean isSopChapterDone(int courseIndex, int chapterIndex) {
        SopChapterEntity sopChapter = sopDetail.getCourses().get(courseIndex)
                .getChapters().get(chapterIndex);
        MycsLog.debug("info", "courseIndex:" + courseIndex + "\nchapterIndex:" + chapterIndex);
        MycsLog.debug("info", "Cando:" + sopChapter.getCando() + "\nPassStatus:" + sopChapter.getPassStatus());
        // Done requires both a nonzero cando and a passStatus other than "0".
        return sopChapter.getCando() != 0 && !sopChapter.getPassStatus().equals("0");
    }

    private void saveSopFlag(int courseIndex, int chapterIndex, boolean finished) {
        // For example, course 1 chapter 2 gives the key "com.brivilio.mycs1sop2".
        String sop = "com.brivilio.mycs" + courseIndex + "sop" + chapterIndex;
        PreferenceUtils.put(this.context, sop, finished);
    }

    private void saveAllCourseFlags(int chapterPos) {
        // Flags indices 0 to chapterPos - 1; chapterPos itself is excluded.
        for (int i = 0; i < chapterPos; i++) {
            saveCourseFlag(i, true);
        }
    }

    private void saveSopProgress(int courseIndex, int chapterIndex) {
        // Flags chapters 0 to chapterIndex inclusive in the given course, then every chapter of
        // each earlier course. For (1, 2) that is (1,0), (1,1), (1,2) and all of course 0.
        for (int i = 0; i <= chapterIndex; i++) {
            saveSopFlag(courseIndex, i, true);
        }
        for (int i = 0; i < courseIndex; i++) {
            int len = sopDetail.getCourses().get(i).getChapters().size();
            for (int j = 0; j < len; j++) {
                saveSopFlag(i, j, true);
            }
        }
    }

    /**
     * Returns true only when it switches to the chapter; a locked chapter is refused and nothing
     * changes.
     */
    private class MyOnChapterClickListener implements CourseVideoMenu.OnChapterClickListener {

        @Override
        public boolean onClick(BaseChapterEntity chapter, int position) {
            boolean handled = false;
            if (isChapterUnlocked(position)) {
                chapterIndex = position;

                Log.i("info", "titleName:" + chapter.getName());

                List<TestPaperEntity> testPapers = chapter.getPapers();
                // The order matters: reset papers, stop, load the next paper, rewind, cancel any
                // pending paper check, restart the clock, play, then refresh the test state.
                textPaperIndex = 0;
                currentChapter = chapter;

                stopVideo();
                loadNextPaper();
                seekTo(0);
                cancelPaperCheck();
                startTime = TimeUtil.currentSeconds();
                playChapter(chapter);
                refreshPlayState();
                handled = true;
            }
            return handled;
        }
    }

    /**
     * The SOP counterpart is gated on cando; its parameters shadow the fields, so they are
     * assigned through PlayTaskActivity.this.
     */
    private class MyOnChapterCheckedListener implements SopDetailsVideoMenu.OnChapterCheckedListener {


        @Override
        public boolean onChapterChecked(int courseIndex, int chapterIndex,
                                 IChapter chapter) {
            boolean handled = false;
            if (canPlaySopChapter(courseIndex, chapterIndex)) {
                PlayTaskActivity.this.courseIndex = courseIndex;
                PlayTaskActivity.this.chapterIndex = chapterIndex;

                currentChapter = (BaseChapterEntity) chapter;
                textPaperIndex = 0;
                stopVideo();
                loadNextPaper();
                seekTo(0);
                cancelPaperCheck();
                startTime = TimeUtil.currentSeconds();
                playChapter((BaseChapterEntity) chapter);
                refreshPlayState();
                handled = true;
            }
            return handled;
        }
    }
}
