/*
 * Lists assessment records in a RecyclerView, one row per record, each showing a status label,
 * times, completion rate, face-check result and an arrow that expands per-chapter results. The
 * expansion state and the fetched chapter list live on each record bean (hasVisible, hasData and
 * the cached list), not on the holder, so they survive recycling and onBindViewHolder rebuilds an
 * expanded body from that cache. Tapping the arrow to expand calls getTaskRecordDetail, whose
 * reply fills the body only if the holder still shows the same record, checked through the bean
 * stored as the body's tag at bind time. Collapsing just hides the body and clears the flag
 * locally.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordData;
import com.brivilio.mycs.entity.StatisticsTaskRecordDetailData;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.detail.ExamDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shown records in one mutable list that addData and removeAllData change in place, each
 * followed by a full notifyDataSetChanged.
 */
public class ExamineRecordAdapter extends RecyclerView.Adapter<ExamineRecordAdapter.TaskRecordHolder> {
    /**
     * Used to inflate rows, to build the network subscriber and to open ExamDetailActivity.
     */
    Context context;
    List<StatisticsTaskRecordData.RecordsBean> recordsBeanList;
    /**
     * Kept as text: parsed with Long.valueOf for the detail request and passed unchanged to
     * ExamDetailActivity, so a non-numeric value makes expanding a row throw
     * NumberFormatException.
     */
    String userId;
    String orgId;

