/*
 * Plays an ad-activity video and, in exam mode, pauses it at each question's time spot to show a
 * timed judgement, single-choice or multiple-choice question, then posts the collected answers to
 * the server. initView validates the intent extras, sorts the questions by time spot and builds
 * the show points and the answer body, then sets up the player and a connectivity receiver. From
 * there the progress listener pops questions, and hideQuestionView appends each answer to the
 * body. On completion the body is posted and a result-loading dialog leads to pass, fail or
 * address dialogs that fill the ActResult returned to the caller. Playback runs only while the
 * screen is resumed, no question or dialog is showing and the network is up.
 */
package com.brivilio.mycs.ui.activity.ad;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.ActivityAnswerNumResponeDto;
import com.brivilio.mycs.doula.bean.AnswerNumRequestDto;
import com.brivilio.mycs.entity.AdAddressListData;
import com.brivilio.mycs.entity.AdExamData;
import com.brivilio.mycs.entity.AdExamResultData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.AdExamAnswerBody;
import com.brivilio.mycs.entity.body.AdExamJoinBody;
import com.brivilio.mycs.entity.body.ExamLogBody;
import com.brivilio.mycs.ui.activity.BaseExamActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ExamAnswerDialog;
import com.brivilio.mycs.widget.dialog.RemindActivityNoPassDialog;
import com.brivilio.mycs.widget.dialog.RemindActivityPassedDialog;
import com.brivilio.mycs.widget.dialog.RemindActivityPassedFullMarkDialog;
import com.brivilio.mycs.widget.dialog.ResultLoadingDialog;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * This Class is 广告试题Activity
 *
 */
public class AdExamActivity extends BaseExamActivity {

    /**
     * Confirm button of the question overlay; its click handler only closes the question once
     * every entry in answerMap has at least one chosen option.
     */
    @BindView(R.id.tv_vs_ad_exam_question_sure)
    TextView tvSure;
    /**
     * Shows the seconds left for the current question; the answer timer rewrites it on each
     * resumed tick.
     */
    @BindView(R.id.tv_vs_ad_exam_question_time)
    TextView tvTime;
    @BindView(R.id.sv_activity_ad_exam_question_content)
    ScrollView svQuestionContent;
    @BindView(R.id.tv_activity_ad_exam_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.ll_vs_ad_exam_question_content)
    LinearLayout llContent;
    /**
     * Question overlay; its visibility doubles as the guard that stops hideQuestionView from
     * recording the same question twice when a confirm click and a timeout both arrive.
     */
    @BindView(R.id.ll_vs_ad_exam_question_body)
    LinearLayout llBody;
    @BindView(R.id.gsy_activity_ad_exam_player)
    ExamSwitchVideoPlayer examiningPlayer;

    /**
     * Seconds left for the open question; loaded from the question's finishTime and decremented
     * only on ticks while the screen is resumed.
     */
    int value;
    /**
     * Becomes true when the address list call returns at least one entry; on completion it picks
     * the pass/fail dialogs over the address-confirmation dialog.
     */
    boolean isWriteAddress = false;
    /**
     * Put into bundle once in initView and changed later through setFinish/setResult before the
     * bundle is attached to each result intent.
     */
    ActResult actResult;
    Bundle bundle;
    /**
     * Questions in ascending time-spot order; indexes line up with showPoints, showFlags and
     * nextShowIndex. Set only in exam mode and by retryExam.
     */
    List<AdExamData.QuestionListBean> questionListBeanList;

    AdExamData adExamData;
    /**
     * activityId comes from the exam data and feeds the address, remaining-count and join calls;
     * adId comes from the intent and is only passed to the action log.
     */
    String activityId, adId;
    IntentFilter intentFilter;
    /**
     * Registered at the end of initView and unregistered in OnDestroy.
     */
    NetworkStatusReceiver networkStatusReceiver;

    OrientationUtils orientationUtils;

    /**
     * 用户实际答题时间（秒）
     */
    int answerSpendTime;
    /**
     * Collects one PaperInfo per answered question; initAnswer replaces it, so a retry starts with
     * an empty answer list.
     */
    AdExamAnswerBody adExamAnswerBody;

