// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.view.TimePickerView): wheels for year, month, day,
// hour, minute and second (each shown per the type flags), kept inside the range date; days follow the month's
// length. Each settled wheel reports the time to the change listener; confirm reports it to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Clamps the wanted time into the range, then refill walks the wheels from year down. A wheel's
 * items are bounded by the range's start or end value only while every wheel above sits on that
 * same edge; otherwise they span the field's full range, with days sized to the chosen month.
 * After any wheel settles, the time is read back as each wheel's first value plus its position,
 * and every wheel is refilled. For a range from 2020-03-15 into 2021, year 2020 offers March to
 * December, and March offers days 15 to 31.
 */
public class TimePickerView extends BasePickerView {

    /** Time-picker settings set by TimePickerBuilder. */
    public static class TimeOptions extends Options {
        public OnTimeSelectListener selectListener;
        public OnTimeSelectChangeListener changeListener;
        public boolean[] type = {true, true, true, false, false, false};
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public String[] labels = {"年", "月", "日", "时", "分", "秒"};
        public int[] xOffsets = new int[6];
        public boolean centerLabel = true;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimeOptions timeOptions;
    private final List<WheelView> wheels;
    /** First value of each wheel's item list (e.g. the first year shown). */
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, TimeOptions options) {
        super(context, options);
        this.timeOptions = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        wheels = buildContent(6);
        for (int i = 0; i < wheels.size() && i < 6; i++) {
            WheelView wheel = wheels.get(i);
            styleWheel(wheel);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setTextXOffset(options.xOffsets[i]);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                refill(readWheels());
                if (timeOptions.changeListener != null) {
                    timeOptions.changeListener.onTimeSelectChanged(readWheels().getTime());
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar calendar(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** Moves the wheels to the given time (kept within the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        refill(c);
    }

    /** Refills every wheel's items for the given time's year/month/... and selects its values. */
    private void refill(Calendar c) {
        int[] want = new int[6];
        for (int i = 0; i < 6; i++) {
            want[i] = c.get(FIELDS[i]);
        }
        Calendar w = Calendar.getInstance();
        w.clear();
        w.set(Calendar.DAY_OF_MONTH, 1);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6 && i < wheels.size(); i++) {
            int field = FIELDS[i];
            int min;
            int max;
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else {
                min = field == Calendar.DAY_OF_MONTH ? 1 : 0;
                max = field == Calendar.MONTH ? 11 : field == Calendar.DAY_OF_MONTH
                        ? w.getActualMaximum(Calendar.DAY_OF_MONTH) : field == Calendar.HOUR_OF_DAY ? 23 : 59;
                if (atStart) {
                    min = start.get(field);
                }
                if (atEnd) {
                    max = end.get(field);
                }
            }
            int value = Math.max(min, Math.min(max, want[i]));
            w.set(field, value);
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                items.add(i == 0 ? String.valueOf(shown) : String.format("%02d", shown));
            }
            firstValue[i] = min;
            wheels.get(i).setItems(items);
            wheels.get(i).setCurrentItem(value - min);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
        }
    }

    private Calendar readWheels() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, firstValue[0] + wheels.get(0).getCurrentItem());
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 1; i < 6 && i < wheels.size(); i++) {
            int value = firstValue[i] + wheels.get(i).getCurrentItem();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], value);
        }
        return c;
    }

    @Override
    protected void returnData(View v) {
        if (timeOptions.selectListener != null) {
            timeOptions.selectListener.onTimeSelect(readWheels().getTime(), v);
        }
    }
}
