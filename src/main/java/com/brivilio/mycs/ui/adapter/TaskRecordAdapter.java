/*
 * Shows task records in a RecyclerView: each row has a status label, a time, a content type and a
 * completion rate, and it expands into a list of per-chapter results. The expanded or collapsed
 * state and any fetched chapter list are stored on each RecordsBean, so onBindViewHolder can
 * redraw a recycled row from the bean alone. Tapping the progress area flips that state. Opening a
 * row calls getTaskRecordDetail, which requests the chapters, fills the row's content layout and
 * caches the list on the bean. Each chapter's "详情" button opens ExamDetailActivity with the
 * chapter id, task id and org id.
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
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordData;
import com.brivilio.mycs.entity.StatisticsTaskRecordDetailData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.detail.ExamDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TaskRecordAdapter extends RecyclerView.Adapter<TaskRecordAdapter.TaskRecordHolder> {

    /**
     * Used to inflate row and chapter layouts, as the host for the request's RxSubscriber, and to
     * start ExamDetailActivity.
     */
    Context context;

    /**
     * The caller's list is stored by reference, so addData and removeAllData also change the list
     * the caller passed in.
     */
    List<StatisticsTaskRecordData.RecordsBean> recordsBeanList;

    public TaskRecordAdapter(Context context, List<StatisticsTaskRecordData.RecordsBean> recordsBeanList) {
        this.context = context;
        // A null list is replaced by an empty one, so get, size, addAll and clear can be called on
        // recordsBeanList without a null check.
        if (recordsBeanList == null){
            this.recordsBeanList = new ArrayList<>();
        }else {
            this.recordsBeanList = recordsBeanList;
        }
    }

    /**
     * Appends to the end of the list and then refreshes every row through notifyDataSetChanged,
     * including rows that did not change.
     */
    public void addData(List<StatisticsTaskRecordData.RecordsBean> list){
        recordsBeanList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (recordsBeanList == null){
            return  0;
        }
        return recordsBeanList.size();
    }

    /**
     * Clears the shared list in place and redraws, which leaves the adapter with zero items.
     */
    public void removeAllData(){
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {

        // Each call rebinds the whole row from this bean, because the holder may still show an
        // earlier record.
        final StatisticsTaskRecordData.RecordsBean recordsBean = recordsBeanList.get(position);
        holder.tvChapterName.setText(recordsBean.getTaskName());

        // assessStatus 0 to 3 selects a label and a colour. Any other value only prints a message
        // and leaves the label's text and colour as they were.
        switch (recordsBean.getAssessStatus()) {
            case 0:
                //未通过
                holder.tvChapterStatus.setText("未通过");
                holder.tvChapterStatus.setTextColor(Color.parseColor("#F56C6C"));
                break;
            case 1:
                //通过
                holder.tvChapterStatus.setText("通过");
                holder.tvChapterStatus.setTextColor(Color.parseColor("#20973A"));
                break;
            case 2:
                //未参加
                holder.tvChapterStatus.setText("未参加");
                holder.tvChapterStatus.setTextColor(Color.parseColor("#BEBEBE"));
                break;
            case 3:
                //考核中
                holder.tvChapterStatus.setText("考核中");
                holder.tvChapterStatus.setTextColor(Color.parseColor("#FF9429"));
                break;
            default:
                System.out.println("未知状态status");
                break;

        }

        holder.tvStudyTime.setText("时   间:   " + recordsBean.getReceiveTime());

        // contentType 1, 2 and 3 select the type line. Any other value only prints a message, so
        // the type text is left as it was.
        switch (recordsBean.getContentType()) {
            case 1:
                //教程
                System.out.println("教程");
                holder.tvStudyType.setText("类   型:   教程");
                break;
            case 2:
                //SOP
                System.out.println("SOP");
                holder.tvStudyType.setText("类   型:   SOP");
                break;
            case 3:
                //培训计划
                System.out.println("SOP");
                holder.tvStudyType.setText("类   型:   培训计划");
                break;
            default:
                System.out.println("未知状态resourceType");
                break;

        }

        // The rate is appended unchanged after the "完成度:" prefix.
        holder.tvStudyProgress.setText("完成度:   "+recordsBean.getRate());

        //子项控制
        if (recordsBean.isHasVisible()) {
            // The bean's hasVisible flag decides whether this row is drawn open, so an opened row
            // stays open after it scrolls off screen and is rebound.
            holder.ivStudyProgress.setBackgroundResource(R.mipmap.ic_forward_up);
            holder.llRecordBody.setVisibility(View.VISIBLE);

            // Clearing the content layout first is needed because holders are reused. Without it,
            // chapter rows from an earlier binding would build up under this record.
            holder.llRecordContent.removeAllViews();
            // If chapter details were cached by an earlier successful request, the rows are
            // rebuilt from the bean and no network call is made.
            if (recordsBean.isHasData()) {
                List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList = recordsBean.getStatisticsTaskRecordDetailDataList();
                if (statisticsTaskRecordDetailDataList != null && statisticsTaskRecordDetailDataList.size() > 0) {
                    for (final StatisticsTaskRecordDetailData statisticsTaskRecordDetailData : statisticsTaskRecordDetailDataList) {
                        // Each chapter gets its own inflated view, which is appended to
                        // llRecordContent below.
                        View view = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);
                        TextView tvChapterNumber = view.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                        TextView tvChapterName = view.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                        TextView tvChapterRate = view.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                        TextView tvChapterStatus = view.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                        TextView tvChapterOp = view.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                        // Joining with an empty string turns the serial into text before setText
                        // is called.
                        tvChapterNumber.setText(""+statisticsTaskRecordDetailData.getSerial());
                        tvChapterName.setText(statisticsTaskRecordDetailData.getChapterName());
                        tvChapterRate.setText(statisticsTaskRecordDetailData.getCorrectScale());
                        tvChapterOp.setText("详情");

                        tvChapterOp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In this cached path the task id comes straight from the bean,
                                // while the network path uses the taskId parameter that was passed
                                // to getTaskRecordDetail.
                                ExamDetailActivity.open(context, statisticsTaskRecordDetailData.getChapterId(),recordsBean.getTaskId(),recordsBean.getOrgId());
                            }
                        });

                        // Same mapping as the row status, except that unknown values here show
                        // "未知状态" in grey instead of being left unchanged.
                        switch (statisticsTaskRecordDetailData.getAssessResult()){
                            case 0:
                                //未通过
                                tvChapterStatus.setText("未通过");
                                tvChapterStatus.setTextColor(Color.parseColor("#F56C6C"));
                                break;
                            case 1:
                                //通过
                                tvChapterStatus.setText("通过");
                                tvChapterStatus.setTextColor(Color.parseColor("#20973A"));
                                break;
                            case 2:
                                //未参加
                                tvChapterStatus.setText("未参加");
                                tvChapterStatus.setTextColor(Color.parseColor("#BEBEBE"));
                                break;
                            case 3:
                                //考核中
                                tvChapterStatus.setText("考核中");
                                tvChapterStatus.setTextColor(Color.parseColor("#FF9429"));
                                break;
                            default:
                                tvChapterStatus.setText("未知状态");
                                tvChapterStatus.setTextColor(Color.parseColor("#BEBEBE"));
                                break;
                        }
                        holder.llRecordContent.addView(view);
                    }
                }
            } else {
                // A record flagged as open whose details have not been cached yet is drawn
                // collapsed, with the down arrow.
                holder.ivStudyProgress.setBackgroundResource(R.mipmap.ic_forward_down);
                holder.llRecordBody.setVisibility(View.GONE);
            }
        } else {
            holder.ivStudyProgress.setBackgroundResource(R.mipmap.ic_forward_down);
            holder.llRecordBody.setVisibility(View.GONE);
        }


        //控制展开和隐藏
        holder.llStudyProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so it always refers to the current
                // record and holder. Closing only hides the body and makes no request. Opening
                // always calls getTaskRecordDetail, even when details are already cached, and the
                // body is made visible only if that request succeeds.
                if (recordsBean.isHasVisible()){
                    holder.llRecordBody.setVisibility(View.GONE);
                    holder.ivStudyProgress.setBackgroundResource(R.mipmap.ic_forward_down);
                }else{
                    // The record's task id is converted with Long.valueOf before it is passed to
                    // the request.
                    getTaskRecordDetail(holder.llRecordBody, holder.llRecordContent, Long.valueOf(recordsBean.getTaskId()), recordsBean);
                    holder.ivStudyProgress.setBackgroundResource(R.mipmap.ic_forward_up);
                }
                // The flag is flipped after either branch, so it changes even if the request below
                // returns early or fails. For example, with no logged-in user the arrow points up
                // and hasVisible becomes true, but the body stays hidden.
                recordsBean.setHasVisible(!recordsBean.isHasVisible());
            }
        });
    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row layout is inflated without a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_record, null, false);
        return new TaskRecordHolder(view);
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets text,
     * colours and visibility.
     */
    class TaskRecordHolder extends RecyclerView.ViewHolder{
        TextView tvChapterName,tvChapterStatus,tvStudyTime,tvStudyType,tvStudyProgress;
        LinearLayout llStudyProgress,llRecordBody,llRecordContent;
        ImageView ivStudyProgress;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(R.id.tv_item_task_record_chapter_name);
            tvChapterStatus = itemView.findViewById(R.id.tv_item_task_record_chapter_status);
            tvStudyTime = itemView.findViewById(R.id.tv_item_task_record_study_time);
            tvStudyType = itemView.findViewById(R.id.tv_item_task_record_study_type);
            llStudyProgress = itemView.findViewById(R.id.ll_item_task_record_study_progress);
            tvStudyProgress = itemView.findViewById(R.id.tv_item_task_record_study_progress);
            ivStudyProgress = itemView.findViewById(R.id.iv_item_task_record_study_progress);
            llRecordBody = itemView.findViewById(R.id.ll_item_task_record_detail_body);
            llRecordContent = itemView.findViewById(R.id.ll_item_task_record_detail_content);
        }
    }
    /**
     * Fetches the chapter list for one task and writes it into the given layouts and the bean. It
     * does nothing at all when BaseApplication.userInfo is null or reports that the user is not
     * logged in.
     */
    private void getTaskRecordDetail(final LinearLayout llRecordBody, final LinearLayout llRecordContent, final long taskId, final StatisticsTaskRecordData.RecordsBean recordsBean) {
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo == null || !BaseApplication.userInfo.isLogin()){
            return;
        }else{
            // The user id is stored as a string and converted with Long.valueOf to fill the query
            // condition together with taskId.
            String userId = BaseApplication.userInfo.getLoginData().getUserId();
            StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
            conditionBean.setUserId(Long.valueOf(userId));
            conditionBean.setTaskId(taskId);
            //条件查询统计任务学习
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecordDetail(conditionBean), new RxSubscriber<Result>(context, "获取信息...") {
                // Runs with each response from the statistics request. The subscriber is created
                // with the context and the text "获取信息...", and both are passed to RxSubscriber.
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    //请求成功
                    if (result.getCode() == 1) {
                        // A code of 1 counts as success, and the data is parsed into a list of
                        // StatisticsTaskRecordDetailData with a Gson TypeToken. Any other code
                        // changes nothing, so the body stays hidden while the bean is already
                        // marked as open.
                        final List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList = result.getData(new TypeToken<ArrayList<StatisticsTaskRecordDetailData>>() {
                        });
                        // Removes rows left over from an earlier binding or request before the
                        // response rows are added.
                        llRecordContent.removeAllViews();
                        if (statisticsTaskRecordDetailDataList != null && statisticsTaskRecordDetailDataList.size()>0){
                            for (final StatisticsTaskRecordDetailData statisticsTaskRecordDetailData : statisticsTaskRecordDetailDataList) {
                                View view = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);
                                TextView tvChapterNumber = view.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                                TextView tvChapterName = view.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                                TextView tvChapterRate = view.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                                TextView tvChapterStatus = view.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                                TextView tvChapterOp = view.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                                tvChapterNumber.setText("" + statisticsTaskRecordDetailData.getSerial());
                                tvChapterName.setText(statisticsTaskRecordDetailData.getChapterName());
                                tvChapterRate.setText(statisticsTaskRecordDetailData.getCorrectScale());
                                tvChapterOp.setText("详情");
                                tvChapterOp.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Here the task id is the long parameter turned back into
                                        // a string.
                                        ExamDetailActivity.open(context, statisticsTaskRecordDetailData.getChapterId(),""+taskId,recordsBean.getOrgId());
                                    }
                                });
                                // Same status mapping as the cached path in onBindViewHolder, so
                                // both paths show identical chapter rows.
                                switch (statisticsTaskRecordDetailData.getAssessResult()){
                                    case 0:
                                        //未通过
                                        tvChapterStatus.setText("未通过");
                                        tvChapterStatus.setTextColor(Color.parseColor("#F56C6C"));
                                        break;
                                    case 1:
                                        //通过
                                        tvChapterStatus.setText("通过");
                                        tvChapterStatus.setTextColor(Color.parseColor("#20973A"));
                                        break;
                                    case 2:
                                        //未参加
                                        tvChapterStatus.setText("未参加");
                                        tvChapterStatus.setTextColor(Color.parseColor("#BEBEBE"));
                                        break;
                                    case 3:
                                        //考核中
                                        tvChapterStatus.setText("考核中");
                                        tvChapterStatus.setTextColor(Color.parseColor("#FF9429"));
                                        break;
                                    default:
                                        tvChapterStatus.setText("未知状态");
                                        tvChapterStatus.setTextColor(Color.parseColor("#BEBEBE"));
                                        break;

                                }
                                llRecordContent.addView(view);
                            }
                        }
                        // The result is cached and hasData is set even when the list is null or
                        // empty. A later bind then shows an open body with no chapter rows and
                        // does not send another request.
                        recordsBean.setStatisticsTaskRecordDetailDataList(statisticsTaskRecordDetailDataList);
                        recordsBean.setHasData(true);
                        // The body becomes visible only here, after a successful response has been
                        // drawn.
                        llRecordBody.setVisibility(View.VISIBLE);
                    }
                }

                // Nothing happens when the request finishes, and no extra handling is added to
                // RxSubscriber's onFinish.
                @Override
                public void onFinish(String msg, int code) {

                }
            });
        }
    }
}
