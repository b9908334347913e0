/*
 * Shows a task's chapters as a vertical timeline in a RecyclerView and drives what happens when a
 * chapter row is tapped. Each bound row takes its status icon, tag text and colours from the
 * chapter's passed code and the task status given to the constructor. A tap starts a chain of
 * asynchronous requests: fetch the chapter video, check the remaining task time, then start,
 * resume or review the exam and open TaskExamSwitchActivity. Fields carry state between these
 * steps: chapterInfoId and chapterName are set on tap, examVideoUrlData when the video arrives,
 * and currentId with currentCouresChapterList across face collection. When face checks are on, the
 * chain pauses at FaceCollectActivity and continues only when the host calls examRecallAction.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AdventCheckReq;
import com.brivilio.mycs.entity.AdventCheckResponse;
import com.brivilio.mycs.entity.ExamDetailData;
import com.brivilio.mycs.entity.ExamQuestionData;
import com.brivilio.mycs.entity.ExamSignatureData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.NormalTaskChapterDetailData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.entity.body.ContinueExam;
import com.brivilio.mycs.entity.body.ExamSignature;
import com.brivilio.mycs.entity.body.ExamStudyLogPreBody;
import com.brivilio.mycs.entity.body.StartExam;
import com.brivilio.mycs.ui.activity.detail.NormalTaskDetailActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.task.TaskExamSwitchActivity;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.TaskRemindDialog;

import java.util.HashMap;
import java.util.List;

/**
 * The fields below hold the state of the last tapped chapter, which the chained request callbacks
 * read when they build their request bodies and intents.
 */
public class NormalTaskChapterDetailAdapter extends RecyclerView.Adapter<NormalTaskChapterDetailAdapter.NormalTaskChapterDetailHolder> {
    Context context;
    /**
     * Kept as given, not copied; startExam changes its elements' passed value and getItemCount
     * reads its size.
     */
    List<NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean> couresChapterListBeanList;
    /**
     * Computed once in the constructor from the initial passed values and never recomputed, even
     * after startExam sets a chapter to 3.
     */
    NormalExamActionInfo normalExamActionInfo;
    /**
     * Fixed at construction except chapterInfoId, which each tap overwrites with the tapped
     * chapter's id and which later request bodies parse as a long.
     */
    String taskId, courseInfoId, chapterInfoId, imgUrl;
    /**
     * Question payload from the latest startExam or continueExam response, forwarded to the exam
     * screen as examQuestionInfo.
     */
    ExamQuestionData examQuestionData;
    /**
     * Supplied through setEndTime and read only when startExam and continueExam build their
     * intents.
     */
    private String endTime;
    /**
     * 0 blocks taps with a not-started notice, and 2 switches taps to review mode and rows to the
     * alternate label set; any other value goes through the normal exam gating.
     */
    int taskStatus;
    /**
     * Latest exam detail response; the resume callback reads its last exam record id and time spot
     * from it.
     */
    ExamDetailData examDetailData;
    /**
     * Set on tap only when the chapter name is non-empty, so an empty name keeps the previous
     * tap's name.
     */
    String chapterName;
    /**
     * Held in a field so that its own restart callback can dismiss it.
     */
    AnswerDialog answerDialog;
    /**
     * Play info from the latest successful getVideoUrl, passed as videoInfo to every activity this
     * adapter opens.
     */
    ExamVideoUrlData examVideoUrlData;

    /**
     * currentId and currentCouresChapterList are set just before face collection starts, and
     * examRecallAction resumes with them; until then both are null.
     */
    String currentId;
    NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean currentCouresChapterList;

    /**
     * initActionInfo runs on the given list at once, so the list must be non-null and already hold
     * the chapters' passed values.
     */
    public NormalTaskChapterDetailAdapter(Context context, List<NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean> beanList, String taskId, String courseInfoId, String imgUrl, int taskStatus) {
        this.context = context;
        couresChapterListBeanList = beanList;
        initActionInfo(beanList);
        this.taskId = taskId;
        this.courseInfoId = courseInfoId;
        this.imgUrl = imgUrl;
        this.taskStatus = taskStatus;
    }

    /**
     * Resumes the non-review video step for the chapter handed to face collection; it takes no
     * arguments and reuses currentId and currentCouresChapterList, so call it only after
     * collection was started from a tap.
     */
    public void examRecallAction() {
        getVideoUrl(currentId, currentCouresChapterList, false);
    }

