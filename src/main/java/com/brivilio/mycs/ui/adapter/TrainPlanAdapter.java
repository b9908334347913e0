/*
 * Shows the training plans as cards, with buttons for area sharing, publishing, statistics editing
 * and deleting. The constructor reads the cached personal info once to get the selected unit's
 * orgType and isSuperView, and onBindViewHolder uses them with each plan's source to decide which
 * buttons appear. The delete button asks for confirmation through showPromptTips, which calls del;
 * on success del removes the row from the shared list. The statistics edit button calls
 * getDataList, which fetches the plan detail and then opens the edit screen. Network calls go
 * through RxManager with an RxSubscriber that shows a loading message.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PlanDetailData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.ui.activity.WebviewTaskActivity;
import com.brivilio.mycs.ui.activity.task.AreaShareActivity;
import com.brivilio.mycs.ui.activity.task.CreateTrainPlanActivity;
import com.brivilio.mycs.ui.activity.task.PublishPlanActivity;
import com.brivilio.mycs.ui.activity.task.TrainPlanDetailActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.RemindCommonDialog;

import java.util.List;

/** 培训计划 List  adapter */
public class TrainPlanAdapter extends RecyclerView.Adapter<TrainPlanAdapter.TaskCenterHolder> {

    Context context;
    /**
     * Held by reference; del removes entries from it directly, so the caller's list shrinks too.
     */
    List<TrainPlanData.TrainPlanRes> list;

    /** 单位类型，1009 时可划片共享 */
    int orgType;
    /** 为 1 时隐藏删除、划片共享、发布计划、统计编辑 */
    int isSuperView;