    /**
     * Chooses between exam mode (questions shown, answer type 1) and plain viewing (type 2).
     */
    boolean isExam = false;
    boolean isComplete = false;
    /**
     * Set once a completion has posted the body, so OnDestroy does not post again in exam mode.
     */
    boolean hasPostAnswer = false;
    int remainingNum = 0;

    /**
     * Intent extra keys; initView requires all of them except the remaining count, which defaults
     * to 0.
     */
    public static final String TRANSFER_TAG_AD_EXAM_DATA = "adExamData";
    public static final String TRANSFER_TAG_AD_EXAM_FLAG = "isExam";
    public static final String TRANSFER_TAG_AD_ID = "adId";
    public static final String TRANSFER_TAG_REMAINING_NUM = "remainingNum";
    public static final String TRANSFER_TAG_AD_VIDEO_URL = "examVideoUrlData";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ad_exam;
    }

    @Override
    protected void initData() {

    }

    /**
     * Order matters: extras are checked and the result bundle created first, questions are sorted
     * and indexed before initConfig starts playback, because the progress listener reads
     * showPoints as soon as it fires.
     */
    @Override
    protected void initView() {
        // A missing required extra shows a parameter-error toast and closes the screen before any
        // state is built.
        if (!getIntent().hasExtra(TRANSFER_TAG_AD_EXAM_DATA) ||
                !getIntent().hasExtra(TRANSFER_TAG_AD_VIDEO_URL) ||
                !getIntent().hasExtra(TRANSFER_TAG_AD_EXAM_FLAG) ||
                !getIntent().hasExtra(TRANSFER_TAG_AD_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        // actResult starts as unfinished with result "0", so every early return to the caller
        // reports no score.
        actResult = new ActResult();
        bundle = new Bundle();
        bundle.putSerializable("result", actResult);
        // The screen closes without further setup when WebForAdActivity.isOnline is false.
        if (!WebForAdActivity.isOnline) {
            finish();
            return;
        }
        remainingNum = getIntent().getIntExtra(TRANSFER_TAG_REMAINING_NUM, 0);
        adExamData = (AdExamData) getIntent().getSerializableExtra(TRANSFER_TAG_AD_EXAM_DATA);
        activityId = adExamData.getActivityId();
        examVideoUrlData = (ExamVideoUrlData) getIntent().getSerializableExtra(TRANSFER_TAG_AD_VIDEO_URL);
        isExam = getIntent().getBooleanExtra(TRANSFER_TAG_AD_EXAM_FLAG, false);
        adId = getIntent().getStringExtra(TRANSFER_TAG_AD_ID);

        // With startPosition 0, initQuestion flags every question whose time spot is 0 or more,
        // and startExamining seeks to the very start.
        startPosition = 0;
        isWriteAddress = false;
        isComplete = false;
        hasPostAnswer = false;

        llBody.setOnClickListener(view -> {
            //拦截事件，题目展示的时候禁止事件下发
        });
        examiningPlayer.setExam(isExam);

        // Ascending sort lets nextShowIndex simply walk forward; spots 30, 10, 20 become 10, 20,
        // 30. Collections.sort is stable, so equal spots keep their server order.
        if ((adExamData != null) && (adExamData.getQuestionList() != null)) {
            Collections.sort(adExamData.getQuestionList(), new Comparator<AdExamData.QuestionListBean>() {
                @Override
                public int compare(AdExamData.QuestionListBean p1, AdExamData.QuestionListBean p2) {
                    if (p1.getTimeSpot() > p2.getTimeSpot()) {
                        return 1;
                    } else if (p1.getTimeSpot() < p2.getTimeSpot()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        // In viewing mode no questions are prepared; the progress listener only checks them when
        // isExam is true.
        if (isExam) {
            questionListBeanList = adExamData.getQuestionList();
            initQuestion();
        }
        // The answer body is built in both modes because OnDestroy and onAutoComplete post it
        // either way.
        initAnswer();

        // Rejects the click when no answer map exists yet or any question's option set is empty;
        // otherwise records the answer with outOfTime false.
        tvSure.setOnClickListener(view -> {
            if (answerMap == null || answerMap.size() < 1) {
                showToast("您还没有选择答案");
                return;
            } else {
                for (Long qId : answerMap.keySet()) {
                    if (answerMap.get(qId).size() < 1) {
                        showToast("您还没有选择答案");
                        return;
                    }
                }
            }
            hideQuestionView(false);
        });

        // Sets up the player and starts playback; must run after initQuestion and initAnswer,
        // since the listener and completion handlers use their results.
        initConfig();

        // Asynchronous; until it succeeds isWriteAddress stays false, so an early completion takes
        // the address-confirmation branch.
        getAddressListInfo();

        // maxPosition is kept in milliseconds and is the resume point after a playback error.
        maxPosition = 0;
        playError = false;
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkStatusReceiver = new NetworkStatusReceiver();
        registerReceiver(networkStatusReceiver, intentFilter);
    }


    /**
     * Only a response with code 1 changes isWriteAddress: a non-empty list sets it, an empty or
     * null list clears it. Other codes and parse exceptions leave the previous value.
     */
    private void getAddressListInfo() {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAddressList(activityId), new RxSubscriber<Result>(AdExamActivity.this) {
                    @Override
                    public void onFinish(String code, int type) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                List<AdAddressListData> response = result.getData(new TypeToken<ArrayList<AdAddressListData>>() {
                                });
                                if (response != null && response.size() >= 1) {
                                    isWriteAddress = true;
                                } else {
                                    isWriteAddress = false;
                                }
                            } catch (Exception e) {
                                System.out.println("ad address exception:" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server how many attempts remain today. Zero cancels the dialog and shows a toast;
     * any other count opens face collection with the returned signature and closes this screen.
     * onFinish then sets RESULT_OK with the bundle and finishes as well.
     */
    private void getRemainingNum(String id, Dialog loadingDialog) {
        AnswerNumRequestDto answerNumRequestDto = new AnswerNumRequestDto();
        answerNumRequestDto.setActivityId(id);
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRemainingNum(answerNumRequestDto), new RxSubscriber<Result>(AdExamActivity.this, "获取数据...") {
                    @Override
                    public void onFinish(String code, int type) {
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ActivityAnswerNumResponeDto responseData =
                                    result.getData(ActivityAnswerNumResponeDto.class);
                            if (responseData != null) {
                                int remainingNum = responseData.getRemainingNum();
                                if (remainingNum == 0) {
                                    if (loadingDialog != null) {
                                        loadingDialog.cancel();
                                    }
                                    showToast("今天答题次数已用完");
                                } else {//可以直接答题
                                    Intent intent = new Intent(AdExamActivity.this, FaceCollectActivity.class);
                                    intent.putExtra("isCode", false);
                                    intent.putExtra("signature", responseData.getSignature());
                                    intent.putExtra("recordType", 5);//人脸认证 广告活动
                                    // The activity id must be numeric text, since Long.parseLong
                                    // throws on anything else; the empty-string prefix only turns
                                    // the value into a String.
                                    intent.putExtra("taskId", Long.parseLong("" + id));
                                    startActivity(intent);
                                    finish();
                                    if (loadingDialog != null) {
                                        loadingDialog.cancel();
                                    }
                                }
                            }
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.cancel();
                            }
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 题目初始化处理
     */
    private void initQuestion() {
        // A null list shows a toast and leaves showPoints and showFlags as they were.
        if (questionListBeanList == null) {
            showToast("试题数据为空数组");
            return;
        }
        // Arrays parallel to the question list. With startPosition 0 and spots 10, 40, 90 all
        // flags are true and nextShowIndex becomes 0; with startPosition 50 only the last is
        // flagged and nextShowIndex becomes 2. If no flag is set, nextShowIndex keeps its old
        // value.
        showPoints = new int[questionListBeanList.size()];
        showFlags = new boolean[questionListBeanList.size()];
        for (int i = 0; i < questionListBeanList.size(); i++) {
            showPoints[i] = questionListBeanList.get(i).getTimeSpot();
            if (showPoints[i] >= startPosition) {
                showFlags[i] = true;
            }
        }
        //定位到第一个待弹出的题目
        for (int index = 0; index < showFlags.length; index++) {
            if (showFlags[index]) {
                nextShowIndex = index;
                break;
            }
        }
    }

    /**
     * 初始化答案对象
     */
    private void initAnswer() {
        // Builds a fresh body for the current join record. The time spot is the current playback
        // second, and the user id is filled only when login data exists.
        adExamAnswerBody = new AdExamAnswerBody();
        adExamAnswerBody.setJoinRecordId(adExamData.getJoinRecord());
        adExamAnswerBody.setTimeSpot("" + videoCurrentPosition);
        if (isExam) {
            adExamAnswerBody.setType(1);
        } else {
            adExamAnswerBody.setType(2);
        }
        if (BaseApplication.userInfo != null) {
            if (BaseApplication.userInfo.getLoginData() != null)
                adExamAnswerBody.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        }
    }

    /**
     * 初始化视频配置
     */
    private void initConfig() {
        // Title falls back to "---" and is replaced by chapterName when that is not empty; each
        // play-info entry becomes one switchable definition.
        System.out.println("-----initConfig-----");
        String title = examVideoUrlData.getTitle() == null ? "---" : examVideoUrlData.getTitle();
        if (!TextUtils.isEmpty(chapterName)) {
            title = chapterName;
        }
        List<SwitchVideoModel> urls = new ArrayList<>();
        // Without play info the player is set up with an empty source list.
        if (examVideoUrlData != null && examVideoUrlData.getPlayInfoList() != null && examVideoUrlData.getPlayInfoList().size() > 0) {
            for (ExamVideoUrlData.PlayInfoListBean playInfoListBean : examVideoUrlData.getPlayInfoList()) {
                urls.add(new SwitchVideoModel(playInfoListBean.getDefinition(), playInfoListBean.getPlayURL()));
            }
        }

        examiningPlayer.setUp(urls, true, title);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses the bundled default cover when imageUrl is empty and loads the URL otherwise.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            GlideUtil.loadDefault(imageUrl, imageView);
        }
        examiningPlayer.setThumbImageView(imageView);

        //设置旋转
        orientationUtils = new OrientationUtils(this, examiningPlayer);
        //设置自动旋转
        orientationUtils.resolveByClick();
        //设置标题
        examiningPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        examiningPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置返回按键功能
        examiningPlayer.getBackButton().setOnClickListener(v -> {
            System.out.println("---examiningPlayer->backClick-----");
            onBackPressed();
        });
        //播放进度监听
        examiningPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                int nowSec = (int) (currentPosition / 1000);
                int totalSec = (int) (duration / 1000);
                videoCurrentPosition = nowSec;
                if (isExam) {
                    // Tracks the furthest millisecond reached; only exam mode keeps it.
                    if (currentPosition > maxPosition) {
                        maxPosition = (int) currentPosition;
                    }
                    //播放出错后从已播放的最远位置重新开始
                    if (playError) {
                        examiningPlayer.onVideoPause();
                        // maxPosition is already in milliseconds here, unlike startExamining,
                        // which takes seconds and multiplies by 1000.
                        examiningPlayer.setSeekOnStart(maxPosition);
                        examiningPlayer.startPlayLogic();
                        playError = false;
                    }
                    // The next question opens when its spot is reached and it is still flagged, at
                    // least 5 s have played, more than 5 s have passed since the last one, and at
                    // least 5 s remain. With lastShowSecond 0 the first one waits until second 6.
                    // Spots 30 and 33 show at 30 and about 36. A spot inside the last 5 s never
                    // opens, and nextShowIndex then stays on it.
                    if (showPoints != null && nextShowIndex < showPoints.length && showPoints[nextShowIndex] <= videoCurrentPosition
                            && showFlags[nextShowIndex] && videoCurrentPosition >= 5 && videoCurrentPosition - lastShowSecond > 5 && totalSec - videoCurrentPosition >= 5) {
                        // Clearing the flag first keeps repeated callbacks within the same second
                        // from opening the question twice.
                        showFlags[nextShowIndex] = false;
                        lastShowSecond = nowSec;
                        //弹题目
                        showQuestionView();
                    }
                }
            }
        });
        // Routes player events such as completion and errors to this activity's onAutoComplete and
        // onPlayError.
        examiningPlayer.setVideoAllCallBack(this);
        startExamining((int) startPosition);
    }

    /**
     * 开始播放
     *
     * @param startPosition
     */
    private void startExamining(int startPosition) {
        // Takes seconds and backs up 5 s, clamping at 0: a start of 3 seeks to 0, a start of 20
        // seeks to 15,000 ms.
        int newStartPosition = startPosition - 5;//留5s思考时间
        if (newStartPosition < 0) newStartPosition = 0;
        examiningPlayer.setSeekOnStart(newStartPosition * 1000);
        examiningPlayer.startPlayLogic();
    }


    /**
     * 显示答题
     */
    private void showQuestionView() {
        // Setting isQuestionShow before updatePlayerStatus is what pauses the video while the
        // question is open.
        llBody.setVisibility(View.VISIBLE);
        isQuestionShow = true;
        updatePlayerStatus();
        llContent.removeAllViews();
        // A new map with one entry, keyed by the numeric question id, whose set collects the
        // chosen option indexes through the check listeners.
        answerMap = new HashMap<>();
        Set<String> answerSet = new HashSet<>();
        answerMap.put(Long.parseLong(questionListBeanList.get(nextShowIndex).getQuestionDto().getId()), answerSet);
        paperGroupId = Long.valueOf(questionListBeanList.get(nextShowIndex).getGroupId());
        AdExamData.QuestionListBean tempBean = questionListBeanList.get(nextShowIndex);
        String quesType = tempBean.getQuestionDto().getType();
        int finishTime = tempBean.getFinishTime();
        llContent.removeAllViews();

        List<AdExamData.QuestionListBean.QuestionDtoBean.OptionListBean> optionList = tempBean.getQuestionDto().getOptionList();
        // RadioJudge and RadioButton questions use a RadioGroup, so checking one button unchecks
        // the other and its listener removes that index, leaving at most one answer. CheckBox
        // questions allow any number. Other types show no options, so only the timeout can close
        // them.
        if (quesType.equals("RadioJudge") || quesType.equals("RadioButton")) {
            if (quesType.equals("RadioJudge")) {
                tvQuestionTitle.setText("【判断题】" + tempBean.getQuestionDto().getName());
            } else {
                tvQuestionTitle.setText("【单选题】" + tempBean.getQuestionDto().getName());
            }
            RadioGroup radioGroup = new RadioGroup(getContext());
            System.out.println(new Gson().toJson(tempBean));
            for (AdExamData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setButtonDrawable(R.drawable.selector_radio);
                radioButton.setTextColor(getResources().getColor(R.color.text_color_black));
                radioButton.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        answerSet.add(optionListBean.getIndex());
                    } else {
                        if (answerSet.contains(optionListBean.getIndex())) {
                            answerSet.remove(optionListBean.getIndex());
                        }
                    }
                });
                radioGroup.addView(radioButton);
            }
            llContent.addView(radioGroup);
        } else if (quesType.equals("CheckBox")) {
            tvQuestionTitle.setText("【多选题】" + tempBean.getQuestionDto().getName());
            for (AdExamData.QuestionListBean.QuestionDtoBean.OptionListBean optionListBean : optionList) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setTextColor(getResources().getColor(R.color.text_color_black));
                checkBox.setText(optionListBean.getIndex() + "、" + optionListBean.getContent());
                checkBox.setButtonDrawable(R.drawable.selector_checkbox);
                checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        answerSet.add(optionListBean.getIndex());
                    } else {
                        if (answerSet.contains(optionListBean.getIndex())) {
                            answerSet.remove(optionListBean.getIndex());
                        }
                    }
                });
                llContent.addView(checkBox);
            }
        }
        // The countdown uses the question's finishTime in seconds.
        startAnswerTimer(finishTime);
    }

    /**
     * A CountDownTimer of Integer.MAX_VALUE ms with a 1 s interval works as an open-ended ticker;
     * any earlier timer is cancelled first. Ticks while not resumed neither count down nor add to
     * answerSpendTime.
     */
    private void startAnswerTimer(int valueCache) {
        answerSpendTime = 0;
        this.value = valueCache;
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        answerTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // value is checked before it is decremented, so the overlay closes on the tick
                // after the display reaches 0, submitting whatever options are checked.
                if (value < 1) {
                    //超过答题时间了
                    hideQuestionView(true);
                    answerTimer.cancel();
                    answerTimer = null;
                }
                if (isResume) {
                    if (tvTime != null) {
                        value--;
                        answerSpendTime++;
                        tvTime.setText("倒计时：" + value + "秒");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 隔题目答题后处理
     */
    private void hideQuestionView(boolean outOfTime) {
        // Returns early if the overlay is already hidden, so a second trigger adds no duplicate
        // PaperInfo.
        if (llBody.getVisibility() == View.GONE) {
            return;
        }
        llBody.setVisibility(View.GONE);
        isQuestionShow = false;

        //处理数据存盘
        for (Long qId : answerMap.keySet()) {
            AdExamAnswerBody.PaperInfo paperInfo = new AdExamAnswerBody.PaperInfo();
            paperInfo.setQuestionId(qId + "");
            Set<String> contents = answerMap.get(qId);
            // Joins the chosen indexes with commas, for example A and C become "A,C"; HashSet
            // iteration order decides the sequence, and an empty set gives "".
            StringBuffer result = new StringBuffer();
            int index = 0;
            for (String s : contents) {
                result.append(s);
                if (index < contents.size() - 1) {
                    result.append(",");
                }
                index++;
            }
            paperInfo.setAnswer(result.toString());
            paperInfo.setExamTime(answerSpendTime + "");
            // Reads the group id at the current nextShowIndex, so this must run before the index
            // is advanced.
            paperInfo.setPaperGroupId(questionListBeanList.get(nextShowIndex).getGroupId());
            adExamAnswerBody.getPaperInfo().add(paperInfo);
            // A timeout toasts that time is up when nothing was chosen and that the answer was
            // submitted otherwise.
            if (outOfTime) {
                if (TextUtils.isEmpty(result.toString())) {
                    showToast("答题时间已过");
                } else {
                    showToast("已为您提交答案");
                }
            }
        }
        // Moves on to the next question and lets updatePlayerStatus resume playback if nothing
        // else holds it paused.
        nextShowIndex++;
        updatePlayerStatus();
    }

    /**
     * Sends the body without handling the response in this screen.
     */
    private void postAdExamAnswer(AdExamAnswerBody body) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).postAdExamAnswer(body), new RxSubscriber<Result>(AdExamActivity.this) {
                    @Override
                    public void onFinish(String code, int type) {

                    }
                });
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    protected void postExamStudyLogPre() {

    }

    /**
     * Does nothing on this screen.
     */
    @Override
    protected void postExamLog(ExamLogBody body, String result) {

    }

    /**
     * Resumes only when all five conditions hold; any single one failing pauses. Called on
     * lifecycle changes, question show and hide, and network changes.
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
     * Viewing mode posts the body unless completion already did. Exam mode without a prior post
     * clears the paper info and sends an empty body, so a half-taken exam submits no answers. Then
     * releases the players, stops the timer and unregisters the receiver.
     */
    @Override
    protected void OnDestroy() {
        System.out.println("-----onDestroy-----");
        if (!isExam) {
            if (!isComplete) {
                postAdExamAnswer(adExamAnswerBody);
            }
        } else {
            if (!hasPostAnswer) {
                adExamAnswerBody.setPaperInfo(new ArrayList<>());
                postAdExamAnswer(adExamAnswerBody);
            }
        }
        if (examiningPlayer != null) {
            GSYVideoManager.releaseAllVideos();
            examiningPlayer = null;
        }
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
        if (networkStatusReceiver != null) {
            unregisterReceiver(networkStatusReceiver);
        }
    }

    /**
     * Retries the exam when the face-verification finish action arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceBackToAct(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.ACTIVITY_EXAM_FACE_FINISH")) {
            retryExam();
        }
    }

    /**
     * 再次答题
     */
    @Override
    protected void retryExam() {
        // Joins the activity again with type 1. On code 1 it copies the new join record, questions
        // and activity id, logs the answer action, resets playback and question state and restarts
        // from 0. Any other code toasts the message and closes the screen.
        AdExamJoinBody adExamJoinBody = new AdExamJoinBody();
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            adExamJoinBody.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        } else {
            finish();
        }
        adExamJoinBody.setActivityId(activityId);
        adExamJoinBody.setVideoId(adExamData.getVideoId());
        adExamJoinBody.setType(1);
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).postAdExamJoin(adExamJoinBody), new RxSubscriber<Result>(AdExamActivity.this, "获取数据...") {
                    @Override
                    public void onFinish(String code, int type) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            AdExamData data = result.getData(AdExamData.class);
                            adExamData.setJoinRecord(data.getJoinRecord());
                            adExamData.setQuestionList(data.getQuestionList());
                            adExamData.setActivityId(data.getActivityId());
                            logActAction(adExamData.getActivityId(), adId, "act_answer", System.currentTimeMillis(), adExamData.getJoinRecord(), true);
                            AdExamData response = result.getData(AdExamData.class);
                            // A null question list clears both copies, so initQuestion only shows
                            // its empty-data toast and no question will open.
                            if (response.getQuestionList() != null) {
                                questionListBeanList = response.getQuestionList();
                                adExamData.setQuestionList(response.getQuestionList());
                            } else {
                                questionListBeanList = null;
                                adExamData.setQuestionList(null);
                            }
                            // State is reset before initQuestion so every new question is flagged
                            // and the first one is chosen again.
                            startPosition = 0;
                            maxPosition = 0;
                            lastShowSecond = 0;
                            isComplete = false;
                            hasPostAnswer = false;
                            showPoints = null;
                            showFlags = null;
                            initQuestion();
                            initAnswer();
                            startExamining((int) startPosition);
                        } else {
                            showToast(result.getMessage());
                            finish();
                        }
                    }
                });
    }


    /**
     * In exam mode this posts the answers and opens a result-loading dialog tied to the join
     * record. Its cancel and timeout paths only dismiss and finish, leaving actResult unfinished.
     * In viewing mode it only posts.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        Logger.d("-----onAutoComplete-----");
        // In exam mode, a completion that arrives while in an error state is swallowed and nothing
        // is posted. isComplete is set only after this check.
        if (isExam && playError) {
            playError = false;
            return;
        }
        isComplete = true;
        if (isExam) {//做题
            postAdExamAnswer(adExamAnswerBody);
            hasPostAnswer = true;
            resultLoadingDialog = new ResultLoadingDialog.Builder(getContext(), new ResultLoadingDialog.ResultLoadingDialogCallback<AdExamResultData>() {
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

                @Override
                public void success(AdExamResultData resultData) {
                    System.out.println("ad success:" + new Gson().toJson(resultData));
                    // Only an accuracy of exactly 100 counts as full marks; 99.5 goes to the
                    // regular passed dialog. The score is stored as float text, so 80 becomes
                    // "80.0".
                    float accuracy = resultData.getAccuracy();
                    actResult.setFinish(true);
                    actResult.setResult(accuracy + "");
                    // With an address on file, the pass and fail dialogs offer another attempt
                    // through getRemainingNum. Without one, a dialog asks to confirm the prize
                    // address and both of its callbacks just return the result.
                    if (isWriteAddress) {
                        if (resultData.getPass() == 1) {//及格了
                            if (accuracy == 100) {//满分了
                                RemindActivityPassedFullMarkDialog.RemindDialogSaveCallback remindDialogSaveCallback = new RemindActivityPassedFullMarkDialog.RemindDialogSaveCallback() {
                                    @Override
                                    public void nextTime() {
                                        Intent intent = new Intent();
                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void testMore() {

                                    }
                                };
                                new RemindActivityPassedFullMarkDialog(AdExamActivity.this, accuracy, remindDialogSaveCallback).show();
                            } else {//未满分
                                RemindActivityPassedDialog.RemindDialogSaveCallback remindDialogSaveCallback = new RemindActivityPassedDialog.RemindDialogSaveCallback() {
                                    @Override
                                    public void nextTime() {
                                        Intent intent = new Intent();
                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void testMore(Dialog dialog) {
                                        getRemainingNum(activityId, dialog);
                                    }
                                };
                                new RemindActivityPassedDialog(AdExamActivity.this, accuracy, remindDialogSaveCallback).show();
                            }
                        } else {//未及格
                            RemindActivityNoPassDialog.RemindDialogSaveCallback remindDialogSaveCallback = new RemindActivityNoPassDialog.RemindDialogSaveCallback() {
                                @Override
                                public void nextTime() {
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void testMore(Dialog dialog) {
                                    getRemainingNum(activityId, dialog);
                                }
                            };
                            new RemindActivityNoPassDialog(AdExamActivity.this, accuracy, remindDialogSaveCallback).show();
                        }
                    } else {
                        ExamAnswerDialog.AnswerDialogCallback answerDialogCallback = new ExamAnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void sureCallback() {
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        };
                        examAnswerDialog = new ExamAnswerDialog(getContext(), answerDialogCallback);
                        examAnswerDialog.setWidth(0.5f);
                        examAnswerDialog.setSureText("确认联系地址");
                        examAnswerDialog.setCancelText("下次再说");
                        examAnswerDialog.setContent("真棒！本次得分【" + accuracy + "】。您将有机会获得奖品。首先需要您确认奖品联系地址。\n最终奖品发放以活动结束后最终排名及活动规则要求为准。");
                        // The cancel button is hidden, so only the confirm button closes this
                        // dialog.
                        examAnswerDialog.getTvCancel().setVisibility(View.GONE);
                        examAnswerDialog.show();
                    }
                    // The loading dialog is dismissed after the result dialog is shown.
                    resultLoadingDialog.dismiss();
                }
            }).setShowMessage(true).setMessage("计算成绩中，请稍等").create(adExamData.getJoinRecord());
            resultLoadingDialog.show();
        } else {
            postAdExamAnswer(adExamAnswerBody);
            hasPostAnswer = true;
        }
    }

    /**
     * Marks the error and restarts playback; the next exam-mode progress callback then seeks back
     * to maxPosition and clears the flag.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        System.out.println("-----onPlayError-----");
        playError = true;
        examiningPlayer.startPlayLogic();
    }

    /**
     * In exam mode leaving needs confirmation; confirming reports unfinished with "0" before
     * closing, and cancelling only dismisses the dialog. Viewing mode returns the current bundle
     * at once. The player's back button also lands here.
     */
    @Override
    public void onBackPressed() {
        if (isExam) {//答题返回操作
            //弹出提示框。用户放弃本次答题无法获取成绩
            examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
                @Override
                public void cancelCallback() {
                    examAnswerDialog.dismiss();
                }

                @Override
                public void sureCallback() {
                    examAnswerDialog.dismiss();
                    actResult.setFinish(false);
                    actResult.setResult("0");
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    AdExamActivity.super.onBackPressed();
                }
            });
            answerDialogAction();
            examAnswerDialog.setWidth(0.6666667f);
            examAnswerDialog.setSureText("确定");
            examAnswerDialog.setCancelText("取消");
            examAnswerDialog.setContent("您确定退出本次答题吗？确定后下次将会重新开始答题，同时消耗今天答题次数1次");
            examAnswerDialog.show();
        } else {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }
    }

    /**
     * Clearing isResume pauses the video and stops the answer countdown until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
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

    /**
     * Switches the shared GSY player factory to the Exo2 engine with media codec while this screen
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoType.enableMediaCodec();
    }

    /**
     * Restores the Ijk engine so other screens get their default player back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
    }

    /**
     * Updates isNetConnect on each connectivity broadcast, shows the network error dialog when no
     * usable network is active, then pauses or resumes the player to match.
     */
    class NetworkStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                isNetConnect = true;
            } else {
                isNetConnect = false;
                showNetErrorDialog();
            }
            updatePlayerStatus();
        }
    }

    /**
     * Serializable holder for user token, id and org id; each starts as an empty string.
     */
    public static class ActUserInfo implements Serializable {
        private String token = "";
        private String userId = "";
        private String orgId = "";

        public String getOrgId() {
            return orgId;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Returned to the caller under the "result" key: it stays unfinished with "0" until a scored
     * completion fills in the accuracy, and a confirmed exit sets it back to unfinished with "0".
     */
    public static class ActResult implements Serializable {
        private boolean isFinish = false;

        public String getResult() {
            return result;
        }

        private String result = "0";

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
