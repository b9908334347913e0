/*
 * Shows a task's courses as cards, each listing its chapters with a pass-status badge, and turns a
 * chapter tap into a chain of server calls that ends on the exam or study screen. A tap stores the
 * chapter's ids in adapter fields and may fetch a signature and launch face capture first. It then
 * fetches the video info, checks the task's remaining time, may show a deadline dialog, and
 * finally dispatches in goon on the chapter's pass code. The video, question data and ids stay in
 * shared fields that each later step reads when its response arrives.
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
import android.widget.LinearLayout;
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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SopTaskChapterDetailData;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.entity.body.ContinueExam;
import com.brivilio.mycs.entity.body.ExamSignature;
import com.brivilio.mycs.entity.body.ExamStudyLogPreBody;
import com.brivilio.mycs.entity.body.StartExam;
import com.brivilio.mycs.ui.activity.detail.SopTaskDetailActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.task.TaskExamSwitchActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.TaskRemindDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter items are courses, so getItemCount is the course count; chapter rows are not adapter
 * items but are inflated by hand into each course card during binding.
 */
public class SopTaskChapterDetailAdapter extends RecyclerView.Adapter<SopTaskChapterDetailAdapter.SopTaskChapterDetailHolder> {
    /**
     * Used for inflating rows, showing toasts and dialogs, and starting every screen this adapter
     * opens.
     */
    Context context;
    /**
     * Name and cover of the most recently tapped chapter, sent as the chapterName and imageURL
     * extras; each starts as an empty string and is replaced only by a non-empty value from a tap.
     */
    String chapterName = "";
    String imgUrl = "";
    List<SopTaskChapterDetailData.CouresInfoListBean> couresInfoListBeanList;
    /**
     * Chapter id of the latest tap; goon, startExam, continueExam, getExamDetail and
     * postExamStudyLogPre read it, and several parse it with Long.valueOf, so it must be numeric
     * text by then.
     */
    String chapterInfoId;
    String taskId;
    /**
     * Only set through setEndTime, and only forwarded as an extra on the exam screen intents.
     */
    private String endTime;
    /**
     * Task-level status: 0 blocks every tap with a not-started toast, and 2 shows only pass or
     * fail badges and sends every tap to review; any other value follows the per-chapter lock
     * rules.
     */
    int taskStatus;
    /**
     * Snapshot of the tapped chapter, saved just before face capture is launched so
     * examRecallAction can replay getVideoUrl with the same arguments; these fields stay null, and
     * tempPassed 0, until that path has run once.
     */
    SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean tempCouresChaperListBean;
    String tempCourseInfoId;
    String tempVideoFileId;
    int tempPassed;

    /**
     * Lock state is computed from the given list here and nowhere else. The list must be non-null,
     * and every course that initActionInfoList reaches as unlocked must have a non-null chapter
     * list. taskId and taskStatus are assigned after that call, which does not read them.
     */
    public SopTaskChapterDetailAdapter(Context context, List<SopTaskChapterDetailData.CouresInfoListBean> couresInfoListBeanList, String taskId, int taskStatus) {
        this.context = context;
        this.couresInfoListBeanList = couresInfoListBeanList;
        initActionInfoList(couresInfoListBeanList);
        this.taskId = taskId;
        this.taskStatus = taskStatus;
    }

