/*
 * Base screen for paper exams: it gathers the answers stored in questionsList into answer records,
 * posts progress logs for the exam record identified by recordId and taskId, and drives the
 * submission dialogs. A submit or interrupt goes through postPaperLog, which cancels the exam
 * countdown and opens the result-waiting dialog. On success that dialog hands the score to
 * showPaperResultDialog, which closes the screen two seconds later. When time runs out,
 * showTimeoutDialog waits three seconds and then posts an END log itself. Heartbeat seconds from
 * posts that fail are kept and added to the next post.
 */
package com.brivilio.mycs.ui.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExamResultData;
import com.brivilio.mycs.entity.PaperExamData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PaperExamLogBody;
import com.brivilio.mycs.entity.body.PaperExamResultBody;
import com.brivilio.mycs.widget.dialog.PaperExamDialog;
import com.brivilio.mycs.widget.dialog.PaperLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePaperActivity extends BaseActivity {
    protected PaperExamData paperExamData;
    protected List<PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions> questionsList = new ArrayList<>();
    protected List<PaperExamData.ScantronDtos> scantron;
    protected int count;
    /**
     * Heartbeat seconds gathered since the last post; postPaperLog sends this value and resets it
     * to zero.
     */
    protected int preValueCount;
    /**
     * Time in milliseconds of the previous post, sent as lastTimestamp. It starts at 0 unless a
     * subclass sets it.
     */
    protected long lastMillions;
    /**
     * Exam countdown; postPaperLog cancels it on END or INTERRUPT.
     */
    protected CountDownTimer timer;
    protected long taskId;
    protected long recordId;
    protected PaperExamDialog paperExamDialog;
    protected int missValueCount;
    protected PaperExamData.ExamTaskPaperDto examTaskPaper;
    protected PaperLoadingDialog paperLoadingDialog;
    /**
     * Heartbeat totals from posts that failed with code -1. The next postPaperLog adds them back
     * in, so those seconds are sent again rather than lost.
     */
    private List<Integer> outTimeList = new ArrayList<>();
    CountDownTimer outTimer;
    /**
     * When true, an END post goes through the subscriber built without the submitting text.
     */
    protected boolean autoPost;

    /**
     * Each value maps in postPaperLog to a lowercase action string: "learning", "interrupt" or
     * "end".
     */
    public enum LogType {
        LEARNING,
        INTERRUPT,
        END
    }

    public enum QuestionType {
        A1,
        A2,
        A3,
        A4,
        B1,
        X,
        JUDGE,
        BLANK,
        NON
    }

    @Override
    protected void OnDestroy() {
        // Stops a pending auto-submit countdown from showTimeoutDialog, so its onFinish cannot
        // post an END log afterwards.
        if (outTimer != null)
            outTimer.cancel();
    }

    /**
     * Builds the answer list from questionsList in list order by sending each question type code
     * to its collector. Codes 1, 2 and 7 keep the question's own answer, 3 and 4 read
     * sub-questions from getAone, 5 reads them from getaOneList, 6 keeps the whole answer and 8 is
     * a fill-in-blank answer. Any other code adds nothing.
     */
    private ArrayList<PaperExamLogBody.PaperInfo> handlerAnswer() {
        ArrayList<PaperExamLogBody.PaperInfo> paperInfoList = new ArrayList<>();
        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question : questionsList) {
            switch (question.getQuestionType()) {
                case 1:
                case 2:
                case 7:
                    singleQuestion(paperInfoList, question);
                    break;
                case 3:
                case 4:
                    multipleSingleQuestion(paperInfoList, question);
                    break;
                case 5:
                    multipleSingleQuestionB(paperInfoList, question);
                    break;
                case 6:
                    multipleQuestion(paperInfoList, question);
                    break;
                case 8:
                    blankQuestion(paperInfoList, question);
                    break;
            }
        }
        return paperInfoList;
    }

    private void singleQuestion(List<PaperExamLogBody.PaperInfo> result, PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question) {

        // Unanswered questions are left out, so the list holds only answered items.
        if (!TextUtils.isEmpty(question.getMyAnswer())) {
            PaperExamLogBody.PaperInfo paperInfo = new PaperExamLogBody.PaperInfo();
            paperInfo.setAnswer(question.getMyAnswer());
            paperInfo.setPaperQuestionId(question.getPaperQuestionId());
            result.add(paperInfo);
        }
    }

    private void multipleSingleQuestion(List<PaperExamLogBody.PaperInfo> result, PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question) {

        // Each sub-question gives its own record with its own id. Only sub-questions with a
        // non-empty answer are included.
        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getAone()) {
            if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                PaperExamLogBody.PaperInfo paperInfo = new PaperExamLogBody.PaperInfo();
                paperInfo.setAnswer(aone.getMyAnswer());
                // Sub-question ids are strings and are parsed to long, for example "1024" becomes
                // 1024L. A non-numeric id throws NumberFormatException and aborts the whole post.
                paperInfo.setPaperQuestionId(Long.parseLong(aone.getPaperQuestionId()));
                result.add(paperInfo);
            }
        }
    }

    private void multipleSingleQuestionB(List<PaperExamLogBody.PaperInfo> result, PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question) {

        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getaOneList()) {
            if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                PaperExamLogBody.PaperInfo paperInfo = new PaperExamLogBody.PaperInfo();
                paperInfo.setAnswer(aone.getMyAnswer());
                paperInfo.setPaperQuestionId(Long.parseLong(aone.getPaperQuestionId()));
                result.add(paperInfo);
            }
        }
    }

    private void multipleQuestion(List<PaperExamLogBody.PaperInfo> result, PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question) {

        if (!TextUtils.isEmpty(question.getMyAnswer())) {
            PaperExamLogBody.PaperInfo paperInfo = new PaperExamLogBody.PaperInfo();
            paperInfo.setAnswer(question.getMyAnswer());
            paperInfo.setPaperQuestionId(question.getPaperQuestionId());
            result.add(paperInfo);
        }
    }

    private void blankQuestion(List<PaperExamLogBody.PaperInfo> result, PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question) {

        if (TextUtils.isEmpty(question.getMyAnswer()))
            return;
        // The answer joins the blanks with commas. String.split drops trailing empty pieces, so
        // ",," becomes an empty array and is skipped, while ",x" gives ["", "x"] and is sent
        // unchanged as ",x".
        String[] split = question.getMyAnswer().split(",");
        boolean b = false;
        for (String s : split) {
            if (!TextUtils.isEmpty(s))
                b = true;
        }
        if (!b)
            return;
        PaperExamLogBody.PaperInfo paperInfo = new PaperExamLogBody.PaperInfo();
        paperInfo.setAnswer(question.getMyAnswer());
        paperInfo.setPaperQuestionId(question.getPaperQuestionId());
        result.add(paperInfo);
    }

    protected void postPaperLog(LogType type) {
        PaperExamLogBody body = new PaperExamLogBody();
        body.setExamRecordId(recordId);
        // Failed amounts are added before sending. For example, preValueCount 30 plus a queued 15
        // sends 45.
        for (int time : outTimeList) {
            preValueCount += time;
        }
        outTimeList.clear();
        body.setHeartbeatSeconds(preValueCount);
        // The sent amount is copied into preValue so the callbacks can re-queue exactly this
        // amount. preValueCount itself is already zero and may grow again before the response
        // arrives.
        int preValue = preValueCount;
        preValueCount = 0;
        body.setTaskId(taskId);
        switch (type) {
            case LEARNING:
                body.setAction("learning");
                break;
            case INTERRUPT:
                body.setAction("interrupt");
                break;
            case END:
                body.setAction("end");
                break;
        }

        body.setPaperInfo(handlerAnswer());
        // The previous post time becomes lastTimestamp and the current time becomes both timestamp
        // and the new lastMillions, so consecutive logs cover adjacent intervals.
        body.setLastTimestamp(lastMillions);
        lastMillions = System.currentTimeMillis();
        body.setTimestamp(lastMillions);

        if (body.getAction().equals("end") || body.getAction().equals("interrupt")) {
            if (timer != null)
                timer.cancel();//防止在交卷时倒计时触发结束考试
            showAwaitResultDialog();
        }

        // The two branches differ only in the second RxSubscriber argument: the "交卷中..." text is
        // passed for a manual END or any INTERRUPT. LEARNING posts and an END with autoPost set
        // use the plain subscriber.
        if ((body.getAction().equals("end") && !autoPost) || body.getAction().equals("interrupt")) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                            .postPaperExamLog(body),
                    new RxSubscriber<Result>(this, "交卷中...") {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            // Code 1 means success. Any other code shows the server message,
                            // except the exam-completed message, which closes the screen instead.
                            if (result.getCode() != 1) {
                                String message = result.getMessage();
                                if (message.equals("考试已完成")) {
                                    finish();
                                    return;
                                }
                                showToast(message);
                            }
                        }

                        @Override
                        public void onFinish(String e, int code) {
                            // Code -1 puts this post's heartbeat seconds back into outTimeList for
                            // the next post.
                            if (code == -1)
                                outTimeList.add(preValue);
                        }
                    });
        } else {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                            .postPaperExamLog(body),
                    new RxSubscriber<Result>(this) {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() != 1) {
                                String message = result.getMessage();
                                if (message.equals("考试已完成")) {
                                    finish();
                                    return;
                                }
                                showToast(message);
                            }
                        }

                        @Override
                        public void onFinish(String e, int code) {
                            if (code == -1)
                                outTimeList.add(preValue);
                        }
                    });
        }
    }

    private void showAwaitResultDialog() {
        // The loading dialog is given the same record and task ids as the log, so the result it
        // fetches belongs to this exam.
        PaperExamResultBody resultBody = new PaperExamResultBody();
        resultBody.setExamRecordId(recordId);
        resultBody.setTaskId(taskId);
        paperLoadingDialog = new PaperLoadingDialog.Builder(this, new PaperLoadingDialog.ResultLoadingDialogCallback<ExamResultData>() {
            @Override
            public void success(ExamResultData data) {
                paperLoadingDialog.dismiss();
                showPaperResultDialog(data);
            }

            @Override
            public void cancel() {
                paperLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void outTime() {
                // On timeout the screen finishes without dismissing the loading dialog first.
                BasePaperActivity.this.finish();
            }
        }).setShowMessage(true).setMessage("成绩计算中").create(resultBody);
        paperLoadingDialog.show();
    }

    protected void showPaperResultDialog(ExamResultData data) {
        // paperExamDialog holds only one dialog at a time, so any dialog still showing is
        // dismissed before it is replaced.
        if (paperExamDialog != null && paperExamDialog.isShowing())
            paperExamDialog.dismiss();
        paperExamDialog = new PaperExamDialog(this, data.getScore(), data.isPass());
        paperExamDialog.show();
        // A two-second countdown whose one-second ticks do nothing. When it ends, the screen
        // finishes only if the score dialog is still showing, so if the dialog was dismissed
        // earlier the screen stays open. This timer is not stored, so OnDestroy cannot cancel it.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (paperExamDialog != null && paperExamDialog.isShowing()) {
                    paperExamDialog.dismiss();
                    finish();//退出当前考试页面
                }
            }
        }.start();
    }

    protected void showSubmitNoticeDialog(String noticeText1, String noticeText2, PaperExamDialog.AnswerDialogCallback callback) {
        if (paperExamDialog != null && paperExamDialog.isShowing())
            paperExamDialog.dismiss();
        paperExamDialog = new PaperExamDialog(getContext(), callback, false);
        paperExamDialog.setContent("交卷");
        // The two notice texts are combined by getSpannableStringBuilder with the red font colour
        // and shown under the "交卷" heading. The caller's callback handles the user's choice.
        SpannableStringBuilder stringBuilder = getSpannableStringBuilder(noticeText1, noticeText2, R.color.font_color_red);
        paperExamDialog.setContentChild(stringBuilder);
        paperExamDialog.show();
    }

    protected void showTimeoutDialog() {
        if (paperExamDialog != null && paperExamDialog.isShowing())
            paperExamDialog.dismiss();
        // Both callbacks are empty, so buttons on this dialog trigger no action; submission
        // happens only through outTimer.
        paperExamDialog = new PaperExamDialog(getContext(), new PaperExamDialog.AnswerDialogCallback() {
            @Override
            public void sureCallback() {

            }

            @Override
            public void cancelCallback() {

            }
        }, true);
        paperExamDialog.setContent("考试超时");
        paperExamDialog.setContentChild("考试时间已用完，系统自动交卷处理。");
        paperExamDialog.show();
        // After three seconds the dialog is closed and an END log is posted. The post goes through
        // the autoPost check in postPaperLog, cancels the exam timer and opens the result-waiting
        // dialog.
        outTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (paperExamDialog != null && paperExamDialog.isShowing())
                    paperExamDialog.dismiss();
                postPaperLog(LogType.END);
                // Clearing the field after firing lets OnDestroy skip the cancel.
                outTimer = null;
            }
        };
        outTimer.start();
    }
}
