/*
 * Builds a bottom filter popup for a task list, where the user picks a task status tag, a course
 * source tag and a start and end day, and the choices are written straight into the caller's
 * MrCreateTaskReq.Condition. The constructor stores the context, condition and callback, then init
 * inflates the layout, wires the listeners and calls initView to paint the current condition. Each
 * tag tap or reset changes the condition and then repaints all three groups from it. A day picker
 * writes the chosen day into both its label and the condition. The sure button checks that the two
 * days are both set or both unset and in order, then passes the condition to sureClick and
 * dismisses.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MrCreateTaskReq;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.OSUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskTrainPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Placeholder label texts for the time fields. The sure handler compares the shown text with
     * them to tell whether a day was chosen, and reset stores them in the condition as the times.
     */
    public static final String STRING_START_TIME = "开始时间";
    public static final String STRING_END_TIME = "结束时间";
    //待发布
    private final int STATUS_NO_PUB = 0;
    //未开始
    private final int STATUS_NO_START = 1;
    //测试中
    private final int STATUS_TESTTING = 5;
    private final int STATUS_EXPIRE = 3;

    /**
     * The caller's condition object. It is changed in place by tag taps, reset and the day
     * pickers, so the caller's reference sees those changes even before sure is pressed.
     */
    MrCreateTaskReq.Condition conditionBean;
    PopupWindowCallback popupWindowCallback;
    Context context;
    private TextView tvUnstart;
    private TextView tvReset;
    private TextView tvSure;
    private TextView tvUnPub;
    private TextView tvEheck;
    /**
     * One list instance reused for every source selection. It is cleared and refilled, so after
     * either source tag is tapped the condition refers to this same list.
     */
    List<Integer> resourceTypes = new ArrayList<>();
    private TextView tv_pop_task_center_publish;
    private TextView tv_pop_task_center_trainpackage;
    private final int ORIGIN_COURSE = 1;
    private final int ORIGIN_PACKAGE = 3;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvExpire;

    /**
     * The fields are assigned before init because init and the view updates read context and
     * conditionBean.
     */
    public TaskTrainPopupWindow(Context context, MrCreateTaskReq.Condition conditionBean, PopupWindowCallback popupWindowCallback) {
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;
        init();
    }

    /**
     * 回调外层
     */
    public interface PopupWindowCallback {
        void sureClick(MrCreateTaskReq.Condition conditionBean);
    }

    private void init() {
        // Full-width popup. Focusable, outside-touchable and given a transparent background
        // drawable, so a tap outside closes it.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_task_train_center_filter, null, false);
        tvUnstart = view.findViewById(R.id.tv_pop_task_center_filter_unstart);
        tvUnstart.setOnClickListener(this);
        tvUnPub = view.findViewById(R.id.tv_pop_task_center_filter_unpublish);
        tvUnPub.setOnClickListener(this);
        tvEheck = view.findViewById(R.id.tv_pop_task_center_filter_check);
        tvEheck.setOnClickListener(this);
        tvExpire = view.findViewById(R.id.tv_pop_task_center_expire);
        tvExpire.setOnClickListener(this);
        tvStartTime = view.findViewById(R.id.tv_pop_task_center_starttime);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // The true flag makes the picker callback store the day as the start time.
                startTimePickerShow(tvStartTime, STRING_START_TIME, true);
            }
        });
        // Pre-fills the label when the condition already holds a start time; updateTimeFilter then
        // sets both labels again.
        if (!TextUtils.isEmpty(conditionBean.getStartTime())) {
            tvStartTime.setText(conditionBean.getStartTime());
        }
        tvEndTime = view.findViewById(R.id.tv_pop_task_center_endtime);
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tvEndTime, STRING_END_TIME, false);
            }
        });
        if (!TextUtils.isEmpty(conditionBean.getEndTime())) {
            tvEndTime.setText(conditionBean.getStartTime());
        }

        //课程来源
        tv_pop_task_center_publish = view.findViewById(R.id.tv_pop_task_center_publish);
        tv_pop_task_center_publish.setOnClickListener(this);
        tv_pop_task_center_trainpackage = view.findViewById(R.id.tv_pop_task_center_trainpackage);
        tv_pop_task_center_trainpackage.setOnClickListener(this);

        tvReset = view.findViewById(R.id.tv_pop_task_center_filter_reset);
        tvReset.setOnClickListener(this);
        tvSure = view.findViewById(R.id.tv_pop_task_center_filter_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown labels rather than the condition, because a placeholder text
                // here means no day was picked.
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // Both unset: no check is done, and the condition is submitted with its times as
                // they are.
                if (startTime.equals(STRING_START_TIME) && endTime.equals(STRING_END_TIME)) {
                } else {
                    if (startTime.equals(STRING_START_TIME)) {
                        Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (endTime.equals(STRING_END_TIME)) {
                        Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Takes the digit runs at positions 0-3, 5-6 and 8-9, giving YYYY, MM and
                        // DD, and joins them into one YYYYMMDD integer. With fixed-width fields, a
                        // later day always gives a larger number, so an integer compare orders the
                        // two days.
                        String str1 = startTime.substring(0, 4) + startTime.substring(5, 7) + startTime.substring(8, 10);
                        Integer st1 = Integer.valueOf(str1);
                        String str2 = endTime.substring(0, 4) + endTime.substring(5, 7) + endTime.substring(8, 10);
                        Integer st2 = Integer.valueOf(str2);
                        if (st2 < st1) {
                            Toast.makeText(context, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //赋值
                        conditionBean.setStartTime(startTime);
                        conditionBean.setEndTime(endTime);
                    }
                }
                // Reached only when both times are unset, or when both are set and the end is not
                // before the start. Any toast path returns earlier and keeps the popup open.
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });

        this.setContentView(view);

        //初始化view显示
        initView();
    }

    /**
     * 初始化view显示
     */
    private void initView() {
        // Each update reads only the condition, so the order does not matter. Together they make
        // the view match whatever the caller passed in.
        updateTimeFilter();
        updateOriginStatus();
        updateTaskStatus();
    }

    /**
     * 显示时间选择
     */
    private void startTimePickerShow(final TextView textView, String title, final boolean isStart) {
        // Formats the picked date with OSUtils.dateFormatYearMonthDay into the label, then copies
        // that label text into the condition. The condition therefore holds the same string the
        // sure handler later parses.
        BasePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(OSUtils.dateFormatYearMonthDay.format(date));
                if (isStart) {
                    conditionBean.setStartTime(textView.getText().toString());
                } else {
                    conditionBean.setEndTime(textView.getText().toString());
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false}) //分别对应年月日时分秒
                .isDialog(true) //是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Restyles the picker dialog only when it exists: the container is stretched to full width
        // at the bottom with no side margins, and the window slides in from the bottom over a 0.3
        // dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * 课程来源标签选中状态
     */
    private void updateOriginStatus() {
        // Both tags are greyed first, so that at most one ends up highlighted.
        tv_pop_task_center_publish.setTextColor(Color.parseColor("#999999"));
        tv_pop_task_center_publish.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_pop_task_center_trainpackage.setTextColor(Color.parseColor("#999999"));
        tv_pop_task_center_trainpackage.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        if (conditionBean.getResourceTypeList() != null) {
            // Picks the tag by list size, matching what onClick stores. One element ([3], from the
            // package tag) highlights the package tag, two ([1, 2]) highlight the publish tag, and
            // null or any other size leaves both grey.
            switch (conditionBean.getResourceTypeList().size()) {
                case 1:
                    updateSelect(tv_pop_task_center_trainpackage);
                    break;
                case 2:
                    updateSelect(tv_pop_task_center_publish);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 标签选中状态
     */
    private void updateSelect(TextView textView) {
        // Green text on a filled green border marks a selected tag. The grey text and border set
        // in the update methods mark an unselected one.
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    /**
     * 设置选中任务状态选中
     */
    private void updateTaskStatus() {
        // All four status tags are greyed first. Then at most one is highlighted below.
        tvUnPub.setTextColor(Color.parseColor("#999999"));
        tvUnPub.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvUnstart.setTextColor(Color.parseColor("#999999"));
        tvUnstart.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvEheck.setTextColor(Color.parseColor("#999999"));
        tvEheck.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvExpire.setTextColor(Color.parseColor("#999999"));
        tvExpire.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        //标签选中状态
        if (!TextUtils.isEmpty(conditionBean.getStatus())) {
            // Maps the status codes stored by onClick back to their tags. An empty string after
            // reset, or any unknown code, highlights nothing.
            switch (conditionBean.getStatus()) {
                case "1":
                    updateSelect(tvUnstart);
                    break;
                case "0":
                    updateSelect(tvUnPub);
                    break;
                case "3":
                    updateSelect(tvExpire);
                    break;
                case "5":
                    updateSelect(tvEheck);
                    break;
                default:
                    //不赋值
                    break;
            }
        }
    }

    private void updateTimeFilter() {
        // A null time shows the placeholder. After reset the condition holds the placeholder text
        // itself, which is shown the same way.
        if (conditionBean.getStartTime() == null) {
            tvStartTime.setText(STRING_START_TIME);
        } else {
            tvStartTime.setText(conditionBean.getStartTime());
        }
        if (conditionBean.getEndTime() == null) {
            tvEndTime.setText(STRING_END_TIME);
        } else {
            tvEndTime.setText(conditionBean.getEndTime());
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the tapped view's id against each tag in turn, then repaints everything from
        // the condition whichever view was tapped.
        int id = v.getId();
        if (id == tvUnstart.getId()) {
            conditionBean.setStatus("1");
        }
        if (id == tvUnPub.getId()) {
            conditionBean.setStatus("0");
        }
        if (id == tvEheck.getId()) {
            conditionBean.setStatus("5");
        }
        if (id == tvExpire.getId()) {
            conditionBean.setStatus("3");
        }
        if (id == tv_pop_task_center_publish.getId()) {
            // Clearing and refilling changes the list the condition may already hold, instead of
            // handing it a fresh one.
            resourceTypes.clear();
            resourceTypes.add(1);
            resourceTypes.add(2);
            conditionBean.setResourceTypeList(resourceTypes);
        }
        if (id == tv_pop_task_center_trainpackage.getId()) {
            resourceTypes.clear();
            resourceTypes.add(3);
            conditionBean.setResourceTypeList(resourceTypes);
        }
        if (id == tvReset.getId()) {
            // Reset empties the status, drops the source list and puts the placeholder texts back
            // as times. After that, the sure handler sees both times as unset.
            conditionBean.setStatus("");
            conditionBean.setResourceTypeList(null);
            conditionBean.setStartTime(STRING_START_TIME);
            conditionBean.setEndTime(STRING_END_TIME);
        }

        // Repaints all groups so that the labels and tag colours follow the condition just
        // changed.
        updateTimeFilter();
        updateTaskStatus();
        updateOriginStatus();
    }


}
