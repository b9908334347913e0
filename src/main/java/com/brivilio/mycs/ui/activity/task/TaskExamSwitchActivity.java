/*
 * Plays a task video in exam or study mode, popping timed questions during an exam and posting
 * answers and progress logs to the server. initView reads the intent extras and sorts the
 * questions by time spot; initQuestion turns them into show points, initConfig starts the player,
 * and startLogTimer starts the once-a-second logger. The player's progress listener compares the
 * current second with showPoints[nextShowIndex] to open a question, and hideQuestionView posts the
 * answer and moves to the next index. The flags isResume, isPause, isQuestionShow, isDialogShow
 * and isNetConnect gate both the timers and updatePlayerStatus, which pauses or resumes playback.
 * Exam mode posts logs through submitLogEc; study mode posts watch time through postExamStudyLog
 * under studyLogId, and the faceFlag extra enables face collection.
 */
package com.brivilio.mycs.ui.activity.task;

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

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExamQuestionData;
import com.brivilio.mycs.entity.ExamResultData;
import com.brivilio.mycs.entity.ExamSignatureData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.entity.body.ExamLogBody;
import com.brivilio.mycs.entity.body.ExamResultBody;
import com.brivilio.mycs.entity.body.ExamSignature;
import com.brivilio.mycs.entity.body.ExamStudyLogBody;
import com.brivilio.mycs.entity.body.ExamStudyLogPreBody;
import com.brivilio.mycs.entity.body.StartExam;
import com.brivilio.mycs.ui.activity.BaseExamActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.utils.DateUtils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ResultLoadingDialog;
import com.brivilio.mycs.widget.dialog.TaskRemindDialog;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.google.gson.Gson;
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

public class TaskExamSwitchActivity extends BaseExamActivity implements ExamSwitchVideoPlayer.VideoStatusListener {

    /**
     * Seconds the answer timer has counted while the current question is open. It is reset to 0 by
     * startAnswerTimer and sent as examTime with each answer.
     */
    int answerSpendTime;
    IntentFilter intentFilter;
    /**
     * Exam end time, compared in "yyyy-MM-dd HH:mm:ss" form by the progress listener. While it is
     * empty, the end-of-exam check is skipped.
     */
    String endTime;
    @BindView(R.id.gsy_activity_examining_player)
    ExamSwitchVideoPlayer examiningPlayer;
    @BindView(R.id.ll_vs_examining_question_body)
    LinearLayout llBody;
    @BindView(R.id.ll_vs_examining_question_content)
    LinearLayout llContent;
    @BindView(R.id.tv_vs_examining_question_sure)
    TextView tvSure;
    @BindView(R.id.tv_activity_examining_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_vs_examining_question_time)
    TextView tvTime;
    @BindView(R.id.sv_activity_examining_question_content)
    ScrollView svQuestionContent;
    OrientationUtils orientationUtils;
    /**
     * Set once the end time has passed, so the end dialog opens at most once. Nothing in this
     * class clears it.
     */
    boolean isJudged;
    /**
     * Created and registered in initView and unregistered in OnDestroy; it stays null when
     * initView finishes early.
     */
    NetworkStatusReceiver networkStatusReceiver;
    /**
     * value holds the seconds left on the answer countdown. logCounter counts log-timer ticks that
     * pass the exam checks; every fifth one posts a learning log.
     */
    int value, logCounter = 0;
    /**
     * One-second ticker that startFaceTimer starts when the video pauses and videoPlaying cancels
     * when playback resumes.
     */
    CountDownTimer faceTimer;
    /**
     * Seconds counted by faceTimer while no question is shown. Once it exceeds FACE_LIMIT, face
     * collection is started.
     */
    private int faceValue;
    /**
     * Static, so every instance shares it. startFaceTimer sets it to 300 before its timer first
     * reads it, replacing the initial 30.
     */
    public static int FACE_LIMIT = 30;

