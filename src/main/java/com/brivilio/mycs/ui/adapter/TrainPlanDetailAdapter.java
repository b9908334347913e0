/*
 * Shows one collapsible row per month of a training plan, each with its list of courses. The
 * constructor reads the cached personal info from shared preferences to set orgType for the unit
 * picked by MineFragment.selectIndex. onBindViewHolder rebuilds a row's course child views on
 * every bind and resets the row to collapsed, storing the expand flag on the data item. Tapping a
 * course highlights it among its sibling rows and opens that course's detail screen.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PlanDetailData;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.List;

/** 培训计划详情 adapter */
public class TrainPlanDetailAdapter extends RecyclerView.Adapter<TrainPlanDetailAdapter.TaskCenterHolder> {

    Context context;
    /**
     * Held by reference; getItemCount reads its size directly.
     */
    List<PlanDetailData.ExamineContent> all;

    /** 单位类型 */
    int orgType;

    public TrainPlanDetailAdapter(Context context, List<PlanDetailData.ExamineContent> all) {
        this.context = context;
        this.all = all;
        // Same cached lookup as the plan list: orgType stays 0 when the cached JSON is missing or
        // empty, parses to null, or has no staff list.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String personinfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(personinfo)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(personinfo, PersonalInfoData.class);
            if (personalInfoData != null) {
                List<PersonalInfoData.UserStaffListBean> userstalist = personalInfoData.getUserStaffList();
                if (userstalist != null) {
                    userstalist.get(MineFragment.selectIndex).getOrgId();
                    orgType = userstalist.get(MineFragment.selectIndex).getOrgType();
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") int position) {
        PlanDetailData.ExamineContent createdResData = all.get(position);

        // The month number comes from the position: position 0 gives "第1个月:" followed by the name,
        // position 2 gives "第3个月:".
        holder.tv_title.setText("第" + (position + 1) + "个月:"+ createdResData.getName());

        // Each tap flips the item's expand flag and swaps the arrow icon and the course list
        // visibility to match.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createdResData != null) {
                    boolean expand = createdResData.isExpand();
                    if (expand == false) {
                        createdResData.setExpand(true);
                        holder.iv_expand.setBackgroundResource(R.mipmap.px_icon_ujt);
                        holder.ll_activity_tutorial.setVisibility(View.VISIBLE);
                    } else {
                        createdResData.setExpand(false);
                        holder.ll_activity_tutorial.setVisibility(View.GONE);
                        holder.iv_expand.setBackgroundResource(R.mipmap.px_icon_ujtd);
                    }
                }
            }
        });

        //  逻辑： 关闭 收起，点击切换，显示/隐藏
        createdResData.setExpand(false);
        holder.iv_expand.setBackgroundResource(R.mipmap.px_icon_ujtd);

        // 复用的条目先清掉旧的教程列表
        holder.ll_activity_tutorial.removeAllViews();
        List<PlanDetailData.ExamineContent.CourseRequestDto> coursesList = createdResData.getCoursesList();
        if (coursesList != null) {
            for (int i = 0; i < coursesList.size(); i++) {
                // An effectively final copy of i, so the click listener can compare it with the
                // child index.
                int index = i;
                PlanDetailData.ExamineContent.CourseRequestDto contentDTO = coursesList.get(index);
                View childView = LayoutInflater.from(context).inflate(R.layout.item_tutorial_info, null, false);
                TextView tv_title = childView.findViewById(R.id.tv_title);
                TextView tv_duration = childView.findViewById(R.id.tv_duration);
                ImageView iv_tag = childView.findViewById(R.id.iv_tag);

                tv_title.setText((i + 1) + "." + contentDTO.getName());
                // The duration is shown as the string the server returned, with no formatting.
                tv_duration.setText(contentDTO.getCourseDuration());

                childView.setOnClickListener(new View.OnClickListener() {
                    // Context.getColor needs API 23, hence the annotation.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        // The highlight is chosen by child index, which matches the course index
                        // because the children are added in list order. With three courses and the
                        // second tapped, child 1 turns green and children 0 and 2 turn gray.
                        for (int i = 0; i < holder.ll_activity_tutorial.getChildCount(); i++) {


                            View childAt = holder.ll_activity_tutorial.getChildAt(i);
                            TextView tv_title = childAt.findViewById(R.id.tv_title);
                            TextView tv_duration = childAt.findViewById(R.id.tv_duration);
                            ImageView iv_tag = childAt.findViewById(R.id.iv_tag);

                            if (index == i) {
                                tv_title.setTextColor(context.getColor(R.color.color_green_main));
                                tv_duration.setTextColor(context.getColor(R.color.color_green_main));
                                iv_tag.setBackgroundResource(R.mipmap.pxk_icon_mulu_green);
                            } else {
                                tv_title.setTextColor(context.getColor(R.color.text_color_gray_9));
                                tv_duration.setTextColor(context.getColor(R.color.text_color_gray_9));
                                iv_tag.setBackgroundResource(R.mipmap.pxk_icon_mulu_gray);
                            }
                        }

                        //  教程详情
                        TrainPackageDetailActivity.open(context, contentDTO.getCourseId());
                    }
                });
                holder.ll_activity_tutorial.addView(childView);
            }

        }

        // Hidden at the end so the row matches the collapsed flag and arrow set above.
        holder.ll_activity_tutorial.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tutorial, null, false);
        return new TaskCenterHolder(view);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        ImageView iv_expand;
        TextView tv_title;
        LinearLayout ll_content, ll_activity_tutorial;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_content = itemView.findViewById(R.id.ll_content);
            ll_activity_tutorial = itemView.findViewById(R.id.ll_activity_tutorial);
        }
    }

    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean data);
    }

}
