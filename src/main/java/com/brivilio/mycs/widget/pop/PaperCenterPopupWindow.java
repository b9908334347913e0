/*
 * Shows a filter panel over a caller-supplied PaperCenterInfo.ConditionBean. Tapping a status or
 * origin chip writes a code into the bean and repaints every chip. The two date labels open a
 * year-month-day picker, which writes the formatted date into both the label and the bean. The
 * bean is edited in place from the first tap, so the caller's object changes even before
 * confirmation. Confirming checks that either both dates or neither are set and that the end is
 * not before the start, then hands the same bean to PopupWindowCallback.sureClick and dismisses.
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
import com.brivilio.mycs.entity.body.PaperCenterInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.OSUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Date;

public class PaperCenterPopupWindow extends PopupWindow implements View.OnClickListener{

    /**
     * Caller-owned filter state; every tap writes to it directly, and sureClick receives this same
     * instance.
     */
    PaperCenterInfo.ConditionBean conditionBean;
   private TextView tvPass,tvUnPass,tvUnParticipate,tvStarting,tvParent,tvSelf,tvReset,tvSure;

    private TextView tvStartTime,tvEndTime;
    /**
     * Placeholder label texts; the confirm handler treats a label still equal to one of these as
     * "no date chosen", and reset writes them into the bean.
     */
    public static final String STRING_START_TIME="开始时间";
    public static final String STRING_END_TIME="结束时间";

    PopupWindowCallback popupWindowCallback;
    Context context;
    /**
     * Exam status codes read by updateTaskStatus; onClick writes the same literals 0 to 3, while
     * reset writes -1, which matches no case and so leaves every status chip unselected.
     */
    private final int STATUS_UN_PASS=0;
    private final int STATUS_PASS=1;
    private final int STATUS_UN_PARTICIPATE=2;
    private final int STATUS_STARTING=3;

    /**
     * Origin codes read by updateOriginStatus; reset stores 0, which matches neither case, so
     * neither origin chip is highlighted.
     */
    private final int ORIGIN_PARENT=2;
    private final int ORIGIN_SELF=1;
    public interface PopupWindowCallback{
        void sureClick(PaperCenterInfo.ConditionBean conditionBean);
    }

    /**
     * conditionBean must be non-null, because init reads it and inflates the panel as soon as the
     * object is constructed.
     */
    public PaperCenterPopupWindow(Context context, PaperCenterInfo.ConditionBean conditionBean, PopupWindowCallback popupWindowCallback){
        this.context=context;
        this.conditionBean=conditionBean;
        this.popupWindowCallback=popupWindowCallback;
        init();
    }

    private void init(){
        // Full width, wrap height, focusable and outside-touchable with a transparent drawable, so
        // a tap outside the panel closes it.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_task_center_filter, null, false);
        tvPass=view.findViewById(R.id.tv_pop_task_center_filter_pass);
        tvPass.setOnClickListener(this);
        tvUnPass=view.findViewById(R.id.tv_pop_task_center_filter_un_pass);
        tvUnPass.setOnClickListener(this);
        tvUnParticipate=view.findViewById(R.id.tv_pop_task_center_filter_un_participate);
        tvUnParticipate.setOnClickListener(this);
        tvStarting=view.findViewById(R.id.tv_pop_task_center_filter_starting);
        tvStarting.setOnClickListener(this);
        tvStartTime=view.findViewById(R.id.tv_pop_task_center_filter_start_time);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap, as judged by BaseActivity.isFastClick(), is dropped so that
                // a second picker does not open over the first.
                if (BaseActivity.isFastClick()){
                    return;
                }
                startTimePickerShow(tvStartTime,STRING_START_TIME,true);

            }
        });
        if (!TextUtils.isEmpty(conditionBean.getStartTime())){
            tvStartTime.setText(conditionBean.getStartTime());
        }
        tvEndTime=view.findViewById(R.id.tv_pop_task_center_filter_end_time);
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()){
                    return;
                }
                startTimePickerShow(tvEndTime,STRING_END_TIME,false);

            }
        });
        if (!TextUtils.isEmpty(conditionBean.getEndTime())){
            tvEndTime.setText(conditionBean.getStartTime());
        }
        tvParent=view.findViewById(R.id.tv_pop_task_center_filter_parent);
        tvParent.setOnClickListener(this);
        tvSelf=view.findViewById(R.id.tv_pop_task_center_filter_self);
        tvSelf.setOnClickListener(this);
        tvReset=view.findViewById(R.id.tv_pop_task_center_filter_reset);
        tvReset.setOnClickListener(this);
        tvSure=view.findViewById(R.id.tv_pop_task_center_filter_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both labels are read as text, so a label still equal to its placeholder means
                // that bound was never picked.
                String startTime=tvStartTime.getText().toString();
                String endTime=tvEndTime.getText().toString();
                // Validation runs only when at least one date is chosen; with both placeholders
                // the bean's dates are left as they are and the callback fires directly.
                if (!startTime.equals(STRING_START_TIME)||!endTime.equals(STRING_END_TIME)){
                    if (startTime.equals(STRING_START_TIME)){
                        Toast.makeText(context,"请选择开始时间",Toast.LENGTH_SHORT).show();
                        return;
                    }else if (endTime.equals(STRING_END_TIME)){
                        Toast.makeText(context,"请选择结束时间",Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        // Characters 0-3, 5-6 and 8-9 hold year, month and day in the picker's
                        // output format, so joining them gives an eight-digit yyyyMMdd integer
                        // whose numeric order matches calendar order; the same day on both sides
                        // passes. Text shorter than ten characters or not numeric at those
                        // positions throws here.
                        int startDate=Integer.valueOf(startTime.substring(0,4)+startTime.substring(5,7)+startTime.substring(8,10));
                        int endDate=Integer.valueOf(endTime.substring(0,4)+endTime.substring(5,7)+endTime.substring(8,10));
                        if (endDate<startDate){
                            Toast.makeText(context,"结束时间不能早于开始时间",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            // The picker already stored these values, so writing them again leaves
                            // the bean as it was.
                            conditionBean.setStartTime(startTime);
                            conditionBean.setEndTime(endTime);
                        }
                    }
                }
                // The callback receives the bean that was edited in place, and the window closes
                // afterwards.
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });
        setContentView(view);
        // Runs once every view is bound: it repaints the chips from the bean and rewrites both
        // time labels, replacing any text set above.
        initView();
    }
    private void initView(){
        updateTimeFilter();
        updateOriginStatus();
        updateTaskStatus();
    }

    private void startTimePickerShow(TextView textView,String title,boolean isStart){
        // Builds a new dialog-style picker on each call; setType turns on only the year, month and
        // day columns, and the change and cancel listeners do nothing.
        BasePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label and the bean get the same formatted string, which the confirm handler
                // later slices by position; isStart picks the start or the end field.
                textView.setText(OSUtils.dateFormatYearMonthDay.format(date));
                if (isStart){
                    conditionBean.setStartTime(textView.getText().toString());
                }else {
                    conditionBean.setEndTime(textView.getText().toString());
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // getDialog is non-null in dialog mode; the container is then stretched to full width at
        // the bottom with no side margins.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The dialog window uses a bottom slide animation and dims the content behind it at
            // 0.3.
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
     * Both origin chips first get the unselected style, then the one matching getGainSrcType is
     * highlighted; any other value leaves both unselected.
     */
    private void updateOriginStatus(){
        tvParent.setTextColor(Color.parseColor("#999999"));
        tvParent.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvSelf.setTextColor(Color.parseColor("#999999"));
        tvSelf.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        switch (conditionBean.getGainSrcType()) {

            case ORIGIN_SELF:
                updateSelect(tvSelf);
                break;
            case ORIGIN_PARENT:
                updateSelect(tvParent);
                break;
            default:
                break;
        }
    }
    /**
     * Applies the selected text colour and the filled background to one chip.
     */
    private void updateSelect(TextView textView){
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }
    /**
     * Same reset-then-highlight pattern as updateOriginStatus, over the four status chips and
     * getExameStatus.
     */
    private void updateTaskStatus(){
        tvPass.setTextColor(Color.parseColor("#999999"));
        tvPass.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvUnPass.setTextColor(Color.parseColor("#999999"));
        tvUnPass.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvUnParticipate.setTextColor(Color.parseColor("#999999"));
        tvUnParticipate.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tvStarting.setTextColor(Color.parseColor("#999999"));
        tvStarting.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        switch (conditionBean.getExameStatus()) {

            case STATUS_UN_PASS:
                updateSelect(tvUnPass);
                break;
            case STATUS_PASS:
                updateSelect(tvPass);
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
     * A null date shows its placeholder; any non-null value, including a placeholder string
     * written by reset, is shown unchanged.
     */
    private void updateTimeFilter(){
        if (conditionBean.getStartTime()==null){
            tvStartTime.setText(STRING_START_TIME);
        }else {
            tvStartTime.setText(conditionBean.getStartTime());
        }
        if (conditionBean.getEndTime()==null){
            tvEndTime.setText(STRING_END_TIME);
        }else {
            tvEndTime.setText(conditionBean.getEndTime());
        }
    }
    @Override
    public void onClick(View v) {
        // Shared handler for the chips and reset. The tapped id is compared against each view in
        // turn, and all three repaint methods run on every tap so the highlighting follows the
        // bean.
        int clickId=v.getId();
        if (clickId==tvPass.getId()){
            conditionBean.setExameStatus(1);
        }
        if (clickId==tvUnPass.getId()){
            conditionBean.setExameStatus(0);
        }
        if (clickId==tvUnParticipate.getId()){
            conditionBean.setExameStatus(2);
        }
        if (clickId==tvStarting.getId()){
            conditionBean.setExameStatus(3);
        }
        if (clickId==tvParent.getId()){
            conditionBean.setGainSrcType(2);
        }
        if (clickId==tvSelf.getId()){
            conditionBean.setGainSrcType(1);
        }
        if (clickId==tvReset.getId()){
            // Reset puts the placeholder strings into the bean's dates; a later confirm with no
            // dates picked skips validation and returns the bean with those strings as its dates.
            conditionBean.setExameStatus(-1);
            conditionBean.setGainSrcType(0);
            conditionBean.setStartTime(STRING_START_TIME);
            conditionBean.setEndTime(STRING_END_TIME);
        }
        updateTimeFilter();
        updateTaskStatus();
        updateOriginStatus();
    }
}
