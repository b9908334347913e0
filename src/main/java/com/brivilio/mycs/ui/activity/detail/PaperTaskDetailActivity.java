/*
 * Shows a paper exam task, chosen by the taskId and taskStatus extras of the launching Intent,
 * together with the user's latest exam record and a list of past records. Unless the user is
 * returning from the rank or answer screen, each onResume sends three requests: the task detail,
 * which fills the summary views; the latest record, which stores recordId and sets the status,
 * score and start button; and, 500 ms later, the record list for the RecyclerView. The start
 * button posts a StartPaperExam request. If the response has no signature, the exam screen opens
 * directly; if it has one, face collection runs first. The result of face collection comes back
 * through EventBus and calls startExam again, this time with the face record id.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExamRecordData;
import com.brivilio.mycs.entity.PaperExamChapterDetailData;
import com.brivilio.mycs.entity.PaperExamData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.StartPaperExam;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.task.PaperAnswerResultActivity;
import com.brivilio.mycs.ui.activity.task.PaperExamActivity;
import com.brivilio.mycs.ui.activity.task.PaperRankActivity;
import com.brivilio.mycs.ui.adapter.PaperDetailAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 试卷考试详情
 */
public class PaperTaskDetailActivity extends BaseActivity {
    /**
     * Title bar whose left button closes this screen; it is set up in initView.
     */
    @BindView(R.id.tdv_activity_paper_task_detail_title)
    TitleDefaultView tdvTitle;

    @BindView(R.id.tv_activity_paper_task_detail_exam_status)
    TextView tvExamStatus;
    @BindView(R.id.tv_activity_paper_task_detail_exam_score)
    TextView tvExamScore;
    @BindView(R.id.tv_activity_paper_task_detail_spend_time)
    TextView tvSpendTime;
    @BindView(R.id.tv_activity_paper_task_detail_exam_time)
    TextView tvExamTime;

    @BindView(R.id.tv_activity_paper_task_detail_pass_num)
    TextView tvPassNum;
    @BindView(R.id.tv_activity_paper_task_detail_rank)
    TextView tvRank;
    @BindView(R.id.tv_activity_paper_task_detail_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_activity_paper_task_detail_pass_value)
    TextView tvPassValue;

    @BindView(R.id.tv_activity_paper_task_detail_paper_name)
    TextView tvPaperName;
    @BindView(R.id.tv_activity_paper_task_detail_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.tv_activity_paper_task_detail_exam_sum)
    TextView tvExamSum;
    @BindView(R.id.tv_activity_paper_task_detail_exam_limit)
    TextView tvExamLimit;
    @BindView(R.id.tv_activity_paper_task_detail_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_activity_paper_task_detail_exam_describe)
    TextView tvExamDescribe;
    @BindView(R.id.tv_activity_paper_task_detail_pass_score)
    TextView tvPassScore;

