/*
 * Shows a timed test paper over the video player and hands the collected answers back to its host.
 * loadPaper fills the list adapter, starts a one-second Chronometer countdown and blocks playback
 * through PlayTaskActivity.canPlay. The paper ends when the countdown reaches zero (autoSubmit) or
 * when the submit button is pressed, which in answer mode may first ask for confirmation in a
 * dialog. Both paths join the adapter's answer map through PlayerUtil, compute the time used,
 * clear the remaining time saved in App, hide the view, allow playback again and notify the
 * SubmitPaperListener. canShowDialog stops a second dialog from being built while one of this
 * view's dialogs is up.
 */
package com.brivilio.mycs.widget.video;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.playvideo.PlayTaskActivity;
import com.brivilio.mycs.adapter.TestPaperAdapter;
import com.brivilio.mycs.entity.SubjectEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷view，封装了试卷的选项设置，答案设置
 */
public class TestPaperView extends BaseCenterView implements View.OnClickListener {
    /**
     * 试卷说明
     */
    private TextView instroTextView;
    /**
     * 考试倒计时
     */
    private Chronometer countDownView;

    /**
     * 题目列表
     */
    private ListView listView;

    /**
     * The paper currently shown; loadPaper sets it, and its id is sent when the paper is
     * submitted.
     */
    private TestPaperEntity paper;

    /**
     * The size of its answer map is compared against subjectCount to tell whether every subject
     * has an answer.
     */
    private TestPaperAdapter adapter;

    /**
     * 所有题目
     */
    private List<SubjectEntity> subjects;

    /**
     * 题目总数
     */
    private int subjectCount;
    /**
     * 考试剩余时间
     */
    private int remainingSeconds;
    /**
     * The full time allowed, in seconds, taken from the paper's countdown; costTime is this minus
     * remainingSeconds.
     */
    private int totalSeconds;

    /**
     * 提交试卷回调事件
     */
    private SubmitPaperListener submitListener;
    /**
     * 用时
     */
    private int costTime;

    /**
     * 提交试卷之后的点击事件
     */
    private View.OnClickListener confirmClickListener;
    
    /**
     * Receives the time used each time answers are collected, before any submit listener runs.
     */
    private OnCostTimeCallback costTimeCallback;

    /**
     * 答案
     */
    private String answers = "";
    /**
     * The joined answer values per subject; answers holds the joined keys, and both are sent
     * together.
     */
    private String answerDetail = "";
    /**
     * 标识是否处于答题模式
     */
    private boolean isAnswer = false;

    /**
     * 确认提交试卷dialog
     */
    private Dialog dialog = null;
    /**
     * 标记弹框dialog是否可以显示
     * */
    private boolean canShowDialog = true;
    /**
     * Called only on automatic submission when time runs out, before the submit listener.
     */
    private restartListener restartCallback;


    public TestPaperView(Context context) {
        super(context);
    }

    public TestPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestPaperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initViews() {
        findViews();
        setupList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_paper;
    }

    private void findViews() {

        instroTextView = (TextView) findViewById(R.id.test_paper_instro_tv);
        countDownView = (Chronometer) findViewById(R.id.test_paper_count_down_cm);
    }


    /**
     * The submit button sits in a list footer, so it is reached by scrolling past the last
     * subject. The adapter starts on an empty list that loadPaper later replaces.
     */
    private void setupList() {
        subjects = new ArrayList<SubjectEntity>();
        listView = (ListView) findViewById(R.id.test_paper_list_view);
        View rightView = View.inflate(getContext(), R.layout.view_test_paper_footview, null);
        adapter = new TestPaperAdapter(context, subjects);
        listView.addFooterView(rightView);
        listView.setAdapter(adapter);
        rightView.findViewById(R.id.test_paper_submit_btn).setOnClickListener(this);
    }

    public void setOnConfirmBtnClickedListener(View.OnClickListener confirmListener) {
        this.confirmClickListener = confirmListener;

    }

    public void setOnCostTimeCallback(OnCostTimeCallback costTimeCallback){
        this.costTimeCallback = costTimeCallback;
    }