    /**
     * Closes the question panel and posts a learning log that carries the answers from answerMap,
     * then advances nextShowIndex and lets playback resume. The GONE check turns a second call for
     * the same question into a no-op. For example, if the sure button has already closed the panel
     * and the countdown then expires, nothing is posted again.
     */
    private void hideQuestionView(boolean isTimeout) {
        if (llBody.getVisibility() == View.GONE) {
            return;
        }
        llBody.setVisibility(View.GONE);
        isQuestionShow = false;
        ExamLogBody examLogBody = new ExamLogBody();
        examLogBody.setAction("learning");
        examLogBody.setChapterExamineId(chapterExamineId);
        examLogBody.setExamRecordId(recordId);
        examLogBody.setTaskId(Long.valueOf(taskId));
        examLogBody.setTimeSpot(videoCurrentPosition);
        examLogBody.setTimestamp(System.currentTimeMillis());
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
            examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        List<ExamLogBody.PaperInfoBean> paperInfo = new ArrayList<>();
        // showQuestionView rebuilds answerMap with a single question id each time, so this loop
        // normally builds one PaperInfoBean.
        for (Long l : answerMap.keySet()) {
            long key = l;
            ExamLogBody.PaperInfoBean paperInfoBean = new ExamLogBody.PaperInfoBean();
            paperInfoBean.setQuestionId(String.valueOf(key));
            Set<String> index = answerMap.get(key);
            // Joins the chosen option indexes with commas, in HashSet iteration order rather than
            // click order. For example, {"A","C"} becomes "A,C", and an empty set gives "".
            StringBuffer sb = new StringBuffer();
            int i = 0;
            for (String s : index) {
                sb.append(s);
                if (i < index.size() - 1) {
                    sb.append(",");
                }
                i++;
            }
            paperInfoBean.setAnswer(sb.toString());
            paperInfoBean.setExamTime(answerSpendTime);
            paperInfoBean.setPaperGroupId(paperGroupId);
            paperInfo.add(paperInfoBean);

            // The bean has already been added above, so a timed-out question with no choice is
            // still sent with an empty answer. Only the toast differs.
            if (isTimeout) {
                if (TextUtils.isEmpty(sb.toString())) {
                    showToast("答题时间已过");
                    continue;
                }
                showToast("已为您提交答案");
            }
        }
        examLogBody.setPaperInfo(paperInfo);
        postExamLog(examLogBody, "learning");
        // Questions are sorted by time spot, so the next index is the next question due in the
        // video.
        nextShowIndex++;
        // isQuestionShow is now false, so playback resumes if the other flags allow it.
        updatePlayerStatus();
    }