    /**
     * Builds one SopExamActionInfo per course, index-aligned with the course list. A course is
     * unlocked only if it is the first one or the previous entry has allPass true; in an unlocked
     * course, the first chapter whose passed is not 1 clears allPass and records its index.
     * Example: pass codes [1,1,1], [1,0,2], [2] give (true,-1), (false,1), (false,-1), and the
     * third course is locked because the second is not fully passed.
     */
    private void initActionInfoList(List<SopTaskChapterDetailData.CouresInfoListBean> couresInfoListBeanList) {
        List<SopExamActionInfo> sopExamActionInfoList = new ArrayList<>();
        for(int i = 0;i<couresInfoListBeanList.size();i++){
            // get(i-1) stays in range because every iteration appends exactly one entry, so the
            // local list holds i entries at this point.
            if(i == 0 || sopExamActionInfoList.get(i-1).isAllPass()){
                SopTaskChapterDetailData.CouresInfoListBean infoListBean = couresInfoListBeanList.get(i);
                // Starts as all-passed, so a course with an empty chapter list counts as fully
                // passed and unlocks the next course.
                SopExamActionInfo actionInfo = new SopExamActionInfo(true,-1);
                sopExamActionInfoList.add(actionInfo);
                for(int j = 0;j<infoListBean.getCouresChapterList().size();j++){
                    if(infoListBean.getCouresChapterList().get(j).getPassed()!=1){
                        actionInfo.setAllPass(false);
                        actionInfo.setExamIndex(j);
                        break;
                    }
                }
            }else {
                // Locked course: with examIndex -1 the tap check tag <= examIndex never holds, so
                // every chapter in it gets the prerequisite toast.
                sopExamActionInfoList.add(new SopExamActionInfo(false,-1));
            }
        }
        this.sopExamActionInfoList = sopExamActionInfoList;
    }

    /**
     * Parallel to couresInfoListBeanList by index and read in the tap handler by adapter position;
     * it is built once in the constructor and is not rebuilt when items are rebound.
     */
    List<SopExamActionInfo> sopExamActionInfoList;

    /**
     * Per-course gate: isAllPass true opens every chapter; otherwise chapters with index 0 through
     * examIndex are open, and examIndex -1 opens none.
     */
    class SopExamActionInfo{
        boolean isAllPass;
        int examIndex;

        public SopExamActionInfo(){

        }

        public int getExamIndex() {
            return examIndex;
        }

        public boolean isAllPass() {
            return isAllPass;
        }

        public void setAllPass(boolean allPass) {
            isAllPass = allPass;
        }

        public void setExamIndex(int examIndex) {
            this.examIndex = examIndex;
        }

        public SopExamActionInfo(boolean isAllPass, int examIndex) {
            this.isAllPass = isAllPass;
            this.examIndex = examIndex;
        }
    }

