/*
 * Plays a task's course video and, in exam mode, pauses it at preset time spots to pop timed
 * questions whose answers are uploaded as logs; in study mode it uploads elapsed study time
 * instead. initView reads the intent extras, sorts the questions by time spot and calls
 * initQuestion, then initConfig sets up the player and starts playback, and startLogTimer begins a
 * one-second ticker for periodic logs. The player's progress listener drives question display,
 * end-time checks and recovery after errors, while hideQuestionView posts the answers and moves to
 * the next question. The flags isResume, isPause, isQuestionShow, isDialogShow and isNetConnect
 * are shared by every path: updatePlayerStatus uses them to decide play or pause, and the timers
 * use them to decide whether to count and upload. When playback completes, an "end" log is posted,
 * and its success opens a dialog that loads the exam result.
 */
package com.brivilio.mycs.ui.activity.task;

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
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExamQuestionData;
import com.brivilio.mycs.entity.ExamResultData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.entity.body.ExamLogBody;
import com.brivilio.mycs.entity.body.ExamResultBody;
import com.brivilio.mycs.entity.body.ExamStudyLogBody;
import com.brivilio.mycs.entity.body.ExamStudyLogPreBody;
import com.brivilio.mycs.entity.body.StartExam;
import com.brivilio.mycs.ui.activity.BaseExamActivity;
import com.brivilio.mycs.utils.DateUtils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ResultLoadingDialog;
import com.brivilio.mycs.widget.dialog.TaskRemindDialog;
import com.brivilio.mycs.widget.player.ExaminingPlayer;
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

/**
 * 功能描述：任务来源的课件页面
 */
public class TaskExamActivity extends BaseExamActivity {

    /**
     * The bound player is set to null in OnDestroy, which is why callbacks that may fire late
     * check it for null first.
     */
    @BindView(R.id.gsy_activity_examining_player)
    ExaminingPlayer examiningPlayer;
    @BindView(R.id.tv_vs_examining_question_time)
    TextView tvTime;  //答题剩余时间
    @BindView(R.id.tv_vs_examining_question_sure)
    TextView tvSure;
    @BindView(R.id.ll_vs_examining_question_content)
    LinearLayout llContent;
    @BindView(R.id.ll_vs_examining_question_body)
    LinearLayout llBody;
    @BindView(R.id.sv_activity_examining_question_content)
    ScrollView svQuestionContent;
    @BindView(R.id.tv_activity_examining_question_title)
    TextView tvQuestionTitle;


    IntentFilter intentFilter;
    NetworkStatusReceiver networkStatusReceiver;
    OrientationUtils orientationUtils; //屏幕转换

    /**
     * Seconds left for the question on screen. The answer timer decrements it only while the page
     * is resumed, so the countdown stops while the page is hidden.
     */
    int value; //倒计时初始值
    /**
     * Seconds counted since the current question appeared. It is reset by startAnswerTimer and
     * sent as the examTime of the answer.
     */
    int answerSpendTime;
    /**
     * Counts only the ticks on which an upload was allowed, so exam logs go out on every fifth
     * such tick rather than every five wall-clock seconds.
     */
    int logCounter = 0; //上传日志次数计数器
    String endTime;  //结束时间
    /**
     * Latches once the task end time has passed, so the end-of-task dialog is shown a single time,
     * not on every progress callback.
     */
    boolean isJudged;  //是否已判断是否到结束时间

    /**
     * 初始化题目
     */
    private void initQuestion() {
        // Copies each question's time spot, in seconds, into showPoints and flags only spots at or
        // after startPosition as still to show, so questions before the resume point are skipped.
        // For example, spots [30, 90, 150] with startPosition 60 give flags [false, true, true].
        // The list is expected to be sorted by time spot, which initView does.
        showPoints = new int[questionListBeanList.size()];
        showFlags = new boolean[questionListBeanList.size()];
        for (int i = 0; i < questionListBeanList.size(); i++) {
            showPoints[i] = questionListBeanList.get(i).getTimeSpot();
            if (showPoints[i] >= startPosition) {
                showFlags[i] = true;
            }
        }
        // nextShowIndex becomes the first flagged question, 1 in the example above. If no flag is
        // set, it keeps its previous value.
        for (int i = 0; i < showFlags.length; i++) {
            if (showFlags[i]) {
                nextShowIndex = i;
                break;
            }
        }
    }