    @BindView(R.id.tv_activity_paper_task_detail_start)
    TextView tvStart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.ll_activity_paper_task_detail_rank)
    LinearLayout llRank;

    @BindView(R.id.rl_activity_paper_task_detail_exam_record)
    RelativeLayout rlExamRecord;

    /**
     * Rebuilt with a new list and passed to the RecyclerView each time the record-list request
     * succeeds.
     */
    PaperDetailAdapter paperDetailAdapter;

    /**
     * Stays null until getPaperExamDetail succeeds. Every click handler returns early while it is
     * null, and startExam reads the end time from it.
     */
    private PaperExamChapterDetailData paperExamChapterDetailData;
    //传输taskId
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    //传输taskStatus
    public static final String TRANSFER_TAG_TASK_STATUS = "taskStatus";
    /**
     * taskId is copied from the Intent extra. recordId is the latest record id as text and stays
     * empty until getExamRecord succeeds. Both are converted with Long.parseLong wherever they are
     * sent on.
     */
    private String taskId = "", recordId = "";
    /**
     * Request code for the rank and answer screens; onActivityResult compares against it to skip
     * the next reload.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Read from the Intent with a default of 0. The value 2 is required to open the rank and
     * answer screens, and 0 or 2 disables the start button in showExamRecord.
     */
    private int taskStatus;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_paper_task_detail;
    }


    /**
     * Undoes the EventBus registration made in initView; the isRegistered check pairs each
     * unregister with an earlier register.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. Only the face-finish action is handled. The face record id is read
     * from a static field of CollectionSuccessActivity and parsed as a long, so startExam attaches
     * it only when the id is positive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceBackToExam(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.PAPER_EXAM_FACE_FINISH")) {
            //拿到recordId开始考试
            startExam(taskId, Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID));
        }
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("考试详情");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // Both extras are needed, because later code parses taskId and branches on taskStatus.
        if (!getIntent().hasExtra(TRANSFER_TAG_TASK_ID) || !getIntent().hasExtra(TRANSFER_TAG_TASK_STATUS)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        taskId = getIntent().getStringExtra(TRANSFER_TAG_TASK_ID);
        taskStatus = getIntent().getIntExtra(TRANSFER_TAG_TASK_STATUS, 0);

        llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps; each click handler checks it first.
                if (!isFastClick()) {
                    if (paperExamChapterDetailData == null)
                        return;

                    // The checks run in a fixed order: detail loaded, task status 2, then
                    // exameStatus not equal to 2, which the toast shows as non-participation.
                    if (taskStatus != 2) {
                        showToast("请考试结束后再查看具体排名");
                        return;
                    }

                    if (paperExamChapterDetailData.getExameStatus() == 2) {
                        showToast("您未参加该考试，无法查看具体排名");
                        return;
                    }

                    // Even after the exam has ended, ranks are shown only once the detail reports
                    // that a rank list exists.
                    if (paperExamChapterDetailData.isHasRankList()==false){
                        showToast("请考试结束后第二天早上9点以后查看");
                        return;
                    }

                    // recordId is empty until the latest-record request succeeds, and parsing an
                    // empty string as a long would throw.
                    if (TextUtils.isEmpty(recordId))
                        return;
                    Intent intent = new Intent(PaperTaskDetailActivity.this, PaperRankActivity.class);
                    // recordId comes from the exam record that onResume loads with the detail.
                    intent.putExtra("recordId", Long.parseLong(recordId));
                    intent.putExtra("taskId", Long.parseLong(taskId));
                    // Opened for result so that onActivityResult marks the return and onResume
                    // skips one reload.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    if (paperExamChapterDetailData == null)
                        return;

                    if (taskStatus != 2) {
                        showToast("请考试结束后再查看答题详情");
                        return;
                    }

                    // Applies the same participation check as the rank button, but there is no
                    // rank-list condition here.
                    if (paperExamChapterDetailData.getExameStatus() == 2) {
                        showToast("您未参加该考试，无法查看答题详情");
                        return;
                    }

                    if (TextUtils.isEmpty(recordId))
                        return;
                    Intent intent = new Intent(PaperTaskDetailActivity.this, PaperAnswerResultActivity.class);
                    intent.putExtra("recordId", Long.parseLong(recordId));
                    intent.putExtra("taskId", Long.parseLong(taskId));
                    // The task name becomes the title of the answer-result screen.
                    intent.putExtra("title", paperExamChapterDetailData.getTaskName());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    if (paperExamChapterDetailData == null) {
                        showToast("考试详情数据有误");
                        return;
                    }
                    // Passing -1 means no face record; startExam adds a face record id to the
                    // request only when the value is greater than 0.
                    startExam(taskId, -1);
                }
            }
        });

        // Registration is needed so that faceBackToExam receives the face-collection result; it is
        // undone in OnDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Becomes true when a REQUEST_CODE screen returns. The next onResume clears it instead of
     * reloading. For example, open the rank screen and go back: the flag becomes true, that resume
     * skips the requests and resets the flag to false, and the resume after that reloads.
     */
    boolean refreshFlag = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            //返回时跳过下一次刷新
            refreshFlag = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!refreshFlag) {
            getPaperExamDetail(taskId);
            getExamRecord(taskId);
            // The record list is requested 500 ms after the other two calls. The adapter takes the
            // task name only if the detail has arrived by then, and uses an empty string
            // otherwise.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getExamRecords(taskId);
                }
            }, 500);
        } else {
            refreshFlag = !refreshFlag;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * 根据考试任务id获取考试任务详情
     *
     * @param id
     */
    private void getPaperExamDetail(String id) {
        // A code of 1 marks success; any other code shows the server message as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPaperExamChapterDetail(id), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    paperExamChapterDetailData = o.getData(PaperExamChapterDetailData.class);
                    if (paperExamChapterDetailData == null) {
                        showToast("考试详情数据有误");
                        return;
                    }
                    refreshView(paperExamChapterDetailData);
                } else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * Empty fields are replaced with fixed placeholder text. The start button is changed here only
     * when lastStartTime is set and status is 1; otherwise its state is left as it was.
     */
    private void refreshView(PaperExamChapterDetailData data) {
        tvPassNum.setText(data.getPassNum() + "/" + data.getJoinNum());
        if (TextUtils.isEmpty(data.getRank())) {
            tvRank.setText("0");
        } else {
            tvRank.setText(data.getRank());
        }

        // The int cast drops any fraction, so a pass score of 59.5 is shown as 59.
        tvPassValue.setText((int) data.getPassScore() + "");
        if (TextUtils.isEmpty(data.getTaskName())) {
            tvPaperName.setText("xxxx");
        } else {
            tvPaperName.setText(data.getTaskName());
        }
        if (TextUtils.isEmpty(data.getStartTime()) || TextUtils.isEmpty(data.getEndTime())) {
            tvTimeLimit.setText("xxxx.xx.xx xx:xx:xx~xxxx.xx.xx xx:xx:xx");
        } else {
            tvTimeLimit.setText(data.getStartTime() + " ~ " + data.getEndTime());
        }
        // For example, 3 question types, 50 questions and a total of 100.0 give
        // "共计3个题型50个题目，合计100分".
        tvExamSum.setText("共计" + data.getPaperTypeNum() + "个题型" + data.getPaperNum() + "个题目，合计" + (int) data.getTotalScore() + "分");
        tvExamLimit.setText(data.getExamTime() + "分钟");
        if (TextUtils.isEmpty(data.getLastStartTime())) {
            tvEndTime.setText("xxxx.xx.xx xx:xx:xx");
        } else {
            tvEndTime.setText(data.getLastStartTime());
            if (data.getStatus() == 1) {
                // Starting is allowed when exameStatus is 0 and a re-exam is permitted
                // (reExamStatus 1), or when exameStatus is 2 or 3.
                if ((data.getExameStatus() == 0 && data.getReExamStatus() == 1) || data.getExameStatus() == 2 || data.getExameStatus() == 3) {
                    //可以开始考试
                    tvStart.setEnabled(true);
                } else {
                    tvStart.setEnabled(false);
                }
            }
        }
        tvPassScore.setText((int) data.getPassScore() + "");
        if (null == data.getNote()) {
            tvExamDescribe.setText("-");
        } else {
            tvExamDescribe.setText(data.getNote());
        }
    }

    /**
     * 展示考试记录
     *
     * @param examRecordData
     */
    private void showExamRecord(ExamRecordData examRecordData) {
        // Statuses 0 and 1 hide the record panel and enable the start button. Statuses 2 and 3
        // show the panel and disable the button. Status 3 also sets the pass or fail text and its
        // colour. Any other status changes nothing here.
        switch (examRecordData.getStatus()) {
            case 0:
            case 1:
                rlExamRecord.setVisibility(View.GONE);
                tvStart.setEnabled(true);
                break;
            case 2:
                rlExamRecord.setVisibility(View.VISIBLE);
                tvStart.setEnabled(false);
                break;
            case 3:
                tvExamStatus.setText("考核完成");
                rlExamRecord.setVisibility(View.VISIBLE);
                if (examRecordData.getPassed() == 1) {
                    tvExamStatus.setText("通过");
                    tvExamStatus.setTextColor(Color.parseColor("#20973A"));
                } else {
                    tvExamStatus.setText("未通过");
                    tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
                }
                tvStart.setEnabled(false);
                break;
        }
        // This check runs after the switch, so it overrides the enable set for statuses 0 and 1.
        if (taskStatus == 0 || taskStatus == 2) {
            //这两种任务状态下不能开始考试
            tvStart.setEnabled(false);
        }
        // While the score is still being calculated, the dashes replace the real score and
        // duration.
        if(examRecordData.getStatus() == 2){
            //等待成绩计算
            tvExamStatus.setText("成绩计算中");
            tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
            tvExamScore.setText("得分：-分");
            tvSpendTime.setText("时长：--");
        } else {
            tvExamScore.setText("得分：" + examRecordData.getScore() + "分");
            // Trailing zero decimals are trimmed from the score. For example, "85.0" splits into
            // ["85","0"] and is shown as "得分：85分". "85.00" is trimmed the same way, while "85.5"
            // stays unchanged.
            String[] arr=(examRecordData.getScore() + "").split("\\.");
            if (arr.length > 1 && arr[1].equals("00")){
                tvExamScore.setText("得分：" + arr[0]+ "分");
            }else if (arr.length > 1 && arr[1].equals("0")){
                tvExamScore.setText("得分：" + arr[0]+ "分");
            }
            tvSpendTime.setText("时长：" + parseValue(examRecordData.getExamTime()));
        }
        tvExamTime.setText("考试时间：" + examRecordData.getStartTime() + " ~ " + examRecordData.getEndTime());
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds. For 3725 seconds: s=5, m=62,
     * M=2, h=1, H=1, so formatValue receives 1, 2 and 5, each with width 2, joined by colons.
     */
    private String parseValue(int second) {
        int s = second % 60;
        int m = second / 60;
        int M = m % 60;
        int h = m / 60;
        int H = h % 60;
        return BaseActivity.formatValue(H, 2, 0) + ":" + BaseActivity.formatValue(M, 2, 0) + ":" + BaseActivity.formatValue(s, 2, 0);
    }

    /**
     * 获取下面的列表
     *
     * @param id
     */
    private void getExamRecords(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamRecords(id), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    // The data is turned back into text and parsed as a JSON array of
                    // ExamRecordData with fastjson.
                    List<ExamRecordData> list = JSON.parseArray(o.getData().toString(), ExamRecordData.class);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(manager);
                    // A new layout manager and adapter are created on every successful response,
                    // which replaces any previous list.
                    paperDetailAdapter = new PaperDetailAdapter(PaperTaskDetailActivity.this, list, paperExamChapterDetailData == null ? "" : paperExamChapterDetailData.getTaskName(), Long.parseLong(id));
                    recyclerView.setAdapter(paperDetailAdapter);
                } else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * 获取考试记录
     *
     * @param taskId {考试任务id}
     */
    private void getExamRecord(String taskId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamRecord(taskId), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    // A null record means the data could not be read, so the request stops with a
                    // toast and recordId keeps its earlier value.
                    ExamRecordData examRecordData = o.getData(ExamRecordData.class);
                    if (examRecordData == null) {
                        showToast("考试记录数据有误");
                        return;
                    }
                    // The id is stored as text, so the click handlers can test it with
                    // TextUtils.isEmpty before parsing it back.
                    recordId = examRecordData.getExamRecordId() + "";
                    showExamRecord(examRecordData);

                } else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * recordId1 is the face record id. The -1 passed from the start button leaves it unset; the
     * value from faceBackToExam is attached if it is positive. The device value is fixed at 3.
     */
    private void startExam(String id, long recordId1) {
        StartPaperExam startPaperExam = new StartPaperExam();
        startPaperExam.setTaskId(Long.parseLong(id));
        if (recordId1 > 0) {
            startPaperExam.setFaceRecordId(recordId1);
        }
        startPaperExam.setDevice(3);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).startPaperExam(startPaperExam), new RxSubscriber<Result>(this, "获取试题...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    //成功了直接启动activity
                    PaperExamData paperExamData = o.getData(PaperExamData.class);
                    // An empty signature means the exam can begin at once. A non-empty signature
                    // is sent to face collection, and when that finishes faceBackToExam calls this
                    // method again.
                    if (paperExamData != null && TextUtils.isEmpty(paperExamData.getSignature())) {
                        Intent intent = new Intent(PaperTaskDetailActivity.this, PaperExamActivity.class);
                        intent.putExtra("paperExamData", paperExamData);
                        intent.putExtra("taskId", paperExamData.getTaskId());
                        intent.putExtra("recordId", paperExamData.getExamRecordId());
                        intent.putExtra("count", paperExamData.getCountdownSecond());
                        // The end time comes from the loaded task detail, not from the start-exam
                        // response.
                        intent.putExtra("endTime", paperExamChapterDetailData.getEndTime());
                        startActivity(intent);
                    } else if (paperExamData != null) {
                        //启动人脸采集
                        startFaceCollect(paperExamData.getSignature());

                    }
                } else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * The signature from startExam, a recordType of 3 and the numeric taskId are passed on.
     * Completion is reported back through the EventBus action handled in faceBackToExam.
     */
    private void startFaceCollect(String signature) {
        Intent intent = new Intent(PaperTaskDetailActivity.this, FaceCollectActivity.class);
        intent.putExtra("isCode", false);
        intent.putExtra("signature", signature);
        intent.putExtra("recordType", 3);
        intent.putExtra("taskId", Long.parseLong(taskId));
        startActivity(intent);
    }


}
