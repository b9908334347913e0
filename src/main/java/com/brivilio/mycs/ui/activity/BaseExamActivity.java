/*
 * Provides an abstract base activity for video-based course assessment, holding the shared exam
 * and playback state that subclasses fill in and building the modal prompts the exam flow needs:
 * exit confirmation, network loss, sign-in elsewhere, server error, failed submission and the
 * final result. Each answer-dialog builder first releases any existing answer dialog, creates a
 * new ExamAnswerDialog, wires its show and dismiss listeners through answerDialogAction, then sets
 * its texts and shows it, so only one answer dialog is held at a time. The static isDialogShow
 * flag follows that dialog's visibility, and each change calls updatePlayerStatus. Network and log
 * work is left to the abstract postExamLog, postExamStudyLogPre, updatePlayerStatus and retryExam.
 */
package com.brivilio.mycs.ui.activity;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.ExamQuestionData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.ExamLogBody;
import com.brivilio.mycs.widget.dialog.ExamAnswerDialog;
import com.brivilio.mycs.widget.dialog.ExamResultDialog;
import com.brivilio.mycs.widget.dialog.ResultLoadingDialog;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every VideoAllCallBack method below has an empty body, so a concrete subclass overrides only the
 * player events it reacts to.
 */
public abstract class BaseExamActivity extends BaseActivity implements VideoAllCallBack {
    // 章节考核试卷信息
    public static final String TRANSFER_TAG_EXAM_QUESTION_INFO = "examQuestionInfo";
    public static final String TRANSFER_TAG_VIDEO_INFO = "videoInfo";
    public static final String TRANSFER_TAG_CHAPTER_INFO_ID = "chapterInfoId";
    public static final String TRANSFER_TAG_COURSE_INFO_ID = "courseInfoId";
    public static final String TRANSFER_TAG_STUDY_LOG_ID = "studyLogId";
    public static final String TRANSFER_TAG_START_POSITION = "startPosition";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageURL";
    public static final String TRANSFER_TAG_CHAPTER_NAME = "chapterName";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    public static final String CERTID = "certId";
    public static final String TRANSFER_TAG_END_TIME = "";
    public static final String TRANSFER_TAG_FACE_FLAG = "faceFlag";
    public static final String TRANSFER_TAG_EXAM = "isExam";

    /**
     * Action values written into ExamLogBody and also passed as the action argument of
     * postExamLog.
     */
    public final String LOG_TYPE_INTERRUPT = "interrupt";
    public final String LOG_TYPE_END = "end";
    public final String LOG_TYPE_LEARNING = "learning";
    protected final int TIMER_LOG_UPDATE = 5;

    protected boolean playError;
    protected boolean isPause;
    protected long startPosition;
    // 播放器播放位置
    protected int videoCurrentPosition;
    // 播放器当前最大的播放位置
    protected int maxPosition;
    protected String videoDuration;
    protected long studyLogId;
    protected boolean isResume;

    // 标记考核弹窗是否正在显示
    public static boolean isDialogShow;

    // 考核记录id
    public static long recordId;

    // 计算弹窗显示的计时器
    protected CountDownTimer answerTimer;

    protected CountDownTimer logTimer;

    // 考核Dialog
    protected ExamAnswerDialog examAnswerDialog;

    // 资源加载的Dialog
    protected ResultLoadingDialog resultLoadingDialog;

    // 考核结果Dialog
    protected ExamResultDialog examResultDialog;

    // 播放弹窗次数
    protected int studyCount;

    // 记录答题
    protected Map<Long, Set<String>> answerMap;

    // 是否考核学习
    protected boolean isExam;

    protected long paperGroupId;

    protected String chapterExamineId;

    protected ExamQuestionData examQuestionData;

    // 视频链接数据
    protected ExamVideoUrlData examVideoUrlData;

    protected List<ExamQuestionData.QuestionListBean> questionListBeanList;

    // 视频弹题显示的时间点
    protected int[] showPoints;

    // 视频弹题标记是否需要弹题
    protected boolean[] showFlags;

    // 视频播放到这个位置的时候弹题，记录这个位置
    protected int lastShowSecond;

    protected int nextShowIndex;

    // 是否正在弹题中
    protected boolean isQuestionShow;

    // 网络标识
    protected boolean isNetConnect = true;

    // 课程任务id
    protected String taskId = "";
    // 章节id
    protected String chapterInfoId = "";
    // 课程id
    protected String courseInfoId = "";
    // 视频名称
    protected String chapterName = "";
    // 视频图片
    protected String imageUrl = "";


    /**
     * 开始加载视频
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    /**
     * 视频加载成功
     */
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    /**
     * 播放器点击播放
     */
    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    /**
     * 点击了错误状态下的开始按钮
     */
    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    /**
     * 点击了开始按钮
     */
    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    /**
     * 点击了暂停按钮
     */
    @Override
    public void onClickStop(String url, Object... objects) {
    }