    /**
     * Finds the first chapter whose passed is not 1. Example: passed values [1, 1, 0, 2] give
     * isAllPass false and examIndex 2, so rows 0 to 2 can be tapped and row 3 is locked. An empty
     * or fully passed list keeps the defaults true and -1.
     */
    private void initActionInfo(List<NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean> beanList) {
        NormalExamActionInfo actionInfo = new NormalExamActionInfo(true, -1);
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getPassed() != 1) {
                actionInfo.setAllPass(false);
                actionInfo.setExamIndex(i);
                // Stopping at the first match makes examIndex the earliest unfinished chapter, not
                // the last one.
                break;
            }
        }
        normalExamActionInfo = actionInfo;
    }

    @NonNull
    @Override
    public NormalTaskChapterDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets a fresh row from the item layout; all per-chapter content is applied in
        // onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nor_task_chapter_detail, null, false);
        return new NormalTaskChapterDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NormalTaskChapterDetailHolder holder, @SuppressLint("RecyclerView") int position) {
        // Row content depends on the chapter's passed code and the taskStatus field; the timeline
        // connector depends only on position and list size.
        NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean = couresChapterListBeanList.get(position);
        // With two chapters the first row draws only the lower connector and the second only the
        // upper one; a single-chapter list sets no connector background here.
        if (couresChapterListBeanList.size() == 2) {
            if (position == 0)
                holder.viewLine.setBackgroundResource(R.drawable.ic_svg_bottom);
            if (position == 1)
                holder.viewLine.setBackgroundResource(R.drawable.ic_svg_top);
        }

        // For three or more chapters, e.g. five, row 0 gets the bottom half, row 4 the top half
        // and rows 1 to 3 the full line, so the segments join into one timeline.
        if (couresChapterListBeanList.size() > 2) {
            if (position == 0) //第一项
                holder.viewLine.setBackgroundResource(R.drawable.ic_svg_bottom);
            else if (position == couresChapterListBeanList.size() - 1)
                holder.viewLine.setBackgroundResource(R.drawable.ic_svg_top);
            else {
                holder.viewLine.setBackgroundResource(R.drawable.ic_svg_line);
            }
        }
        // Expired task: passed 1 shows as passed, 2 as not taken and any other value as not
        // passed, and name and duration always take the normal grey colours.
        if (taskStatus == 2) {
            if (couresChapterListBean.getPassed() == 1) {//完成
                holder.ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_green_angle_5);
                holder.tvChapterTag.setText("已通过");
                holder.tvChapterRate.setTextColor(Color.parseColor("#20973A"));
            } else if (couresChapterListBean.getPassed() == 2) {//未参加
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_red_angle_2);
                holder.tvChapterTag.setText("未参加");
                holder.tvChapterRate.setTextColor(Color.parseColor("#DCDCDC"));
            } else {//未完成
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_red_angle_2);
                holder.tvChapterTag.setText("未通过");
                holder.tvChapterRate.setTextColor(Color.parseColor("#f56c6c"));
            }
            holder.tvChapterName.setTextColor(Color.parseColor("#555555"));
            holder.tvDuration.setTextColor(Color.parseColor("#999999"));
            // If the accuracy carries a fraction, the int cast drops it, so 87.6 shows as 87%.
            holder.tvChapterRate.setText((int) couresChapterListBean.getAccuracy() + "%");
        } else {
            // Active task: each passed code from 0 to 4 has its own block setting icon, tag,
            // colours and rate text; a value outside that range matches none, so a recycled row
            // keeps what it last showed.
            if (couresChapterListBean.getPassed() == 0) {//未通过
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_red_angle_2);
                holder.tvChapterTag.setText("未通过");
                holder.tvChapterRate.setTextColor(Color.parseColor("#f56c6c"));
                holder.tvChapterName.setTextColor(Color.parseColor("#555555"));
                holder.tvDuration.setTextColor(Color.parseColor("#999999"));
                holder.tvChapterRate.setText((int) couresChapterListBean.getAccuracy() + "%");

            }
            if (couresChapterListBean.getPassed() == 1) {//完成
                holder.ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_green_angle_2);
                holder.tvChapterTag.setText("已通过");
                holder.tvChapterRate.setTextColor(Color.parseColor("#20973A"));
                holder.tvChapterName.setTextColor(Color.parseColor("#555555"));
                holder.tvDuration.setTextColor(Color.parseColor("#999999"));
                holder.tvChapterRate.setText((int) couresChapterListBean.getAccuracy() + "%");
            }
            // Not-taken chapters are greyed out entirely and show 0% whatever their accuracy.
            if (couresChapterListBean.getPassed() == 2) {////未参加
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_gray_angle_2);
                holder.tvChapterTag.setText("未参加");
                holder.tvChapterRate.setTextColor(Color.parseColor("#DCDCDC"));
                holder.tvChapterName.setTextColor(Color.parseColor("#DCDCDC"));
                holder.tvDuration.setTextColor(Color.parseColor("#DCDCDC"));
                holder.tvChapterRate.setText("0%");
            }
            if (couresChapterListBean.getPassed() == 3) {//考核中
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_orange_angle_2);
                holder.tvChapterTag.setText("考核中");
                holder.tvChapterRate.setTextColor(Color.parseColor("#FF9429"));
                holder.tvChapterName.setTextColor(Color.parseColor("#555555"));
                holder.tvDuration.setTextColor(Color.parseColor("#999999"));
                holder.tvChapterRate.setText((int) couresChapterListBean.getAccuracy() + "%");
            }
            // While the score is being calculated, the rate column shows a text label instead of a
            // percentage.
            if (couresChapterListBean.getPassed() == 4) {//计算中
                holder.ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                holder.tvChapterTag.setBackgroundResource(R.drawable.bg_blue_angle_2);
                holder.tvChapterTag.setText("计算中");
                holder.tvChapterRate.setTextColor(Color.parseColor("#3bceff"));
                holder.tvChapterName.setTextColor(Color.parseColor("#555555"));
                holder.tvDuration.setTextColor(Color.parseColor("#999999"));
                holder.tvChapterRate.setText("成绩计算中");
            }
        }
        // Position is zero-based, so position + 1 numbers the first row as chapter 1 before
        // OSUtils.digitToChinese converts it.
        holder.tvChapterName.setText("第" + OSUtils.digitToChinese(String.valueOf(position + 1)) + "章：" + couresChapterListBean.getName());
        holder.tvDuration.setText(couresChapterListBean.getDurationFormat());
        // The listener captures this bind-time position and chapter; the SuppressLint on the
        // parameter silences the lint warning about using the position this way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseApplication.isFastClick reports as too quick are dropped here,
                // before any field changes.
                if (BaseApplication.isFastClick()) return;
                // chapterInfoId and chapterName are written before the status checks, so even a
                // blocked tap updates them for later requests.
                chapterInfoId = couresChapterListBean.getChapterInfoId();
                if (!TextUtils.isEmpty(couresChapterListBean.getName()))
                    chapterName = couresChapterListBean.getName();
                if (taskStatus == 0) {
                    Toast.makeText(context, "任务未开始，无法进行考核！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (taskStatus == 2) {
                    Toast.makeText(context, "任务已过期，您将进行复习！", Toast.LENGTH_SHORT).show();
                    getVideoUrl(couresChapterListBean.getVideoFileId(), couresChapterListBean, true);
                    return;
                }

                // If all chapters had passed at construction, any row goes to the video step
                // without the face check.
                if (normalExamActionInfo.isAllPass()) {
                    getVideoUrl(couresChapterListBean.getVideoFileId(), couresChapterListBean, false);
                } else {
                    // Rows up to and including the first unpassed chapter are open; later rows get
                    // the prerequisite notice instead.
                    if (position <= normalExamActionInfo.getExamIndex()) {
                        // Without the host activity's task detail the face flag cannot be read, so
                        // the tap ends with no message.
                        if (NormalTaskDetailActivity.taskDetailData == null) return;
                        // With face flag 1 a signature is fetched first; an unpassed chapter sends
                        // it to FaceCollectActivity and the chain continues later through
                        // examRecallAction, while a passed chapter goes on to the video step at
                        // once.
                        if (NormalTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {
                            ExamSignature examSignature = new ExamSignature();
                            examSignature.setTaskId(taskId);
                            examSignature.setTaskOwnerId(BaseApplication.userInfo.getLoginData().getUserId());
                            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamSignature(examSignature), new RxSubscriber<Result>(context, "获取标识...") {
                                @Override
                                public void onNext(Result result) {
                                    super.onNext(result);
                                    if (result.getCode() == 1) {
                                        if (couresChapterListBean.getPassed() != 1) {
                                            ExamSignatureData examSignatureData = result.getData(ExamSignatureData.class);
                                            // Saved so that examRecallAction can resume with this
                                            // chapter once face collection has finished.
                                            currentId = couresChapterListBean.getVideoFileId();
                                            currentCouresChapterList = couresChapterListBean;
                                            Intent faceCollectIntent = new Intent(context, FaceCollectActivity.class);
                                            faceCollectIntent.putExtra("isCode", false);
                                            faceCollectIntent.putExtra("recordType", 2);
                                            faceCollectIntent.putExtra("signature", examSignatureData.getSignature());
                                            context.startActivity(faceCollectIntent);
                                        } else {
                                            getVideoUrl(couresChapterListBean.getVideoFileId(), couresChapterListBean, false);
                                        }
                                    } else {
                                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Unlike the other requests here, a finish code of -1 shows no
                                // toast from this callback.
                                @Override
                                public void onFinish(String message, int code) {

                                }
                            });
                        } else {
                            getVideoUrl(couresChapterListBean.getVideoFileId(), couresChapterListBean, false);
                        }
                    } else {
                        Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Registers a non-exam study session and opens TaskExamSwitchActivity with the returned study
     * record id; used for review and for chapters whose passed code is 1. chapterInfoId,
     * courseInfoId, taskId and the staff and user ids must be decimal strings, since Long.valueOf
     * throws on anything else.
     */
    private void postExamStudyLogPre(String courseInfoId) {
        ExamStudyLogPreBody examStudyLogPreBody = new ExamStudyLogPreBody();
        examStudyLogPreBody.setChapterInfoId(Long.valueOf(chapterInfoId));
        examStudyLogPreBody.setCourseInfoId(Long.valueOf(courseInfoId));
        // Without staff data nothing is sent and the user sees no message; the body built so far
        // is dropped.
        if (BaseApplication.userStaff == null) return;
        examStudyLogPreBody.setDeptId(Long.valueOf(BaseApplication.userStaff.getDeptId()));
        examStudyLogPreBody.setOrgId(Long.valueOf(BaseApplication.userStaff.getOrgId()));
        // A missing or logged-out user also ends the flow without a request or message.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            examStudyLogPreBody.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
            examStudyLogPreBody.setTaskId(Long.valueOf(taskId));
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postExamStudyLogPre(examStudyLogPreBody), new RxSubscriber<Result>(context) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        StudyLogPreData studyLogData = result.getData(StudyLogPreData.class);
                        Intent taskVideoIntent = new Intent(context, TaskExamSwitchActivity.class);
                        // isExam false, an empty ExamQuestionData and start position 0 open the
                        // chapter for viewing from the beginning rather than for answering.
                        taskVideoIntent.putExtra("isExam", false);
                        taskVideoIntent.putExtra("taskId", taskId);
                        taskVideoIntent.putExtra("startPosition", 0L);
                        taskVideoIntent.putExtra("chapterInfoId", chapterInfoId);
                        taskVideoIntent.putExtra("courseInfoId", courseInfoId);
                        taskVideoIntent.putExtra("chapterName", chapterName);
                        taskVideoIntent.putExtra("videoInfo", examVideoUrlData);
                        taskVideoIntent.putExtra("examQuestionInfo", new ExamQuestionData());
                        taskVideoIntent.putExtra("imageURL", imgUrl);
                        taskVideoIntent.putExtra("studyLogId", studyLogData.getStudyRecordId());
                        taskVideoIntent.putExtra("faceFlag", NormalTaskDetailActivity.taskDetailData.getFaceFlag());
                        context.startActivity(taskVideoIntent);
                    } else {
                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFinish(String message, int code) {
                    if (code == -1)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * First step after a tap: fetches the play info for the chapter's video file and stores it in
     * examVideoUrlData for every later intent. Review taps then go to the study log; all others go
     * to the remaining-time check.
     */
    private void getVideoUrl(String fileID, NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean, boolean isReview) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).getVideoUrl(fileID), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    examVideoUrlData = result.getData(ExamVideoUrlData.class);
                    // The chapter's passed code, held here as startPosition, is what
                    // getVideoRemind and goon later branch on as their taskStatus argument.
                    int startPosition = couresChapterListBean.getPassed();
                    // A response with no play entry stops the chain with a notice, so no exam or
                    // review screen opens without a playable video.
                    if (examVideoUrlData.getPlayInfoList() == null || examVideoUrlData.getPlayInfoList().size() < 1) {
                        Toast.makeText(context, "服务器没有找到该章节的视频！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isReview) {
                        postExamStudyLogPre(courseInfoId);
                    } else {
                        getVideoRemind(courseInfoId, startPosition, couresChapterListBean);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same remaining-time check as the overload below but only reports a failure code;
     * it shows no dialog and starts nothing.
     */
    public void getVideoRemind() {
        AdventCheckReq adventCheckReq = new AdventCheckReq();
        adventCheckReq.setTaskId(taskId);
        adventCheckReq.setCourseInfoId(courseInfoId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adventCheck(adventCheckReq), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() != 1) {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server how the remaining task time compares with the time the exam needs.
     * taskStatus here is the chapter's passed code handed on by getVideoUrl and shadows the
     * adapter field of the same name.
     */
    public void getVideoRemind(String courseInfoId, int taskStatus, NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        AdventCheckReq adventCheckReq = new AdventCheckReq();
        adventCheckReq.setTaskId(taskId);
        adventCheckReq.setCourseInfoId(courseInfoId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adventCheck(adventCheckReq), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    AdventCheckResponse reponseData = result.getData(AdventCheckResponse.class);
                    // A success response with no data ends the chain without any message.
                    if (reponseData != null) {
                        showTaskDialog(context, courseInfoId, reponseData.getNeedTime(), reponseData.getSurplusTime(), reponseData.getStatus(), taskStatus, couresChapterListBean);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the time warning with both durations in red and, depending on status, asks the user
     * first or continues at once.
     */
    private void showTaskDialog(Context context, String courseInfoId, String needTime, String surplusTime, int status, int taskStatus, NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        String content = "当前距离任务结束还有" + surplusTime + "，本次考核预计需要" + needTime + "。请在此时间内完成考核，否则，成绩将做无效处理。";
        SpannableStringBuilder contentSSB = new SpannableStringBuilder(content);
        // The fixed ten-character prefix ends with the searched character, so the remaining-time
        // span starts at index 10; a four-character surplusTime is coloured over indices 10 to 14,
        // end exclusive. The needTime span starts after the last occurrence of its search
        // character, which ends the fixed phrase just before needTime.
        int surplusTimeStartPosition = content.indexOf("有") + 1;
        int needTimeStartPosition = content.lastIndexOf("要") + 1;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the span.
        contentSSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_red)), surplusTimeStartPosition, surplusTimeStartPosition + surplusTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_red)), needTimeStartPosition, needTimeStartPosition + needTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Cancel only closes the dialog, leaving the chapter as it was; confirm continues with
        // goon.
        TaskRemindDialog taskRemindDialog = new TaskRemindDialog(context, 280.0F, new TaskRemindDialog.TaskDialogCallback() {
            @Override
            public void cancelCallback() {

            }

            @Override
            public void sureCallback() {
                goon(taskStatus, courseInfoId, couresChapterListBean);
            }
        });
        // Status 1 shows a deadline reminder and status 2 warns the result will be void; both
        // still let the user continue. Any other status skips the dialog and continues directly.
        switch (status) {
            case 1:
                taskRemindDialog.setContents("临期提醒", contentSSB, "退出考核", "继续考核");
                taskRemindDialog.show();
                break;
            case 2:
                taskRemindDialog.setContents("无效考核", contentSSB, "退出考核", "继续考核");
                taskRemindDialog.show();
                break;
            default:
                goon(taskStatus, courseInfoId, couresChapterListBean);
                break;
        }
    }

    /**
     * Dispatches on the chapter's passed code: 0 and 2 start a new exam, 3 asks whether to resume,
     * 4 only shows a calculating notice and 1 opens a review session. Any other code is shown in a
     * notice.
     */
    public void goon(int taskStatus, String courseInfoId, NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        if (taskStatus == 0 || taskStatus == 2) {
            StartExam startExam = new StartExam();
            startExam.setCourseInfoId(Long.valueOf(courseInfoId));
            startExam.setTaskId(Long.valueOf(taskId));
            startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
            // Example: a chapter with passed 0 sends option 1, one with passed 2 sends option 0.
            if (taskStatus == 0)
                startExam.setOption(1);
            else if (taskStatus == 2)
                startExam.setOption(0);
            // With face checks on, the face record id saved by CollectionSuccessActivity is
            // attached when present; a value that does not parse as a long is ignored and the exam
            // starts without it.
            if (NormalTaskDetailActivity.taskDetailData != null && NormalTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {
                try {
                    if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                        startExam.setFaceRecordId(Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID));
                    }
                } catch (Exception e) {

                }
            }
            startExam(startExam, couresChapterListBean);
        } else if (taskStatus == 3) {
            getExamDetail(couresChapterListBean, chapterName, chapterInfoId, taskId, true);
        } else if (taskStatus == 4) {
            Toast.makeText(context, "成绩计算中", Toast.LENGTH_SHORT).show();
        } else if (taskStatus == 1) {
            postExamStudyLogPre(courseInfoId);
        } else {
            Toast.makeText(context, "未知的章节状态" + taskStatus, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the chapter is marked 3 locally and every row rebinds, so this row reads as in
     * progress before the exam screen opens; normalExamActionInfo stays unchanged.
     */
    private void startExam(StartExam startExam, NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).startExam(startExam), new RxSubscriber<Result>(context, "获取试题...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    couresChapterListBean.setPassed(3);
                    notifyDataSetChanged();
                    examQuestionData = result.getData(ExamQuestionData.class);
                    Intent taskVideoIntent = new Intent(context, TaskExamSwitchActivity.class);
                    taskVideoIntent.putExtra("isExam", true);
                    taskVideoIntent.putExtra("taskId", taskId);
                    // A new exam always starts its media at 0, unlike continueExam, which uses the
                    // saved time spot.
                    taskVideoIntent.putExtra("startPosition", 0L);
                    taskVideoIntent.putExtra("chapterInfoId", chapterInfoId);
                    taskVideoIntent.putExtra("courseInfoId", courseInfoId);
                    taskVideoIntent.putExtra("chapterName", chapterName);
                    taskVideoIntent.putExtra("videoInfo", examVideoUrlData);
                    taskVideoIntent.putExtra("examQuestionInfo", examQuestionData);
                    taskVideoIntent.putExtra("", endTime);
                    taskVideoIntent.putExtra("imageURL", imgUrl);
                    taskVideoIntent.putExtra("faceFlag", NormalTaskDetailActivity.taskDetailData.getFaceFlag());
                    context.startActivity(taskVideoIntent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the chapter's last exam record. With isExam true, the only value goon passes, it asks
     * whether to resume or restart; with false it opens the chapter for viewing.
     */
    private void getExamDetail(NormalTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean, String chapterName, String chapterInfoId, String taskId, boolean isExam) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chapterInfoId", chapterInfoId);
        map.put("taskId", taskId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamDetail(map), new RxSubscriber<Result>(context, "获取考核信息...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    examDetailData = result.getData(ExamDetailData.class);
                    if (isExam) {//继续考核
                        answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {//重新考核
                                StartExam startExam = new StartExam();
                                startExam.setCourseInfoId(Long.valueOf(courseInfoId));
                                startExam.setTaskId(Long.valueOf(taskId));
                                startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
                                startExam.setOption(1);
                                if (NormalTaskDetailActivity.taskDetailData != null && NormalTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {
                                    try {
                                        if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                                            startExam.setFaceRecordId(Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID));
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                startExam(startExam, couresChapterListBean);
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {//继续考核
                                ContinueExam continueExam = new ContinueExam();
                                continueExam.setCourseInfoId(Long.valueOf(courseInfoId));
                                // Resuming needs the last exam record id from the detail response,
                                // and its time spot becomes the start position of the resumed
                                // media.
                                continueExam.setExamRecordId(examDetailData.getChapterInfo().getLastExameRecordId());
                                if (NormalTaskDetailActivity.taskDetailData != null && NormalTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {
                                    try {
                                        if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                                            continueExam.setFaceRecordId(Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID));
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                long startPosition = examDetailData.getChapterInfo().getTimeSpot();

                                continueExam(continueExam, startPosition);
                            }
                        });
                        answerDialog.setContent("检测到您上次中断考核，是否继续上次的考核进度");
                        answerDialog.setCancelText("重新考核");
                        answerDialog.setSureText("继续考核");
                        answerDialog.setCancelable(true);
                        answerDialog.setCanceledOnTouchOutside(true);
                        answerDialog.show();
                    } else {
                        Intent taskVideoIntent = new Intent(context, TaskExamSwitchActivity.class);
                        taskVideoIntent.putExtra("isExam", false);
                        taskVideoIntent.putExtra("taskId", taskId);
                        taskVideoIntent.putExtra("startPosition", 0L);
                        taskVideoIntent.putExtra("chapterInfoId", chapterInfoId);
                        taskVideoIntent.putExtra("courseInfoId", courseInfoId);
                        taskVideoIntent.putExtra("chapterName", chapterName);
                        taskVideoIntent.putExtra("videoInfo", examVideoUrlData);
                        taskVideoIntent.putExtra("examQuestionInfo", new ExamQuestionData());
                        taskVideoIntent.putExtra("imageURL", imgUrl);
                        taskVideoIntent.putExtra("faceFlag", NormalTaskDetailActivity.taskDetailData.getFaceFlag());
                        context.startActivity(taskVideoIntent);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the questions for the interrupted exam and opens the exam screen at startPosition,
     * the time spot taken from the exam detail.
     */
    private void continueExam(ContinueExam continueExam, long startPosition) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).continueExam(continueExam), new RxSubscriber<Result>(context, "获取试题...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    examQuestionData = result.getData(ExamQuestionData.class);
                    Intent taskVideoIntent = new Intent(context, TaskExamSwitchActivity.class);
                    taskVideoIntent.putExtra("isExam", true);
                    taskVideoIntent.putExtra("taskId", taskId);
                    taskVideoIntent.putExtra("startPosition", startPosition);
                    taskVideoIntent.putExtra("chapterInfoId", chapterInfoId);
                    taskVideoIntent.putExtra("courseInfoId", courseInfoId);
                    taskVideoIntent.putExtra("chapterName", chapterName);
                    taskVideoIntent.putExtra("videoInfo", examVideoUrlData);
                    taskVideoIntent.putExtra("examQuestionInfo", examQuestionData);
                    taskVideoIntent.putExtra("", endTime);
                    taskVideoIntent.putExtra("imageURL", imgUrl);
                    taskVideoIntent.putExtra("faceFlag", NormalTaskDetailActivity.taskDetailData.getFaceFlag());
                    context.startActivity(taskVideoIntent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return couresChapterListBeanList.size();
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Set this before a chapter is tapped, since startExam and continueExam read endTime when they
     * build their intents.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Looks up the six row views once per inflated row, so binding only sets their content.
     */
    class NormalTaskChapterDetailHolder extends RecyclerView.ViewHolder {
        /**
         * viewLine draws this row's part of the connecting timeline; ivStatus shows the pass icon.
         */
        ImageView viewLine, ivStatus;

        TextView tvChapterTag, tvChapterName, tvChapterRate, tvDuration;

        public NormalTaskChapterDetailHolder(@NonNull View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.iv_item_nor_task_chapter_detail_line);
            ivStatus = itemView.findViewById(R.id.iv_item_nor_task_chapter_detail_status);
            tvChapterTag = itemView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_tag);
            tvChapterName = itemView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_name);
            tvChapterRate = itemView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_rate);
            tvDuration = itemView.findViewById(R.id.tv_item_nor_task_chapter_detail_duration);
        }
    }

    /**
     * Result of initActionInfo: whether every chapter had passed, and the index of the first one
     * that had not. The no-argument constructor leaves false and 0, not the true and -1 that
     * initActionInfo starts from.
     */
    class NormalExamActionInfo {
        boolean isAllPass;
        /**
         * -1 when all chapters passed; otherwise a valid index into the chapter list.
         */
        int examIndex;

        public NormalExamActionInfo() {
        }

        public int getExamIndex() {
            return examIndex;
        }

        public void setExamIndex(int examIndex) {
            this.examIndex = examIndex;
        }

        public boolean isAllPass() {
            return isAllPass;
        }

        public void setAllPass(boolean allPass) {
            isAllPass = allPass;
        }

        public NormalExamActionInfo(boolean isAllPass, int examIndex) {
            this.isAllPass = isAllPass;
            this.examIndex = examIndex;
        }
    }
}
