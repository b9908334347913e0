/*
 * Shows one exam summary row per ExaminesBean, with its date, status, start time and duration. A
 * tap on the row or on its arrow expands or collapses a nested list of per-course assessment
 * results. Expanding a row that is not status 2 calls getPackageUserExamineDetailList, using the
 * record's date turned into a first-of-month string together with packageId, userId and orgId.
 * When the reply has code 1, the returned ExamineBean list is drawn into the row and cached on the
 * ExaminesBean. The expanded state also lives on the ExaminesBean (hasVisible), so a recycled row
 * can be rebuilt in onBindViewHolder from that cache without a second request. Each nested entry
 * has a details button that opens ExamCourseDetailActivity for that course.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.task.ExamineBean;
import com.brivilio.mycs.entity.task.ExaminesBean;
import com.brivilio.mycs.ui.activity.task.ExamCourseDetailActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ExamineDetailsAdapter  extends RecyclerView.Adapter<ExamineDetailsAdapter.TaskRecordHolder> {

    Context context;
    /**
     * taskId is stored and handed to getTaskRecordDetail, but the request built there does not
     * include it.
     */
    String taskId;
    /**
     * userId and orgId identify whose results are fetched, and they are also passed on to
     * ExamCourseDetailActivity.
     */
    String userId, orgId;
    String packageId;
    List<ExaminesBean> recordsBeanList;

    /**
     * A null list is replaced with an empty one, so removeAllData can call clear() without a null
     * check. A non-null list is kept as given, so clearing it also empties the caller's list.
     */
    public ExamineDetailsAdapter(Context context, List<ExaminesBean> recordsBeanList, String packageId, String taskId, String userId, String orgId) {
        this.context = context;
        this.packageId = packageId;
        this.taskId = taskId;
        this.userId = userId;
        this.orgId = orgId;
        if (recordsBeanList == null) {
            this.recordsBeanList = new ArrayList<>();
        } else {
            this.recordsBeanList = recordsBeanList;
        }
    }

    /**
     * 获取学习任务的记录
     *
     * @param llRecordBody  body
     * @param llRecordContent
     */
    private void getTaskRecordDetail(LinearLayout llRecordBody,
                                     LinearLayout llRecordContent, String packageId, String taskId, ExaminesBean recordsBean) {
        // The request is sent only for a logged-in user. Otherwise the method does nothing,
        // although the tap handler still flips the row's hasVisible flag afterwards.
        UserInfo mUser = BaseApplication.userInfo;
        if (mUser != null && mUser.isLogin()) {
            String records_date="";
            if (!TextUtils.isEmpty(recordsBean.getExamineDate())){
                // The month string is turned into a first-of-month date. A value shaped like
                // YYYY年MM月 becomes YYYY-MM-01. An empty date is sent as "".
                records_date=recordsBean.getExamineDate().replace("年","-").replace("月","-")+"01";
            }
            // The subscriber is given the context and a 获取信息... ("fetching info") message. The
            // reply arrives asynchronously, after the tap handler has already flipped hasVisible.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getPackageUserExamineDetailList(records_date, packageId, userId, orgId), new RxSubscriber<Result>(context, "获取信息...") {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    // Only a reply with code 1 changes the UI. Any other code leaves the row as it
                    // was, and onFinish adds no handling either.
                    if (result.getCode() == 1) {
                        List<ExamineBean> mDetailData = result.getData(new TypeToken<ArrayList<ExamineBean>>() {
                        });
                        // Old child rows are cleared first, so expanding the same row twice does
                        // not show its courses twice.
                        llRecordContent.removeAllViews();
                        if (mDetailData != null && mDetailData.size() > 0) {
                            for (ExamineBean statisticsTaskRecordDetailData : mDetailData) {
                                View recordChildView = LayoutInflater.from(ExamineDetailsAdapter.this.context).inflate(R.layout.item_task_record_detail, null, false);
                                TextView tv_item_task_record_detail_chapter_number = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                                TextView tv_item_task_record_detail_chapter_name = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                                TextView tv_item_task_record_detail_chapter_rate = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                                TextView tv_item_task_record_detail__chapter_status = recordChildView.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                                TextView tv_item_task_record_detail_chapter_op = recordChildView.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                                // Serial and assess count are numbers, so they are turned into
                                // text here. Passing an int would make setText treat it as a
                                // resource id.
                                tv_item_task_record_detail_chapter_number.setText(""+statisticsTaskRecordDetailData.getSerial());
                                tv_item_task_record_detail_chapter_name.setText(statisticsTaskRecordDetailData.getCourseName());
                                tv_item_task_record_detail__chapter_status.setText(""+statisticsTaskRecordDetailData.getAssessNumber());

                                // A course whose taskId is "0" gets a disabled details button, so
                                // tapping it opens nothing.
                                if (statisticsTaskRecordDetailData.getTaskId().equals("0")){
                                    tv_item_task_record_detail_chapter_op.setEnabled(false);
                                }else {
                                    tv_item_task_record_detail_chapter_op.setEnabled(true);
                                }
                                tv_item_task_record_detail_chapter_op.setText("详情");
                                tv_item_task_record_detail_chapter_op.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ExamCourseDetailActivity.open(ExamineDetailsAdapter.this.context, statisticsTaskRecordDetailData.getTaskId(),statisticsTaskRecordDetailData.getCourseId(), userId,orgId);
                                    }
                                });
                                int status = statisticsTaskRecordDetailData.getAssessStatus();
                                String msg="";
                                String color="#BEBEBE";
                                // Each status code maps to a label and a colour: 0 is 未通过 ("not
                                // passed"), 1 is 通过 ("passed"), 2 is 未参加 ("not attended"), 3 is
                                // 考核中 ("in assessment"). Any other code shows 未知状态 ("unknown
                                // status") in the default gray.
                                switch (status) {
                                    case 0:
                                        msg = "未通过";
                                        color="#F56C6C";
                                        break;
                                    case 1:
                                        msg = "通过";
                                        color="#20973A";
                                        break;
                                    case 2:
                                        msg = "未参加";
                                        color="#BEBEBE";
                                        break;
                                    case 3:
                                        msg = "考核中";
                                        color="#FF9429";
                                        break;
                                    default:
                                        msg = "未知状态";
                                        color="#BEBEBE";
                                        break;
                                }
                                tv_item_task_record_detail_chapter_rate.setTextColor(Color.parseColor(color));
                                tv_item_task_record_detail_chapter_rate.setText(msg);

                                llRecordContent.addView(recordChildView);
                            }
                        }
                        // The result is cached on the record even when it is null or empty, and
                        // the body is made visible anyway. A later rebind then uses this cache
                        // instead of asking the server again.
                        recordsBean.setExamineBeans(mDetailData);
                        recordsBean.setHasData(true);
                        llRecordBody.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish(String msg, int code) {

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, although the constructor already replaces null with an empty
        // list.
        return recordsBeanList == null ? 0 : recordsBeanList.size();
    }

    /**
     * Empties the backing list and redraws the whole list. Per-record expanded state goes with the
     * removed records.
     */
    public void removeAllData() {
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {
        // recordsBean is captured by the click listeners below. Their toggles therefore act on the
        // record that was bound here, not on whatever the holder shows later.
        ExaminesBean recordsBean = recordsBeanList.get(position);

        holder.tv_date.setText(recordsBean.getExamineDate());
        int status = recordsBean.getAssessStatus();
        // Status codes 0 to 3 set the header label and colour. There is no default case, so any
        // other code leaves tv_status as it was.
        switch (status) {
            case 0:
                holder.tv_status.setText("未通过");
                holder.tv_status.setTextColor(Color.parseColor("#FF0202"));
                break;
            case 1:
                holder.tv_status.setText("通过");
                holder.tv_status.setTextColor(Color.parseColor("#20973A"));
                break;
            case 2:
                holder.tv_status.setText("未参加");
                holder.tv_status.setTextColor(Color.parseColor("#BEBEBE"));
                break;
            case 3:
                holder.tv_status.setText("考核中");
                holder.tv_status.setTextColor(Color.parseColor("#2672FD"));
                break;
        }

        // The labels read 开考时间 ("exam start time") and 考核时长 ("exam duration"), followed by the raw
        // values from the record.
        holder.tv_item_task_record_start_time.setText("开考时间：" + recordsBean.getJoinedTime());
        holder.tv_item_task_record_test_time.setText("考核时长：" + recordsBean.getExamineTime());

        // This rebuilds an expanded row from the cached ExamineBean list; nothing is fetched here.
        // An expanded record with a null or empty cache is shown collapsed, with the down arrow.
        if (recordsBean.isHasVisible()) {
            holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
            holder.llRecordBody.setVisibility(View.VISIBLE);
            // Child rows are cleared before being re-added, because a recycled holder may still
            // contain rows from another record.
            holder.llRecordContent.removeAllViews();
            List<ExamineBean> mDetailData = recordsBean.getExamineBeans();
            if (mDetailData != null && mDetailData.size() > 0) {
                for (ExamineBean statisticsTaskRecordDetailData : mDetailData) {
                    View recordChildView = LayoutInflater.from(context).inflate(R.layout.item_task_record_detail, null, false);
                    TextView tv_item_task_record_detail_chapter_number = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_number);
                    TextView tv_item_task_record_detail_chapter_name = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_name);
                    TextView tv_item_task_record_detail_chapter_rate = recordChildView.findViewById(R.id.tv_item_task_record_detail_chapter_rate);
                    TextView tv_item_task_record_detail__chapter_status = recordChildView.findViewById(R.id.tv_item_task_record_detail__chapter_status);
                    TextView tv_item_task_record_detail_chapter_op = recordChildView.findViewById(R.id.tv_item_task_record_detail__chapter_op);
                    tv_item_task_record_detail_chapter_number.setText(""+statisticsTaskRecordDetailData.getSerial());
                    tv_item_task_record_detail_chapter_name.setText(statisticsTaskRecordDetailData.getCourseName());
                    tv_item_task_record_detail__chapter_status.setText(""+statisticsTaskRecordDetailData.getAssessNumber());
                    // This is the same rule as in the network path: a taskId of "0" disables the
                    // details button.
                    tv_item_task_record_detail_chapter_op.setEnabled(!statisticsTaskRecordDetailData.getTaskId().equals("0"));
                    tv_item_task_record_detail_chapter_op.setText("详情");
                    tv_item_task_record_detail_chapter_op.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExamCourseDetailActivity.open(context, statisticsTaskRecordDetailData.getTaskId(),statisticsTaskRecordDetailData.getCourseId(), userId,orgId);
                        }
                    });
                    // Same status-to-label mapping as the network path. Codes 0 and 3 use
                    // different colours here than there, so colours can change between the first
                    // expansion and a rebind.
                    int status1 = statisticsTaskRecordDetailData.getAssessStatus();
                    String msg="";
                    String color="#BEBEBE";
                    switch (status1) {
                        case 0:
                            msg = "未通过";
                            color="#FF0202";
                            break;
                        case 1:
                            msg = "通过";
                            color="#20973A";
                            break;
                        case 2:
                            msg = "未参加";
                            color="#BEBEBE";
                            break;
                        case 3:
                            msg = "考核中";
                            color="#2672FD";
                            break;
                        default:
                            msg = "未知状态";
                            color="#BEBEBE";
                            break;
                    }
                    tv_item_task_record_detail_chapter_rate.setTextColor(Color.parseColor(color));
                    tv_item_task_record_detail_chapter_rate.setText(msg);
                    holder.llRecordContent.addView(recordChildView);
                }
            } else {
                holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                holder.llRecordBody.setVisibility(View.GONE);
            }
        } else {
            // Collapsed records only hide the body here; the arrow image is left as it is.
            holder.llRecordBody.setVisibility(View.GONE);
        }

        // Collapse or expand toggle for a tap on the whole header. A collapse only hides the body
        // and keeps the cached data. An expand always fetches again rather than reusing the cache.
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordsBean.isHasVisible()) {
                    holder.llRecordBody.setVisibility(View.GONE);
                    holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                } else {
                    // Status 2 means the user did not attend, so no request is made and a 暂无考核记录
                    // ("no assessment record yet") toast appears instead.
                    if (recordsBean.getAssessStatus()!=2) {
                        getTaskRecordDetail(holder.llRecordBody, holder.llRecordContent, packageId, taskId, recordsBean);
                        holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
                    }else {
                        Toast.makeText(context,"暂无考核记录",Toast.LENGTH_SHORT).show();
                    }
                }
                // The flag is flipped after every tap, whichever branch ran. For example, tapping
                // a collapsed status 2 record shows the toast and still marks the record as
                // expanded.
                recordsBean.setHasVisible(!recordsBean.isHasVisible());

            }
        });



        // Same toggle as the header listener, so tapping the arrow behaves exactly like tapping
        // the row.
        holder.iv_item_task_record_study_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordsBean.isHasVisible()) {
                    holder.llRecordBody.setVisibility(View.GONE);
                    holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_down);
                } else {
                    if (recordsBean.getAssessStatus()!=2) {
                        getTaskRecordDetail(holder.llRecordBody, holder.llRecordContent, packageId, taskId, recordsBean);
                        holder.iv_item_task_record_study_progress.setBackgroundResource(R.mipmap.ic_forward_up);
                    }else {
                        Toast.makeText(context,"暂无考核记录",Toast.LENGTH_SHORT).show();
                    }
                }
                recordsBean.setHasVisible(!recordsBean.isHasVisible());

            }
        });

    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters from the root element of the layout
        // file are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_checking_detail, null, false);
        return new TaskRecordHolder(view);
    }

    /**
     * Holds the header views plus the two nested layouts. llRecordBody is shown or hidden to
     * expand or collapse, and llRecordContent receives one inflated child per course.
     */
    class TaskRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_status;
        TextView tv_item_task_record_start_time;
        TextView tv_item_task_record_test_time;
        ImageView iv_item_task_record_study_progress;
        LinearLayout llRecordBody;
        LinearLayout ll_all;
        LinearLayout llRecordContent;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status =itemView.findViewById(R.id.tv_status);
            tv_item_task_record_start_time =itemView.findViewById(R.id.tv_item_task_record_start_time);
            tv_item_task_record_test_time =itemView.findViewById(R.id.tv_item_task_record_test_time);
            iv_item_task_record_study_progress =itemView.findViewById(R.id.iv_item_task_record_study_progress);
            llRecordBody =  itemView.findViewById(R.id.ll_item_task_record_detail_body);
            ll_all =  itemView.findViewById(R.id.ll_all);
            llRecordContent =  itemView.findViewById(R.id.ll_item_task_record_detail_content);
        }
    }
}