    public ExamineRecordAdapter(Context context,List<StatisticsTaskRecordData.RecordsBean> recordsBeanList,String userId,String orgId) {
        this.context = context;
        this.userId = userId;
        this.orgId = orgId;
        // A null list is replaced by an empty ArrayList; any other list is kept by reference, so
        // later addData and removeAllData also change the caller's list.
        if (recordsBeanList==null){
            this.recordsBeanList = new ArrayList<>();
        }else {
            this.recordsBeanList = recordsBeanList;
        }
    }
    /**
     * Appends a page of records; a null argument makes addAll throw NullPointerException. Every
     * row is redrawn, not only the new range.
     */
    public void addData(List<StatisticsTaskRecordData.RecordsBean> recordsBeanList) {
        this.recordsBeanList.addAll(recordsBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList == null?0:recordsBeanList.size();
    }

    /**
     * Clears in place, which also empties a list that was passed to the constructor.
     */
    public void removeAllData() {
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {
        StatisticsTaskRecordData.RecordsBean recordsBean = recordsBeanList.get(position);
        holder.tv_name.setText(recordsBean.getTaskName());
        //0,未通过 1.通过2.未参加3.考核中
        int status = recordsBean.getAssessStatus();
        // Each known status sets both the text and its color; any other value only logs to
        // standard output.
        switch (status){
            case 0:
                holder.tv_result.setText("未通过");
                holder.tv_result.setTextColor(Color.parseColor("#F56C6C"));
                break;
            case 1:
                holder.tv_result.setText("通过");
                holder.tv_result.setTextColor(Color.parseColor("#20973A"));
                break;
            case 2:
                holder.tv_result.setText("未参加");
                holder.tv_result.setTextColor(Color.parseColor("#BEBEBE"));
                break;
            case 3:
                holder.tv_result.setText("考核中");
                holder.tv_result.setTextColor(Color.parseColor("#FF9429"));
                break;
            default:
                System.out.println("未知状态status");
                break;
        }
        holder.tv_item_task_record_start_time.setText("开考时间:"+recordsBean.getReceiveTime());
        holder.tv_item_task_record_test_time.setText("考核时长:"+recordsBean.getExamineTimeStr());
        holder.tv_item_task_record_finish_pro.setText("完成度:"+recordsBean.getRate());
        // Face results 0, 1 and 2 map to no face, match and mismatch; other values set no text
        // here.
        if (recordsBean.getFaceResult() == 0) {
            holder.tv_item_task_face_recog.setText("人脸识别：无人脸");
        }else if (recordsBean.getFaceResult() == 1){
            holder.tv_item_task_face_recog.setText("人脸识别：匹配");
        }else if (recordsBean.getFaceResult() == 2){
            holder.tv_item_task_face_recog.setText("人脸识别：不匹配");
        }
        // The bean is set as the body's tag before anything else; getTaskRecordDetail compares
        // this tag with its own bean when the reply arrives, and rebinding this holder to another
        // position replaces the tag, which marks that reply as stale.
        holder.llRecordBody.setTag(recordsBean);
        if (recordsBean.isHasVisible()){//已展开，重新绑定已加载的明细
            holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
            holder.llRecordBody.setVisibility(View.VISIBLE);
            // Cleared first because a recycled holder may still hold detail rows from another
            // record, and appending would stack them under the new ones.
            holder.llRecordContent.removeAllViews();
            if (recordsBean.isHasData()){
                List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList = recordsBean.getStatisticsTaskRecordDetailDataList();
                // A cached list that is null or empty leaves the body visible with no rows.
                if (statisticsTaskRecordDetailDataList !=null && statisticsTaskRecordDetailDataList.size() >0){
                    for (StatisticsTaskRecordDetailData statisticsTaskRecordDetailData : statisticsTaskRecordDetailDataList){
                        // Inflated with a null parent, so layout attributes on the detail row's
                        // root are not applied; this row building matches the one in
                        // getTaskRecordDetail's reply, and both must change together.
                        View itemTaskRecordDetail = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);
                        TextView tv_task_record_chapter_number = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                        TextView tv_task_record_chapter_name = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                        TextView tv_task_record_detail_status = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                        TextView tv_task_record_chapter_rate = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                        TextView tv_task_detail = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                        // Appending an empty string forces text, so setText never takes the serial
                        // as a resource id.
                        tv_task_record_chapter_number.setText(statisticsTaskRecordDetailData.getSerial()+"");
                        tv_task_record_chapter_name.setText(statisticsTaskRecordDetailData.getChapterName());
                        tv_task_record_chapter_rate.setText(statisticsTaskRecordDetailData.getCorrectScale());
                        tv_task_detail.setText("详情");
                        // The listener captures this chapter and record, so a tap opens the detail
                        // screen with the chapter id, the record's task id and the record's own
                        // org id.
                        tv_task_detail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ExamDetailActivity.open(context, statisticsTaskRecordDetailData.getChapterId(),recordsBean.getTaskId(),userId,recordsBean.getOrgId());
                            }
                        });
                        //0，未通过 1，通过 2，未参加 3，考核中
                        int assessResult = statisticsTaskRecordDetailData.getAssessResult();
                        String status1 = "";
                        String color = "";
                        // Unlike the row status above, an unknown result still gets a label, using
                        // the same color as case 2.
                        switch (assessResult){
                            case 0:
                                status1 = "未通过";
                                color = "#F56C6C";
                                break;
                            case 1:
                                status1 = "通过";
                                color = "#20973A";
                                break;
                            case 2:
                                status1 = "未参加";
                                color = "#BEBEBE";

                                break;
                            case 3:
                                status1 = "考核中";
                                color = "#FF9429";

                                break;
                            default:
                                status1 = "未知状态";
                                color = "#BEBEBE";
                                break;
                        }
                        tv_task_record_detail_status.setTextColor(Color.parseColor(color));
                        tv_task_record_detail_status.setText(status1);


                        holder.llRecordContent.addView(itemTaskRecordDetail);
                    }
                }
            }else {
                // hasVisible without a cached list: the row is drawn collapsed.
                holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                holder.llRecordBody.setVisibility(View.GONE);
            }
        }else {
            holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
            holder.llRecordBody.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so the closure refers to the record now shown, not
        // one from an earlier binding of this holder.
        holder.iv_item_task_record_study_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordsBean.isHasVisible()){
                    holder.llRecordBody.setVisibility(View.GONE);
                    holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                    recordsBean.setHasVisible(false);
                } else {
                    // Expanding always asks the server again, even when a cached list exists; the
                    // arrow flips up at once while the body stays hidden until the reply.
                    getTaskRecordDetail(holder.llRecordBody,holder.llRecordContent, Long.valueOf(recordsBean.getTaskId()),recordsBean);
                    holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
                }
                // Collapsing clears the flag at once; expanding sets it only when the reply has
                // code 1.
            }
        });
    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without the parent, so layout attributes on the root of item_examine_record are
        // ignored and the RecyclerView supplies default layout parameters.
        View itemTaskRecord = LayoutInflater.from(context).inflate(R.layout.item_examine_record, null, false);
        return new TaskRecordHolder(itemTaskRecord);
    }


    /**
     * Fetches chapter results for one record and, if the holder still shows that record, rebuilds
     * llContentRecordDetailLayout, caches the list on the bean and marks it expanded. The request
     * carries the adapter's userId, the task id and the record's org id as longs; Long.valueOf or
     * Long.parseLong throws NumberFormatException before the request if userId or the org id is
     * not numeric.
     */
    private void getTaskRecordDetail(LinearLayout llBodyRecord, LinearLayout llContentRecordDetailLayout, long taskId, StatisticsTaskRecordData.RecordsBean recordsBean) {
        StatisticsQueryBody.ConditionBean statisticsCourseDetailBody = new StatisticsQueryBody.ConditionBean();
        statisticsCourseDetailBody.setUserId(Long.valueOf(userId));
        statisticsCourseDetailBody.setTaskId(taskId);
        statisticsCourseDetailBody.setOrgId(Long.parseLong(recordsBean.getOrgId()));
        // The reply is handled in onNext; onFinish is left empty, so nothing here reacts to the
        // end of the call.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecordDetail(statisticsCourseDetailBody), new RxSubscriber<Result>(context, "获取信息...") {


            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 counts as success; any other code leaves the bean and the views as
                // they were.
                if (result.getCode() == 1) {
                    // The anonymous TypeToken subclass keeps the generic ArrayList type, so the
                    // data is read as a list of detail objects.
                    List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailData = result.getData(new TypeToken<ArrayList<StatisticsTaskRecordDetailData>>() {
                    });
                    // Reference comparison with the tag set in onBindViewHolder; this branch
                    // leaves hasVisible false, so the record shows collapsed when it is bound
                    // again.
                    if (llBodyRecord.getTag() != recordsBean) {
                        // The holder now shows another record, so only the cache is updated.
                        recordsBean.setStatisticsTaskRecordDetailDataList(statisticsTaskRecordDetailData);
                        recordsBean.setHasData(true);
                        return;
                    }
                    // Removes rows left from an earlier expansion, since collapsing only hides the
                    // body and keeps its children.
                    llContentRecordDetailLayout.removeAllViews();
                    if (statisticsTaskRecordDetailData != null && statisticsTaskRecordDetailData.size() >0){
                        for (StatisticsTaskRecordDetailData recordDetailData : statisticsTaskRecordDetailData){
                            View itemTaskRecordDetail = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);
                            TextView tv_task_record_chapter_number = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                            TextView tv_task_record_chapter_name = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                            TextView tv_task_record_detail_status = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                            TextView tv_task_record_chapter_rate = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                            TextView tv_task_detail = itemTaskRecordDetail.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                            tv_task_record_chapter_number.setText(recordDetailData.getSerial()+"");
                            tv_task_record_chapter_name.setText(recordDetailData.getChapterName());
                            tv_task_record_chapter_rate.setText(recordDetailData.getCorrectScale());
                            tv_task_detail.setText("详情");
                            tv_task_detail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // taskId arrives here as a long, so it is turned back into a
                                    // string for the detail screen.
                                    ExamDetailActivity.open(context, recordDetailData.getChapterId(),String.valueOf(taskId),userId,recordsBean.getOrgId());
                                }
                            });
                            //0，未通过 1，通过 2，未参加 3，考核中
                            int assessResult = recordDetailData.getAssessResult();
                            String status = "";
                            String color = "";
                            switch (assessResult){
                                case 0:
                                    status = "未通过";
                                    color = "#F56C6C";
                                    break;
                                case 1:
                                    status = "通过";
                                    color = "#20973A";
                                    break;
                                case 2:
                                    status = "未参加";
                                    color = "#BEBEBE";

                                    break;
                                case 3:
                                    status = "考核中";
                                    color = "#FF9429";

                                    break;
                                default:
                                    status = "未知状态";
                                    color = "#BEBEBE";
                                    break;
                            }
                            tv_task_record_detail_status.setTextColor(Color.parseColor(color));
                            tv_task_record_detail_status.setText(status);


                            llContentRecordDetailLayout.addView(itemTaskRecordDetail);
                        }
                    }
                    // The cache and flags are set only after the rows are built, so a later bind
                    // finds hasVisible and hasData true and redraws the same list without a
                    // request.
                    recordsBean.setStatisticsTaskRecordDetailDataList(statisticsTaskRecordDetailData);
                    recordsBean.setHasData(true);
                    recordsBean.setHasVisible(true);
                    llBodyRecord.setVisibility(View.VISIBLE);


                }
            }


            @Override
            public void onFinish(String message, int isNet) {
            }
        });


    }

    /**
     * Looks up each view once per inflated row; llRecordBody is the part shown or hidden, and
     * llRecordContent receives the detail rows.
     */
    class TaskRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_result,//结果
                tv_item_task_record_start_time,//开考时间
                tv_item_task_record_test_time,//考核时长
                tv_item_task_record_finish_pro,//完成度
                tv_item_task_face_recog;//人脸识别
        ImageView iv_item_task_record_study_progress;//展开/收起明细
        LinearLayout llRecordBody,llRecordContent;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_result = itemView.findViewById(R.id.tv_result);
            tv_item_task_record_start_time = itemView.findViewById(R.id.tv_item_task_record_start_time);
            tv_item_task_record_test_time = itemView.findViewById(R.id.tv_item_task_record_test_time);
            tv_item_task_record_finish_pro = itemView.findViewById(R.id.tv_item_task_record_finish_pro);
            tv_item_task_face_recog = itemView.findViewById(R.id.tv_item_task_face_recog);
            iv_item_task_record_study_progress = itemView.findViewById(R.id.iv_item_task_record_study_progress);
            this.llRecordBody = itemView.findViewById(R.id.ll_item_task_record_detail_body);
            this.llRecordContent = itemView.findViewById(R.id.ll_item_task_record_detail_content);
        }
    }
}
