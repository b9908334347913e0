/*
 * Shows a course's chapters as a vertical timeline and turns a tap on a chapter into a chain of
 * network requests that ends by opening an exam or review screen. Each row is styled from the
 * chapter status and the isJoin flag, and row taps are blocked until the user has joined. A tap on
 * a passed chapter goes straight to getVideoUrl. Any other chapter first needs the chapter before
 * it to be passed and then goes through certExamineDetail, which opens face collection.
 * examRecallAction later resumes the flow for the remembered index through getVideoUrl and
 * getVideoRemind, which picks startExam or postExamStudyLogPre. Every request runs through
 * RxManager, and any response code other than 1 is shown as a toast.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.ChapterProgressListBean;
import com.brivilio.mycs.entity.ExamFaceInfo;
import com.brivilio.mycs.entity.ExamFaces;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ReviseRequest;
import com.brivilio.mycs.entity.StartExamBean;
import com.brivilio.mycs.entity.StartExamRequest;
import com.brivilio.mycs.entity.StudyLogPreData;
import com.brivilio.mycs.ui.activity.credentials.CertExamSwitchActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.List;

public class TrainCatalogDetailAdapter extends RecyclerView.Adapter<TrainCatalogDetailAdapter.DetailViewHolder> {
    /**
     * Stored by setOnLikeListenner, but none of the shown methods calls it.
     */
    OnDetailClickListenner onDetailClickListenner;
    Context context;
    AnswerDialog answerDialog;
    /**
     * Backs both getItemCount and every status lookup. Clicks also read the entry at position - 1
     * to enforce the rule that chapters are taken in order.
     */
    List<ChapterProgressListBean.CourseInfo.CourseChapterList> examineListBeans;
    /**
     * True once the user has joined. It decides whether rows show progress and status icons and
     * whether taps do anything.
     */
    boolean isJoin;


    /**
     * Position of the last row tapped while isJoin was true. examRecallAction reads it, and it
     * stays 0 until such a tap.
     */
    int index;


    /**
     * Supplies the course name and courseInfoId for every exam and review request. It must be set
     * before any request callback runs.
     */
    ChapterProgressListBean.CourseInfo courseInfo;

    public ChapterProgressListBean.CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(ChapterProgressListBean.CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    /**
     * Runs the flow again for the chapter at index, starting from the video lookup. It is meant to
     * run after the face check that a tap started, though the code does not enforce this order.
     */
    public void examRecallAction() {
        getVideoUrl(examineListBeans.get(index));
    }

    String certId;

    public TrainCatalogDetailAdapter(Context context, String certId, List<ChapterProgressListBean.CourseInfo.CourseChapterList> examineListBeans, boolean isJoin, ChapterProgressListBean.CourseInfo courseInfo) {
        this.context = context;
        this.examineListBeans = examineListBeans;
        this.isJoin = isJoin;
        this.certId = certId;
        this.courseInfo = courseInfo;
    }

    /**
     * Looks up playback info for the chapter's videoFileId. If the result has at least one play
     * entry, it passes the data to getVideoRemind. A null or empty play list stops the flow with a
     * toast.
     */
    private void getVideoUrl(ChapterProgressListBean.CourseInfo.CourseChapterList couresChapterListBean) {
        String videoFileId = couresChapterListBean.getVideoFileId();
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).getVideoUrl(videoFileId), new RxSubscriber<Result>(context, "获取视频链接...") {
            @Override
            public void onFinish(String msg, int code) {
                // Only code -1 in onFinish produces a toast here. Other codes leave the UI
                // unchanged.
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ExamVideoUrlData data = result.getData(ExamVideoUrlData.class);
                    // An empty play list ends the flow at this point, so getVideoRemind never runs
                    // without a video to attach.
                    if (data.getPlayInfoList() == null || data.getPlayInfoList().size() < 1) {
                        Toast.makeText(context, "服务器没有找到该章节的视频！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getVideoRemind(data, couresChapterListBean);
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 已通过的章节：提交复习请求后打开章节视频
    private void postExamStudyLogPre(String certId, String courseInfoId, String chapterInfoId, ChapterProgressListBean.CourseInfo.CourseChapterList couresChapterListBean, ExamVideoUrlData examVideoUrlData) {
        // Tells the server that the user is reviewing the chapter. The reply carries the study
        // record id that the review screen needs.
        ReviseRequest reviseRequest = new ReviseRequest();
        reviseRequest.setCertId(certId);
        reviseRequest.setCourseInfoId(courseInfoId);
        reviseRequest.setChapterInfoId(chapterInfoId);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).revise(reviseRequest), new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The bean is built empty, because a review has no exam. Its getExamRecordId
                    // default is what reaches the screen as the exam record id.
                    StartExamBean startExamBean = new StartExamBean();
                    StudyLogPreData studyLogPreData = result.getData(StudyLogPreData.class);

                    // Passing false together with the study record id and 0 seconds opens the
                    // screen in review mode. startExam uses true and a study id of 0 instead.
                    CertExamSwitchActivity.open(context, false, courseInfo.getName(), certId, courseInfo.getCourseInfoId() + "", CollectionSuccessActivity.FACE_RECORD_ID, startExamBean.getExamRecordId() + "", couresChapterListBean.getChapterInfoId() + "", startExamBean, examVideoUrlData, studyLogPreData.getStudyRecordId(), 0);

                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 开始考核，取得试题后打开考核页面
    private void startExam(StartExamRequest startExamRequest, ChapterProgressListBean.CourseInfo.CourseChapterList couresChapterListBean, ExamVideoUrlData examVideoUrlData, long second) {
        // Asks the server to start or resume an exam. The returned StartExamBean supplies the exam
        // record id, which the exam screen receives together with the video data and the resume
        // offset in seconds.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).startExam(startExamRequest), new RxSubscriber<Result>(context, "获取试题...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    StartExamBean startExamBean = result.getData(StartExamBean.class);
                    CertExamSwitchActivity.open(context, true, courseInfo.getName(), certId, courseInfo.getCourseInfoId() + "", CollectionSuccessActivity.FACE_RECORD_ID, startExamBean.getExamRecordId() + "", couresChapterListBean.getChapterInfoId() + "", startExamBean, examVideoUrlData, 0, second);

                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record record);
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 3725 % 60 = 5, which prints as
     * "01:02:05". Hours are not capped, so 360000 seconds gives "100:00:00".
     */
    public String formatTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds - hours * 3600) / 60;
        int secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * Fetches the face-check signature for an exam record and opens FaceCollectActivity with it.
     * The record id is passed as taskId, with recordType 7 and isCode false.
     */
    public void certExamineDetail(String certId, String examRecordId) {
        ExamFaceInfo examFaceInfo = new ExamFaceInfo();
        examFaceInfo.setCertId(certId);
        examFaceInfo.setExamRecordId(examRecordId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).examFaceInfo(examFaceInfo), new RxSubscriber<Result>(context, "获取数据中...") {
            // Unlike the other requests in this class, codes that arrive in onFinish produce no
            // toast here.
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ExamFaces examFaces = result.getData(ExamFaces.class);
                    // If the payload is null, nothing opens and no message appears.
                    if (examFaces != null) {
                        String signature = examFaces.getSignature();

                        Intent intent = new Intent(context, FaceCollectActivity.class);
                        intent.putExtra("isCode", false);
                        intent.putExtra("signature", signature);
                        intent.putExtra("recordType", 7);
                        intent.putExtra("taskId", examRecordId);
                        context.startActivity(intent);

                    }

                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_train_catalog_detail, parent, false);

        return new DetailViewHolder(inflate);
    }

    /**
     * Context.getColor, used throughout the binding, exists only from API 23, which is why the
     * method needs API M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChapterProgressListBean.CourseInfo.CourseChapterList courseChapterListBean = examineListBeans.get(position);

        //章节状态 0未考核  1合格   2不合格   3考核中  4待评定

        if (isJoin) {
            // Joined rows show the accuracy and the status icon, while rows that have not been
            // joined hide both and are greyed out.
            holder.tv_pro.setVisibility(View.VISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);

            // Prints the accuracy as a float, so a value of 85 displays as "85.0%".
            holder.tv_pro.setText(courseChapterListBean.getAccuracy().floatValue() + "%");
            holder.tv_chapter.setTextColor(context.getColor(R.color.text_color_black));
            holder.tv_duration.setTextColor(context.getColor(R.color.color_dc));
            holder.tv_pro.setTextColor(context.getColor(R.color.color_dc));

            if (courseChapterListBean.getStatus() == 0) {  //未考核
                holder.iv_status.setImageResource(R.mipmap.zs_icon_wkh);
                holder.iv_item_nor_task_chapter_detail_status.setImageResource(R.drawable.ic_task_chapter_un_complete);
            } else if (courseChapterListBean.getStatus() == 1) {    // 通过
                holder.iv_status.setImageResource(R.mipmap.zs_icon_ytg);
                holder.iv_item_nor_task_chapter_detail_status.setImageResource(R.mipmap.collect_icon_select_hig);
                holder.tv_pro.setTextColor(context.getColor(R.color.color_green_main));
                holder.tv_duration.setTextColor(context.getColor(R.color.text_color_99));

            } else if (courseChapterListBean.getStatus() == 2) {  // 没通过
                holder.iv_status.setImageResource(R.mipmap.zs_icon_btg);
                holder.iv_item_nor_task_chapter_detail_status.setImageResource(R.drawable.ic_task_chapter_un_complete);
            } else if (courseChapterListBean.getStatus() == 3) {  // 考核中
                holder.iv_status.setImageResource(R.mipmap.zs_icon_khz);
                holder.iv_item_nor_task_chapter_detail_status.setImageResource(R.drawable.ic_task_chapter_un_complete);

            }
        } else {
            holder.tv_pro.setTextColor(context.getColor(R.color.color_dc));
            holder.tv_pro.setVisibility(View.GONE);
            holder.iv_status.setVisibility(View.GONE);

            holder.tv_chapter.setTextColor(context.getColor(R.color.color_dc));
            holder.tv_duration.setTextColor(context.getColor(R.color.color_dc));
        }
        // Picks the timeline connector for the row. With two rows, the first gets the bottom half
        // and the second the top half. With more than two rows, the first and last get those
        // halves and every row in between gets a full line. With a single row, no connector
        // background is set.
        if (examineListBeans.size() == 2) {
            if (position == 0) {
                holder.iv_item_nor_task_chapter_detail_line.setBackgroundResource(R.drawable.ic_svg_bottom);
            }
            if (position == 1) {
                holder.iv_item_nor_task_chapter_detail_line.setBackgroundResource(R.drawable.ic_svg_top);
            }
        }
        if (examineListBeans.size() > 2) {
            if (position == 0) {
                holder.iv_item_nor_task_chapter_detail_line.setBackgroundResource(R.drawable.ic_svg_bottom);
            } else if (position == examineListBeans.size() - 1) {
                holder.iv_item_nor_task_chapter_detail_line.setBackgroundResource(R.drawable.ic_svg_top);
            } else {
                holder.iv_item_nor_task_chapter_detail_line.setBackgroundResource(R.drawable.ic_svg_line);
            }
        }
        holder.tv_duration.setText(formatTime(courseChapterListBean.getDuration()) + "");
        holder.tv_chapter.setText(courseChapterListBean.getName());
        // The listener keeps the position from bind time, and both index and the position - 1
        // prerequisite check use that value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJoin) {
                    index = position;
                    // A passed chapter needs no face check and goes straight to the video lookup
                    // and review path.
                    if (courseChapterListBean.getStatus() == 1) {
                        getVideoUrl(courseChapterListBean);

                    } else {
                        // 前一章节通过后才能考核本章节
                        if (position > 0) {
                            if (examineListBeans.get(position - 1).getStatus() != 1) {
                                Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                            } else {
                                // The last exam record id of the chapter goes to the face check as
                                // taskId, which ties the capture to that exam attempt.
                                certExamineDetail(certId, courseChapterListBean.getLastExamRecordId() + "");
                            }
                        } else {
                            certExamineDetail(certId, courseChapterListBean.getLastExamRecordId() + "");
                        }

                    }
                } else {

                    Toast.makeText(context, "请先完成报名", Toast.LENGTH_LONG).show();
                }


            }
        });
    }

    /**
     * 按章节状态开始考核、继续考核或打开已通过章节的视频
     *
     * @param examVideoUrlData
     * @param couresChapterListBean
     */
    @SuppressLint("SuspiciousIndentation")
    public void getVideoRemind(ExamVideoUrlData examVideoUrlData, ChapterProgressListBean.CourseInfo.CourseChapterList couresChapterListBean) {
        // Status codes 0 and 2 start a fresh exam. Code 3 offers to resume or restart, 4 only
        // reports that scoring is in progress, and 1 opens the review. Any other value is reported
        // as unknown.
        int status = couresChapterListBean.getStatus();
        if (status == 0 || status == 2) {
            StartExamRequest startExamRequest = new StartExamRequest();

            startExamRequest.setCertId(certId);
            // An empty exam record id asks the server for a new attempt instead of continuing an
            // old one.
            startExamRequest.setExamRecordId("");
            startExamRequest.setCourseInfoId(courseInfo.getCourseInfoId() + "");

            startExamRequest.setChapterInfoId(couresChapterListBean.getChapterInfoId() + "");
            // The face record id is a static value that CollectionSuccessActivity shares. It goes
            // into the request only when it is non-empty, so an exam can start without one.
            if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                startExamRequest.setFaceRecordId(CollectionSuccessActivity.FACE_RECORD_ID);


            }
            startExam(startExamRequest, couresChapterListBean, examVideoUrlData, 0);
        } else if (status == 3) {
            // getLastExamRecordId must hold a decimal number, because Long.parseLong throws
            // NumberFormatException otherwise. A value of 0 means there is no interrupted attempt
            // to resume, so the exam starts fresh with no dialog.
            if (Long.parseLong(couresChapterListBean.getLastExamRecordId()) != 0) {
                answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @SuppressLint("SuspiciousIndentation")
                    @Override
                    public void cancelCallback() {
                        // Restarting leaves the exam record id unset, so the server starts a new
                        // attempt.
                        StartExamRequest startExamRequest = new StartExamRequest();

                        startExamRequest.setCertId(certId);
                        startExamRequest.setCourseInfoId(courseInfo.getCourseInfoId() + "");

                        startExamRequest.setChapterInfoId(couresChapterListBean.getChapterInfoId() + "");
                        if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                            startExamRequest.setFaceRecordId(CollectionSuccessActivity.FACE_RECORD_ID);
                        }
                        startExam(startExamRequest, couresChapterListBean, examVideoUrlData, 0);

                        // Only the restart button closes the dialog in code. After the resume
                        // button, the dialog is left to AnswerDialog itself.
                        answerDialog.dismiss();
                    }

                    @SuppressLint("SuspiciousIndentation")
                    @Override
                    public void sureCallback() {
                        StartExamRequest startExamRequest = new StartExamRequest();
                        startExamRequest.setCertId(certId);
                        // Resuming sends the interrupted attempt's id and the saved time spot as
                        // the starting offset in seconds. For example, a time spot of 120 reopens
                        // the exam at second 120.
                        startExamRequest.setExamRecordId(couresChapterListBean.getLastExamRecordId() + "");
                        startExamRequest.setCourseInfoId(courseInfo.getCourseInfoId() + "");

                        startExamRequest.setChapterInfoId(couresChapterListBean.getChapterInfoId() + "");
                        if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                            startExamRequest.setFaceRecordId(CollectionSuccessActivity.FACE_RECORD_ID);
                        }
                        long second = couresChapterListBean.getLastExamTimeSpot();
                        startExam(startExamRequest, couresChapterListBean, examVideoUrlData, second);
                    }
                });
                answerDialog.setContent("检测到您上次中断考核，是否继续上次的考核进度");
                answerDialog.setCancelText("重新考核");
                answerDialog.setSureText("继续考核");
                // Back or an outside tap closes the dialog without calling either callback, so
                // neither request is sent.
                answerDialog.setCancelable(true);
                answerDialog.setCanceledOnTouchOutside(true);

                answerDialog.show();
            } else {
                StartExamRequest startExamRequest = new StartExamRequest();
                startExamRequest.setCertId(certId);
                startExamRequest.setCourseInfoId(courseInfo.getCourseInfoId() + "");

                startExamRequest.setChapterInfoId(couresChapterListBean.getChapterInfoId() + "");
                if (!TextUtils.isEmpty(CollectionSuccessActivity.FACE_RECORD_ID)) {
                    startExamRequest.setFaceRecordId(CollectionSuccessActivity.FACE_RECORD_ID);
                }
                startExam(startExamRequest, couresChapterListBean, examVideoUrlData, 0);
            }
        } else if (status == 4) {
            Toast.makeText(context, "成绩计算中", Toast.LENGTH_SHORT).show();
        } else if (status == 1) {
            // A passed chapter is reviewed rather than examined again, so the flow records a
            // review and opens the video with the study record id.
            postExamStudyLogPre(certId, courseInfo.getCourseInfoId() + "", couresChapterListBean.getChapterInfoId() + "", couresChapterListBean, examVideoUrlData);
        }else {
            Toast.makeText(context, "未知的章节状态"+status, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return examineListBeans.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created, so binding does not have
     * to search the row for each view again.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_chapter;
        public TextView tv_pro;
        public TextView tv_duration;
        public ImageView iv_status;
        public ImageView iv_item_nor_task_chapter_detail_status;
        public ImageView iv_item_nor_task_chapter_detail_line;


        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_chapter = itemView.findViewById(R.id.tv_chapter);
            iv_status = itemView.findViewById(R.id.iv_status);
            iv_item_nor_task_chapter_detail_status = itemView.findViewById(R.id.iv_item_nor_task_chapter_detail_status);
            iv_item_nor_task_chapter_detail_line = itemView.findViewById(R.id.iv_item_nor_task_chapter_detail_line);
            tv_pro = itemView.findViewById(R.id.tv_pro);
            tv_duration = itemView.findViewById(R.id.tv_duration);
        }
    }


}
