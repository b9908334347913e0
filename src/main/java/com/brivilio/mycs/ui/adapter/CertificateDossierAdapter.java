/*
 * Shows one row per DirectoryList entry of a certificate dossier: a name, a status label, the
 * start time and the duration, plus a tappable header that expands or collapses a detail area.
 * Expanding a row calls courseListDetail, which fetches that entry's courses through TaskService
 * and inflates one child row per CourseBean into the holder's content LinearLayout. Each child row
 * has a button that opens a detail screen chosen by the course's train type. Expanded state is
 * kept on the DirectoryList objects themselves, and every bind resets it to collapsed.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CourseBean;
import com.brivilio.mycs.entity.DirectoryList;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.credentials.CertExamDetailActivity;
import com.brivilio.mycs.ui.activity.credentials.TutorialAssessmentDetailActivity;

import java.util.List;

public class CertificateDossierAdapter extends RecyclerView.Adapter<CertificateDossierAdapter.DetailViewHolder> {
    /**
     * Backing list, used as passed in; getItemCount reads its size, so it must not be null.
     */
    List<DirectoryList> examineListBeans;
    Context context;
    OnDetailClickListenner onDetailClickListenner;
    /**
     * Certificate id from the caller; it is parsed with Long.parseLong when a course whose train
     * type is not 1 is opened, so at that point it must hold a decimal long.
     */
    String certId;

    public CertificateDossierAdapter(Context context, List<DirectoryList> examineListBeans, String certId) {
        this.context = context;
        this.examineListBeans = examineListBeans;
        this.certId = certId;
    }

    /**
     * Requests the course list for the given directory id. When the response code is 1, it
     * replaces every child of the given container with one inflated row per course. Any other code
     * shows the response message as a toast and leaves the container as it was. The container is
     * passed in rather than looked up, so the result goes into whichever holder view was bound
     * when the request started.
     */
    public void courseListDetail(String id, LinearLayout ll_item_task_record_detail_content) {
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(TaskService.class).courseListDetail(id), new RxSubscriber<Result>(context) {
                    @Override
                    public void onNext(Result response) {
                        super.onNext(response);
                        if (response.getCode() == 1) {
                            // Clearing before parsing means a success with an empty or null list
                            // leaves the container empty, and repeated expansions do not pile up
                            // duplicate rows.
                            ll_item_task_record_detail_content.removeAllViews();
                            // The data payload is turned back into text and parsed by fastjson as
                            // a JSON array of CourseBean.
                            List<CourseBean> courseBeans = JSON.parseArray(response.getData().toString(), CourseBean.class);
                            if (courseBeans != null && courseBeans.size() > 0) {
                                for (int i = 0; i < courseBeans.size(); i++) {
                                    CourseBean courseBean = courseBeans.get(i);
                                    View view = LayoutInflater.from(CertificateDossierAdapter.this.context).
                                            inflate(R.layout.item_task_record_detail, null, false);
                                    TextView tv_item_task_record_detail_chapter_number=(TextView) view.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                                    TextView tv_item_task_record_detail_chapter_name=(TextView) view.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                                    TextView tv_item_task_record_detail_chapter_rate=(TextView) view.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                                    TextView tv_item_task_record_detail__chapter_status=(TextView) view.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                                    TextView tv_item_task_record_detail__chapter_op=(TextView) view.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                                    // Concatenating with an empty string turns the numeric
                                    // sequence into text; passing a bare int to setText would make
                                    // TextView treat it as a string resource id.
                                    tv_item_task_record_detail_chapter_number.setText(""+courseBean.getCourseSeq());
                                    tv_item_task_record_detail_chapter_name.setText(courseBean.getCourseName());
                                    // Status 0 keeps the grey default colour; statuses 1 to 3 each
                                    // set their own label and colour; any other value falls to the
                                    // default label and stays grey. For example, status 2 gives
                                    // the third label drawn in #F56C6C.
                                    String statusStr = "";
                                    String color = "#BEBEBE";
                                    switch (courseBean.getStatus()) {
                                        case 0:
                                            statusStr = "未考核";
                                            break;
                                        case 1:
                                            statusStr = "通过";
                                            color = "#20973A";
                                            break;
                                        case 2:
                                            statusStr = "未通过";
                                            color = "#F56C6C";
                                            break;
                                        case 3:
                                            statusStr = "考核中";
                                            color = "#FF9429";
                                            break;
                                        default:
                                            statusStr = "成绩计算中...";
                                            break;
                                    }
                                    tv_item_task_record_detail_chapter_rate.setTextColor(Color.parseColor(color));
                                    tv_item_task_record_detail_chapter_rate.setText(statusStr);
                                    // The examine count becomes text through the same empty-string
                                    // concatenation.
                                    tv_item_task_record_detail__chapter_status.setText(""+courseBean.getExamineNum());
                                    tv_item_task_record_detail__chapter_op.setText("详情");
                                    // The listener captures this iteration's courseBean, so each
                                    // child row opens its own course.
                                    tv_item_task_record_detail__chapter_op.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Train type 1 opens the tutorial assessment screen by
                                            // course id. Every other type opens the exam detail
                                            // screen, which parses certId and the course's
                                            // examineJoinId as longs; if either is not numeric,
                                            // NumberFormatException is thrown inside the click.
                                            if (courseBean.getTrainType() == 1) {
                                                TutorialAssessmentDetailActivity.open(CertificateDossierAdapter.this.context, courseBean.getId());
                                            } else {
                                                CertExamDetailActivity.open(CertificateDossierAdapter.this.context, courseBean.getPaperInfoId(), Long.parseLong(certId),Long.parseLong(courseBean.getExamineJoinId()));
                                            }
                                        }
                                    });
                                    ll_item_task_record_detail_content.addView(view);
                                }
                            }
                        } else {
                            Toast.makeText(CertificateDossierAdapter.this.context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list given to the constructor must be non-null.
        return examineListBeans.size();
    }

    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        final DirectoryList directoryList = examineListBeans.get(position);
        holder.tv_name.setText(directoryList.getExamineDirectoryName());
        // Statuses 0 to 4 each map to a label. Any other value sets no text, so the label keeps
        // whatever a recycled holder showed before.
        if(directoryList.getStatus()==0){
            holder.tv_position.setText("未考核");
        }
        else if(directoryList.getStatus()==1){
            holder.tv_position.setText("通过");
        }
        else if(directoryList.getStatus()==2){
            holder.tv_position.setText("未通过");
        }
        else if(directoryList.getStatus()==3){
            holder.tv_position.setText("考核中");
        }
        else if(directoryList.getStatus()==4){
            holder.tv_position.setText("成绩计算中");
        }
        holder.tv_item_task_record_start_time.setText("开考时间:" + directoryList.getStartTime());
        holder.tv_item_test_timelong.setText("考核时长:" + directoryList.getAssessTimeStr());
        holder.llRecordBody.setVisibility(View.VISIBLE);
        holder.iv_item_task_progress.setBackgroundResource(R.mipmap.ic_forward_down);
        // Cleared on every bind because the container belongs to the holder and may still hold
        // rows from an entry bound earlier.
        holder.ll_item_task_record_detail_content.removeAllViews();
        holder.llRecordBody.setVisibility(View.GONE);
        // Resets the model flag as well, so an entry that was open shows collapsed after it is
        // scrolled away and bound again.
        directoryList.setExpand(false);
        // The branch is picked from the flag before the flag is flipped at the end. A tap on a
        // collapsed row expands it, and the next tap collapses it.
        holder.ll_item_task_record_study_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directoryList.isExpand()) {
                    holder.iv_item_task_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                    // Collapsing only hides the rows; the next expansion clears them again inside
                    // courseListDetail.
                    holder.ll_item_task_record_detail_content.setVisibility(View.GONE);
                    holder.llRecordBody.setVisibility(View.GONE);
                } else {
                    holder.iv_item_task_progress.setBackgroundResource(R.mipmap.ic_forward_up);
                    // Every expansion sends a fresh request. The body becomes visible right away,
                    // but the course rows appear only after the response arrives.
                    CertificateDossierAdapter.this.courseListDetail(directoryList.getId() + "", holder.ll_item_task_record_detail_content);
                    holder.llRecordBody.setVisibility(View.VISIBLE);
                    holder.ll_item_task_record_detail_content.setVisibility(View.VISIBLE);
                }
                directoryList.setExpand(!directoryList.isExpand());
            }
        });


    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView can attach the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate_dossier, parent, false);
        return new DetailViewHolder(view);
    }

    /**
     * Holds the views of one dossier row; they are looked up once per holder and reused on every
     * bind.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public ImageView iv_item_task_progress;
        public TextView tv_position;
        public TextView tv_item_test_timelong;
        public TextView tv_item_task_record_start_time;
        public LinearLayout llRecordBody;
        public LinearLayout ll_item_task_record_detail_content;
        public LinearLayout ll_item_task_record_study_progress;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_item_task_progress = itemView.findViewById(R.id.iv_item_task_progress);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_item_test_timelong = itemView.findViewById(R.id.tv_item_test_timelong);
            tv_item_task_record_start_time = itemView.findViewById(R.id.tv_item_task_record_start_time);
            // The field name differs from the id: this is the detail body wrapper that is shown or
            // hidden around the content container.
            llRecordBody = itemView.findViewById(R.id.ll_item_task_record_detail_body);
            ll_item_task_record_detail_content = itemView.findViewById(R.id.ll_item_task_record_detail_content);
            ll_item_task_record_study_progress = itemView.findViewById(R.id.ll_item_task_record_study_progress);
        }
    }

    /**
     * Callback shape accepted by setOnLikeListenner; it receives the tapped view and an
     * ExamineDetailBean.Record.
     */
    public interface OnDetailClickListenner {
        void click(View v, ExamineDetailBean.Record record);
    }
}