    /**
     * Answer mode decides what the submit button does; when it is off, the button only closes the
     * paper. Before setupList has run, the adapter is null and only the flag is stored.
     */
    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
        if (adapter != null) {
            adapter.setIsAnswer(isAnswer);
        }
    }

    public void setSubmitPaperListener(SubmitPaperListener listener) {
        this.submitListener = listener;
    }

    /**
     * 加载指定的试卷
     *
     * @param paper
     */
    public void loadPaper(TestPaperEntity paper) {
        // Requires initViews to have run and a paper with a non-null subject list.
        this.paper = paper;
        List<SubjectEntity> subjects = this.paper.getSubjects();
        subjectCount = subjects.size();
        adapter.replaceSubjects(subjects);
        // Scrolls back to the first subject so a new paper does not open where the previous one
        // was left.
        listView.setSelectionFromTop(0,0);
        bindPaper();
        // Blocks video playback while the paper is up; the submit, timeout and non-answer close
        // paths set it back to true.
        PlayTaskActivity.canPlay = false;
        setVisibility(VISIBLE);
    }

    private void bindPaper() {
        instroTextView.setText(this.paper.getTitle());
        // start is called after startCountDown, so the remaining time and the tick listener are in
        // place before the first tick.
        startCountDown(this.paper.getCountDown());
        countDownView.start();
    }

    private void startCountDown(int countDown) {
        this.totalSeconds = countDown;
        // Resumes from the time stored by saveRemainingTime; zero means nothing was stored, so the
        // full time is used. Example: countdown 600 with 240 saved resumes at 240, and running out
        // then gives costTime 600 - 0 = 600.
        this.remainingSeconds = App.getInstance().getPaperRemainingTime();
        if (this.remainingSeconds == 0) {
            this.remainingSeconds = this.totalSeconds;
        }
        // Setting the listener replaces any listener from an earlier paper, so ticks do not stack
        // across loads.
        countDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer cArg) {
                onCountDownTick();
            }
        });
    }

    private void onCountDownTick() {
        // The Chronometer fires this about once a second; each call takes one second off and
        // redraws the text.
        if (this.remainingSeconds > 0) {
            this.remainingSeconds--;
            updateCountDownText();
        }
        // This is checked separately from the decrement so that a paper starting at zero or below
        // submits on the first tick. Stopping the chronometer first keeps later ticks from
        // submitting again.
        if (this.remainingSeconds <= 0) {
            this.countDownView.stop();
            collectAnswers();
            autoSubmit();
        }
    }

    private void updateCountDownText() {
        // Overwrites the chronometer's own elapsed-time text with the remaining time. The seconds
        // are multiplied by 1000 before formatting, e.g. 90 seconds passes 90000.
        countDownView.setText(getResources().getString(R.string.test_paper_count_down, TimeUtil.formatTime(this.remainingSeconds * 1000)));
    }

    /**
     * 收集答案
     */
    private void collectAnswers() {
        // The keys of the adapter's answer map become answers and its value lists become
        // answerDetail, each comma-joined; an empty map gives two empty strings.
        String[] answerCollection = PlayerUtil.joinMapEntries(adapter.getAnswers(), ",");
        this.answers = answerCollection[0];
        MycsLog.info("info", "mAnswers:" + answerCollection[1]);
        answerDetail = answerCollection[1];
        // The time used is counted from the full allowance, e.g. a total of 600 with 450 left
        // gives 150.
        this.costTime = this.totalSeconds - this.remainingSeconds;

        if (this.costTimeCallback != null){
            costTimeCallback.onCostTime(costTime);
        }
    }

    private void notifySubmit() {

        // Clearing the saved time makes the next loadPaper start from the full countdown.
        App.getInstance().setPaperRemainingTime(0);
        setVisibility(GONE);
        PlayTaskActivity.canPlay = true;

        if (this.submitListener != null) {
            this.submitListener.onPaperSubmitted(this.paper.getId(), this.answers,this.answerDetail, this.costTime);
        }
    }

    /**
     * Timeout path: unlike notifySubmit, it also closes an open dialog and calls the restart
     * callback before the submit listener. The confirm click listener is not called here.
     */
    private void autoSubmit() {
        App.getInstance().setPaperRemainingTime(0);
        setVisibility(GONE);
        PlayTaskActivity.canPlay = true;

        if (dialog != null){
            hideDialog();
        }
        if (this.restartCallback != null){
            restartCallback.onRestart();
        }
        if (this.submitListener != null) {
            this.submitListener.onPaperSubmitted(this.paper.getId(), this.answers, this.answerDetail,this.costTime);
        }
    }

    /**
     * 提交试卷组件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.test_paper_submit_btn:
                if (this.isAnswer) {
                    // True when fewer subjects have answers than the paper holds, and then the
                    // user is asked to confirm first. Example: 10 subjects with 7 answered shows
                    // the dialog, while 10 answered submits at once.
                    boolean isfinishAll = subjectCount > adapter.getAnswers().size();
                    if (isfinishAll){
                        showCommitDialog(getContext());
                    }else {
                        submitPaper(v);
                    }
                } else {
                    // Outside answer mode the button just closes the paper; nothing is collected
                    // or reported to any listener.
                    App.getInstance().setPaperRemainingTime(0);
                    setVisibility(GONE);
                    PlayTaskActivity.canPlay = true;
                }

                break;
        }
    }

    /**
     * Sends the answers, then passes the clicked view to the confirm listener. canShowDialog is
     * reset here because the commit dialog's confirm button dismisses the dialog directly rather
     * than through hideDialog.
     */
    private void submitPaper(View v) {
        collectAnswers();
        notifySubmit();
        if (confirmClickListener != null) {
            confirmClickListener.onClick(v);
        }
        canShowDialog = true;
    }

    private void submitOrExit(View v) {
        if (this.isAnswer) {
           if ( subjectCount > adapter.getAnswers().size()){
               showCommitDialog(getContext());
               return;
           }
            collectAnswers();
            notifySubmit();
        } else {
            App.getInstance().setPaperRemainingTime(0);
            setVisibility(GONE);
        }
        if (confirmClickListener != null) {
            confirmClickListener.onClick(v);
        }
    }

    /**
     * The confirm button collects the current selections and cost time before notifySubmit sends
     * them.
     */
    public void showConfirmDialog(Context context,final View anchor) {
        // Does nothing while another dialog from this view is showing. Unlike the submit button,
        // it submits without checking for unanswered subjects.
        if (canShowDialog){
            dialog = new Dialog(context, R.style.CardDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_submit_test_pager,null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Button optionBtn = (Button) layout.findViewById(R.id.option);
            Button cancelBtn = (Button) layout.findViewById(R.id.cancel);

            optionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectAnswers();
                    notifySubmit();
                    if (confirmClickListener != null) {
                        // The confirm listener receives the anchor passed in, not the dialog's
                        // button.
                        confirmClickListener.onClick(anchor);
                    }
                    hideDialog();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDialog();
                }
            });


            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            // Outside touches leave the dialog open, and the window is stretched to fill the
            // screen in both directions.
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(params);
            showDialog();
        }
    }

    /**
     * 自定义提交dialog
     */
    public void showCommitDialog(Context context) {
        // Asks the user to confirm submitting while some subjects are unanswered; its confirm
        // button goes through submitPaper.
        if (canShowDialog){
            dialog = new Dialog(context, R.style.CardDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_make_sure_commit_pager,null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Button optionBtn = (Button) layout.findViewById(R.id.option);
            Button cancelBtn = (Button) layout.findViewById(R.id.cancel);

            optionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitPaper(v);
                    dialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel restores the flag itself because it dismisses the dialog directly
                    // instead of through hideDialog.
                    canShowDialog = true;
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            showDialog();
        }
    }

    private void hideDialog() {
        // Only a dialog still on screen resets the flag, so calling this twice is harmless.
        if (dialog != null && dialog.isShowing()) {
            canShowDialog = true;
            dialog.dismiss();
        }
    }

    private void showDialog() {
        if (dialog != null) {
            // The flag is cleared before show, so both show methods refuse to build another dialog
            // until this one is hidden.
            canShowDialog = false;
            dialog.show();
        }
    }


    /**
     * Stores the seconds left in App so a later loadPaper resumes from them. A stored value of 0
     * is read back as nothing saved and restarts the full countdown.
     */
    public void saveRemainingTime() {
        App.getInstance().setPaperRemainingTime(this.remainingSeconds);
    }

    public boolean isPaperShown() {
        return getVisibility() == VISIBLE;
    }

    /**
     * answers and answerDetail are the two strings built by collectAnswers, and costTime is in
     * seconds.
     */
    public interface SubmitPaperListener {
        /**
         * 试卷回答完毕回调接口
         *
         * @param paperId    试卷id
         * @param answers    答案数组
         * @param answerDetail 详细
         * @param costTime   用时
         */
        void onPaperSubmitted(int paperId, String answers,String answerDetail,int costTime);
    }

    public interface TestPaperListener {
        /**
         * 提交监听回调
         *
         * @param paperId    试卷id
         * @param answers    答案数组
         * @param costTime   用时
         */
        void onSubmit(int paperId, String answers, String answerUrl,int costTime);

        /**
         * 完成试卷回调接口
         */
        void onFinish();
    }

    public interface OnCostTimeCallback{
        void onCostTime(int costTime);
    }
    
    public interface restartListener{
        void onRestart();
    }

    public void setSestartListener(restartListener restartListener){
        this.restartCallback = restartListener;
    }
}