    /**
     * 显示题目
     */
    private void showQuestionView() {
        // isQuestionShow is set before updatePlayerStatus so the video pauses while the question
        // is displayed.
        llBody.setVisibility(View.VISIBLE);
        isQuestionShow = true;
        updatePlayerStatus();
        String title = "";
        llContent.removeAllViews();
        // answerMap is rebuilt with a single entry keyed by the question id. Its answerSet is the
        // same object the option listeners fill and hideQuestionView later reads.
        answerMap = new HashMap<>(); 
        Set<String> answerSet = new HashSet<>();
        answerMap.put(questionListBeanList.get(nextShowIndex).getQuestionDto().getId(), answerSet);

        // The group id of this question is kept so hideQuestionView can attach it to the answer
        // log.
        paperGroupId = Long.valueOf(questionListBeanList.get(nextShowIndex).getGroupId());
        String type = questionListBeanList.get(nextShowIndex).getQuestionDto().getType();
        int finishTime = questionListBeanList.get(nextShowIndex).getFinishTime();
        llContent.removeAllViews();
        List<ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean> optionList = questionListBeanList.get(nextShowIndex).getQuestionDto().getOptionList();
        // Judge and single-choice questions share one RadioGroup, which keeps a single button
        // checked. Checking another option fires false on the old one, removing its index, so
        // answerSet ends up holding exactly the chosen option.
        if (type.equals("RadioJudge") || type.equals("RadioButton")) {
            if (type.equals("RadioJudge")) {
                title = "【判断题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
                // The option-count suffix is greyed by highlightKeyword; with four options it
                // reads "(共4个选项)".
                String optionTp = "(共" + optionList.size() + "个选项)";
                title = title + optionTp;
                tvQuestionTitle.setText(highlightKeyword(title, optionTp));
            } else {
                title = "【单选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
                String optionTp = "(共" + optionList.size() + "个选项)";
                title = title + optionTp;
                tvQuestionTitle.setText(highlightKeyword(title, optionTp));
            }
            RadioGroup rb = new RadioGroup(getContext());
            for (final ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setButtonDrawable(R.drawable.selector_radio);
                radioButton.setTextColor(getResources().getColor(R.color.text_color_black));
                radioButton.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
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
                rb.addView(radioButton);
            }

            llContent.addView(rb);
        } else if (type.equals("CheckBox")) {
            title = "【多选题】" + questionListBeanList.get(nextShowIndex).getQuestionDto().getName();
            String optionTp = "(共" + optionList.size() + "个选项)";
            title = title + optionTp;
            tvQuestionTitle.setText(highlightKeyword(title, optionTp));
            for (final ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setTextColor(getResources().getColor(R.color.text_color_black));
                checkBox.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                checkBox.setButtonDrawable(R.drawable.selector_checkbox);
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
                llContent.addView(checkBox);
            }
        }
        // finishTime is the number of seconds allowed for answering; it restarts the countdown for
        // this question.
        startAnswerTimer(finishTime);

    }

