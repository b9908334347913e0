/*
 * Abstract base activity for video-based certification exam screens. It holds the playback,
 * question, timer, answer and logging state that subclasses fill in, and it builds the modal
 * dialogs for exit confirmation, network loss, service errors, login from elsewhere, failed log
 * submission and the final result. Each answer dialog is built the same way: destroyAnswerDialog
 * clears the previous one, a new ExamAnswerDialog is created, answerDialogAction attaches
 * show/dismiss listeners, and then the text is set and the dialog is shown. The dialog buttons
 * call back into the four abstract hooks, so subclasses decide how logs are posted, how retries
 * restart and how the player reacts. The many VideoAllCallBack methods are empty so that
 * subclasses only override the player events they need.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.ExamQuestionData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.StartExamBean;
import com.brivilio.mycs.entity.SubmitLog;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.widget.dialog.ExamAnswerDialog;
import com.brivilio.mycs.widget.dialog.ExamResultDialog;
import com.brivilio.mycs.widget.dialog.ResultLoadingDialog;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseCertExamActivity extends BaseActivity implements VideoAllCallBack {
    /**
     * Static, so one flag is shared by every instance and outlives any single activity; it is true
     * while an answer dialog wired through answerDialogAction is on screen.
     */
    public static boolean isDialogShow=false;
    public static final String TRANSFER_TAG_FACE_FLAG = "faceFlag";
    public static final String TRANSFER_TAG_EXAM = "isExam";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    public static final String TRANSFER_TAG_VIDEO_INFO = "videoInfo";
    public static final String TRANSFER_TAG_START_POSITION = "startPosition";
    public static final String TRANSFER_TAG_STUDY_LOG_ID = "studyLogId";
    public static final String TRANSFER_TAG_START_EXAM_INFO = "startExamInfo";
    public static final String TRANSFER_TAG_CHAPTER_INFO_ID = "chapterInfoId";
    public static final String TRANSFER_TAG_COURSE_INFO_ID = "courseInfoId";
    public static final String TRANSFER_TAG_CHAPTER_NAME = "chapterName";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageURL";
    public static final String TRANSFER_TAG_END_TIME = "";
    public static final String CERTID = "certId";


    protected int studyCount;
    /**
     * These action strings go both into SubmitLog.setAction and as the logType argument of
     * postExamLog; showExitVerify sends the interrupt value.
     */
    public final String LOG_TYPE_INTERRUPT = "interrupt";
    public final String LOG_TYPE_END = "end";
    public final String LOG_TYPE_LEARNING = "learning";
    protected boolean isExam;
    protected final int TIMER_LOG_UPDATE = 5;
    protected int nextShowIndex;
    protected boolean[] showFlags;
    protected int videoCurrentPosition;
    protected int showPoints[];
    protected long startPosition;
    protected ExamVideoUrlData examVideoUrlData;
    protected long paperGroupId;
    protected boolean isPause;
    protected boolean playError;
    protected List<StartExamBean.TaskExamPaperQuestion> questionListBeanList;
    protected CountDownTimer logTimer;
    protected long studyLogId;
    protected CountDownTimer answerTimer;
    protected Map<Long, Set<String>> answerMap;
    protected ExamAnswerDialog examAnswerDialog;
    protected ExamResultDialog examResultDialog;
    protected boolean isResume;
    protected boolean isQuestionShow;
    protected ResultLoadingDialog resultLoadingDialog;
    protected boolean isNetConnect = true;
    protected int maxPosition;
    protected String chapterRecordId;
    /**
     * Static exam record id that showExitVerify copies into the interrupt log; whatever assigns it
     * last wins across instances.
     */
    public static long recordId;
    protected String chapterInfoId = "";
    protected String courseInfoId = "";
    protected String chapterName = "";
    protected String imageUrl = "";
    protected String videoDuration;
    protected int lastShowSecond;
    protected ExamQuestionData examQuestionData;

    /**
     * Dismisses the current answer dialog if it is showing and drops the reference, so at most one
     * answer dialog is held at a time. Dismissing fires its dismiss listener, which resets
     * isDialogShow and calls updatePlayerStatus before the next dialog is built.
     */
    private void destroyAnswerDialog() {
        if (examAnswerDialog != null) {
            if (examAnswerDialog.isShowing()) {
                examAnswerDialog.dismiss();
            }
            examAnswerDialog = null;
        }
    }

    /**
     * Must run after the dialog is created and before show(), or the show event never sets
     * isDialogShow and the player is not updated. Both listeners call updatePlayerStatus right
     * after changing the flag, so subclasses see the new value there. It does nothing when no
     * dialog exists.
     */
    protected void answerDialogAction() {
        if (examAnswerDialog != null) {
            examAnswerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isDialogShow=false;
                    updatePlayerStatus();
                }
            });
            examAnswerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    isDialogShow=true;
                    updatePlayerStatus();
                }
            });
        }
    }

    /**
     * Cancel dismisses the dialog and finishes the activity; sure calls retryExam and leaves the
     * dialog for the retry path to replace or dismiss.
     */
    protected void showExamLogServiceError(String msg) {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
                finish();
            }

            @Override
            public void sureCallback() {
                retryExam();
            }
        });
        answerDialogAction();
        // All answer dialogs in this class pass this same width value.
        examAnswerDialog.setWidth(0.666666666666666666666666666666666666666666667f);
        examAnswerDialog.setSureText("重新考核");
        examAnswerDialog.setCancelText("返回");
        examAnswerDialog.setContent(msg);
        examAnswerDialog.show();
    }

    /**
     * Not routed through destroyAnswerDialog or answerDialogAction, so showing this dialog leaves
     * isDialogShow and the player status unchanged. Back and retry dismiss it first; review calls
     * postExamStudyLogPre while the dialog stays open; forward does nothing.
     */
    protected void showExamResultDialog(boolean isPass, float finalGrade) {
        System.out.println("-----showExamResultDialog-----");
        examResultDialog = new ExamResultDialog(getContext(), isPass, finalGrade, new ExamResultDialog.ExamResultCallback() {
            @Override
            public void backAction(View v) {
                examResultDialog.dismiss();
                finish();
            }

            @Override
            public void retryAction(View v) {
                showToast("重新考核");
                examResultDialog.dismiss();
                retryExam();
            }

            @Override
            public void reviewAction(View v) {//复习课程
                showToast("复习课程");
                postExamStudyLogPre();
            }

            @Override
            public void forwardAction(View v) {

            }
        });
        examResultDialog.show();
    }

    /**
     * Outside an exam, back goes straight to the superclass handler. While a question is on screen
     * the back press is ignored. Otherwise the user must confirm, and confirming posts an
     * interrupt log before leaving.
     */
    protected void showExitVerify() {
        //判断有没有考试
        if (!isExam) {
            super.onBackPressed();
            return;
        }
        if (isQuestionShow) {
            return;
        }
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
            }

            @Override
            public void sureCallback() {
                // The interrupt log carries the chapter record, the static exam record id, the
                // last playback position in videoCurrentPosition and the wall-clock time in
                // milliseconds. postExamLog is abstract and its result is not awaited, so the
                // activity finishes right after the call.
                SubmitLog examLogBody = new SubmitLog();
                examLogBody.setAction(LOG_TYPE_INTERRUPT);
                examLogBody.setChapterRecordId(chapterRecordId);
                examLogBody.setExamRecordId(recordId);
                examLogBody.setTimeSpot(videoCurrentPosition);
                long timestamp = System.currentTimeMillis();
                examLogBody.setTimestamp(timestamp);
                postExamLog(examLogBody, LOG_TYPE_INTERRUPT);
                examAnswerDialog.dismiss();
                finish();
            }
        });
        answerDialogAction();
        examAnswerDialog.setWidth(0.666666666666666666666666666666666666666666667f);
        examAnswerDialog.setSureText("暂存退出");
        examAnswerDialog.setCancelText("返回");
        examAnswerDialog.setContent("为避免考核数据丢失，请先上传" + "\n" + "数据再退出");
        examAnswerDialog.show();
    }

    /**
     * Uses this activity directly as the Context, while the other dialogs use getContext().
     */
    protected void showNetErrorDialog() {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(this, new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
                // Retry only closes the dialog if the network is back. For example, with
                // isNetConnect still false, dismiss is followed at once by a fresh
                // showNetErrorDialog, so the user stays on this dialog until the flag turns true
                // or they choose to save and exit.
                if (!isNetConnect) {
                    showNetErrorDialog();
                }
            }

            @Override
            public void sureCallback() {
                showToast("培训数据已暂存，待网络正常后可继续培训");
                examAnswerDialog.dismiss();
                finish();
            }
        });
        answerDialogAction();
        examAnswerDialog.setContent("网络连接已断开，请检查后重试");
        examAnswerDialog.setSureText("暂存退出");
        examAnswerDialog.setCancelText("重试");
        examAnswerDialog.setWidth(0.666666666666666666666666666666666666666666667f);
        examAnswerDialog.show();
    }

    /**
     * Called from both answer-dialog listeners each time isDialogShow changes.
     */
    protected abstract void updatePlayerStatus();

    /**
     * Called with an interrupt log when the user confirms exit, and again with the same body and
     * type when the user retries a failed submission.
     */
    protected abstract void postExamLog(SubmitLog examLogBody, final String logType);

    /**
     * Called when the user picks review in the result dialog.
     */
    protected abstract void postExamStudyLogPre();

    /**
     * Called from the sure button of the service error dialog and from retry in the result dialog.
     */
    protected abstract void retryExam();

    /**
     * Cancels the answer timer and the log timer before showing anything, so no more countdown
     * ticks or log uploads fire while the account is being logged out.
     */
    protected void showOutLineErrorDialog() {
        destroyAnswerDialog();
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        if (logTimer != null) {
            logTimer.cancel();
        }
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {//放弃
            }

            @Override
            public void sureCallback() {//退出
                // Logging out replaces the saved login with the JSON of a fresh UserInfo and
                // clears the in-memory user. commit() writes synchronously, so the preference is
                // stored before the handler message is sent. This activity is not finished here.
                UserInfo userInfo = new UserInfo();
                BaseApplication.userInfo = null;
                BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                MainActivity.handler.sendEmptyMessage(16385);
                if (examAnswerDialog != null && examAnswerDialog.isShowing()) {
                    examAnswerDialog.dismiss();
                }
            }
        });
        answerDialogAction();
        examAnswerDialog.setCancelText("放弃");
        // The cancel button is hidden, so confirming logout is the only button, and its cancel
        // callback is empty.
        examAnswerDialog.getTvCancel().setVisibility(View.GONE);
        examAnswerDialog.setSureText("确定退出");
        examAnswerDialog.setContent("您的账号已在其他地方登录，现在将退出考核");
        examAnswerDialog.setWidth(0.666666666666666666666666666666666666666666667f);
        examAnswerDialog.show();
    }

    /**
     * The same log body and type are captured by the callback, so a retry resends exactly the
     * payload that failed.
     */
    protected void showUpdateEndExamFailDialog(SubmitLog examLogBody, final String logType) {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {//放弃
                examAnswerDialog.dismiss();
                finish();
            }

            @Override
            public void sureCallback() {//重试提交
                // The post is started before the dismiss; dismissing then fires the dismiss
                // listener and updatePlayerStatus. Giving up finishes the activity without
                // posting.
                postExamLog(examLogBody, logType);
                examAnswerDialog.dismiss();
            }
        });
        answerDialogAction();
        examAnswerDialog.setCancelText("放弃");
        examAnswerDialog.setSureText("重试提交");
        examAnswerDialog.setContent("考核数据提交失败，请检查网络" + "\n" + "并重试。");
        examAnswerDialog.setWidth(0.666666666666666666666666666666666666666666667f);
        examAnswerDialog.show();
    }

    /**
     * Every VideoAllCallBack method from here on is an empty no-op, so player events have no
     * effect unless a subclass overrides them.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * Playback errors are not handled in this class; any reaction to them has to come from a
     * subclass override.
     */
    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }
}