    /**
     * 设置关键词高亮
     */
    private SpannableStringBuilder highlightKeyword(String content, String subSpan) {
        // Returns content as a spannable in which the first occurrence of subSpan is gray on a
        // transparent background. If subSpan is absent, the plain text is returned. For example,
        // content "Question(4)" with subSpan "(4)" gives start 8 and end 11.
        SpannableStringBuilder s;
        s = new SpannableStringBuilder();
        s.append(content);
        if (!content.contains(subSpan)) {
            return s;
        }
        int start = content.indexOf(subSpan);
        int end = start + subSpan.length();
        ForegroundColorSpan strSpan = new ForegroundColorSpan(getResources().getColor(R.color.font_color_gray));
        BackgroundColorSpan bgSpan = new BackgroundColorSpan(getResources().getColor(R.color.transparent));
        s.setSpan(strSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(bgSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Sets up the player from examVideoUrlData: the definition list, the title, the thumbnail, the
     * back button and the progress listener, then starts playback near startPosition. In exam mode
     * initQuestion must have run first, because the listener reads showPoints and showFlags.
     */
    private void initConfig() {
        List<SwitchVideoModel> list = new ArrayList<>();
        for (ExamVideoUrlData.PlayInfoListBean playInfoListBean : examVideoUrlData.getPlayInfoList()) {
            list.add(new SwitchVideoModel(playInfoListBean.getDefinition(), playInfoListBean.getPlayURL()));
        }
        String videoName;
        if (examVideoUrlData.getTitle() == null) {
            videoName = "---";
        } else {
            videoName = examVideoUrlData.getTitle();
        }
        // A non-empty chapterName replaces the video title; a null title falls back to "---".
        if (!TextUtils.isEmpty(chapterName)) {
            videoName = chapterName;
        }
        //切换视频清晰度
        examiningPlayer.setUp(list, true, videoName);
        examiningPlayer.setVideoStatusListener(this);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without an image URL the thumbnail uses the default drawable; otherwise Glide loads the
        // URL.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            GlideUtil.loadDefault(imageUrl, imageView);
        }
        examiningPlayer.setThumbImageView(imageView);
        //初始化orientationUtils
        orientationUtils = new OrientationUtils(this, examiningPlayer);
        //设置旋转
        orientationUtils.resolveByClick();
        examiningPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        examiningPlayer.getBackButton().setVisibility(View.VISIBLE);
        // The player's back button goes through onBackPressed, which asks for confirmation before
        // leaving.
        examiningPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        examiningPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // The player reports milliseconds, converted here to whole seconds.
                // videoCurrentPosition is stored one second ahead: 12,400 ms gives position 12 and
                // videoCurrentPosition 13, and every log uses that value.
                int position = (int) (currentPosition / 1000);
                int dur = (int) (duration / 1000);
                videoCurrentPosition = position + 1;
                // In study mode only the position is tracked; the end-time, error-recovery and
                // question checks below apply only to an exam.
                if (!isExam) return;
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Fires when endTime is set and the difference in seconds from now to endTime is
                // zero or below. The video is paused, and the dialog decides whether to resume or
                // close.
                if (!TextUtils.isEmpty(endTime) && DateUtils.dateDiff(sdf.format(date), endTime, "yyyy-MM-dd HH:mm:ss", "second") <= 0 && !isJudged) {
                    isJudged = true;
                    if (examiningPlayer != null) {
                        examiningPlayer.onVideoPause();
                    }
                    showTaskDialog(TaskExamSwitchActivity.this);//提示考核已结束
                }

                // Furthest point reached, in milliseconds. It is used as the restart point after a
                // play error.
                if (currentPosition > maxPosition) {
                    maxPosition = (int) currentPosition;
                }
                // playError is set by onPlayError. The first progress report after it restarts
                // playback from maxPosition and clears the flag.
                if (playError) {
                    examiningPlayer.onVideoPause();
                    examiningPlayer.setSeekOnStart(maxPosition);
                    examiningPlayer.startPlayLogic();
                    playError = false;
                }

                // Example: the due spot is 60, lastShowSecond is 40 and the duration is 300. At
                // position 60 the checks pass (60≥5, 60−40=20>5, 300−60=240≥5), so the flag is
                // cleared, 60 is stored and the question opens. A spot at 2 waits until second 5.
                // A spot within the last 5 seconds never opens, because dur−position<5 at every
                // position past it.
                if (showPoints != null && nextShowIndex < showPoints.length) {
                    if (position >= showPoints[nextShowIndex] && showFlags[nextShowIndex]) {
                        if (position >= 5 && (position - lastShowSecond) > 5 && (dur - position >= 5)) { //与开头、上一题及结尾都至少相隔5秒才弹题
                            showFlags[nextShowIndex] = false;
                            lastShowSecond = position;
                            showQuestionView();
                        }
                    }
                }
            }
        });
        // Routes completion and error callbacks (onAutoComplete, onPlayError) to this activity.
        examiningPlayer.setVideoAllCallBack(this);
        startExamining((int) startPosition);
    }

    /**
     * Fills showPoints with each question's time spot and flags only those at or after
     * startPosition, so a resumed exam does not repeat earlier questions. It relies on
     * questionListBeanList being in time-spot order. Example: spots [30, 90, 150] with
     * startPosition 100 give flags [false, false, true] and nextShowIndex 2.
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
        // nextShowIndex becomes the first flagged question. If none is flagged, it keeps its
        // previous value, and the false flags stop anything from opening.
        for (int i = 0; i < showFlags.length; i++) {
            if (showFlags[i]) {
                nextShowIndex = i;
                break;
            }
        }
    }

    /**
     * Sends the watched seconds counted since the last send, plus the current video second. isEnd
     * is 1 only from onAutoComplete; periodic and teardown sends use 0. While studyLogId is still
     * 0 nothing is sent, and studyCount keeps growing.
     */
    private void postExamStudyLog(int isEnd) {
        ExamStudyLogBody examStudyLogBody = new ExamStudyLogBody();
        examStudyLogBody.setIsEnd(isEnd);
        examStudyLogBody.setStudyTime(studyCount);
        examStudyLogBody.setTimeSpot(videoCurrentPosition);
        if (studyLogId == 0) {
            return;
        }
        examStudyLogBody.setLogId(studyLogId);
        // Cleared before the request completes, so the next batch starts from zero whatever the
        // request's outcome.
        studyCount = 0;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postExamStudyLog(examStudyLogBody),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Opens the question at nextShowIndex. Setting isQuestionShow and calling updatePlayerStatus
     * pauses playback, then the option views are built and the countdown starts from the
     * question's finishTime.
     */
    private void showQuestionView() {
        // Closes the player's definition-switch dialog before the question panel appears.
        examiningPlayer.hideSwitchDialog();
        llBody.setVisibility(View.VISIBLE);
        isQuestionShow = true;
        updatePlayerStatus();
        llContent.removeAllViews();
        // A fresh map per question, keyed by question id. answerSet is the same object the option
        // listeners fill, and the sure button and hideQuestionView read it through this map.
        answerMap = new HashMap<>();
        Set<String> answerSet = new HashSet<>();
        answerMap.put(questionListBeanList.get(nextShowIndex).getQuestionDto().getId(), answerSet);
        paperGroupId = Long.valueOf(questionListBeanList.get(nextShowIndex).getGroupId());

        List<ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean> optionList;

        //答题类型
        String type = questionListBeanList.get(nextShowIndex).getQuestionDto().getType();
        //答题时长
        int finishTime = questionListBeanList.get(nextShowIndex).getFinishTime();
        llContent.removeAllViews();
        optionList = questionListBeanList.get(nextShowIndex).getQuestionDto().getOptionList();
        // Judge and single-choice questions share a RadioGroup, so checking one button unchecks
        // the other. That button's listener then removes its index, leaving at most one entry in
        // answerSet.
        if (type.equals("RadioJudge") || type.equals("RadioButton")) {
            String questionName;
            if (type.equals("RadioJudge")) {
                questionName = "【判断题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            } else {
                questionName = "【单选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            }
            // The option count is appended and then grayed by highlightKeyword; for example, four
            // options add the count suffix for 4.
            String childStr = "(共" + optionList.size() + "个选项)";
            String content = questionName + childStr;
            tvQuestionTitle.setText(highlightKeyword(content, childStr));
            RadioGroup rg = new RadioGroup(getContext());
            for (ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                RadioButton rb = new RadioButton(getContext());
                rb.setButtonDrawable(R.drawable.selector_radio);
                rb.setTextColor(getResources().getColor(R.color.text_color_black));
                rb.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            answerSet.add(optionListBean.getIndex());
                        } else {
                            if (answerSet.contains(optionListBean.getIndex())) {
                                answerSet.remove(optionListBean.getIndex());
                            }
                        }
                    }
                });
                rg.addView(rb);
            }
            llContent.addView(rg);
        } else if (type.equals("CheckBox")) {
            String questionName = "【多选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            String childStr = "(共" + optionList.size() + "个选项)";
            String content = questionName + childStr;
            tvQuestionTitle.setText(highlightKeyword(content, childStr));
            for (ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                CheckBox checkbox = new CheckBox(getContext());
                checkbox.setTextColor(getResources().getColor(R.color.text_color_black));
                checkbox.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                checkbox.setButtonDrawable(R.drawable.selector_checkbox);
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            answerSet.add(optionListBean.getIndex());
                        } else {
                            if (answerSet.contains(optionListBean.getIndex())) {
                                answerSet.remove(optionListBean.getIndex());
                            }
                        }
                    }
                });
                llContent.addView(checkbox);
            }
        }
        // The timer starts after the options are built; when it runs out, hideQuestionView(true)
        // submits whatever is in answerSet.
        startAnswerTimer(finishTime);
    }

    /**
     * Shown once the exam end time passes, with the video already paused. cancelCallback resumes
     * the video and sureCallback closes the activity.
     */
    private void showTaskDialog(Context context) {
        TaskRemindDialog dialog = new TaskRemindDialog(context, 350, new TaskRemindDialog.TaskDialogCallback() {
            @SuppressLint("SuspiciousIndentation")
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
        dialog.setContents("结束提醒", "当前任务已结束，您还没有看完视频，本次考核成绩无效。下次考核请尽早参加。", "继续考核", "退出考核");
        dialog.show();
    }

    /**
     * A CountDownTimer with Integer.MAX_VALUE ms acts as an endless one-second ticker; the real
     * limit is this.value. value only decreases while isResume is true, so time in the background
     * does not count. Example: finishTime 3 shows 2, 1 and 0 on successive ticks, and the next
     * tick sees a value below 1 and submits.
     */
    private void startAnswerTimer(int value) {
        answerSpendTime = 0;
        this.value = value;
        // Cancels the previous countdown so only one counts down at a time.
        if (this.answerTimer != null) {
            this.answerTimer.cancel();
        }
        this.answerTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                if (TaskExamSwitchActivity.this.value < 1) {//时间到了提交答案
                    hideQuestionView(true);
                    TaskExamSwitchActivity.this.answerTimer.cancel();
                    TaskExamSwitchActivity.this.answerTimer = null;
                }
                if (isResume) {
                    if (tvTime != null) {
                        TaskExamSwitchActivity.this.value--;
                        answerSpendTime++;
                        tvTime.setText("倒计时：" + TaskExamSwitchActivity.this.value + "秒");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        this.answerTimer.start();
    }

    /**
     * startPosition is in seconds and playback begins 5 seconds earlier, clamped at 0. For
     * example, 120 seeks to 115,000 ms, and 3 seeks to 0.
     */
    private void startExamining(int startPosition) {
        startPosition = startPosition - 5; //默认提前五秒钟开始播放
        if (startPosition < 0) {
            startPosition = 0;
        }
        examiningPlayer.setSeekOnStart(startPosition * 1000L);
        examiningPlayer.startPlayLogic();
    }

    /**
     * 获取签名后跳转人脸采集
     */
    private void startFaceCollect(boolean isReExam) {
        // Requests a signature for the task owner; on code 1, opens FaceCollectActivity with
        // recordType 2, marked as during an exam. isReExam tells that screen whether this is a
        // retry. Without user info, no request is made.
        ExamSignature examSignature = new ExamSignature();
        examSignature.setTaskId(taskId);
        if (BaseApplication.userInfo == null || BaseApplication.userInfo.getLoginData().getUserId() == null)
            return;
        examSignature.setTaskOwnerId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamSignature(examSignature),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ExamSignatureData signatureData = result.getData(ExamSignatureData.class);
                            signatureData.getSignature();
                            Intent intent = new Intent(TaskExamSwitchActivity.this, FaceCollectActivity.class);
                            intent.putExtra("recordType", 2);
                            intent.putExtra("signature", signatureData.getSignature());
                            intent.putExtra("isCode", false);
                            intent.putExtra("isExaming", true);
                            intent.putExtra("isReExam", isReExam);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * Runs only when the faceFlag extra is 1. It is started from videoPause and retryExam. The
     * counter grows each second while no question is shown. Once it passes FACE_LIMIT with no
     * question, dialog or activity pause, it resets and launches face collection.
     */
    private void startFaceTimer() {
        if (getIntent().getIntExtra("faceFlag", 0) != 1)
            return;
        if (this.faceTimer != null) {
            this.faceTimer.cancel();
        }
        // Each start sets the limit to 300 and the counter to 0, so face collection needs more
        // than 300 counted seconds, that is, 301.
        FACE_LIMIT = 300;
        faceValue = 0;
        // Runs for up to one day at one-second ticks. videoPlaying or OnDestroy cancels it.
        this.faceTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (!isQuestionShow) {
                    faceValue++;
                }
                if (faceValue > FACE_LIMIT) {
                    if (!isQuestionShow && !isDialogShow && !isPause) {
                        faceValue = 0;
                        startFaceCollect(false);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        this.faceTimer.start();
    }

    /**
     * Replaces any running log timer with a one-second ticker whose work depends on the mode. In
     * an exam it posts a learning log on every fifth tick that passes the checks, and skips all
     * ticks while offline. In study mode it counts watched seconds and posts a study log at each
     * multiple of 30.
     */
    private void startLogTimer() {
        if (logTimer != null) {
            logTimer.cancel();
        }
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isExam) {//考核中
                    if (!isNetConnect)
                        return;
                    if (isResume && !isQuestionShow && !isDialogShow && !playError) {
                        logCounter++;
                        if (logCounter % 5 == 0) {
                            ExamLogBody examLogBody = new ExamLogBody();
                            examLogBody.setAction("learning");
                            examLogBody.setChapterExamineId(chapterExamineId);
                            examLogBody.setExamRecordId(recordId);
                            examLogBody.setTaskId(Long.valueOf(taskId));
                            // While playback is still in the 5-second lead-in before a resumed
                            // startPosition, startPosition is reported instead. For example,
                            // startPosition 120 with the video at 116 logs 120.
                            if (startPosition != 0 && startPosition > videoCurrentPosition) {
                                examLogBody.setTimeSpot((int) startPosition);
                            } else {
                                examLogBody.setTimeSpot(videoCurrentPosition);
                            }

                            examLogBody.setTimestamp(System.currentTimeMillis());
                            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                                examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
                            }
                            postExamLog(examLogBody, "learning");
                        }
                    }
                } else {//观看中
                    if (isResume && !isPause && !isQuestionShow && !isDialogShow) {
                        studyCount++;
                        if (studyCount % 30 == 0) {//每30秒提交一次观看日志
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

    /**
     * Teardown: in study mode it first flushes the unsent watch time, then releases the player,
     * stops all three timers, and unregisters the receiver and EventBus. Finally recordId is reset
     * to 0.
     */
    @Override
    protected void OnDestroy() {
        if (!isExam) {
            postExamStudyLog(0);
        }
        if (examiningPlayer != null) {
            // Releases GSY's players, then nulls the field so later calls to updatePlayerStatus
            // skip the player.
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
        if (faceTimer != null) {
            faceTimer.cancel();
            faceTimer = null;
        }
        // The receiver is null when initView finished because of missing extras, so nothing is
        // unregistered then.
        if (networkStatusReceiver != null) {
            unregisterReceiver(networkStatusReceiver);
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        recordId = 0L;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        System.out.println("TaskExamSwitchActivity->initView");
        if (this.getIntent().hasExtra("isExam") && this.getIntent().hasExtra("taskId") && this.getIntent().hasExtra("startPosition") &&
                this.getIntent().hasExtra("chapterInfoId") && this.getIntent().hasExtra("courseInfoId") &&
                this.getIntent().hasExtra("videoInfo") && this.getIntent().hasExtra("examQuestionInfo")) {
            // A click listener makes the panel clickable, so taps on its area are consumed by it.
            llBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            lastShowSecond = 0;
            isExam = getIntent().getBooleanExtra("isExam", false);
            examiningPlayer.setExam(isExam);
            taskId = getIntent().getStringExtra("taskId");
            startPosition = getIntent().getLongExtra("startPosition", 0L);
            chapterInfoId = getIntent().getStringExtra("chapterInfoId");
            courseInfoId = getIntent().getStringExtra("courseInfoId");
            chapterName = getIntent().getStringExtra("chapterName");
            examVideoUrlData = (ExamVideoUrlData) getIntent().getSerializableExtra("videoInfo");
            examQuestionData = (ExamQuestionData) getIntent().getSerializableExtra("examQuestionInfo");
            endTime = getIntent().getStringExtra("");
            // Sorts questions by ascending time spot, for example [90, 30, 150] into [30, 90,
            // 150]. initQuestion and the nextShowIndex++ stepping depend on this order.
            if (examQuestionData != null && examQuestionData.getQuestionList() != null)
                Collections.sort(examQuestionData.getQuestionList(), new Comparator<ExamQuestionData.QuestionListBean>() {
                    @Override
                    public int compare(ExamQuestionData.QuestionListBean t1, ExamQuestionData.QuestionListBean t2) {
                        if (t1.getTimeSpot() > t2.getTimeSpot()) {
                            return 1;
                        }
                        if (t1.getTimeSpot() < t2.getTimeSpot()) {
                            return -1;
                        }
                        return 0;
                    }
                });
            imageUrl = getIntent().getStringExtra("imageURL");
            // An exam needs the record id, examine id and question show points. Study mode only
            // needs the study log id, and a 0 id means study logs are not sent.
            if (isExam) {
                recordId = Long.valueOf(examQuestionData.getExamRecordId());
                chapterExamineId = String.valueOf(examQuestionData.getChapterExamineId());
                questionListBeanList = examQuestionData.getQuestionList();
                initQuestion();
            } else { //学习信息获取
                studyLogId = getIntent().getLongExtra("studyLogId", 0L);
            }
            // An empty duration is stored as "0".
            if (TextUtils.isEmpty(examVideoUrlData.getDuration())) {
                videoDuration = "0";
            } else {
                videoDuration = examVideoUrlData.getDuration();
            }
            // Submits only when every entry in answerMap has at least one chosen index; otherwise
            // it shows the no-answer toast. A successful submit passes isTimeout false, so no
            // timeout toast appears.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerMap == null || answerMap.size() < 1) {
                        showToast("您还没有选择答案");
                    } else {
                        for (long key : answerMap.keySet()) {
                            Set<String> index = answerMap.get(key);
                            if (index.size() < 1) {
                                showToast("您还没有选择答案");
                                return;
                            }
                        }
                        hideQuestionView(false);
                    }
                }
            });
            initConfig();
            startLogTimer();
            maxPosition = 0;
            playError = false;
            // Listens for connectivity changes so NetworkStatusReceiver can update isNetConnect.
            intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkStatusReceiver = new NetworkStatusReceiver();
            registerReceiver(networkStatusReceiver, intentFilter);
            // startRetryExam is a sticky subscriber, so a retry event posted earlier is delivered
            // when registration happens.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_switch;
    }


    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Logger.d("-----onAutoComplete-----");
        if (isExam) {//考核
            if(playError)
                return;

            if (logTimer != null) {
                logTimer.cancel();
            }
            if (faceTimer != null) {
                faceTimer.cancel();
            }

            ExamLogBody examLogBody = new ExamLogBody();
            examLogBody.setAction("end");
            examLogBody.setChapterExamineId(chapterExamineId);
            examLogBody.setExamRecordId(recordId);
            examLogBody.setTaskId(Long.valueOf(taskId));
            examLogBody.setTimeSpot(videoCurrentPosition);
            examLogBody.setTimestamp(System.currentTimeMillis());
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
            }
            postExamLog(examLogBody, "end");
        } else {//学习模式
            postExamStudyLog(1);
        }
    }


    @Override
    public void onBackPressed() {
        showExitVerify();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        isPause = true;
        updatePlayerStatus();
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        System.out.println("-----onPlayError-----");
        playError = true;
        if (examiningPlayer != null) {//播放错误重新播放
            examiningPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        isPause = false;
        updatePlayerStatus();
    }

    @Override
    protected void postExamLog(ExamLogBody examLogBody, String logType) {
        try {
            videoDuration = examVideoUrlData.getDuration();
            examLogBody.setDuration((int) Long.valueOf(videoDuration).longValue());
        } catch (Exception e) {
        }
        examLogBody.setData(AppUtils.encodeStr(new Gson().toJson(examLogBody)));
        if (logType == "end") {
            // The end log uses a subscriber with a progress message. A network failure (code -1)
            // offers the retry dialog with the same body. Code 1 opens the score dialog, and any
            // other code shows the server message.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitLogEc(examLogBody),
                    new RxSubscriber<Result>(this, "提交考核数据...") {
                        @Override
                        public void onFinish(String message, int code) {
                            if (code == -1) {
                                showUpdateEndExamFailDialog(examLogBody, logType);
                            }
                        }

                        @Override
                        public void onNext(Result result) {
                            if (result.getCode() == 456 || result.getCode() == 457) {
                                showOutLineErrorDialog();
                            }
                            if (logType == "end" && result.getCode() == 1) {//观看结束，弹出结算对话框
                                ExamResultBody body = new ExamResultBody();
                                body.setChapterExamineId(chapterExamineId);
                                body.setExamRecordId(String.valueOf(examQuestionData.getExamRecordId()));
                                body.setTaskId(taskId);
                                // The dialog requests the result with this body. success shows the
                                // pass state and accuracy, while cancel and outTime close the
                                // activity.
                                resultLoadingDialog = new ResultLoadingDialog.Builder(TaskExamSwitchActivity.this.getContext(), new ResultLoadingDialog.ResultLoadingDialogCallback<ExamResultData>() {
                                    @Override
                                    public void cancel() {
                                        resultLoadingDialog.dismiss();
                                        finish();//返回上一页
                                    }

                                    @Override
                                    public void success(ExamResultData examResultData) {
                                        showExamResultDialog(examResultData.isPass(), examResultData.getAccuracy());
                                        resultLoadingDialog.dismiss();
                                    }

                                    @Override
                                    public void outTime() {
                                        if (null != TaskExamSwitchActivity.this && null != resultLoadingDialog && resultLoadingDialog.isShowing()) {
                                            resultLoadingDialog.dismiss();
                                        }
                                        finish();//返回
                                    }
                                }).setShowMessage(true).setMessage("计算成绩中，请稍等").create(body);
                                resultLoadingDialog.show();
                            } else {
                                showExamLogServiceError(result.getMessage());
                            }
                        }
                    });
        } else {
            // Periodic logs carry no paperInfo, so their failures stay silent. Only an answer log
            // from hideQuestionView shows the network-failure toast.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitLogEc(examLogBody),
                    new RxSubscriber<Result>(this) {
                        @Override
                        public void onFinish(String message, int code) {
                            if (code == -1 && examLogBody.getPaperInfo() != null) {
                                showToast("网络原因，提交答案失败");
                            }
                        }

                        @Override
                        public void onNext(Result result) {
                            if (result.getCode() == 456 || result.getCode() == 457) {
                                showOutLineErrorDialog();
                            }
                        }
                    });
        }
    }


    @Override
    protected void postExamStudyLogPre() {
        ExamStudyLogPreBody examStudyLogPreBody = new ExamStudyLogPreBody();
        examStudyLogPreBody.setChapterInfoId(Long.valueOf(chapterInfoId));
        examStudyLogPreBody.setCourseInfoId(Long.valueOf(courseInfoId));
        if (BaseApplication.userStaff == null)
            return;
        examStudyLogPreBody.setDeptId(Long.valueOf(BaseApplication.userStaff.getDeptId()));
        examStudyLogPreBody.setOrgId(Long.valueOf(BaseApplication.userStaff.getOrgId()));
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            examStudyLogPreBody.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
            examStudyLogPreBody.setTaskId(Long.valueOf(taskId));
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postExamStudyLogPre(examStudyLogPreBody),
                    new RxSubscriber<Result>(this, "获取日志id...") {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() == 1) {
                                StudyLogPreData studyLogPreData = result.getData(StudyLogPreData.class);
                                // With isExam false, the log timer counts watch time instead of
                                // posting exam logs, and the progress listener skips the question
                                // checks.
                                isExam = false;
                                examiningPlayer.setExam(isExam);
                                examiningPlayer.startPlayLogic();
                                studyLogId = studyLogPreData.getStudyRecordId();
                                if (examResultDialog != null && examResultDialog.isShowing()) {
                                    examResultDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFinish(String message, int code) {
                            if (code == -1) {
                                showToast(message);
                            }
                        }
                    });


        }
    }

    @Override
    protected void retryExam() {
        if (getIntent().getIntExtra("faceFlag", 0) == 1) {
            startFaceCollect(true);
            startFaceTimer();
        } else {
            BusAction busAction = new BusAction();
            busAction.setAction("android.mycs.custom.EXAMING_RETRY");
            startRetryExam(busAction);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startRetryExam(BusAction busAction) {
        if (busAction != null && !busAction.getAction().equals("android.mycs.custom.EXAMING_RETRY")) {
            return;
        }
        StartExam startExam = new StartExam();
        startExam.setCourseInfoId(Long.valueOf(courseInfoId));
        startExam.setTaskId(Long.valueOf(taskId));
        startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
        startExam.setOption(1);
        // 如果需要人脸识别，增加人脸识别ID
        if (getIntent().getIntExtra("faceFlag", 0) == 1) {
            try {
                // FACE_RECORD_ID is a static string on CollectionSuccessActivity. If it is empty
                // or not numeric, the request goes out without a face record id.
                if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                    startExam.setFaceRecordId(Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID));
                }
            } catch (Exception e) {
            }
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).startExam(startExam),
                new RxSubscriber<Result>(getContext(), "获取试题...") {
                    @Override
                    public void onNext(Result result) {
                        if (result.getCode() == 456 || result.getCode() == 457) {
                            showOutLineErrorDialog();
                        }
                        if (result.getCode() == 1) {
                            TaskExamSwitchActivity.this.examQuestionData = result.getData(ExamQuestionData.class);
                            recordId = Long.valueOf(examQuestionData.getExamRecordId());
                            chapterExamineId = String.valueOf(examQuestionData.getChapterExamineId());
                            TaskExamSwitchActivity.this.questionListBeanList = examQuestionData.getQuestionList();
                            // With startPosition 0, initQuestion flags every question, so the
                            // whole set is asked again from the start.
                            startPosition = 0;
                            lastShowSecond = 0;
                            maxPosition = 0;
                            showPoints = null;
                            showFlags = null;
                            initQuestion();
                            examiningPlayer.startPlayLogic();
                            startLogTimer();
                            if (examResultDialog != null && examResultDialog.isShowing())
                                examResultDialog.dismiss();
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                });
    }

    @Override
    protected void updatePlayerStatus() {
        //根据当前状态恢复或暂停播放
        if (examiningPlayer != null) {
            if (isResume && !isPause && !isQuestionShow && !isDialogShow && isNetConnect) {
                examiningPlayer.onVideoResume(false);
            } else {
                examiningPlayer.onVideoPause();
            }
        }
    }

    @Override
    public void videoPause() {
        startFaceTimer();
    }

    @Override
    public void videoPlaying() {
        if (faceValue > FACE_LIMIT) {
            if (isQuestionShow || isDialogShow || isPause) {
                return;
            }
            ExamSignature examSignature = new ExamSignature();
            examSignature.setTaskId(taskId);
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getLoginData().getUserId() == null)
                return;
            examSignature.setTaskOwnerId(BaseApplication.userInfo.getLoginData().getUserId());
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamSignature(examSignature),
                    new RxSubscriber<Result>(this) {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() == 1) {
                                ExamSignatureData signatureData = result.getData(ExamSignatureData.class);
                                signatureData.getSignature();
                                Intent intent = new Intent(TaskExamSwitchActivity.this, FaceCollectActivity.class);
                                intent.putExtra("recordType", 2);
                                intent.putExtra("signature", signatureData.getSignature());
                                intent.putExtra("isCode", false);
                                intent.putExtra("isExaming", true);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFinish(String message, int code) {

                        }
                    });
            faceValue = 0;
        }
        if (faceTimer != null) {
            faceTimer.cancel();
        }
    }

    /**
     * 接受网络变化的广播
     */

    class NetworkStatusReceiver extends BroadcastReceiver {
        /**
         * Sets isNetConnect from the active network and shows the network-error dialog on loss.
         * updatePlayerStatus then pauses playback while offline and resumes it when the connection
         * returns and nothing else blocks it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = manager.getActiveNetworkInfo();
            if (mobNetInfo != null && mobNetInfo.isAvailable()) {
                isNetConnect = true;
            } else {
                isNetConnect = false;
                showNetErrorDialog();
            }
            updatePlayerStatus();
        }
    }
}