    /**
     * 隐藏题目
     */
    private void hideQuestionView(boolean isTimeOut) {
        // The early return lets the timeout and the Sure button both call this safely: only the
        // first call posts the log and advances the index.
        if (llBody.getVisibility() == View.GONE) {
            return;
        }
        llBody.setVisibility(View.GONE);
        isQuestionShow = false;

        //提交日志
        ExamLogBody examLogBody = new ExamLogBody();
        // The answer log carries the playback position, in seconds, at which the question was
        // closed.
        examLogBody.setAction("learning");
        examLogBody.setChapterExamineId(chapterExamineId);
        examLogBody.setExamRecordId(recordId);
        examLogBody.setTaskId(Long.valueOf(taskId));
        examLogBody.setTimeSpot(videoCurrentPosition);
        examLogBody.setTimestamp(System.currentTimeMillis());
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
            examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        List<ExamLogBody.PaperInfoBean> paperInfoBeanList = new ArrayList<>();
        // answerMap holds one entry, so one PaperInfoBean is built. Its answers are joined with
        // commas in the set's iteration order, for example {"A","C"} becomes "A,C" or "C,A". An
        // empty set gives an empty answer.
        for (Long key : answerMap.keySet()) {
            ExamLogBody.PaperInfoBean paperInfoBean = new ExamLogBody.PaperInfoBean();
            paperInfoBean.setQuestionId(String.valueOf(key));
            StringBuffer stringBuffer = new StringBuffer();
            Set<String> set = answerMap.get(key);
            int index = 0;
            for (String answer : set) {
                stringBuffer.append(answer);
                if (index < set.size() - 1) {
                    stringBuffer.append(",");
                }
                index++;
            }
            paperInfoBean.setAnswer(stringBuffer.toString());
            paperInfoBean.setExamTime(answerSpendTime);
            paperInfoBean.setPaperGroupId(paperGroupId);
            paperInfoBeanList.add(paperInfoBean);
            // On timeout the toast depends on whether any option had been picked before time ran
            // out.
            if (isTimeOut) {
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    showToast("答题时间已过");
                } else {
                    showToast("已为您提交答案");
                }
            }
        }
        examLogBody.setPaperInfo(paperInfoBeanList);
        postExamLog(examLogBody, "learning");
        // The index advances before updatePlayerStatus resumes playback; the next question appears
        // when the progress listener reaches its time spot.
        nextShowIndex++;
        updatePlayerStatus();
    }

    /**
     * 任务结束提醒
     */
    private void showTaskDialog(Context context) {
        // The cancel callback resumes the paused video, and the confirm callback closes the page.
        TaskRemindDialog taskRemindDialog = new TaskRemindDialog(context, 350f, new TaskRemindDialog.TaskDialogCallback() {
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
        taskRemindDialog.setContents("结束提醒",
                "当前任务已结束，您还没有看完视频，本次考核成绩无效。下次考核请尽早参加。",
                "继续考核", "退出考核");
        taskRemindDialog.show();
    }


    /**
     * The timer duration is Integer.MAX_VALUE, so it acts as an open-ended one-second ticker; the
     * real countdown lives in value. Any earlier timer is cancelled so only one runs at a time.
     */
    private void startAnswerTimer(int value) {
        answerSpendTime = 0; //答题耗时置零
        this.value = value;
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        answerTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                // The timeout check runs before the decrement. With value 3 the ticks show 2, 1,
                // 0, and the tick after that finds 0 and closes the question as timed out.
                if (TaskExamActivity.this.value < 1) {
                    hideQuestionView(true);
                    answerTimer.cancel();
                    answerTimer = null;
                }
                if (isResume) {
                    if (tvTime != null) {
                        TaskExamActivity.this.value--;
                        answerSpendTime++;
                        tvTime.setText("倒计时：" + TaskExamActivity.this.value + "秒");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        answerTimer.start();
    }


    /**
     * 调整播放进度
     */
    private void startExamining(int videoDuration) {
        // Playback starts five seconds before the given position, and never before zero. For
        // example, 62 seeks to 57000 ms, while 3 seeks to 0.
        int seconds = videoDuration - 5;
        if (seconds < 0) {
            seconds = 0;
        }
        int second = (seconds) * 1000; //判断是否有起播点
        examiningPlayer.setSeekOnStart(second);
        examiningPlayer.startPlayLogic();
    }

    /**
     * 初始化配置信息
     */
    private void initConfig() {
        String playUrl = "";
        String title = "";

        ExamVideoUrlData.PlayInfoListBean playInfoListBean = null;
        // If several streams are marked "SD", the last one found is used. Without any, the first
        // entry is used, so the list must not be empty then.
        for (ExamVideoUrlData.PlayInfoListBean playInfoListBeanTp : examVideoUrlData.getPlayInfoList()) {
            if (playInfoListBeanTp.getDefinition().equals("SD")) {
                playInfoListBean = playInfoListBeanTp; //获取普清流播放地址
            }
        }

        if (playInfoListBean == null) {
            playUrl = examVideoUrlData.getPlayInfoList().get(0).getPlayURL();
        } else {
            playUrl = playInfoListBean.getPlayURL();
        }

        // The title falls back to "---", and a non-empty chapterName replaces either value.
        if (examVideoUrlData.getTitle() == null) {
            title = "---";
        } else {
            title = examVideoUrlData.getTitle();
        }


        if (!TextUtils.isEmpty(chapterName)) {
            title = chapterName;
        }


        examiningPlayer.setUp(playUrl, true, title); //设置播放地址
        //使用控制器的属性
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            GlideUtil.loadDefault(imageUrl, imageView);
        }

        examiningPlayer.setThumbImageView(imageView); //设置视频背景图片
        orientationUtils = new OrientationUtils(this, examiningPlayer); //初始化屏幕旋转控件
        orientationUtils.resolveByClick(); //点击后，屏幕保持上次的旋转方向
        examiningPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        examiningPlayer.getBackButton().setVisibility(View.VISIBLE);
        examiningPlayer.getBackButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }
        ); //设置左上角返回按钮功能，

        // Progress arrives in milliseconds and is turned into whole seconds. In study mode only
        // videoCurrentPosition is updated; the steps below run in exam mode only.
        examiningPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                int second = (int) (currentPosition / 1000);
                int endSecond = (int) (duration / 1000);
                videoCurrentPosition = second;
                if (isExam) {    //是否为考试
                    //如果在结束时间后弹出窗口退出
                    Date now = new Date();
                    // endTime is compared in the "yyyy-MM-dd HH:mm:ss" form. When dateDiff in
                    // seconds is zero or less, the player pauses and the end dialog opens.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    if (!TextUtils.isEmpty(endTime)) {
                        long diffNum = DateUtils.dateDiff(simpleDateFormat.format(now), endTime, "yyyy-MM-dd HH:mm:ss", "second");
                        if (diffNum <= 0 && !isJudged) {
                            isJudged = true;
                            if (examiningPlayer != null) {
                                examiningPlayer.onVideoPause();
                            }
                            showTaskDialog(TaskExamActivity.this);
                        }
                    }

                    // maxPosition stays in milliseconds and records the furthest point reached. It
                    // is the seek target after a playback error, and the log timer divides it by
                    // 1000.
                    if (currentPosition > maxPosition) {
                        maxPosition = (int) currentPosition;
                    }

                    // onPlayError only raises the flag; here, on the next progress callback,
                    // playback restarts from the furthest position reached and the flag clears.
                    if (playError) {
                        examiningPlayer.onVideoPause();
                        examiningPlayer.setSeekOnStart(maxPosition);
                        examiningPlayer.startPlayLogic();
                        playError = false;
                    }

                    // A question shows once second reaches its spot and its flag is still set, but
                    // only if playback is at least 5 s in, more than 5 s after the last question,
                    // and at least 5 s from the end. For example, a spot at 30 with the last
                    // question at 28 waits until second 34; with a 40 s video and second 36 it is
                    // not shown.
                    if (showPoints != null && nextShowIndex < showPoints.length) {
                        if (second >= showPoints[nextShowIndex]) {
                            if (showFlags[nextShowIndex]) {
                                if (second >= 5 && second - lastShowSecond > 5 && (endSecond - second) >= 5) { //固定睡眠时长
                                    showFlags[nextShowIndex] = false;
                                    lastShowSecond = second;
                                    showQuestionView();
                                }
                            }
                        }
                    }
                }
            }
        });  //获取播放时长监听函数
        // This activity receives the player callbacks, including onPlayError and onAutoComplete.
        // startPosition is in seconds, as startExamining expects.
        examiningPlayer.setVideoAllCallBack(this);
        startExamining((int) this.startPosition);
    }

    /**
     * 初始化定时器
     */
    private void startLogTimer() {
        // A one-second ticker drives both kinds of log; any earlier log timer is cancelled first.
        if (logTimer != null) {
            logTimer.cancel();
        }
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                // Exam logs go out only while the network is up, the page is visible, and no
                // question, dialog or playback error is active.
                if (isExam) {
                    if (isNetConnect) {
                        if (!isResume) { //页面不可见，则不上传日志
                            return;
                        }
                        if (!isQuestionShow) {
                            if (!isDialogShow) {
                                if (!playError) {
                                    logCounter++;
                                    if (logCounter % 5 == 0) {
                                        ExamLogBody examLogBody = new ExamLogBody();
                                        examLogBody.setAction("learning");
                                        examLogBody.setChapterExamineId(chapterExamineId);
                                        examLogBody.setExamRecordId(recordId);
                                        examLogBody.setTaskId(Long.valueOf(taskId));
                                        // The reported spot prefers startPosition while playback
                                        // is still behind it. Otherwise it uses the furthest point
                                        // if that is more than 5 s ahead of the current one. For
                                        // example, current 40 with maxPosition 50000 reports 50,
                                        // while current 48 reports 48.
                                        if (startPosition != 0 && startPosition > videoCurrentPosition) {
                                            examLogBody.setTimeSpot((int) startPosition);
                                        } else {
                                            if (maxPosition / 1000 - videoCurrentPosition > 5) {
                                                examLogBody.setTimeSpot(maxPosition / 1000);
                                            } else {
                                                examLogBody.setTimeSpot(videoCurrentPosition);
                                            }
                                        }

                                        examLogBody.setTimestamp(System.currentTimeMillis());
                                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                                            examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
                                        }
                                        postExamLog(examLogBody, "learning");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // In study mode each eligible tick adds one second to studyCount, and every
                    // thirtieth upload uses isEnd 0. postExamStudyLog resets the count when it
                    // sends.
                    if (isResume) { //页面不可见，则不上传日志
                        if (!isPause) {  //已暂停，不上传日志
                            if (!isQuestionShow) {
                                if (!isDialogShow) {
                                    studyCount++;
                                    if (studyCount % 30 == 0) {
                                        postExamStudyLog(0);
                                    }
                                }
                            }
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


    @Override
    public void onPlayError(String url, Object... objects) {
        // playError also suspends exam log uploads until the progress listener has recovered the
        // position.
        super.onPlayError(url, objects);
        System.out.println("-----onPlayError-----");
        playError = true;
        examiningPlayer.startPlayLogic();
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        //播放完成
        super.onAutoComplete(url, objects);
        Logger.d( "-----onAutoComplete-----");
        // Exam mode posts an "end" log, and postExamLog replaces its timeSpot with the full
        // duration. Study mode sends a final study log with isEnd 1.
        if (isExam) {
            //提交日志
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


        } else {
            postExamStudyLog(1);
        }

    }

    /**
     * 提交考试日志内容
     */
    @Override
    protected void postExamLog(final ExamLogBody examLogBody, final String type) {
        // The duration string is parsed to a number. If parsing fails, the exception is swallowed
        // and the body is sent without a duration, and for "end" without the full-length timeSpot.
        long duration = 0;
        try {
            videoDuration = examVideoUrlData.getDuration();
            duration = Long.valueOf(videoDuration);
            examLogBody.setDuration((int) duration);
            if (type == "end") {
                examLogBody.setTimeSpot((int) duration);
            }
        } catch (Exception e) {
        }
        // The complete body is serialised to JSON and encoded into its own data field before
        // sending. Because data is set after serialisation, it is not part of the encoded payload.
        Gson gson = new Gson();
        String data = gson.toJson(examLogBody);
        examLogBody.setData(AppUtils.encodeStr(data));
        if (type == "end") {
            // The "end" request shows a progress message. A failure code of -1 offers to resubmit
            // the same body through showUpdateEndExamFailDialog.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitLogEc(examLogBody), new RxSubscriber<Result>(this, "提交考核数据...") {

                @Override
                public void onFinish(String msg, int doActuallyCode) {
                    if (doActuallyCode == -1) {
                        showUpdateEndExamFailDialog(examLogBody, type); //结课上传失败，弹出二次结课提示框
                    }
                }

                @Override
                public void onNext(Result result) {
                    // Codes 456 and 457 open showOutLineErrorDialog. They also fall through to the
                    // else branch below, so the service-error message is shown as well.
                    if (result.getCode() == 456 || result.getCode() == 457) {
                        showOutLineErrorDialog();
                    }
                    // Code 1 builds the result request and a ResultLoadingDialog that fetches the
                    // score. Success shows pass and accuracy, and cancel or timeout close the
                    // page.
                    if (type == "end" && result.getCode() == 1) {
                        //获取考试成绩
                        ExamResultBody examResultBody = new ExamResultBody();
                        examResultBody.setChapterExamineId(chapterExamineId);
                        examResultBody.setExamRecordId(String.valueOf(examQuestionData.getExamRecordId()));
                        examResultBody.setTaskId(taskId);
                        Context ctext = TaskExamActivity.this.getContext();

                        resultLoadingDialog = new ResultLoadingDialog.Builder(ctext, new ResultLoadingDialog.ResultLoadingDialogCallback<ExamResultData>() {
                            @Override
                            public void success(final ExamResultData data) {
                                showExamResultDialog(data.isPass(), data.getAccuracy());
                                resultLoadingDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                resultLoadingDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void outTime() {
                                resultLoadingDialog.dismiss();
                                finish();
                            }

                        }).setShowMessage(true).setMessage("计算成绩中，请稍等").create(examResultBody);
                        resultLoadingDialog.show();
                    } else {
                        showExamLogServiceError(result.getMessage());
                    }
                }
            });
        } else {
            // For other log types, a failure only toasts when the body carries paperInfo, which
            // only answer logs from hideQuestionView set; periodic logs fail silently.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitLogEc(examLogBody), new RxSubscriber<Result>(this) {

                @Override
                public void onFinish(String msg, int doActuallyCode) {
                    if (doActuallyCode == -1 && examLogBody.getPaperInfo() != null) { //考核答题日志，如果是答题日志则提示错误但不弹窗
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

    /**
     * 上传学习日志
     *
     * @param isEnd 每隔30秒上传时为0，播放结束时为1
     */
    private void postExamStudyLog(int isEnd) {
        // The body is filled before the id check. With studyLogId 0 nothing is sent and studyCount
        // is not reset, so counted seconds keep accumulating.
        ExamStudyLogBody body = new ExamStudyLogBody();
        body.setIsEnd(isEnd);
        body.setStudyTime(studyCount);
        body.setTimeSpot(videoCurrentPosition);
        if (studyLogId == 0) { //如果初始值为0，证明不需要传
            return;
        }
        body.setLogId(studyLogId);
        // The count is cleared before the request, so each counted second is reported once whether
        // or not the upload succeeds.
        studyCount = 0;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postExamStudyLog(body), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

            }

            @Override
            public void onFinish(String msg, int doActuallyCode) {
            }
        });
    }

    /**
     * 用于使部分内容高亮显示
     */
    private SpannableStringBuilder highlightKeyword(String content, String key) {
        // Only the first occurrence of key is styled, grey text on a transparent background; if
        // key is absent, the text is returned plain. For "(共4个选项)", seven characters long, the
        // span covers the last seven characters of the title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        if (!content.contains(key)) {
            return spannableStringBuilder;
        } else {
            int start = content.indexOf(key);
            int end = start + key.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_gray)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }
    }

    @Override
    protected void OnDestroy() {
        // Study mode flushes the seconds counted since the last upload before the player is
        // released, both timers stop and the network receiver is unregistered.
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

    }

    /**
     * 原页面退出判断
     */
    @Override
    public void onBackPressed() {
        // Back, including the player's own back button, goes through showExitVerify instead of
        // finishing directly.
        showExitVerify();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isResume stops the answer countdown and log uploads, and updatePlayerStatus
        // pauses the video.
        isResume = false;
        isPause = true;
        updatePlayerStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        isPause = false;
        updatePlayerStatus();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_examining;
    }

    @Override
    protected void initView() {
        // All seven extras are required. chapterName, imageURL and studyLogId are optional, and a
        // missing required extra shows a parameter-error toast and closes the page.
        if (getIntent().hasExtra("isExam")
                && getIntent().hasExtra("taskId")
                && getIntent().hasExtra("startPosition")
                && getIntent().hasExtra("chapterInfoId")
                && getIntent().hasExtra("courseInfoId")
                && getIntent().hasExtra("videoInfo")
                && getIntent().hasExtra("examQuestionInfo")) {
            // The empty listener consumes taps on the question panel so they do not reach the
            // player underneath.
            llBody.setOnClickListener(new View.OnClickListener() { //防止下方点击继续播放
                @Override
                public void onClick(View view) {
                }
            });

            lastShowSecond = 0; //将上次显示时间置零
            isExam = getIntent().getBooleanExtra("isExam", false); //是否为考试
            examiningPlayer.setExam(isExam);
            taskId = getIntent().getStringExtra("taskId"); //任务Id
            startPosition = getIntent().getLongExtra("startPosition", 0); //起始点
            chapterInfoId = getIntent().getStringExtra("chapterInfoId"); //章id
            courseInfoId = getIntent().getStringExtra("courseInfoId"); //课程id
            chapterName = getIntent().getStringExtra("chapterName"); //课程名称
            examVideoUrlData = (ExamVideoUrlData) getIntent().getSerializableExtra("videoInfo"); //视频地址信息
            examQuestionData = (ExamQuestionData) getIntent().getSerializableExtra("examQuestionInfo"); //题目信息
            endTime = getIntent().getStringExtra(""); //结束时间

            //题目处理顺序
            if (examQuestionData != null && examQuestionData.getQuestionList() != null) {
                // Sorts the questions ascending by time spot, which initQuestion and the progress
                // listener rely on when they walk nextShowIndex forward.
                Collections.sort(examQuestionData.getQuestionList(), new Comparator<ExamQuestionData.QuestionListBean>() {
                    @Override
                    public int compare(ExamQuestionData.QuestionListBean questionListBean, ExamQuestionData.QuestionListBean t1) {
                        if (questionListBean.getTimeSpot() > t1.getTimeSpot()) {
                            return 1;
                        } else if (questionListBean.getTimeSpot() < t1.getTimeSpot()) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            imageUrl = getIntent().getStringExtra("imageURL"); //图片Url
            //提交日志的数据
            if (isExam) {
                recordId = Long.valueOf(examQuestionData.getExamRecordId());
                chapterExamineId = String.valueOf(examQuestionData.getChapterExamineId());
                questionListBeanList = examQuestionData.getQuestionList();
                initQuestion();
            } else {
                studyLogId = getIntent().getLongExtra("studyLogId", 0);
            }


            // An empty duration is stored as "0".
            if (TextUtils.isEmpty(examVideoUrlData.getDuration())) {
                videoDuration = "0";
            } else {
                videoDuration = examVideoUrlData.getDuration();
            }

            // Sure requires at least one chosen option for every entry in answerMap, otherwise it
            // toasts. It then closes the question without a timeout.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (answerMap == null || answerMap.size() < 1) {
                        showToast("您还没有选择答案");
                    } else {
                        for (Long key : answerMap.keySet()) {
                            Set<String> set = answerMap.get(key);
                            if (set.size() < 1) {
                                showToast("您还没有选择答案");
                                return;
                            }
                        }
                        hideQuestionView(false);
                    }

                }
            });

            // initConfig starts playback before the log timer begins. maxPosition and playError
            // are reset afterwards, and the network receiver then keeps isNetConnect up to date.
            initConfig();
            startLogTimer(); //开启上传日志的时钟
            maxPosition = 0;
            playError = false;
            intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            networkStatusReceiver = new NetworkStatusReceiver();
            registerReceiver(networkStatusReceiver, intentFilter);
        } else {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 更新播放器可见状态
     */
    @Override
    protected void updatePlayerStatus() {
        // Playback resumes only when all five conditions hold; any single one of them pauses it.
        // Question display, lifecycle changes and network changes all route through this method.
        if (examiningPlayer != null) {
            if (isResume && !isPause && !isQuestionShow && !isDialogShow && isNetConnect) {
                examiningPlayer.onVideoResume(false);
            } else {
                examiningPlayer.onVideoPause();
            }
        }
    }

    /**
     * 网络状态变化监听器
     */
    class NetworkStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An available active network sets isNetConnect. Otherwise the flag clears and the
            // network error dialog opens; either way, playback is re-evaluated.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            if (activeInfo != null && activeInfo.isAvailable()) {
                isNetConnect = true;
            } else {
                isNetConnect = false;
                showNetErrorDialog();
            }
            updatePlayerStatus();

        }
    }

    /**
     * 重新答题
     */
    @Override
    protected void retryExam() {
        // Requests a new question set for the same course, chapter and task.
        StartExam startExam = new StartExam();
        startExam.setCourseInfoId(Long.valueOf(courseInfoId));
        startExam.setTaskId(Long.valueOf(taskId));
        startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
        startExam.setOption(1);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).startExam(startExam), new RxSubscriber<Result>(getContext(), "获取试题...") {
            @Override
            public void onFinish(String msg, int doActuallyCode) {
                if (doActuallyCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                if (result.getCode() == 456 || result.getCode() == 457) {
                    showOutLineErrorDialog();
                }
                // On code 1 the record id and questions are replaced and startPosition becomes 0,
                // so initQuestion flags every question and nextShowIndex returns to 0. Playback
                // and the log timer then restart.
                if (result.getCode() == 1) {
                    examQuestionData = result.getData(ExamQuestionData.class);
                    recordId = Long.valueOf(examQuestionData.getExamRecordId());
                    chapterExamineId = String.valueOf(examQuestionData.getChapterExamineId());
                    questionListBeanList = examQuestionData.getQuestionList();
                    startPosition = 0;
                    lastShowSecond = 0; //将上次显示时间置零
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
        });
    }

    @Override
    protected void postExamStudyLogPre() {
        ExamStudyLogPreBody body = new ExamStudyLogPreBody();
        body.setChapterInfoId(Long.valueOf(chapterInfoId));
        body.setCourseInfoId(Long.valueOf(courseInfoId));
        // Without staff info or a logged-in user, the method returns silently and no request is
        // made.
        if (BaseApplication.userStaff == null) {
            return;
        } else {
            body.setDeptId(Long.valueOf(BaseApplication.userStaff.getDeptId()));
            body.setOrgId(Long.valueOf(BaseApplication.userStaff.getOrgId()));
        }

        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            body.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        } else {
            return;
        }
        body.setTaskId(Long.valueOf(taskId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postExamStudyLogPre(body), new RxSubscriber<Result>(this, "获取日志id...") {
            @Override
            public void onFinish(String msg, int doActuallyCode) {
                if (doActuallyCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On code 1 the page switches to study mode, restarts playback, and stores
                // studyRecordId as studyLogId so study-time uploads start being sent.
                if (result.getCode() == 1) {
                    StudyLogPreData studyLogPreData = result.getData(StudyLogPreData.class);
                    isExam = false; //是否为考试
                    examiningPlayer.setExam(isExam);
                    examiningPlayer.startPlayLogic();
                    studyLogId = studyLogPreData.getStudyRecordId();
                    if (examResultDialog != null) {
                        if (examResultDialog.isShowing()) {
                            examResultDialog.dismiss();
                        }
                    }

                }
            }
        });

    }


}