    /**
     * 点击了全屏的暂停按钮
     */
    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    /**
     * 点击了播放按钮
     */
    @Override
    public void onClickResume(String url, Object... objects) {

    }

    /**
     * 点击了全屏的播放按钮
     */
    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    /**
     * 点击了Seekbar
     */
    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    /**
     * 点击了全屏的Seekbar
     */
    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    /**
     * 进入全屏
     */
    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    /**
     * 退出全屏
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    /**
     * 播放结束
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    /**
     * 播放完成
     */
    @Override
    public void onComplete(String url, Object... objects) {

    }

    /**
     * 点击了空白区域
     */
    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    /**
     * 全屏时点击了空白区域
     */
    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }

    /**
     * 缩小进窗口显示
     */
    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    /**
     * 退出窗口显示
     */
    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }

    /**
     * 播放失败
     */
    @Override
    public void onPlayError(String s, Object... objects) {

    }

    /**
     * 滑动了屏幕声音大小
     */
    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    /**
     * 滑动了屏幕出现seek
     */
    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    /**
     * 滑动了屏幕出现亮度改变状态
     */
    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }


    /**
     * Sends one exam log entry; it is called with an interrupt body when the learner confirms
     * leaving, and again with the same body and action when the learner retries a failed
     * submission.
     */
    protected abstract void postExamLog(ExamLogBody examLogBody, String action);

    /**
     * Invoked when the learner picks the review option on the result dialog.
     */
    protected abstract void postExamStudyLogPre();

    // 更新播放器状态
    protected abstract void updatePlayerStatus();

    /**
     * Dismissing a showing dialog fires the dismiss listener set by answerDialogAction, which
     * clears isDialogShow and refreshes the player before the field is nulled and later replaced.
     */
    private void destroyAnswerDialog() {
        if (null != examAnswerDialog) {
            if (examAnswerDialog.isShowing()) {
                examAnswerDialog.dismiss();
            }
            examAnswerDialog = null;
        }
    }

    // 考核Dialog监听事件
    protected void answerDialogAction() {
        // Must run before show(), otherwise the show listener is not yet attached and isDialogShow
        // stays false while the dialog is visible; every builder in this class calls it right
        // after construction.
        if (null != examAnswerDialog) {
            examAnswerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The flag is cleared before updatePlayerStatus so the subclass sees the
                    // dialog as gone when it refreshes the player.
                    isDialogShow = false;
                    updatePlayerStatus();
                }
            });
            examAnswerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    isDialogShow = true;
                    updatePlayerStatus();
                }
            });
        }
    }

    // 服务端错误弹窗
    protected void showExamLogServiceError(String msg) {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
                // Choosing to go back from the server error prompt closes the activity instead of
                // returning to playback.
                finish();
            }

            @Override
            public void sureCallback() {
                retryExam();
            }
        });
        answerDialogAction();
        examAnswerDialog.setWidth(0.6666666666666f);
        examAnswerDialog.setSureText("重新考核");
        examAnswerDialog.setCancelText("返回");
        examAnswerDialog.setContent(msg);
        examAnswerDialog.show();
    }

    // 显示考核结果
    protected void showExamResultDialog(boolean examStatus, float score) {
        System.out.println("-----showExamResultDialog-----");
        // The result dialog lives in its own field, so destroyAnswerDialog does not release it.
        examResultDialog = new ExamResultDialog(getContext(), examStatus, score, new ExamResultDialog.ExamResultCallback() {
            @Override
            public void backAction(View view) {
                examResultDialog.dismiss();
                finish();
            }

            @Override
            public void retryAction(View view) {
                showToast("重新考核");
                retryExam();
            }

            @Override
            public void reviewAction(View view) {
                showToast("复习课程");

                postExamStudyLogPre();
            }

            @Override
            public void forwardAction(View view) {
            }
        });
        examResultDialog.show();
    }

    // 课程考核返回确认
    protected void showExitVerify() {
        // Outside assessment mode the back press goes straight to the parent's handling with no
        // confirmation.
        if (!isExam) {
            super.onBackPressed();
            return;
        }
        // While an in-video question is up, back presses are ignored so the learner cannot leave
        // mid-question.
        if (isQuestionShow) return;
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
            }

            @Override
            public void sureCallback() {
                // Records where playback stopped (videoCurrentPosition) and the current exam
                // record so the session can be stored as interrupted before leaving.
                ExamLogBody examLogBody = new ExamLogBody();
                examLogBody.setAction(LOG_TYPE_INTERRUPT);
                examLogBody.setChapterExamineId(chapterExamineId);
                examLogBody.setExamRecordId(recordId);
                // taskId must hold a decimal number here; Long.valueOf throws
                // NumberFormatException on anything else, including its initial empty value.
                examLogBody.setTaskId(Long.valueOf(taskId));
                examLogBody.setTimeSpot(videoCurrentPosition);
                examLogBody.setTimestamp(System.currentTimeMillis());
                UserInfo userInfo = BaseApplication.userInfo;
                // The uid is set only when a user with login data is present; otherwise the body
                // is posted without it.
                if (null != userInfo && null != userInfo.getLoginData()) {
                    examLogBody.setUid(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
                }
                postExamLog(examLogBody, LOG_TYPE_INTERRUPT);
                // finish runs right after postExamLog returns.
                examAnswerDialog.dismiss();
                finish();
            }
        });
        answerDialogAction();
        examAnswerDialog.setWidth(0.6666666666666f);
        examAnswerDialog.setSureText("暂存退出");
        examAnswerDialog.setCancelText("返回");
        examAnswerDialog.setContent("为避免考核数据丢失，请先上传\n数据再退出");
        examAnswerDialog.show();
    }

    /**
     * 显示网络断网弹窗
     */
    protected void showNetErrorDialog() {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(BaseExamActivity.this, new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
                // Retry only reopens the same dialog while isNetConnect is still false, so offline
                // the way past it is to save and leave; once the flag is true, dismissing returns
                // to the exam.
                if (!isNetConnect) {
                    showNetErrorDialog();
                }
            }

            @Override
            public void sureCallback() {
                showToast("培训数据已暂存，待网络正常后可继续培训");
                // Shows a notice that training data is kept until the network is back, then closes
                // the activity.
                examAnswerDialog.dismiss();
                finish();
            }
        });
        answerDialogAction();
        examAnswerDialog.setContent("网络连接已断开，请检查后重试");
        examAnswerDialog.setSureText("暂存退出");
        examAnswerDialog.setCancelText("重试");
        examAnswerDialog.setWidth(0.6666666666666f);
        examAnswerDialog.show();
    }

    /**
     * 显示下线弹窗
     */
    protected void showOutLineErrorDialog() {
        destroyAnswerDialog();
        // Both timers are stopped first so neither the answer prompt timer nor the log timer keeps
        // running behind the forced-exit dialog.
        if (null != answerTimer) {
            answerTimer.cancel();
        }
        if (null != logTimer) {
            logTimer.cancel();
        }

        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {

            }

            @Override
            public void sureCallback() {

                //清除用户数据
                UserInfo userInfo = new UserInfo();
                // Clears the in-memory login and overwrites the stored loginInfo with an empty
                // UserInfo serialised by Gson; commit writes synchronously before MainActivity's
                // handler is notified.
                BaseApplication.userInfo = null;
                BaseApplication.getContext().getSharedPreferences("userInfo", MODE_PRIVATE)
                        .edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                MainActivity.handler.sendEmptyMessage(0x4001);

                // Dismisses only if the dialog still exists and is showing, which also triggers
                // the dismiss listener and refreshes the player.
                if (null != examAnswerDialog && examAnswerDialog.isShowing()) {
                    examAnswerDialog.dismiss();
                }

            }
        });
        answerDialogAction();
        examAnswerDialog.setCancelText("放弃");
        // The cancel button is hidden, so confirming is the only button that leads out of this
        // dialog.
        examAnswerDialog.getTvCancel().setVisibility(View.GONE);
        examAnswerDialog.setSureText("确定退出");
        examAnswerDialog.setContent("您的账号已在其他地方登录，现在将退出考核");
        examAnswerDialog.setWidth(0.6666666666666f);
        examAnswerDialog.show();

    }

    /**
     * Shown when submitting a log fails; it keeps the failed body and action so the retry resends
     * exactly the same entry, while giving up closes the activity.
     */
    protected void showUpdateEndExamFailDialog(ExamLogBody examLogBody, String action) {
        destroyAnswerDialog();
        examAnswerDialog = new ExamAnswerDialog(getContext(), new ExamAnswerDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {
                examAnswerDialog.dismiss();
                finish();
            }

            @Override
            public void sureCallback() {
                postExamLog(examLogBody, action);
                examAnswerDialog.dismiss();
            }
        });
        answerDialogAction();
        examAnswerDialog.setCancelText("放弃");
        examAnswerDialog.setSureText("重试提交");
        examAnswerDialog.setContent("考核数据提交失败，请检查网络\n并重试。");
        examAnswerDialog.setWidth(0.6666666666666f);
        examAnswerDialog.show();
    }

    /**
     * Restarts the assessment; triggered by the retry button of both the server error dialog and
     * the result dialog.
     */
    protected abstract void retryExam();
}
