/*
 * Shows a year-month range picker dialog built on the pickerview library, seeded from a range
 * string, and reports the chosen start and end as yyyyMM integers through TimePickerCallback.
 * showTimePicker parses the range, builds the dialog with a custom layout holding start and end
 * labels, and shows it. Clicking a label toggles isStartSelect and moves the wheel to that label's
 * date, and each wheel change then writes into startTime or endTime. The confirm button checks the
 * order and a one-year limit before calling back.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YearMonthPickerUtils {
    private Activity activity;

    private TimePickerCallback timePickerCallback;
    /**
     * Two dates joined by " 至 "; the first fills the start label and the initial wheel position,
     * the second fills the end label.
     */
    private String dateRangeStr;

    /**
     * True while the start label is active, so wheel changes go to startTime; false sends them to
     * endTime.
     */
    private boolean isStartSelect;

    /**
     * Year and month packed as yyyyMM, so 2023-05 becomes 202305 and order checks and differences
     * work on plain ints.
     */
    private int startTime;
    private int endTime;
    private int selectTime;
    public YearMonthPickerUtils(Activity activity, TimePickerCallback timePickerCallback, String dateRangeStr) {
        this.activity = activity;
        this.timePickerCallback = timePickerCallback;
        this.dateRangeStr = dateRangeStr;
    }

    private TimePickerView pvCustomTime;
    /**
     * Formats only year and month, so a date in May 2023 yields "202305".
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }
    /**
     * Turns "202305" into "2023-05"; input shorter than six characters gives an empty string
     * instead of a substring exception.
     */
    public static String initTimeStr(String str) {//可根据需要自行截取数据显示
        if (str.length() < 6) {
            return "";
        }
        return str.substring(0,4) + "-" + str.substring(4,6);
    }

    /**
     * Removes every dash, so "2023-05" becomes "202305", ready for Integer.valueOf.
     */
    public static String getTime(String str) {//可根据需要自行截取数据显示
        return str.replaceAll("-", "");
    }

    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvStartTime;
    private TextView tvEndTime;
    public void showTimePicker() {
        //选中本地日期
        String[] dateStrs = dateRangeStr.split(" 至 ");
        // If the first date fails to parse, the exception is only printed and the wheel opens on
        // the current date.
        Calendar selectedDate = Calendar.getInstance();
        try {
            selectedDate.setTime(OSUtils.dateFormatYearMonth.parse(dateStrs[0]));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //当前年月
        Calendar currentDate = Calendar.getInstance();
        //最小日期
        Calendar startDate = Calendar.getInstance();
        // Only YEAR and MONTH are set, so the lower bound is January 2014 while day and time keep
        // today's values.
        startDate.set(Calendar.YEAR, 2014);
        startDate.set(Calendar.MONTH, 0);
        //最大日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR));
        endDate.set(Calendar.MONTH, currentDate.get(Calendar.MONTH));

        // Both parts of the split must exist and be all digits once dashes are removed, otherwise
        // valueOf or the array index throws.
        startTime = Integer.valueOf(getTime(dateStrs[0]));
        endTime = Integer.valueOf(getTime(dateStrs[1]));
        selectTime = Integer.valueOf(getTime(dateStrs[0]));
        isStartSelect = true;

        // The library's own select callback is empty; the result leaves only through the confirm
        // button and timePickerCallback.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_time_picker, new CustomListener() {
            @Override
            public void customLayout(View view) {
                // customLayout runs while the picker is being built, so these label fields are set
                // before any wheel-change event reads them.
                tvCancel = view.findViewById(R.id.tv_dialog_time_picker_cancel);
                tvSure = view.findViewById(R.id.tv_dialog_time_picker_sure);

                tvStartTime = view.findViewById(R.id.tv_dialog_time_picker_start_time);
                tvEndTime = view.findViewById(R.id.tv_dialog_time_picker_end_time);

                tvStartTime.setText(initTimeStr(String.valueOf(startTime)));
                tvEndTime.setText(initTimeStr(String.valueOf(endTime)));
                //自定义布局中的控件初始化及事件处理
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                //取消
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });
                //确定
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check uses differences of yyyyMM ints, so 202305 to 202304 gives -1
                        // and is rejected.
                        if (endTime - startTime < 0) {
                            Toast.makeText(activity, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A difference of exactly 100 is twelve months, so 202305 to 202405 passes
                        // and 202305 to 202406 (101) is rejected; within one year, for example
                        // 202301 to 202312, the difference is only 11.
                        if (endTime - startTime > 100) {
                            Toast.makeText(activity, "选择的范围只能1年内", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (timePickerCallback != null) {
                            timePickerCallback.timeSelect(startTime, endTime);
                        }
                        pvCustomTime.dismiss();
                    }
                });

                tvStartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvStartTime.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
                        tvStartTime.setTextColor(Color.parseColor("#20973A"));
                        tvEndTime.setBackgroundResource(R.drawable.bg_border_fill_gray_angle_5);
                        tvEndTime.setTextColor(Color.parseColor("#999999"));
                        // The flag is set so later wheel changes update the start, then the wheel
                        // jumps to the date shown on the start label.
                        isStartSelect = true;
                        try {
                            Date startDate = OSUtils.dateFormatYearMonth.parse(tvStartTime.getText().toString());
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.setTime(startDate);
                            pvCustomTime.setDate(selectedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvEndTime.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
                        tvEndTime.setTextColor(Color.parseColor("#20973A"));
                        tvStartTime.setBackgroundResource(R.drawable.bg_border_fill_gray_angle_5);
                        tvStartTime.setTextColor(Color.parseColor("#999999"));
                        // The same steps as for the start label, but here later wheel changes are
                        // sent to endTime.
                        isStartSelect = false;
                        try {
                            Date endDate = OSUtils.dateFormatYearMonth.parse(tvEndTime.getText().toString());
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.setTime(endDate);
                            pvCustomTime.setDate(selectedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // The wheel date is packed to yyyyMM for the int fields, and the label shows it
                // back as yyyy-MM.
                selectTime = Integer.valueOf(getTime(date));
                if (isStartSelect) {
                    startTime = selectTime;
                    tvStartTime.setText(initTimeStr(YearMonthPickerUtils.getTime(date)));
                } else {
                    tvEndTime.setText(initTimeStr(YearMonthPickerUtils.getTime(date)));
                    endTime = selectTime;
                }
            }
        })
                .setContentTextSize(18)
                .setItemVisibleCount(3)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();

        pvCustomTime.show();
    }


    /**
     * Receives the confirmed range as yyyyMM ints, with start not after end and at most 100 apart.
     */
    public interface TimePickerCallback {
        void timeSelect(int startTime, int endTime);
    }
}
