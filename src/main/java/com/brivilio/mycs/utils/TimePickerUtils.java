/*
 * Shows a year-month-day wheel dialog in which the user picks a start date and an end date, and
 * returns the confirmed pair to a TimePickerCallback as yyyyMMdd integers. The initial values come
 * from a range string that joins two dates with " 至 ". showTimePicker splits and parses that
 * string into startTime and endTime, builds the picker, and binds a custom layout whose two date
 * labels decide which end the wheel is editing. The flag isStartSelect links the parts: label
 * clicks set it, and the wheel-change listener reads it to pick the field to update. The confirm
 * button validates the pair before calling back and closing.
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

public class TimePickerUtils {



    private Activity activity;
    private TimePickerCallback timePickerCallback;
    private String dateRangeStr;
    /**
     * Stored as yyyyMMdd integers, e.g. 20240305; the confirm check and the callback read
     * startTime and endTime.
     */
    private int startTime;
    private int endTime;
    private int selectTime;

    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * Set by the label click handlers; it decides whether a wheel change writes startTime (true)
     * or endTime (false).
     */
    private boolean isStartSelect;
    private TimePickerView pvCustomTime;


    public TimePickerUtils(Activity activity, TimePickerCallback timePickerCallback, String dateRangeStr) {
        this.activity = activity;
        this.timePickerCallback = timePickerCallback;
        this.dateRangeStr = dateRangeStr;
    }

    /**
     * Produces an eight-digit yyyyMMdd string in the default time zone, e.g. 5 March 2024 gives
     * "20240305".
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * Strips all dashes, e.g. "2024-03-05" gives "20240305"; leftover non-digits make a later
     * Integer.valueOf throw NumberFormatException.
     */
    public static String getTime(String date) {
        return date.replaceAll("-", "");
    }

    /**
     * Rebuilds yyyy-MM-dd from yyyyMMdd, e.g. "20240305" gives "2024-03-05"; input under eight
     * characters returns an empty string, and every character from the seventh on becomes the day.
     */
    public static String initTimeStr(String timeStr) {
        if (timeStr.length()<8) {
            return "";
        } else {
            return timeStr.substring(0, 4) + "-" + timeStr.substring(4, 6) + "-" + timeStr.substring(6, timeStr.length());
        }

    }
    /**
     * Called once per confirm with start not after end and a difference of at most 10000.
     */
    public interface TimePickerCallback {
        void timeSelect(int startTime, int endTime);
    }

    /**
     * Requires dateRangeStr to contain the " 至 " separator with a date on each side; otherwise
     * dateArray[1] is out of bounds.
     */
    public void showTimePicker(){

        String[] dateArray = dateRangeStr.split(" 至 ");
        // This calendar stays at the current date if the first date cannot be parsed.
        Calendar selectedCalendar = Calendar.getInstance();// 默认选中的时间
        try {
            selectedCalendar.setTime(OSUtils.dateFormatYearMonthDay.parse(dateArray[0]));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The lower bound is 1 January 2014, since Calendar months start at zero.
        startCalendar.set(2014,0,1);
        // The upper bound is yesterday; on the first of a month, lenient Calendar turns day 0 into
        // the last day of the previous month.
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE)-1);

        // The start and end values are taken from the range string; each must reduce to digits
        // once the dashes are removed.
        startTime = Integer.valueOf(getTime(dateArray[0]));
        endTime = Integer.valueOf(getTime(dateArray[1]));
        selectTime = Integer.valueOf(getTime(dateArray[0]));
        timePickerCallback = timePickerCallback;
        isStartSelect = true;

        // This select callback does nothing, because the confirm button in the custom layout
        // delivers the result instead.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        })
                .setDate(selectedCalendar)//注意：如果不设置，则默认当前时间。月份是从零开始。
                .setRangDate(startCalendar,endCalendar)
                .setLayoutRes(R.layout.dialog_time_picker, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        // The labels and buttons are found only after the library inflates the
                        // custom layout, and every handler below depends on them.
                        tvCancel = (TextView) v.findViewById(R.id.tv_dialog_time_picker_cancel);
                        tvSure = (TextView) v.findViewById(R.id.tv_dialog_time_picker_sure);
                        tvStartTime = (TextView) v.findViewById(R.id.tv_dialog_time_picker_start_time);
                        tvEndTime = (TextView) v.findViewById(R.id.tv_dialog_time_picker_end_time);
                        tvStartTime.setText(initTimeStr(String.valueOf(startTime)));
                        tvEndTime.setText(initTimeStr(String.valueOf(endTime)));
                        // Makes the root clickable so taps outside the child views are consumed
                        // without effect.
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();

                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The check works on the raw yyyyMMdd numbers: 20230115 to
                                // 20240115 differs by 10000 and passes, while 20230115 to 20240116
                                // differs by 10001 and shows a toast saying the range must be
                                // within one year and the end not before the start.
                                if (endTime-startTime>=0&&endTime-startTime<=10000){
                                    if (timePickerCallback!=null){
                                        timePickerCallback.timeSelect(startTime,endTime);
                                    }
                                    pvCustomTime.dismiss();
                                }else {
                                    Toast.makeText(activity,"选择的范围只能1年内，且结束时间不能早于开始时间",Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        tvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marks the start label as active in green, greys the end label,
                                // and switches wheel updates to startTime.
                                tvStartTime.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
                                tvStartTime.setTextColor(Color.parseColor("#20973A"));
                                tvEndTime.setBackgroundResource(R.drawable.bg_border_fill_gray_angle_5);
                                tvEndTime.setTextColor(Color.parseColor("#999999"));
                                isStartSelect = true;
                                try {
                                    // Jumps the wheel to the start label's date; that label holds
                                    // initTimeStr output, so it is empty, and parsing fails, when
                                    // startTime had fewer than eight digits.
                                    Date date = OSUtils.dateFormatYearMonthDay.parse(tvStartTime.getText().toString());
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    pvCustomTime.setDate(calendar);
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
                                // Same as the start handler, with the roles reversed: scrolls now
                                // update endTime and the wheel shows the end label's date.
                                isStartSelect = false;
                                try {
                                    Date date = OSUtils.dateFormatYearMonthDay.parse(tvEndTime.getText().toString());
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    pvCustomTime.setDate(calendar);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Fires while the wheel scrolls, before confirm, keeping the active field
                        // and its label on the same date.
                        selectTime = Integer.valueOf(getTime(date));
                        if (isStartSelect) {
                            startTime = selectTime;
                            tvStartTime.setText(initTimeStr(getTime(date)));
                        } else {
                            tvEndTime.setText(initTimeStr(getTime(date)));
                            endTime = selectTime;
                        }

                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(3)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
        // The result is reported later through the callback, not by this method.
        pvCustomTime.show();

    }

}
