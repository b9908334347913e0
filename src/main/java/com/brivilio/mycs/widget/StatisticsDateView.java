package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month a statistics or bill screen shows ("yyyy-MM", this month at first), with buttons to go
 * to the month before and after. Each change is told to the listener; a tap on the month confirms
 * it.
 */
public class StatisticsDateView extends LinearLayout {
    /** Each screen implements the calls it uses: a new month is also the new start and end of the range. */
    public interface OnDateChangeListener {
        default void onDateChanged(String date) {
        }

        default void onDateConfirmed(String date) {
        }

        default void onStartDateChanged(String start) {
        }

        default void onEndDateChanged(String end) {
        }
    }

    private final Calendar month = Calendar.getInstance();
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private final TextView dateText;
    private OnDateChangeListener listener;

    public StatisticsDateView(Context context) {
        this(context, null);
    }

    public StatisticsDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addView(button("上个月", -1));
        dateText = new TextView(context);
        dateText.setTextColor(Color.parseColor("#333333"));
        dateText.setPadding(24, 16, 24, 16);
        dateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateConfirmed(getDate());
                }
            }
        });
        addView(dateText);
        addView(button("下个月", 1));
        dateText.setText(getDate());
    }

    private TextView button(String text, final int step) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#2A8BE8"));
        tv.setPadding(24, 16, 24, 16);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, step);
                dateText.setText(getDate());
                if (listener != null) {
                    listener.onDateChanged(getDate());
                    listener.onStartDateChanged(getDate());
                    listener.onEndDateChanged(getDate());
                }
            }
        });
        return tv;
    }

    public String getDate() {
        return format.format(month.getTime());
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }
}
