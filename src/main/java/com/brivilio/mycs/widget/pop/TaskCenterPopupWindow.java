/*
 * Shows a full-width filter popup for a task list with exam status (four options), course origin
 * (two options) and a start/end date range, then returns the chosen conditions through
 * PopupWindowCallback. The constructor keeps the caller's ConditionBean, and init inflates and
 * wires the layout, then ends with initView to paint the current selection. Each option tap and
 * each picked date writes straight into that same bean, and the update methods repaint the views
 * from it. So the caller's bean changes even if the popup is dismissed without confirming. The
 * confirm button checks the date range, calls sureClick and dismisses.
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
import com.brivilio.mycs.entity.body.TaskCenterInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.OSUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Date;

/**
 * 任务中心筛选popupwindow
 */
public class TaskCenterPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Placeholder labels shown in the two date views. The confirm handler compares the view text
     * against them to tell whether a date has been picked.
     */
    public final static String STRING_START_TIME = "开始时间";
    public final static String STRING_END_TIME = "结束时间";


    //考试状态 0未通过 1通过 2未参加 3进行中
    private final int STATUS_UN_PASS = 0;
    private final int STATUS_PASS = 1;
    private final int STATUS_UN_PARTICIPATE = 2;
    private final int STATUS_STARTING = 3;
    //课程来源
    private final int ORIGIN_PARENT = 1;
    private final int ORIGIN_SELF = 2;

    /**
     * The caller's bean, read for the initial display and changed in place by every selection.
     */
    TaskCenterInfo.ConditionBean conditionBean;
    PopupWindowCallback popupWindowCallback;
    Context context;
    private TextView tvPass, tvUnPass, tvStarting, tvUnParticipate, tvParent, tvSelf, tvReset, tvSure;
    private TextView tvStartTime, tvEndTime;


    /**
     * init reads conditionBean, so a null bean fails here, during construction.
     */
    public TaskCenterPopupWindow(Context context, TaskCenterInfo.ConditionBean conditionBean
            , PopupWindowCallback popupWindowCallback) {
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;
        init();
    }

    /**
     * The popup is focusable, closes on outside touches and gets a transparent background. The
     * views are looked up and given listeners before initView paints them from the bean.
     */
    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_task_center_filter, null, false);
        tvPass = view.findViewById(R.id.tv_pop_task_center_filter_pass);
        tvPass.setOnClickListener(this);
        tvUnPass = view.findViewById(R.id.tv_pop_task_center_filter_un_pass);
        tvUnPass.setOnClickListener(this);
        tvUnParticipate = view.findViewById(R.id.tv_pop_task_center_filter_un_participate);
        tvUnParticipate.setOnClickListener(this);
        tvStarting = view.findViewById(R.id.tv_pop_task_center_filter_starting);
        tvStarting.setOnClickListener(this);

        tvStartTime = view.findViewById(R.id.tv_pop_task_center_filter_start_time);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tvStartTime, STRING_START_TIME, true);
            }
        });
        // Seeds the start date text from the bean. updateTimeFilter, reached through initView at
        // the end of init, then sets both date texts again from the bean.
        if (!TextUtils.isEmpty(conditionBean.getStartTime())) {
            tvStartTime.setText(conditionBean.getStartTime());
        }
        tvEndTime = view.findViewById(R.id.tv_pop_task_center_filter_end_time);
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tvEndTime, STRING_END_TIME, false);
            }
        });
        // Runs only when the bean has an end time, but it writes the bean's start time.
        // updateTimeFilter later overwrites this text with the end time, or with the label when
        // the end time is null.
        if (!TextUtils.isEmpty(conditionBean.getEndTime())) {
            tvEndTime.setText(conditionBean.getStartTime());
        }

        tvParent = view.findViewById(R.id.tv_pop_task_center_filter_parent);
        tvParent.setOnClickListener(this);
        tvSelf = view.findViewById(R.id.tv_pop_task_center_filter_self);
        tvSelf.setOnClickListener(this);

        tvReset = view.findViewById(R.id.tv_pop_task_center_filter_reset);
        tvReset.setOnClickListener(this);
        tvSure = view.findViewById(R.id.tv_pop_task_center_filter_sure);
        // The confirm button has its own listener rather than the shared onClick, so tapping it
        // skips the repaint logic there.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either text no longer shows its label, both dates must be picked and the end
                // must not be earlier than the start. If both texts still show their labels, the
                // check is skipped and the bean's times are left as they are.
                String strStartTime = tvStartTime.getText().toString();
                String strEndTime = tvEndTime.getText().toString();

                //选择了时间时校验起止时间
                if (!(strStartTime.equals(STRING_START_TIME) && strEndTime.equals(STRING_END_TIME))) {
                    if (strStartTime.equals(STRING_START_TIME)) {
                        Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (strEndTime.equals(STRING_END_TIME)) {
                        Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Takes characters 0-3, 5-6 and 8-9, so a yyyy-MM-dd shaped text becomes the
                    // eight-digit number yyyyMMdd, and integer order matches calendar order. A
                    // shorter text throws from substring, and non-digits throw from
                    // Integer.valueOf.
                    int startTime = Integer.valueOf(
                            strStartTime.substring(0, 4)
                                    + strStartTime.substring(5, 7)
                                    + strStartTime.substring(8, 10));
                    int endTime = Integer.valueOf(
                            strEndTime.substring(0, 4)
                                    + strEndTime.substring(5, 7)
                                    + strEndTime.substring(8, 10));
                    // Equal days pass, so a one-day range is allowed.
                    if (endTime < startTime) {
                        Toast.makeText(context, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Writes both texts back into the bean, although the picker callback has
                    // already stored them on selection.
                    conditionBean.setStartTime(strStartTime);
                    conditionBean.setEndTime(strEndTime);
                }

                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });
        setContentView(view);

        initView();
    }

    /**
     * Called once after the content view is set, so the popup opens showing the bean's existing
     * times, origin and status.
     */
    private void initView() {
        updateTimeFilter();
        updateOriginStatus();
        updateTaskStatus();
    }


    /**
     * Builds a new picker on each call. isStart decides whether the selected date goes into the
     * bean's start time or end time.
     */
    private void startTimePickerShow(TextView textView, String title, boolean isStart) {

        BasePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats through OSUtils.dateFormatYearMonthDay and stores the view's text, so
                // the bean holds exactly what is displayed. The confirm handler's substring
                // parsing depends on this format.
                textView.setText(OSUtils.dateFormatYearMonthDay.format(date));
                if (isStart) {
                    conditionBean.setStartTime(textView.getText().toString());
                } else {
                    conditionBean.setEndTime(textView.getText().toString());
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width with no side margins and anchored to the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePickerView.show();
    }

    /**
     * 更新课程来源状态
     */
    private void updateOriginStatus() {
        // Resets both origin views to the gray style first, then highlights at most one, so an
        // earlier highlight never lingers.
        tvParent.setTextColor(Color.parseColor("#999999"));
        tvParent.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvSelf.setTextColor(Color.parseColor("#999999"));
        tvSelf.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        switch (conditionBean.getResourceType()) {
            case ORIGIN_PARENT:
                updateSelect(tvParent);
                break;
            case ORIGIN_SELF:
                updateSelect(tvSelf);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the green selected style. Only the update methods call it, each after graying out
     * its whole group.
     */
    private void updateSelect(TextView textView) {
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    /**
     * 更新任务状态
     */
    private void updateTaskStatus() {
        // Grays all four status views before highlighting the one matching the bean, so exactly
        // one or none appears selected.
        tvPass.setTextColor(Color.parseColor("#999999"));
        tvPass.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tvUnPass.setTextColor(Color.parseColor("#999999"));
        tvUnPass.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tvUnParticipate.setTextColor(Color.parseColor("#999999"));
        tvUnParticipate.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tvStarting.setTextColor(Color.parseColor("#999999"));
        tvStarting.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        switch (conditionBean.getExameStatus()) {
            case STATUS_PASS:
                updateSelect(tvPass);
                break;
            case STATUS_UN_PASS:
                updateSelect(tvUnPass);
                break;
            case STATUS_UN_PARTICIPATE:
                updateSelect(tvUnParticipate);
                break;
            case STATUS_STARTING:
                updateSelect(tvStarting);
                break;
            default:
                break;
        }
    }

    /**
     * 更新筛选时间
     */
    private void updateTimeFilter() {
        // A null time shows the placeholder label. After a reset the bean holds the label text
        // itself, which is not null, so the label is shown through the else branch.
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
        // Compares ids instead of using a switch. Any view routed here changes only the field it
        // stands for, and then all groups are repainted.
        int id = v.getId();
        if (id == tvPass.getId()) {
            conditionBean.setExameStatus(STATUS_PASS);
        }
        if (id == tvUnPass.getId()) {
            conditionBean.setExameStatus(STATUS_UN_PASS);
        }
        if (id == tvUnParticipate.getId()) {
            conditionBean.setExameStatus(STATUS_UN_PARTICIPATE);
        }
        if (id == tvStarting.getId()) {
            conditionBean.setExameStatus(STATUS_STARTING);
        }

        if (id == tvParent.getId()) {
            conditionBean.setResourceType(ORIGIN_PARENT);
        }
        if (id == tvSelf.getId()) {
            conditionBean.setResourceType(ORIGIN_SELF);
        }

        // Reset clears status and origin to values no case matches, and sets the times to the
        // label strings, so the confirm handler sees both as unpicked.
        if (id == tvReset.getId()) {
            conditionBean.setExameStatus(-1);
            conditionBean.setResourceType(0);
            conditionBean.setStartTime("开始时间");
            conditionBean.setEndTime("结束时间");
        }
        // Repaints every group after any tap, because a single tap, such as reset, can change
        // several fields.
        updateTimeFilter();
        updateTaskStatus();
        updateOriginStatus();
    }

    /**
     * Receives the same bean object the popup was built with, after its date range has passed
     * validation.
     */
    public interface PopupWindowCallback {
        void sureClick(TaskCenterInfo.ConditionBean conditionBean);
    }
}