    @NonNull
    @Override
    public SopTaskChapterDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Card for one course; its chapter rows are added to llBody during binding.
        View dView = LayoutInflater.from(context).inflate(R.layout.item_sop_task_chapter_detail, null, false);
        return new SopTaskChapterDetailHolder(dView);
    }

    /**
     * Fills the course card, then rebuilds its chapter rows from scratch. For each chapter it
     * inflates a row, picks the connector image by position, colours the badge from the pass code,
     * and attaches the click handler that drives the exam flow.
     */
    @Override
    public void onBindViewHolder(@NonNull SopTaskChapterDetailHolder holder, @SuppressLint("RecyclerView") int position) {
        SopTaskChapterDetailData.CouresInfoListBean couresInfoListBean = couresInfoListBeanList.get(position);
        System.out.println("imageUrl:"+couresInfoListBean.getImgUrl());
        GlideUtil.loadDefault(couresInfoListBean.getImgUrl(), holder.rivPic);
        holder.tvChapterName.setText(couresInfoListBean.getName());
        holder.tvTargetRate.setText("正确率要求：" + couresInfoListBean.getAccuracy() + "%");
        List<SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean> couresChapterList = couresInfoListBean.getCouresChapterList();
        // Recycled holders still carry the rows of the course they showed before, so clearing
        // first keeps rows from piling up.
        holder.llBody.removeAllViews();
        if (couresChapterList != null && couresChapterList.size() > 0) {
            for (int i = 0; i < couresChapterList.size(); i++) {
                SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean = couresChapterList.get(i);
                View itemDView = LayoutInflater.from(context).inflate(R.layout.item_nor_task_chapter_detail, null, false);
                // The chapter index is stored on the row and read back in the click handler to
                // compare against examIndex.
                itemDView.setTag(i);
                ImageView ivLine = (ImageView) itemDView.findViewById(R.id.iv_item_nor_task_chapter_detail_line);
                ImageView ivStatus = (ImageView) itemDView.findViewById(R.id.iv_item_nor_task_chapter_detail_status);
                TextView tvTag = (TextView) itemDView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_tag);
                TextView tvName = (TextView) itemDView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_name);
                TextView tvRate = (TextView) itemDView.findViewById(R.id.tv_item_nor_task_chapter_detail_chapter_rate);
                TextView tvDuration = (TextView) itemDView.findViewById(R.id.tv_item_nor_task_chapter_detail_duration);
                // Connector image: with two chapters, the first gets the bottom piece and the
                // second the top piece; with more, the middle rows get the full line. A single
                // chapter gets no background here and keeps the layout's default.
                if (couresChapterList.size() == 2) {
                    if (i == 0) {
                        ivLine.setBackgroundResource(R.drawable.ic_svg_bottom);
                    }
                    if (i == 1) {
                        ivLine.setBackgroundResource(R.drawable.ic_svg_top);
                    }
                }
                if (couresChapterList.size() > 2) {
                    if (i == 0) {
                        ivLine.setBackgroundResource(R.drawable.ic_svg_bottom);
                    } else if (i == couresChapterList.size() - 1) {
                        ivLine.setBackgroundResource(R.drawable.ic_svg_top);
                    } else {
                        ivLine.setBackgroundResource(R.drawable.ic_svg_line);
                    }
                }
                // For task status 2 only passed (1) is told apart, so codes 0 and 2 to 4 all
                // render as not passed with their accuracy.
                if(taskStatus == 2){
                    if (couresChapterListBean.getPassed() == 1) {//passed   //0未通过，1已通过；2未参加；3考核中；4计算中
                        ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                        tvTag.setBackgroundResource(R.drawable.bg_green_angle_2);
                        tvTag.setText("已通过");
                        tvRate.setTextColor(Color.parseColor("#20973A"));
                    } else {
                        ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                        tvTag.setBackgroundResource(R.drawable.bg_red_angle_2);
                        tvTag.setText("未通过");
                        tvRate.setTextColor(Color.parseColor("#f56c6c"));
                    }
                    tvName.setTextColor(Color.parseColor("#555555"));
                    tvDuration.setTextColor(Color.parseColor("#999999"));
                    // If the accuracy is fractional, the int cast drops the fraction, so 87.9
                    // shows as 87%.
                    tvRate.setText((int) couresChapterListBean.getAccuracy() + "%");
                }else {
                    // Each pass code sets its own badge, colours and rate text; a code outside 0
                    // to 4 leaves the freshly inflated row at its layout defaults.
                    if (couresChapterListBean.getPassed() == 0) {
                        ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                        tvTag.setBackgroundResource(R.drawable.bg_red_angle_2);
                        tvTag.setText("未通过");
                        tvRate.setTextColor(Color.parseColor("#f56c6c"));
                        tvName.setTextColor(Color.parseColor("#555555"));
                        tvDuration.setTextColor(Color.parseColor("#999999"));
                        tvRate.setText((int) couresChapterListBean.getAccuracy() + "%");
                    }
                    if (couresChapterListBean.getPassed() == 1) {//passed
                        ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                        tvTag.setBackgroundResource(R.drawable.bg_green_angle_2);
                        tvTag.setText("已通过");
                        tvRate.setTextColor(Color.parseColor("#20973A"));
                        tvName.setTextColor(Color.parseColor("#555555"));
                        tvDuration.setTextColor(Color.parseColor("#999999"));
                        tvRate.setText((int) couresChapterListBean.getAccuracy() + "%");
                    }
                    // Not-attended chapters are greyed out entirely and show 0% whatever accuracy
                    // is stored.
                    if (couresChapterListBean.getPassed() == 2) {
                        ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                        tvTag.setBackgroundResource(R.drawable.bg_gray_angle_2);
                        tvTag.setText("未参加");
                        tvRate.setTextColor(Color.parseColor("#DCDCDC"));
                        tvName.setTextColor(Color.parseColor("#DCDCDC"));
                        tvDuration.setTextColor(Color.parseColor("#DCDCDC"));
                        tvRate.setText("0%");
                    }
                    if (couresChapterListBean.getPassed() == 3) {
                        ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                        tvTag.setBackgroundResource(R.drawable.bg_orange_angle_2);
                        tvTag.setText("考核中");
                        tvRate.setTextColor(Color.parseColor("#FF9429"));
                        tvName.setTextColor(Color.parseColor("#555555"));
                        tvDuration.setTextColor(Color.parseColor("#999999"));
                        tvRate.setText((int) couresChapterListBean.getAccuracy() + "%");
                    }
                    if (couresChapterListBean.getPassed() == 4) {
                        ivStatus.setBackgroundResource(R.drawable.ic_task_chapter_un_complete);
                        tvTag.setBackgroundResource(R.drawable.bg_blue_angle_2);
                        tvTag.setText("计算中");
                        tvRate.setTextColor(Color.parseColor("#3bceff"));
                        tvName.setTextColor(Color.parseColor("#555555"));
                        tvDuration.setTextColor(Color.parseColor("#999999"));
                        tvRate.setText((int) couresChapterListBean.getAccuracy() + "%");
                    }
                }
                // Label built from the 1-based chapter position, converted with
                // OSUtils.digitToChinese, followed by the chapter name.
                tvName.setText("第" + OSUtils.digitToChinese(String.valueOf(i + 1)) + "章：" + couresChapterListBean.getName());
                tvDuration.setText(couresChapterListBean.getDurationFormat());
                // The handler captures this chapter, its course and the bound position, so it acts
                // on the data as it was at this binding.
                itemDView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rapid repeated taps are dropped before any field is written.
                        if (BaseApplication.isFastClick()) return;
                        // Later asynchronous steps read these adapter fields, so the values always
                        // come from the most recent tap. The name and cover are replaced only when
                        // non-empty; otherwise the previous tap's value remains.
                        chapterInfoId = couresChapterListBean.getChapterInfoId();
                        if (!TextUtils.isEmpty(couresChapterListBean.getName())) {
                            chapterName = couresChapterListBean.getName();
                        }
                        if(!TextUtils.isEmpty(couresInfoListBean.getImgUrl())){
                            imgUrl = couresInfoListBean.getImgUrl();
                        }
                        // The not-started check comes after the fields are written, so a blocked
                        // tap still updates them.
                        if (taskStatus == 0) {
                            Toast.makeText(context, "任务未开始，无法进行考核！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Expired task: passing 1 as the pass code routes goon to the study path,
                        // so the chapter is reviewed rather than examined, whatever its real
                        // status.
                        if (taskStatus == 2) {
                            Toast.makeText(context, "任务已过期，您将进行复习！", Toast.LENGTH_SHORT).show();
                            getVideoUrl(couresChapterListBean,couresInfoListBean.getCourseInfoId(),couresChapterListBean.getVideoFileId(),1);
                            return;
                        }
                        // Position-based lookup into the lock list; tag is this row's chapter
                        // index inside the course.
                        SopExamActionInfo actionInfo = sopExamActionInfoList.get(position);
                        int tag = (int) view.getTag();
                        // In a fully passed course any chapter opens, and its own pass code
                        // decides the path taken in goon.
                        if(actionInfo.isAllPass()){//其之前的都已经考试通过
                            getVideoUrl(couresChapterListBean,couresInfoListBean.getCourseInfoId(),couresChapterListBean.getVideoFileId(),couresChapterListBean.getPassed());
                        }else {
                            // Only chapters up to the first unpassed one are open: examIndex 1
                            // lets chapters 0 and 1 through and blocks chapter 2 with the toast
                            // below.
                            if(tag <= actionInfo.getExamIndex()){
                                // The face step applies only when the task's face flag is 1 and
                                // this chapter is not yet passed; every other open chapter goes
                                // straight to the video lookup.
                                if(SopTaskDetailActivity.taskDetailData.getFaceFlag() == 1 && couresChapterListBean.getPassed() != 1){
                                    //获取标识
                                    ExamSignature body = new ExamSignature();
                                    // The signature is requested for this task and the logged-in
                                    // user's id; the success handler treats a result code of 1 as
                                    // valid.
                                    body.setTaskId(taskId);
                                    body.setTaskOwnerId(BaseApplication.userInfo.getLoginData().getUserId());
                                    RxManager.getInstance().doSubscribe(ApiService.getInstance()
                                            .initService(MostlyService.class)
                                            .getExamSignature(body), new RxSubscriber<Result>(context, "获取标识...") {
                                        @Override
                                        public void onFinish(String msg, int code) {

                                        }

                                        @Override
                                        public void onNext(Result result) {
                                            super.onNext(result);
                                            if (result.getCode() == 1) {//返回有效
                                                // The pass status is checked again when the response
                                                // arrives, before anything is stored.
                                                if (couresChapterListBean.getPassed() != 1) {

                                                    ExamSignatureData examSignatureData = result.getData(ExamSignatureData.class);
                                                    // The chapter's arguments are saved before face
                                                    // capture starts, because this path stops at the
                                                    // capture screen and continues only when
                                                    // examRecallAction is invoked. The intent carries
                                                    // isCode false, recordType 2 and the server's
                                                    // signature.
                                                    tempCouresChaperListBean = couresChapterListBean;
                                                    tempCourseInfoId = couresInfoListBean.getCourseInfoId();
                                                    tempVideoFileId = couresChapterListBean.getVideoFileId();
                                                    tempPassed = couresChapterListBean.getPassed();
                                                    //进行人脸识别
                                                    Intent intent = new Intent(context, FaceCollectActivity.class);
                                                    intent.putExtra("isCode", false);
                                                    intent.putExtra("recordType", 2);
                                                    intent.putExtra("signature", examSignatureData.getSignature());
                                                    context.startActivity(intent);
                                                } else {
                                                    getVideoUrl(couresChapterListBean,couresInfoListBean.getCourseInfoId(),couresChapterListBean.getVideoFileId(),couresChapterListBean.getPassed());
                                                }
                                            } else {
                                                // A result code other than 1 only shows the server
                                                // message; nothing is saved and capture is not
                                                // started.
                                                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }else {
                                    getVideoUrl(couresChapterListBean,couresInfoListBean.getCourseInfoId(),couresChapterListBean.getVideoFileId(),couresChapterListBean.getPassed());
                                }
                            }else {
                                Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                holder.llBody.addView(itemDView);
            }
        }
    }

    ExamVideoUrlData examVideoUrlData;
    /**
     * First network step of every tap path. It fetches the play info for the chapter's video,
     * caches it in examVideoUrlData for the exam or study intents, then requests the deadline
     * check. The passed argument is carried through unchanged and becomes the code that goon
     * dispatches on.
     */
    private void getVideoUrl(SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean,
                             String couresInfoId, String videoFileId, int passed) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(UploadService.class)
                .getVideoUrl(videoFileId), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onFinish(String msg, int code) {
                // In onFinish, code -1 is treated as a failure and its message is toasted; other
                // codes are silent here.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {//返回有效
                    // The field is overwritten before the play list is checked, so a response
                    // without videos still replaces the previously cached data.
                    examVideoUrlData = result.getData(ExamVideoUrlData.class);
                    // A null or empty play list ends the flow with a toast, so nothing further
                    // starts without a playable video.
                    if(examVideoUrlData.getPlayInfoList() == null||examVideoUrlData.getPlayInfoList().size()<1){
                        Toast.makeText(context, "服务器没有找到该章节的视频！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getVideoRemind(couresInfoId, passed,couresChapterListBean);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Asks the server how much time the task has left and how long this course's exam needs, then
     * hands both and the status to showTaskDialog; a null payload stops the flow with no message.
     */
    public void getVideoRemind(String couresInfoId,int passed,SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        AdventCheckReq body = new AdventCheckReq();
        body.setTaskId(taskId);
        body.setCourseInfoId(couresInfoId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .adventCheck(body), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {//返回有效
                    AdventCheckResponse checkResponse = result.getData(AdventCheckResponse.class);
                    if(checkResponse == null) return;
                    showTaskDialog(context,couresInfoId,checkResponse.getNeedTime(),checkResponse.getSurplusTime(),checkResponse.getStatus(),passed,couresChapterListBean);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the deadline message with both durations in red, then asks for confirmation when
     * status is 1 (near deadline) or 2 (result would be invalid), or goes straight on otherwise.
     * The taskStatus parameter shadows the field and holds the chapter pass code from the tap.
     * surplusTime and needTime must be non-null, since their lengths set the span ends.
     */
    private void showTaskDialog(Context context, String courseInfoId,String needTime,String surplusTime,int status,int taskStatus,
                                SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean) {
        String content = "当前距离任务结束还有" + surplusTime + "，本次考核预计需要" + needTime + "。请在此时间内完成考核，否则，成绩将做无效处理。";
        SpannableStringBuilder msg = new SpannableStringBuilder(content);
        // Span starts come from the fixed text: the first 有 closes the first prefix and the last 要
        // closes the second. With surplusTime "2小时", start1 is 10 and the first span covers 10 to
        // 13; the second prefix then ends at index 21, so start2 is 22. A needTime containing 要
        // would shift start2 into it.
        int start1 = content.indexOf("有") + 1;
        int start2 = content.lastIndexOf("要") + 1;
        msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_red)), start1,
                start1 + surplusTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_red)), start2,
                start2 + needTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Cancel does nothing, so dismissing the dialog ends the flow; confirm continues into goon
        // with the same arguments.
        TaskRemindDialog taskRemindDialog = new TaskRemindDialog(context, 280f, new TaskRemindDialog.TaskDialogCallback() {
            @Override
            public void cancelCallback() {
            }
            @Override
            public void sureCallback() {
                goon(taskStatus, courseInfoId, couresChapterListBean);
            }
        });
        if(status==1){
            taskRemindDialog.setContents("临期提醒", msg,  "退出考核", "继续考核");
            taskRemindDialog.show();
        }else if(status == 2){
            taskRemindDialog.setContents("无效考核",msg,  "退出考核", "继续考核");
            taskRemindDialog.show();
        }else {
            goon(taskStatus, courseInfoId, couresChapterListBean);
        }
    }
    /**
     * Final dispatch on the chapter pass code: 0 (not passed) and 2 (not attended) start a new
     * exam, 3 (in exam) offers a resume or a restart, 4 (calculating) only shows a message, and 1
     * (passed) opens a study session without questions. The ids are parsed with Long.valueOf,
     * which throws NumberFormatException on non-numeric text.
     */
    public void goon(int taskStatus,String courseInfoId,           SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean){
        if (taskStatus == 0 || taskStatus == 2) {

            StartExam startExam = new StartExam();
            startExam.setCourseInfoId(Long.valueOf(courseInfoId));
            startExam.setTaskId(Long.valueOf(taskId));
            startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
            // Option 1 for a failed chapter and 0 for one never attended; the restart in
            // getExamDetail also sends 1, which it comments as forcing a restart.
            if (taskStatus == 0) {
                startExam.setOption(1);
            } else {
                startExam.setOption(0);
            }
            if (SopTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {//需要提交人脸记录Id
                //开始考核无论有没有通过该章节的考试都需要提交记录id
                if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                    try {
                        long faceRecordId = Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID);
                        startExam.setFaceRecordId(faceRecordId);
                    } catch (Exception e) {

                    }
                }
            }
            startExam(couresChapterListBean,startExam,courseInfoId);
        }else if(taskStatus == 3){//开始考核
            getExamDetail(couresChapterListBean,courseInfoId,chapterInfoId,taskId);
        }else if(taskStatus == 4){
            Toast.makeText(context, "成绩计算中，请稍候再试", Toast.LENGTH_SHORT).show();
        }else if(taskStatus == 1){//预考核
            postExamStudyLogPre(courseInfoId);
        } else {
            Toast.makeText(context, "未知的章节状态", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resumes a tap flow that stopped for face capture by replaying getVideoUrl with the snapshot
     * taken in the signature callback; until that snapshot exists, the arguments are null.
     */
    public void examRecallAction() {
        getVideoUrl(tempCouresChaperListBean, tempCourseInfoId, tempVideoFileId, tempPassed);
    }

    /**
     * Dialog and exam detail from the latest getExamDetail call; the dialog's callbacks read
     * examDetailData for the last record id and the resume point.
     */
    AnswerDialog answerDialog;
    ExamDetailData examDetailData;

    //考核
    private void continueExam(ContinueExam body, long startPosition, String couresInfoId) {
        // Resumes an interrupted exam: on success it caches the questions and opens the exam
        // screen at startPosition, along with the ids, name, cover and video cached from the
        // latest tap.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class)
                .continueExam(body), new RxSubscriber<Result>(context, "获取试题...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {//返回有效
                    examQuestionData = result.getData(ExamQuestionData.class);
                    Intent intent = new Intent(context, TaskExamSwitchActivity.class);
                    intent.putExtra("isExam",true);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("startPosition", startPosition);
                    intent.putExtra("chapterInfoId", chapterInfoId);
                    intent.putExtra("courseInfoId", couresInfoId);
                    intent.putExtra("chapterName", chapterName);
                    intent.putExtra("", endTime);
                    intent.putExtra("videoInfo", examVideoUrlData);
                    intent.putExtra("examQuestionInfo", examQuestionData);
                    intent.putExtra("imageURL", imgUrl);
                    intent.putExtra("faceFlag", SopTaskDetailActivity.taskDetailData.getFaceFlag());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Questions from the latest start or continue call, passed as an extra to the exam screen.
     */
    ExamQuestionData examQuestionData;

    private void startExam(SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean,
                           StartExam body, String couresInfoId) {
        // Starts a fresh exam. On success the chapter is set to 3 locally and the list is redrawn
        // so its badge shows in-exam at once; the lock list is not recomputed, and no status is
        // fetched from the server here.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class)
                .startExam(body), new RxSubscriber<Result>(context, "获取试题...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {//返回有效
                    couresChapterListBean.setPassed(3);//考核中
                    notifyDataSetChanged();
                    examQuestionData = result.getData(ExamQuestionData.class);
                    Intent intent = new Intent(context, TaskExamSwitchActivity.class);
                    intent.putExtra("isExam",true);
                    intent.putExtra("taskId", taskId);
                    // A fresh exam always begins at position 0, unlike continueExam, which uses
                    // the stored time spot.
                    intent.putExtra("startPosition", 0L);
                    intent.putExtra("chapterInfoId", chapterInfoId);
                    intent.putExtra("courseInfoId", couresInfoId);
                    intent.putExtra("chapterName", chapterName);
                    intent.putExtra("videoInfo", examVideoUrlData);
                    intent.putExtra("examQuestionInfo", examQuestionData);
                    intent.putExtra("imageURL", imgUrl);
                    intent.putExtra("", endTime);
                    intent.putExtra("faceFlag", SopTaskDetailActivity.taskDetailData.getFaceFlag());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getExamDetail(SopTaskChapterDetailData.CouresInfoListBean.CouresChapterListBean couresChapterListBean,
                               String couresInfoId, String chapterInfoId, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chapterInfoId", chapterInfoId);
        map.put("taskId", taskId);
        // Used for a chapter already in exam: fetches its detail and asks whether to restart or
        // continue. Restart sends StartExam with option 1 and dismisses the dialog; continue sends
        // ContinueExam with the last record id and resumes at the stored time spot.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class)
                .getExamDetail(map), new RxSubscriber<Result>(context, "获取考核信息...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {//返回有效
                    examDetailData = result.getData(ExamDetailData.class);
                    answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {//重新开始
                            // Builds the same body goon builds for a new exam, but with the option
                            // fixed at 1 whatever the chapter's earlier status was.
                            StartExam startExam = new StartExam();
                            startExam.setCourseInfoId(Long.valueOf(couresInfoId));
                            startExam.setTaskId(Long.valueOf(taskId));
                            startExam.setChapterInfoId(Long.valueOf(chapterInfoId));
                            startExam.setOption(1);//1 强制重新开始
                            if (SopTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {//需要提交人脸记录Id
                                //开始考核无论有没有通过该章节的考试都需要提交记录id
                                if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                                    try {
                                        long faceRecordId = Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID);
                                        startExam.setFaceRecordId(faceRecordId);
                                    } catch (Exception e) {

                                    }
                                }
                            }
                            startExam(couresChapterListBean, startExam, couresInfoId);
                            answerDialog.dismiss();
                        }

                        @Override
                        public void sureCallback() {//继续上次视频
                            ContinueExam continueExam = new ContinueExam();
                            continueExam.setCourseInfoId(Long.valueOf(couresInfoId));
                            // The record to resume comes from the detail fetched just before the
                            // dialog was shown, not from the chapter bean.
                            continueExam.setExamRecordId(examDetailData.getChapterInfo().getLastExameRecordId());
                            if (SopTaskDetailActivity.taskDetailData.getFaceFlag() == 1) {//需要提交人脸记录Id
                                //开始考核无论有没有通过该章节的考试都需要提交记录id
                                if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                                    try {
                                        long faceRecordId = Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID);
                                        continueExam.setFaceRecordId(faceRecordId);
                                    } catch (Exception e) {

                                    }
                                }
                            }
                            // The server's time spot becomes the exam screen's startPosition
                            // extra.
                            long startPosition = examDetailData.getChapterInfo().getTimeSpot();
                            continueExam(continueExam, startPosition, couresInfoId);
                        }
                    });
                    answerDialog.setContent("检测到您上次中断考核，是否继续上次的考核进度");
                    answerDialog.setCancelText("重新考核");
                    answerDialog.setSureText("继续考核");
                    answerDialog.setCancelable(true);
                    answerDialog.setCanceledOnTouchOutside(true);
                    answerDialog.show();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One item per course; chapters are rows inside each item.
        return couresInfoListBeanList.size();
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Set by the owner so the task end time can be forwarded with the exam screen intents.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    //学习日志预提交  预考核
    private void postExamStudyLogPre(String couresInfoId) {
        // Study-only path for a passed chapter or an expired task: it registers a pre-study log
        // and opens the same screen as the exam paths. The chapter and course ids are parsed
        // before the login checks, so non-numeric ids throw before those checks run.
        ExamStudyLogPreBody body = new ExamStudyLogPreBody();
        body.setChapterInfoId(Long.valueOf(chapterInfoId));
        body.setCourseInfoId(Long.valueOf(couresInfoId));
        // Returns without any request or message when staff data is missing; the same happens
        // below for a missing or logged-out user.
        if(BaseApplication.userStaff == null) return;
        body.setDeptId(Long.valueOf(BaseApplication.userStaff.getDeptId()));
        body.setOrgId(Long.valueOf(BaseApplication.userStaff.getOrgId()));
        if(BaseApplication.userInfo == null||!BaseApplication.userInfo.isLogin()) return;
        body.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        body.setTaskId(Long.valueOf(taskId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .postExamStudyLogPre(body), new RxSubscriber<Result>(context) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    StudyLogPreData studyLogPreData = result.getData(StudyLogPreData.class);
                    Intent intent = new Intent(context, TaskExamSwitchActivity.class);
                    // Same screen as the exam paths, but isExam is false, the questions are an
                    // empty ExamQuestionData, and the returned study record id is added as
                    // studyLogId.
                    intent.putExtra("isExam",false);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("startPosition", 0L);
                    intent.putExtra("chapterInfoId", chapterInfoId);
                    intent.putExtra("courseInfoId", couresInfoId);
                    intent.putExtra("chapterName", chapterName);
                    intent.putExtra("videoInfo", examVideoUrlData);
                    intent.putExtra("examQuestionInfo", new ExamQuestionData());
                    intent.putExtra("imageURL", imgUrl);
                    intent.putExtra("studyLogId", studyLogPreData.getStudyRecordId());
                    intent.putExtra("faceFlag", SopTaskDetailActivity.taskDetailData.getFaceFlag());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Holds the course card's own views; chapter rows are not held here but rebuilt into llBody on
     * every bind.
     */
    class SopTaskChapterDetailHolder extends RecyclerView.ViewHolder {
        RoundImageView rivPic;
        TextView tvChapterName;
        TextView tvTargetRate;
        LinearLayout llBody;

        public SopTaskChapterDetailHolder(@NonNull View itemView) {
            super(itemView);
            rivPic = (RoundImageView) itemView.findViewById(R.id.riv_item_sop_task_chapter_detail_pic);
            tvChapterName = (TextView) itemView.findViewById(R.id.tv_item_sop_task_chapter_detail_chapter_name);
            tvTargetRate = (TextView) itemView.findViewById(R.id.tv_item_sop_task_chapter_detail_target_rate);
            llBody = (LinearLayout) itemView.findViewById(R.id.ll_item_sop_task_chapter_detail_body);
        }
    }
}
