/*
 * Shows one row per student record of a task, with an expandable body that lists per-chapter
 * assessment results. onBindViewHolder fills each row and draws the body from data cached on the
 * record bean. Tapping the arrow or the row calls getTaskRecordDetail, which loads chapter details
 * and stores them on the same bean. Beans are the shared state: their expanded flag and detail
 * list survive holder recycling. The tag on the body view ties a holder to the bean it currently
 * shows, so a late response cannot draw into a row that now shows another bean.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordDetailData;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.detail.ExamDetailActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list by reference, not a copy, so removeAllData also empties the list the
 * caller passed in.
 */
public class CheckingTrainTaskAdapter extends RecyclerView.Adapter<CheckingTrainTaskAdapter.TaskRecordHolder> {

    Context context;
    List<StudentStatisticsRespBean.StudentStatisticsBean> recordsBeanList;

    public CheckingTrainTaskAdapter(Context context, List<StudentStatisticsRespBean.StudentStatisticsBean> recordsBeanList) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and removeAllData work without null
        // checks.
        if (recordsBeanList == null) {
            this.recordsBeanList = new ArrayList<>();
        } else {
            this.recordsBeanList = recordsBeanList;
        }
    }


    /**
     * 获取该用户的答题情况
     */
    private void getTaskRecordDetail(final LinearLayout llRecordBody, final LinearLayout llRecordContent, final ImageView ivArrow, final long taskId, StudentStatisticsRespBean.StudentStatisticsBean recordsBean) {
        UserInfo userInfo = BaseApplication.userInfo;
        // With no logged-in user no request is sent and the row stays collapsed.
        if (userInfo == null || !userInfo.isLogin()) return;
        BaseApplication.userInfo.getLoginData().getUserId();

        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        // User and org IDs are held as strings on the bean, so they must hold decimal numbers or
        // Long.parseLong throws before any request is made.
        conditionBean.setUserId(Long.parseLong(recordsBean.getUserId()));
        conditionBean.setTaskId(taskId);
        conditionBean.setOrgId(Long.parseLong(recordsBean.getOrgId()));

        // onFinish does nothing here, and onNext acts only on code 1, so any other outcome leaves
        // the row and the bean as they were.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecordDetail(conditionBean), new RxSubscriber<Result>(context, "获取信息...") {

            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList = result.getData(new TypeToken<ArrayList<StatisticsTaskRecordDetailData>>() {
                    });
                    // Reference comparison: onBindViewHolder tags the body with the bean on every
                    // bind, so a mismatch means the holder was recycled while the request was in
                    // flight.
                    if (llRecordBody.getTag() != recordsBean) {
                        // The holder now shows another record, so only the cache is updated.
                        recordsBean.setStatisticsTaskRecordDetailDataList(statisticsTaskRecordDetailDataList);
                        // hasVisible is left false, so when this bean is bound again its row
                        // starts collapsed even though its details are cached.
                        recordsBean.setHasData(true);
                        return;
                    }


                    // Clears earlier chapter rows so that expanding again does not append
                    // duplicates.
                    llRecordContent.removeAllViews();
                    if (statisticsTaskRecordDetailDataList != null && statisticsTaskRecordDetailDataList.size() > 0) {
                        for (StatisticsTaskRecordDetailData statisticsTaskRecordDetailData : statisticsTaskRecordDetailDataList) {
                            View view = LayoutInflater.from(CheckingTrainTaskAdapter.this.context).inflate(R.layout.item_task_record_detail, null, false);


                            TextView tv1 = view.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                            TextView tv2 = view.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                            TextView tv3 = view.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                            TextView tv4 = view.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                            TextView tv5 = view.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                            // The int serial is joined with an empty string so the String overload
                            // of setText is used; the int overload would treat it as a resource
                            // ID.
                            tv1.setText(statisticsTaskRecordDetailData.getSerial() + "");
                            tv2.setText(statisticsTaskRecordDetailData.getChapterName());
                            tv3.setText(statisticsTaskRecordDetailData.getCorrectScale());
                            tv5.setText("详情");
                            tv5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The task ID is passed as the long received by this method
                                    // turned into a string, while the bind path passes the bean's
                                    // own string.
                                    ExamDetailActivity.open(CheckingTrainTaskAdapter.this.context, statisticsTaskRecordDetailData.getChapterId(), taskId + "", recordsBean.getUserId(), recordsBean.getOrgId());
                                }
                            });

                            String text5 = "";
                            // Default color, kept for status 2 and for any unknown status.
                            String color = "#BEBEBE";
                            // 0-未通过 1-通过 2-未参加 3-考核中
                            switch (statisticsTaskRecordDetailData.getAssessResult()) {
                                case 0:
                                    text5 = "未通过";
                                    color = "#F56C6C";

                                    break;
                                case 1:
                                    text5 = "通过";
                                    color = "#20973A";
                                    break;
                                case 2:
                                    text5 = "未参加";
                                    break;
                                case 3:
                                    text5 = "考核中";
                                    color = "#FF9429";
                                    break;
                                default:
                                    text5 = "未知状态";
                                    break;
                            }
                            // Color.parseColor needs a "#RRGGBB" style string and throws on
                            // anything else.
                            tv4.setTextColor(Color.parseColor(color));
                            tv4.setText(text5);

                            llRecordContent.addView(view);
                        }
                    }
                    // An empty or null result still marks the row expanded here, so the body opens
                    // with no chapter rows until the next bind.
                    recordsBean.setStatisticsTaskRecordDetailDataList(statisticsTaskRecordDetailDataList);
                    recordsBean.setHasData(true);
                    recordsBean.setHasVisible(true);
                    llRecordBody.setVisibility(View.VISIBLE);
                    ivArrow.setBackgroundResource(R.mipmap.ic_forward_up);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always non-null after the constructor; the check still returns 0 for a null list.
        return recordsBeanList == null ? 0 : recordsBeanList.size();
    }

    /**
     * Empties the shared list in place and redraws every row.
     */
    public void removeAllData() {
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads the personal info JSON from shared preferences and returns the orgType of the staff
     * entry at MineFragment.selectIndex; returns 0 when nothing is stored or parsing yields null.
     */
    private int getType() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String temp = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        PersonalInfoData personalInfoData = null;
        if (!TextUtils.isEmpty(temp)) {
            personalInfoData = JSONUtils.fromJson(temp, PersonalInfoData.class);
        }
        if (personalInfoData == null) return 0;
        List<PersonalInfoData.UserStaffListBean> data = personalInfoData.getUserStaffList();
        int selectIndex = MineFragment.selectIndex;
        // MineFragment.selectIndex must lie within the staff list, or get throws; the list must
        // also be non-null.
        PersonalInfoData.UserStaffListBean item = data.get(selectIndex);
        int orgType = item.getOrgType();

        return orgType;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {
        StudentStatisticsRespBean.StudentStatisticsBean recordsBean = recordsBeanList.get(position);
        // getType reads preferences and parses JSON on every bind. Org type 1009 shows identity,
        // major and org name in the ID, doctor and position fields; any other type shows user
        // name, identity and department.
        if (getType() == 1009) {
            holder.tv_name.setText(recordsBean.getRealName());
            holder.tv_id.setText(recordsBean.getIdentityName());
            holder.tv_doctor.setText(recordsBean.getMajorName());
            holder.tv_position.setText(recordsBean.getOrgName());
        } else {
            holder.tv_name.setText(recordsBean.getRealName());
            holder.tv_id.setText(recordsBean.getUserName());
            holder.tv_doctor.setText(recordsBean.getIdentityName());
            holder.tv_position.setText(recordsBean.getDeptName());
        }
        holder.tv_item_task_record_start_time.setText("开考时间：" + recordsBean.getJoinedTime());
        holder.tv_item_task_record_test_time.setText("考核时长：" + recordsBean.getExamineDuration());
        holder.tv_item_task_record_finish_pro.setText("完成度：" + recordsBean.getRate());
        // 0-无人脸 1-匹配 2-不匹配
        switch (recordsBean.getFaceResult()) {
            case 0:
                holder.tv_item_task_face_recog.setText("人脸识别：无人脸");
                break;
            case 1:
                holder.tv_item_task_face_recog.setText("人脸识别：匹配");
                break;
            case 2:
                holder.tv_item_task_face_recog.setText("人脸识别：不匹配");
                break;
            default:
                System.out.println("未知状态status");
                break;
        }

        // The tag is set before any click can start a request, so getTaskRecordDetail can later
        // check whether this holder still shows this bean.
        holder.llRecordBody.setTag(recordsBean);
        // An expanded row is redrawn from the cached list without a network call.
        if (recordsBean.isHasVisible()) {
            holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
            holder.llRecordBody.setVisibility(View.VISIBLE);
            // Recycled holders may hold another bean's chapter rows, so they are removed first.
            holder.llRecordContent.removeAllViews();
            // 加载题目记录
            List<StatisticsTaskRecordDetailData> statisticsTaskRecordDetailDataList = recordsBean.getStatisticsTaskRecordDetailDataList();

            if (statisticsTaskRecordDetailDataList != null && statisticsTaskRecordDetailDataList.size() > 0) {
                for (StatisticsTaskRecordDetailData statisticsTaskRecordDetailData : statisticsTaskRecordDetailDataList) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);


                    TextView tv1 = view.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                    TextView tv2 = view.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                    TextView tv3 = view.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                    TextView tv4 = view.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                    TextView tv5 = view.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                    tv1.setText(statisticsTaskRecordDetailData.getSerial() + "");
                    tv2.setText(statisticsTaskRecordDetailData.getChapterName());
                    tv3.setText(statisticsTaskRecordDetailData.getCorrectScale());
                    tv5.setText("详情");
                    tv5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Uses the bean's task ID string directly, unlike the request path,
                            // which passes the parsed long.
                            ExamDetailActivity.open(context, statisticsTaskRecordDetailData.getChapterId(), recordsBean.getTaskId(), recordsBean.getUserId(), recordsBean.getOrgId());
                        }
                    });

                    String text5 = "";
                    String color = "#BEBEBE";
                    // 0-未通过 1-通过 2-未参加 3-考核中
                    switch (statisticsTaskRecordDetailData.getAssessResult()) {
                        case 0:
                            text5 = "未通过";
                            color = "#F56C6C";

                            break;
                        case 1:
                            text5 = "通过";
                            color = "#20973A";
                            break;
                        case 2:
                            text5 = "未参加";
                            break;
                        case 3:
                            text5 = "考核中";
                            color = "#FF9429";
                            break;
                        default:
                            text5 = "未知状态";
                            break;
                    }
                    tv4.setTextColor(Color.parseColor(color));
                    tv4.setText(text5);
                    holder.llRecordContent.addView(view);
                }
            } else {

                // Empty cached details collapse the row visually while hasVisible stays true, so
                // the next tap goes through the collapse branch and only the tap after that
                // fetches again.
                holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                holder.llRecordBody.setVisibility(View.GONE);
            }
        } else {
            // Collapsed beans always show the down arrow and a hidden body, whatever the recycled
            // holder showed before.
            holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
            holder.llRecordBody.setVisibility(View.GONE);
        }


        // Collapsing only hides the body. Expanding always sends a fresh request even when details
        // are cached, and the body, arrow and flag show expanded only once that request succeeds.
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the bean at click time, not at bind time, so state changed
                // by a finished request is seen.
                if (recordsBean.isHasVisible()) {
                    holder.llRecordBody.setVisibility(View.GONE);
                    holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                    recordsBean.setHasVisible(false);
                } else {

                    // 根据对应的任务id进行请求
                    getTaskRecordDetail(holder.llRecordBody, holder.llRecordContent, holder.iv_item_task_record_study_progress, Long.valueOf(recordsBean.getTaskId()), recordsBean);
                }
            }
        };
        holder.iv_item_task_record_study_progress.setOnClickListener(toggle);
        // The same listener on the arrow and on the row container means either tap toggles the
        // row.
        holder.ll_all.setOnClickListener(toggle);
    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item is not attached here; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_checking_train_task, null, false);
        return new TaskRecordHolder(view);
    }

    /**
     * Looks up each child view once per holder so binding does not repeat findViewById.
     */
    class TaskRecordHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_id;
        TextView tv_doctor;
        TextView tv_position;
        TextView tv_item_task_record_start_time;
        TextView tv_item_task_record_test_time;
        TextView tv_item_task_record_finish_pro;
        TextView tv_item_task_face_recog;
        ImageView iv_item_task_record_study_progress;
        /**
         * Container whose visibility is toggled; it also carries the bean tag.
         */
        LinearLayout llRecordBody;
        LinearLayout ll_all;
        /**
         * Inner container that receives one inflated row per chapter result.
         */
        LinearLayout llRecordContent;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_doctor = itemView.findViewById(R.id.tv_doctor);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_item_task_record_start_time = itemView.findViewById(R.id.tv_item_task_record_start_time);
            tv_item_task_record_test_time = itemView.findViewById(R.id.tv_item_task_record_test_time);
            tv_item_task_record_finish_pro = itemView.findViewById(R.id.tv_item_task_record_finish_pro);
            tv_item_task_face_recog = itemView.findViewById(R.id.tv_item_task_face_recog);

            iv_item_task_record_study_progress = itemView.findViewById(R.id.iv_item_task_record_study_progress);
            llRecordBody = itemView.findViewById(R.id.ll_item_task_record_detail_body);
            ll_all = itemView.findViewById(R.id.ll_all);
            llRecordContent = itemView.findViewById(R.id.ll_item_task_record_detail_content);
        }
    }
}