    public TrainPlanAdapter(Context context, List<TrainPlanData.TrainPlanRes> list) {
        this.context = context;
        this.list = list;



        // If the cached JSON is missing or empty, parses to null, or has no staff list, orgType
        // and isSuperView stay 0, so area sharing stays hidden and the viewer restrictions are
        // off.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String personinfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(personinfo)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(personinfo, PersonalInfoData.class);
            if (personalInfoData != null) {


                List<PersonalInfoData.UserStaffListBean> userstalist = personalInfoData.getUserStaffList();
                if (userstalist != null) {
                    //  当前选中的单位
                    orgType = userstalist.get(MineFragment.selectIndex).getOrgType();
                    // Both values are copied once here, so a later change to
                    // MineFragment.selectIndex has no effect on an adapter that already exists;
                    // the index must be within the staff list.
                    isSuperView = userstalist.get(MineFragment.selectIndex).getIsSuperView();

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") int position) {
        TrainPlanData.TrainPlanRes createdResData = list.get(position);
        holder.tv_title.setText(createdResData.getName());
        holder.tv_coursenum.setText("教程数:" + createdResData.getCourseNum());
        holder.tv_train_cycle.setText("培训周期:" + createdResData.getCycle() + "个月");
        // Each branch sets both tv_del and tv_area_share, because recycled holders keep the
        // visibility of the last row bound to them. Example: source 2 with orgType 1009 shows
        // delete and share; source 2 with another orgType shows delete only; source 1 or 3 shows
        // neither.
        if (createdResData.getSource() == 1) {
            holder.tv_source.setText("来源:平台");
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_area_share.setVisibility(View.GONE);
        } else if (createdResData.getSource() == 2) {
            holder.tv_source.setText("来源:本单位");
            holder.tv_del.setVisibility(View.VISIBLE);
            if (orgType == (1009)) {
                // 划片共享
                holder.tv_area_share.setVisibility(View.VISIBLE);
            } else {
                holder.tv_area_share.setVisibility(View.GONE);
            }
        } else {
            holder.tv_source.setText("来源:上级单位");
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_area_share.setVisibility(View.GONE);
        }

        //  查看者进入，隐藏掉 删除、划片共享、发布计划、统计编辑
        if (isSuperView == 1) {
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_statistic_edit.setVisibility(View.GONE);
            holder.tv_area_share.setVisibility(View.GONE);
            holder.tv_publish_plan.setVisibility(View.GONE);
        }

        holder.tv_plan_explain.setText("说明:" + createdResData.getDescription());
        // iv_khz is hidden on every row in this adapter.
        holder.iv_khz.setVisibility(View.GONE);

        // 划片共享
        holder.tv_area_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaShareActivity.open(context, createdResData.getId(), createdResData.getOrgId());
            }
        });
        holder.tv_publish_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mode 1, the plan's name, template name, id and cycle, an empty string and
                // 0 to the publish screen.
                PublishPlanActivity.open(context, 1, createdResData.getName(), createdResData.getTemplateName(), createdResData.getId(), createdResData.getCycle(), "", 0);
            }
        });
        // 删除
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除计划
                showPromptTips(position);
            }
        });
        //  统计编辑
        holder.tv_statistic_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 接口请求返回数据
                String id = createdResData.getId();
                // The full plan detail is fetched from the server before editing, since the list
                // row lacks the per-month content.
                getDataList(id, createdResData);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainPlanDetailActivity.open(context, createdResData.getId());
            }
        });

    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_plan, null, false);
        return new TaskCenterHolder(view);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        ImageView iv_khz;
        TextView tv_title, tv_coursenum, tv_train_cycle, tv_source, tv_plan_explain;
        TextView tv_area_share;
        TextView tv_publish_plan;
        TextView tv_statistic_edit;
        TextView tv_del;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_khz = itemView.findViewById(R.id.iv_khz);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_coursenum = itemView.findViewById(R.id.tv_coursenum);
            tv_train_cycle = itemView.findViewById(R.id.tv_train_cycle);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_plan_explain = itemView.findViewById(R.id.tv_plan_explain);

            tv_area_share = itemView.findViewById(R.id.tv_area_share);
            tv_publish_plan = itemView.findViewById(R.id.tv_publish_plan);
            tv_statistic_edit = itemView.findViewById(R.id.tv_statistic_edit);
            // The field name differs from the layout id: tv_del is bound to R.id.tv_statistic_del.
            tv_del = itemView.findViewById(R.id.tv_statistic_del);

        }
    }

    // 删除培训计划模版
    @SuppressLint("CheckResult")
    private void del(String mid, int position) {
        // Deletes the plan on the server. The row is removed only when code is 1 and the data
        // casts to true; any other response leaves the list unchanged, apart from whatever the
        // RxSubscriber base class does.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).delete(mid),
                new RxSubscriber<Result>(context, "正在加载中...") {
                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            try {
                                boolean bresult = (boolean) data.getData();
                                if (bresult == true) {
                                    // position is the value captured when the row was bound.
                                    // notifyDataSetChanged rebinds every row, so the rows after it
                                    // get their new positions for later clicks.
                                    list.remove(position);
                                    notifyDataSetChanged();
                                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String data, int flag) {

                    }
                }
        );
    }

    //  获取培训计划详情后进入编辑
    @SuppressLint("CheckResult")
    private void getDataList(String cid, TrainPlanData.TrainPlanRes trainPlanRes) {
        // Requests the detail for plan cid. On code 1 the data is parsed into PlanDetailData, and
        // if that is non-null the edit screen opens with it. Name, cycle and description come from
        // the list row; the flag is 1 and the plan id is passed too.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).detail(cid),
                new RxSubscriber<Result>(context, "正在加载中...") {
                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            try {
                                PlanDetailData planDetailData = data.getData(PlanDetailData.class);
                                if (planDetailData != null) {
                                    CreateTrainPlanActivity.open(context, trainPlanRes.getName(),trainPlanRes.getCycle(), trainPlanRes.getDescription(),planDetailData,1,cid);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFinish(String data, int flag) {

                    }
                }
        );
    }

    private void publish(String pid, CreatedData.CreatedResData createdResData) {

        // Publishes task pid. On code 1 with a true result it shows a success toast and opens a
        // web task page; on any other code it shows the server's message as a toast.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(TaskService.class).publishTask(pid),
                new RxSubscriber<Result>(context, "发布中...") {
                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            boolean bresult = (boolean) data.getData();
                            if (bresult == true) {
                                Toast.makeText(context, "发布成功!", Toast.LENGTH_SHORT).show();
                                // The page address is built by appending pid as the taskId query
                                // value.
                                String url = "https://m.training.example/#/taskDetail?taskId=" + pid;
                                WebviewTaskActivity.open(url,3);
                            }
                        } else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String data, int flag) {
                    }
                }
        );
    }

    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean data);
    }


    //  提示框
    private void showPromptTips(int position) {
        // clear() is the confirm callback. The id is read from the list when the user confirms,
        // and is then passed with the same position to del.
        RemindCommonDialog dialog = new RemindCommonDialog(context, "确定删除？", new RemindCommonDialog.RemindDialogCallback() {
            @Override
            public void clear() {
                String id = list.get(position).getId();
                del(id, position);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }
}
