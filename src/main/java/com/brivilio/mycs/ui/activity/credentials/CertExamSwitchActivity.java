/*
 * Plays a certification video with questions that pop up at set seconds, and reports progress to
 * the server in one of two modes chosen by the isExam extra. In exam mode, a one-second log timer
 * posts a "learning" log every five counted seconds. The player's progress listener opens each
 * question when its time spot is reached, and answers, the deadline check and the final "end" log
 * all go through postExamLog. In study mode the same timer instead sends accumulated study seconds
 * through reviseLog every thirty counted seconds, and once more at completion or destroy. Play and
 * pause are decided in updatePlayerStatus from shared flags, which lifecycle callbacks, the
 * network receiver and the question panel change before calling it. A sticky retry event reloads
 * the questions and restarts exam mode, while a revise call switches the screen to study mode.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ExamFaceInfo;
import com.brivilio.mycs.entity.ExamFaces;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ReviseLogRequest;
import com.brivilio.mycs.entity.ReviseRequest;
import com.brivilio.mycs.entity.StartExamBean;
import com.brivilio.mycs.entity.StartExamRequest;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.entity.SubmitBean;
import com.brivilio.mycs.entity.SubmitLog;
import com.brivilio.mycs.ui.activity.BaseCertExamActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.utils.DateUtils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.TaskRemindDialog;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Relies on initView running first. It reads every launch extra, sorts and indexes the questions,
 * sets up the player, starts the log timer, and registers both the network receiver and the
 * EventBus subscription that OnDestroy later releases. Implements the player's status listener so
 * that playing and pause events reach this screen.
 */
public class CertExamSwitchActivity extends BaseCertExamActivity implements ExamSwitchVideoPlayer.VideoStatusListener {
    @BindView(R.id.gsy_activity_examining_player)
    ExamSwitchVideoPlayer examiningPlayer;

    //答题
    @BindView(R.id.ll_vs_examining_question_body)
    LinearLayout llBody;
    @BindView(R.id.tv_activity_examining_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.ll_vs_examining_question_content)
    LinearLayout llContent;
    @BindView(R.id.sv_activity_examining_question_content)
    ScrollView svQuestionContent;
    @BindView(R.id.tv_vs_examining_question_time)
    TextView tvTime;
    @BindView(R.id.tv_vs_examining_question_sure)
    TextView tvSure;

    NetworkStatusReceiver networkStatusReceiver;
    IntentFilter intentFilter;
    ExamVideoUrlData examVideoUrlData;

    OrientationUtils orientationUtils;
    /**
     * Question paper passed in through the "startExamInfo" extra. It is only read in initView,
     * where its list is sorted in place and, in exam mode, its record ids and questions are copied
     * into the inherited fields.
     */
    StartExamBean examQuestionData;

    // 重置参数
    private String faceRecordId;
    /**
     * The chapter, cert and course ids identify the attempt in the start, revise and face
     * requests. startRetryExam overwrites chapterInfoId and certId with the values the server
     * returns.
     */
    private String chapterInfoId;
    private String certId;
    private String courseInfoId;

    private String name;
    private int faceValue;

    CountDownTimer faceTimer;
    AnswerDialog answerDialog;
    /**
     * Seconds the user has spent on the question now shown. startAnswerTimer resets it to zero,
     * and hideQuestionView sends it as the exam time of each answer.
     */
    int answerSpendTime;
    /**
     * Counts the one-second ticks that pass the exam-mode checks in the log timer. A learning log
     * goes out each time it reaches a multiple of five, so at 5, 10, 15 and so on.
     */
    int logCounter = 0;
    /**
     * Deadline text in "yyyy-MM-dd HH:mm:ss" form. While it is empty, the progress listener skips
     * the expiry check entirely.
     */
    String endTime;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cert_exam_switch;
    }

    /**
     * Reads the extras written by open, then sets up state in a fixed order. The questions are
     * sorted before initQuestion indexes them, the duration default is set, and the confirm button
     * is wired. initConfig then starts playback before the log timer begins ticking. In exam mode
     * examQuestionData must be non-null, because its record id is parsed without a check.
     */
    @Override
    protected void initView() {

        certId = getIntent().getStringExtra("certId");
        courseInfoId = getIntent().getStringExtra("courseInfoId");
        faceRecordId = getIntent().getStringExtra("faceRecordId");
        startPosition = getIntent().getLongExtra("startPosition", 0);
        chapterInfoId = getIntent().getStringExtra("chapterInfoId");

        isExam = getIntent().getBooleanExtra("isExam", false);
        name = getIntent().getStringExtra("chapterName");
        examVideoUrlData = (ExamVideoUrlData) getIntent().getSerializableExtra("videoInfo");
        examQuestionData = (StartExamBean) getIntent().getSerializableExtra("startExamInfo");


        // An empty click listener makes the question panel take taps itself, so they do not fall
        // through to the player beneath it.
        llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        lastShowSecond = 0;
        examiningPlayer.setExam(isExam);
        //按照时间节点进行排序
        if (examQuestionData != null && examQuestionData.getQuestionList() != null) {
            // Orders questions by rising time spot, so initQuestion's arrays and nextShowIndex
            // walk them in playback order; spots 40, 10 and 25 become 10, 25, 40. Equal spots keep
            // their relative order because Collections.sort is stable.
            Collections.sort(examQuestionData.getQuestionList(), new Comparator<StartExamBean.TaskExamPaperQuestion>() {
                @Override
                public int compare(StartExamBean.TaskExamPaperQuestion o1, StartExamBean.TaskExamPaperQuestion o2) {
                    if (o1.getTimeSpot() > o2.getTimeSpot()) {
                        return 1;
                    } else if (o1.getTimeSpot() < o2.getTimeSpot()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }

        if (isExam) {//前面是报考的试题数据
            // The record id arrives as a string and is parsed into the long that every exam log
            // carries.
            recordId = Long.valueOf(examQuestionData.getExamRecordId());
            chapterRecordId = examQuestionData.getChapterRecordId();
            questionListBeanList = examQuestionData.getQuestionList();
            initQuestion();
        } else {
            // In study mode the log id comes from the launch extra. It is 0 when the extra is
            // absent, which makes postExamStudyLog return without sending.
            studyLogId = getIntent().getLongExtra("studyLogId", 0);
        }

        // A null or empty duration from the video data falls back to "0", so videoDuration always
        // holds some text.
        if (TextUtils.isEmpty(examVideoUrlData.getDuration())) {
            videoDuration = "0";
        } else {
            videoDuration = examVideoUrlData.getDuration();
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming needs at least one chosen option for every question in answerMap.
                // showQuestionView puts exactly one question in it, so this checks that the
                // current question's set is not empty. Passing false tells hideQuestionView the
                // user made the submission rather than the countdown.
                if (answerMap == null || answerMap.size() < 1) {
                    showToast("您还没有选择答案");
                    return;
                }

                for (long key : answerMap.keySet()) {
                    Set<String> stringSet = answerMap.get(key);
                    if (stringSet.size() < 1) {
                        showToast("您还没有选择答案");
                        return;
                    }
                }
                hideQuestionView(false);
            }
        });

        initConfig();

        startLogTimer();

        maxPosition = 0;
        playError = false;

        intentFilter = new IntentFilter();
        // Connectivity changes drive isNetConnect. That flag pauses the player and stops exam
        // learning logs while the device is offline.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络状态改变的广播
        networkStatusReceiver = new NetworkStatusReceiver();
        registerReceiver(networkStatusReceiver, intentFilter);

        // The guard avoids a second registration, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds parallel arrays from the sorted questions: showPoints holds each time spot and
     * showFlags marks those still to be shown. Spots before the resume point count as already
     * passed. For spots 10, 25 and 40 with startPosition 20, the flags become false, true, true
     * and nextShowIndex becomes 1.
     */
    private void initQuestion() {
        showPoints = new int[questionListBeanList.size()];
        showFlags = new boolean[questionListBeanList.size()];

        for (int i = 0; i < questionListBeanList.size(); i++) {
            showPoints[i] = questionListBeanList.get(i).getTimeSpot();
            if (showPoints[i] >= startPosition) {
                showFlags[i] = true;
            }
        }

        // 没有待显示的试题时保持原索引不变
        for (int i = 0; i < showFlags.length; i++) {
            if (showFlags[i]) {
                nextShowIndex = i;
                break;
            }
        }
    }

    /**
     * Starts this screen, packing the arguments under the keys initView reads back. startPosition
     * is in seconds, since startExamining multiplies it by 1000 before seeking. Both data objects
     * travel as serializable extras, matching the getSerializableExtra calls in initView.
     */
    public static void open(Context c, boolean isExam, String chapterName, String certId, String courseInfoId, String faceRecordId, String examRecordId, String chapterInfoId, StartExamBean examQuestionData, ExamVideoUrlData videoData, long logId, long startPosition) {

        Intent intent = new Intent(c, CertExamSwitchActivity.class);
        intent.putExtra("isExam", isExam);
        intent.putExtra("chapterName", chapterName);
        intent.putExtra("videoInfo", videoData);
        intent.putExtra("startExamInfo", examQuestionData);
        intent.putExtra("studyLogId", logId);

        // 重置参数
        intent.putExtra("certId", certId);
        intent.putExtra("courseInfoId", courseInfoId);
        intent.putExtra("faceRecordId", faceRecordId);
        intent.putExtra("examRecordId", examRecordId);
        intent.putExtra("chapterInfoId", chapterInfoId);
        intent.putExtra("startPosition", startPosition);

        c.startActivity(intent);
    }


    /**
     * Replaces any running log timer with one lasting Integer.MAX_VALUE milliseconds, about 24.8
     * days, that ticks each second. In practice it runs until onAutoComplete, OnDestroy or
     * startRetryExam cancels or recreates it. Ticks only count while the screen is resumed and no
     * question or dialog is showing, so paused or answering time is never logged.
     */
    private void startLogTimer() {
        if (logTimer != null) {
            logTimer.cancel();
        }
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                if (isExam) {
                    // Offline ticks are dropped without advancing logCounter. The five-second
                    // rhythm picks up where it stopped once the network returns.
                    if (!isNetConnect) {
                        return;
                    }
                    if (isResume && !isQuestionShow && !isDialogShow && !playError) {
                        logCounter++;
                        if (logCounter % 5 == 0) {//5秒提交一次日志
                            SubmitLog submitLog = new SubmitLog();
                            submitLog.setAction("learning");
                            submitLog.setChapterRecordId(chapterRecordId);
                            submitLog.setExamRecordId(recordId);

                            // While playback has not yet reached a resume point, the resume point
                            // is reported instead. With startPosition 120 and a current second of
                            // 3 the log carries 120; once the player passes 120 it carries the
                            // live second.
                            if (startPosition != 0 && startPosition > videoCurrentPosition) {
                                submitLog.setTimeSpot(((int) startPosition));
                            } else {
                                submitLog.setTimeSpot(videoCurrentPosition);
                            }
                            submitLog.setTimestamp(System.currentTimeMillis());
                            postExamLog(submitLog, "learning");
                        }
                    }
                } else {
                    // Study mode counts seconds in studyCount and sends them every thirty.
                    // postExamStudyLog clears the counter after a send, so each report normally
                    // carries 30.
                    if (isResume && !isPause && !isQuestionShow && !isDialogShow) {
                        studyCount++;
                        if (studyCount % 30 == 0) {
                            postExamStudyLog(0);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        logTimer.start();
    }

    public static int FACE_LIMIT = 30;

    /**
     * Sends the study seconds gathered since the last report, the current second and the isEnd
     * flag. isEnd is 1 for completion from onAutoComplete and 0 for interim and destroy-time
     * reports. With no study log id it returns before clearing studyCount, so the count keeps
     * growing and the next multiple of thirty sends the larger total.
     */
    private void postExamStudyLog(int isEnd) {
        ReviseLogRequest request = new ReviseLogRequest();
        request.setIsEnd(isEnd);
        request.setStudyTime(studyCount);
        request.setTimeSpot(videoCurrentPosition);
        if (studyLogId == 0) {
            return;
        }
        request.setLogId(studyLogId);
        studyCount = 0;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).reviseLog(request), new RxSubscriber<Result>(CertExamSwitchActivity.this) {
            @Override
            public void onNext(Result data) {
                super.onNext(data);
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Turns each play info entry into a selectable definition for the player. The title is
     * chapterName when set, otherwise the video title or "---". The thumbnail, back button,
     * progress listener and status callbacks are installed before startExamining begins playback.
     */
    private void initConfig() {
        List<SwitchVideoModel> list = new ArrayList<>();
        for (ExamVideoUrlData.PlayInfoListBean playInfoListBean : examVideoUrlData.getPlayInfoList()) {
            list.add(new SwitchVideoModel(playInfoListBean.getDefinition(), playInfoListBean.getPlayURL()));
        }
        String title = examVideoUrlData.getTitle() == null ? "---" : examVideoUrlData.getTitle();
        String mName = !TextUtils.isEmpty(chapterName) ? chapterName : title;
        examiningPlayer.setUp(list, true, mName);
        examiningPlayer.setVideoStatusListener(this);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            GlideUtil.loadDefault(imageUrl, imageView);
        }
        examiningPlayer.setThumbImageView(imageView);
        orientationUtils = new OrientationUtils(this, examiningPlayer);
        // The player's back button routes through onBackPressed, so leaving from either back
        // control goes through the exit confirmation.
        orientationUtils.resolveByClick();
        examiningPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        examiningPlayer.getBackButton().setVisibility(View.VISIBLE);
        examiningPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        examiningPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // The player reports milliseconds. Both values are cut to whole seconds, the unit
                // of question time spots and of every log time spot.
                int currentSecond = (int) (currentPosition / 1000);
                int totolSecond = (int) (duration / 1000);
                videoCurrentPosition = currentSecond;
                if (isExam) {

                    //如果当前时间大于结束时间的话
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowTime = sdf.format(curDate);
                    if (!TextUtils.isEmpty(endTime)) {
                        // dateDiff is taken from now to the deadline in seconds, so zero or less
                        // means the deadline has passed. isJudged makes the pause and reminder
                        // dialog happen only once per screen.
                        long expireSecond = DateUtils.dateDiff(nowTime, endTime, "yyyy-MM-dd HH:mm:ss", "second");
                        if (expireSecond <= 0 && !isJudged) {
                            isJudged = true;
                            //暂停播放
                            if (examiningPlayer != null) {
                                examiningPlayer.onVideoPause();
                            }
                            showTaskDialog(CertExamSwitchActivity.this);
                        }
                    }

                    // maxPosition keeps the furthest point reached, in milliseconds. After a
                    // playback error the player restarts there rather than at its first seek
                    // position.
                    if (currentPosition > maxPosition) {
                        maxPosition = (int) currentPosition;
                    }
                    // onPlayError sets playError and restarts the player. The first progress event
                    // after that pauses, seeks to maxPosition, starts again and clears the flag,
                    // so exam logs resume.
                    if (playError) {

                        examiningPlayer.onVideoPause();
                        examiningPlayer.setSeekOnStart(maxPosition);
                        examiningPlayer.startPlayLogic();
                        playError = false;
                    }

                    // Each progress event checks only the next unshown question. It opens once the
                    // current second reaches its time spot, as long as three rules hold: the video
                    // is at least 5 seconds in, more than 5 seconds have passed since the last
                    // question, and at least 5 seconds remain. With spot 30, lastShowSecond 0 and
                    // a 300-second video, it opens at second 30. A spot at 297 never opens,
                    // because from then on fewer than 5 seconds remain.
                    if (showPoints != null && nextShowIndex < showPoints.length) {
                        int showPoint = showPoints[nextShowIndex];
                        if (currentSecond >= showPoint && showFlags[nextShowIndex]) {
                            if (currentSecond >= 5 && currentSecond - lastShowSecond > 5 && totolSecond - currentSecond >= 5) {
                                showFlags[nextShowIndex] = false;
                                lastShowSecond = currentSecond;
                                showQuestionView();
                            }
                        }
                    }
                }
            }
        });
        examiningPlayer.setVideoAllCallBack(this);
        startExamining((int) startPosition);
    }

    //试题显示
    private void showQuestionView() {
        // Raises isQuestionShow and pauses the player before building the panel, so the video
        // stops while a question is open. answerMap is rebuilt with a single entry: the current
        // question id mapped to an empty set that the option listeners fill.
        examiningPlayer.hideSwitchDialog();
        llBody.setVisibility(View.VISIBLE);
        isQuestionShow = true;
        updatePlayerStatus();

        llContent.removeAllViews();
        answerMap = new HashMap<>();
        Set<String> answerSet = new HashSet<>();
        answerMap.put(Long.parseLong(questionListBeanList.get(nextShowIndex).getQuestionDto().getId()), answerSet);
        paperGroupId = Long.valueOf(questionListBeanList.get(nextShowIndex).getGroupId());
        String type = questionListBeanList.get(nextShowIndex).getQuestionDto().getType();
        int value = questionListBeanList.get(nextShowIndex).getFinishTime();

        llContent.removeAllViews();
        List<StartExamBean.TaskExamPaperQuestion.TaskExamQuestionDto.QuestionOption> optionList = questionListBeanList.get(nextShowIndex).getQuestionDto().getOptionList();


        // True/false and single-choice questions share a RadioGroup, which unchecks the old button
        // when another is picked. That uncheck reaches the listener with false and removes the old
        // index, so the set holds one option at most. The title gets the option count appended as
        // a suffix, which highlightKeyword greys out.
        if (type.equals("RadioJudge") || type.equals("RadioButton")) {
            final String stem = type.equals("RadioJudge") ? "【判断题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName() : "【单选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            String count1 = "(共" + optionList.size() + "个选项)";
            String title = stem + count1;
            tvQuestionTitle.setText(highlightKeyword(title, count1));
            RadioGroup rg = new RadioGroup(getContext());
            for (final StartExamBean.TaskExamPaperQuestion.TaskExamQuestionDto.QuestionOption optionListBean : optionList) {
                final RadioButton radioButton = new RadioButton(getContext());
                radioButton.setButtonDrawable(R.drawable.selector_radio);
                radioButton.setTextColor(getResources().getColor(R.color.text_color_black));
                radioButton.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                rg.addView(radioButton);

                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {

                            answerSet.add(optionListBean.getIndex());
                        } else {
                            if (answerSet.contains(optionListBean.getIndex())) {
                                answerSet.remove(optionListBean.getIndex());
                            }
                        }
                    }
                });
            }

            llContent.addView(rg);
        } else if (type.equals("CheckBox")) {
            final String stem = "【多选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            String count2 = "(共" + optionList.size() + "个选项)";
            String title = stem + count2;
            tvQuestionTitle.setText(highlightKeyword(title, count2));

            for (final StartExamBean.TaskExamPaperQuestion.TaskExamQuestionDto.QuestionOption optionListBean : optionList) {
                final CheckBox checkBox = new CheckBox(getContext());
                checkBox.setTextColor(getResources().getColor(R.color.text_color_black));
                checkBox.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                checkBox.setButtonDrawable(R.drawable.selector_checkbox);
                llContent.addView(checkBox);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        if (b) {
                            answerSet.add(optionListBean.getIndex());
                        } else {
                            if (answerSet.contains(optionListBean.getIndex())) {
                                answerSet.remove(optionListBean.getIndex());
                            }
                        }
                    }
                });
            }
        }

        // The question's finish time, in seconds, becomes the countdown started here.
        startAnswerTimer(value);
    }

    /**
     * Colours the first match of keyword inside sourceString grey, on a transparent background.
     * When the keyword is absent, the text is returned without spans. Exclusive-exclusive flags
     * keep the spans from growing when text is inserted at either edge.
     */
    private SpannableStringBuilder highlightKeyword(String sourceString, String keyword) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(sourceString);
        if (sourceString.contains(keyword)) {
            int start = sourceString.indexOf(keyword);
            int end = start + keyword.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_gray)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Begins playback five seconds before the requested second, clamped at zero. A request for 3
     * gives 0, and 120 gives 115, which becomes a seek of 115000 milliseconds.
     */
    private void startExamining(int setSecond) {

        int startSecond = setSecond - 5 < 0 ? 0 : setSecond - 5;

        examiningPlayer.setSeekOnStart(startSecond * 1000);
        examiningPlayer.startPlayLogic();
    }


    /**
     * System back never closes the screen directly; it shows the inherited exit confirmation, the
     * same path the player's back button takes.
     */
    @Override
    public void onBackPressed() {
        showExitVerify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        isPause = false;
        updatePlayerStatus();
    }


    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        isPause = true;
        updatePlayerStatus();
    }

    boolean isJudged;

    /**
     * Shown once the exam deadline passes. Continuing resumes the paused video, while exiting
     * finishes the screen.
     */
    private void showTaskDialog(Context context) {
        TaskRemindDialog taskRemindDialog = new TaskRemindDialog(context, 350, new TaskRemindDialog.TaskDialogCallback() {
            @Override
            public void cancelCallback() {
                if (examiningPlayer != null) {
                    examiningPlayer.onVideoResume();
                }
            }

            @Override
            public void sureCallback() {
                finish();
            }
        });
        taskRemindDialog.setContents("结束提醒", "当前任务已结束，您还没有看完视频，本次考核成绩无效。下次考核请尽早参加。", "继续考核", "退出考核");
        taskRemindDialog.show();
    }

    /**
     * The visibility guard makes a second call do nothing, since both the countdown and the
     * confirm button can try to close the same question. The answers go out as a learning log
     * carrying a paper answer list. nextShowIndex only advances here, so the next question can
     * open only after this one is closed.
     */
    private void hideQuestionView(boolean isTimeOut) {
        if (llBody.getVisibility() == View.GONE) {
            return;
        }
        llBody.setVisibility(View.GONE);
        isQuestionShow = false;

        SubmitLog submitLog = new SubmitLog();
        submitLog.setAction("learning");
        submitLog.setChapterRecordId(chapterRecordId);
        submitLog.setExamRecordId(recordId);
        submitLog.setTimeSpot(videoCurrentPosition);
        submitLog.setTimestamp(System.currentTimeMillis());

        List<SubmitLog.PaperAnswer> paperAnswerList = new ArrayList<>();

        // Each chosen set is joined with commas, with the index counter adding a comma after every
        // element but the last. The set {A, C} gives "A,C" or "C,A", since HashSet order is not
        // defined. On timeout an empty answer is still added before the continue, so the server
        // always gets an entry for the question; only the toast differs.
        for (long key : answerMap.keySet()) {
            long questionId = key;
            SubmitLog.PaperAnswer paperAnswer = new SubmitLog.PaperAnswer();
            paperAnswer.setQuestionId(String.valueOf(questionId));
            Set<String> stringSet = answerMap.get(key);
            StringBuffer stringBuffer = new StringBuffer();
            int index = 0;
            for (String setString : stringSet) {
                stringBuffer.append(setString);
                if (index < stringSet.size() - 1) {
                    stringBuffer.append(",");
                }
                index++;
            }
            paperAnswer.setAnswer(stringBuffer.toString());
            paperAnswer.setPaperGroupId(paperGroupId);
            paperAnswer.setExamTime(answerSpendTime);
            paperAnswerList.add(paperAnswer);
            if (isTimeOut) {
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    showToast("答题时间已过");
                    continue;
                }
                showToast("已为您提交答案");
            }
        }
        submitLog.setPaperAnswerList(paperAnswerList);
        postExamLog(submitLog, "learning");
        nextShowIndex++;
        updatePlayerStatus();
    }

    /**
     * Runs a one-second countdown from value that only moves while the screen is resumed, so time
     * away from the app does not use up answer time. Once value falls below 1, the question is
     * submitted as timed out and the timer cancels itself. With a finish time of 20, twenty
     * resumed ticks bring it to 0 and the next tick submits.
     */
    private void startAnswerTimer(int value) {
        answerSpendTime = 0;
        this.value = value;
        //开启倒计时
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        answerTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {

                if (CertExamSwitchActivity.this.value < 1) {
                    hideQuestionView(true);
                    answerTimer.cancel();
                    answerTimer = null;
                }
                if (isResume && tvTime != null) {
                    CertExamSwitchActivity.this.value--;
                    answerSpendTime++;
                    tvTime.setText("倒计时：" + CertExamSwitchActivity.this.value + "秒");
                }
            }

            @Override
            public void onFinish() {
            }
        };
        answerTimer.start();
    }

    private void startFaceTimer() {
        if (getIntent().getIntExtra("faceFlag", 0) != 1) {
            return;
        }
        if (faceTimer != null) {
            faceTimer.cancel();
        }
        FACE_LIMIT = 300;
        faceValue = 0;
        faceTimer = new CountDownTimer(86400000, 1000) {
            @Override
            public void onTick(long l) {
                if (!isQuestionShow) {
                    faceValue++;
                }
                if (faceValue > FACE_LIMIT && !isQuestionShow && !isDialogShow && !isPause) {
                    faceValue = 0;
                }
            }

            @Override
            public void onFinish() {
            }
        };
        faceTimer.start();
    }

    /**
     * Seconds left on the current question's countdown. The answer timer reads and lowers it
     * through the outer instance.
     */
    int value;

    /**
     * 收到重考事件后重新获取试题
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startRetryExam(BusAction data) {
        // The subscription is sticky, so the last posted event of this type is also delivered as
        // soon as the screen registers. Events with any other action are ignored.
        if (data != null && !data.getAction().equals("android.mycs.custom.EERT_RETRY")) {
            return;
        }

        final StartExamRequest request = new StartExamRequest();
        request.setCourseInfoId(courseInfoId);
        request.setChapterInfoId(chapterInfoId);
        request.setCertId(certId);
        // The face record id comes from the static field on CollectionSuccessActivity, not from
        // the faceRecordId extra read in initView.
        request.setFaceRecordId(CollectionSuccessActivity.FACE_RECORD_ID);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).startExam(request), new RxSubscriber<Result>(getContext(), "获取试题...") {
            @Override
            public void onNext(Result result) {
                // Codes 456 and 457 open the offline error dialog, and code 1 carries the new
                // paper. Any code other than 1, 456 and 457 included, also shows the server
                // message as a toast.
                if (result.getCode() == 456 || result.getCode() == 457) {
                    showOutLineErrorDialog();
                }

                if (result.getCode() == 1) {
                    StartExamBean startExamBean = result.getData(StartExamBean.class);

                    recordId = Long.valueOf(startExamBean.getExamRecordId());
                    chapterRecordId = startExamBean.getChapterRecordId();
                    chapterInfoId = startExamBean.getChapterInfoId();
                    questionListBeanList = startExamBean.getQuestionList();
                    certId = startExamBean.getCertId();

                    // Progress state is cleared before initQuestion, so every question with a time
                    // spot of zero or more is flagged again and nextShowIndex lands on the first
                    // one. Playback restarts and the log timer is recreated.
                    startPosition = 0;
                    lastShowSecond = 0;
                    maxPosition = 0;
                    showPoints = null;
                    showFlags = null;

                    initQuestion();
                    examiningPlayer.startPlayLogic();
                    startLogTimer();
                    if (examResultDialog != null && examResultDialog.isShowing()) {
                        examResultDialog.dismiss();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }
        });
    }


    @Override
    protected void postExamLog(SubmitLog submitLog, String action) {
        if (action == "end") {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).submitLog(submitLog), new RxSubscriber<Result>(this, "提交考核数据...") {
                @Override
                public void onFinish(String msg, int code) {
                    if (code == -1) {
                        showUpdateEndExamFailDialog(submitLog, action);
                    }
                }

                @Override
                public void onNext(Result o) {
                    if (o.getCode() == 456 || o.getCode() == 457) {
                        showOutLineErrorDialog();
                    }

                    // Status 1 in the response data means a pass, and any other status shows the
                    // result dialog as a fail. A response code other than 1 shows the server
                    // message instead.
                    SubmitBean submitBean = o.getData(SubmitBean.class);

                    if (action == "end" && o.getCode() == 1) {//最终答题成功
                        if (submitBean.getStatus() == 1) {
                            if (submitBean.getAccuracy() != null) {
                                showExamResultDialog(true, submitBean.getAccuracy().floatValue());
                            } else {
                                showExamResultDialog(true, 0f);
                            }
                        } else {
                            if (submitBean.getAccuracy() != null) {
                                showExamResultDialog(false, submitBean.getAccuracy().floatValue());
                            } else {
                                showExamResultDialog(false, 0f);
                            }
                        }
                    } else {
                        showExamLogServiceError(o.getMessage());
                    }
                }
            });
        } else {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).submitLog(submitLog), new RxSubscriber<Result>(CertExamSwitchActivity.this) {
                @Override
                public void onFinish(String msg, int code) {
                    if (code == -1) {
                        if (submitLog.getPaperAnswerList() != null) {
                            showToast("网络原因，提交答案失败");
                        }
                    }
                }

                @Override
                public void onNext(Result o) {
                    if (o.getCode() == 456 || o.getCode() == 457) {
                        showOutLineErrorDialog();
                    }
                }
            });
        }
    }

    /**
     * Requests a study log id for the same cert, course and chapter. On success the screen
     * switches to study mode, restarts playback and closes any open result dialog. From then on
     * the log timer's study branch and postExamStudyLog handle reporting.
     */
    @Override
    protected void postExamStudyLogPre() {

        ReviseRequest request = new ReviseRequest();
        request.setCertId(certId);
        request.setCourseInfoId(courseInfoId);
        request.setChapterInfoId(chapterInfoId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).revise(request), new RxSubscriber<Result>(this, "获取日志id...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    StudyLogPreData preData = result.getData(StudyLogPreData.class);

                    isExam = false;
                    examiningPlayer.setExam(false);
                    examiningPlayer.startPlayLogic();
                    studyLogId = preData.getStudyRecordId();
                    if (examResultDialog != null && examResultDialog.isShowing()) {
                        examResultDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Retrying goes back through face collection for the current record, passing true as the
     * isReExam flag.
     */
    @Override
    protected void retryExam() {
        certExamineDetail(certId, "" + recordId, true);
    }

    /**
     * In study mode a final interim report with isEnd 0 goes out first. Then the player, both
     * timers, the network receiver, the orientation listener and the EventBus registration are
     * released, and recordId is reset to 0.
     */
    @Override
    protected void OnDestroy() {
        if (!isExam) {
            postExamStudyLog(0);
        }
        if (examiningPlayer != null) {
            GSYVideoManager.releaseAllVideos();
            examiningPlayer = null;
        }
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
        if (logTimer != null) {
            logTimer.cancel();
            logTimer = null;
        }
        if (networkStatusReceiver != null) {
            unregisterReceiver(networkStatusReceiver);
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        recordId = 0L;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Playback runs only when five conditions all hold: the screen is resumed, not paused, no
     * question panel or dialog is showing, and the network is connected. If any one fails, the
     * video pauses. Lifecycle callbacks, the question panel and the network receiver call this
     * after changing a flag.
     */
    @Override
    protected void updatePlayerStatus() {
        if (examiningPlayer != null) {
            if (isResume && !isPause && !isQuestionShow && !isDialogShow && isNetConnect) {
                examiningPlayer.onVideoResume(false);
            } else {
                examiningPlayer.onVideoPause();
            }
        }
    }

    /**
     * In exam mode, completion ends the exam by cancelling the timers and posting an "end" log,
     * unless a playback error is being recovered. In study mode it sends the final study report
     * with isEnd 1.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Logger.d("-----onAutoComplete-----");

        if (isExam) {
            if (playError) {
                return;
            }
            if (logTimer != null) {
                logTimer.cancel();
            }
            if (faceTimer != null) {
                faceTimer.cancel();
            }
            SubmitLog submitLog = new SubmitLog();
            submitLog.setAction("end");
            submitLog.setChapterRecordId(chapterRecordId);
            submitLog.setExamRecordId(recordId);
            submitLog.setTimeSpot(videoCurrentPosition);
            submitLog.setTimestamp(System.currentTimeMillis());
            postExamLog(submitLog, "end");
        } else {
            postExamStudyLog(1);
        }
    }

    //开始播放
    @Override
    public void videoPlaying() {
        if (faceTimer != null) {
            faceTimer.cancel();
        }
    }

    @Override
    public void videoPause() {

    }

    /**
     * After an error the player restarts at once, and playError stays set until the progress
     * listener seeks back to maxPosition. Until then, exam logs stop and exam-mode completion is
     * ignored.
     */
    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        System.out.println("-----onPlayError-----");
        playError = true;
        if (examiningPlayer != null) {
            examiningPlayer.startPlayLogic();
        }
    }

    /**
     * Handles each connectivity broadcast. An available active network sets isNetConnect;
     * otherwise the flag is cleared and the network error dialog shown. The player state is
     * updated either way.
     */
    class NetworkStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                isNetConnect = true;
            } else {
                isNetConnect = false;
                showNetErrorDialog();
            }
            updatePlayerStatus();
        }
    }

    /**
     * Fetches the face-collection signature for a record and opens FaceCollectActivity with it,
     * the task id and record type 7. A code other than 1 shows the server message as a toast.
     */
    public void certExamineDetail(String examId, String taskId) {
        ExamFaceInfo examFaceInfo = new ExamFaceInfo();
        examFaceInfo.setCertId(examId);
        examFaceInfo.setExamRecordId(taskId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).examFaceInfo(examFaceInfo), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    ExamFaces examFaces = result.getData(ExamFaces.class);
                    if (examFaces != null) {
                        String signature = examFaces.getSignature();
                        Intent intent = new Intent(CertExamSwitchActivity.this, FaceCollectActivity.class);
                        intent.putExtra("isCode", false);
                        intent.putExtra("signature", signature);
                        intent.putExtra("recordType", 7);
                        intent.putExtra("taskId", taskId);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(CertExamSwitchActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Sends the same request as the two-argument form and also passes isRetry as the isReExam
     * extra; retryExam calls it with true.
     */
    public void certExamineDetail(String examId, String taskId, boolean isRetry) {
        ExamFaceInfo examFaceInfo = new ExamFaceInfo();
        examFaceInfo.setCertId(examId);
        examFaceInfo.setExamRecordId(taskId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).examFaceInfo(examFaceInfo), new RxSubscriber<Result>(this, "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    ExamFaces examFaces = result.getData(ExamFaces.class);
                    if (examFaces != null) {
                        String signature = examFaces.getSignature();
                        Intent intent = new Intent(CertExamSwitchActivity.this, FaceCollectActivity.class);
                        intent.putExtra("isCode", false);
                        intent.putExtra("signature", signature);
                        intent.putExtra("recordType", 7);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("isReExam", isRetry);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(CertExamSwitchActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
}
