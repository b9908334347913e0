package com.brivilio.mycs.utils;

import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared formats and small helpers: date formats, the "万" number format, view resizing to a ratio,
 * countdown text and chapter numbers in Chinese.
 */
public class OSUtils {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static SimpleDateFormat dateFormatYearMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat dateFormatYearMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static DecimalFormat decimalFormat = new DecimalFormat("#.#");

    /**
     * Sets the view's height to heightRatio/widthRatio of its width: the view's own width when
     * measured is true, else the screen's width.
     */
    public static void resetViewSize(View view, int heightRatio, int widthRatio, boolean measured) {
        int width = measured ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = width * heightRatio / widthRatio;
        view.setLayoutParams(params);
    }

    /**
     * A copy of the list and its (Serializable) elements, so changes to it leave the source alone.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("list can not be copied", e);
        }
    }

    /**
     * The time from end to start, as a Date whose getTime() is the difference in milliseconds.
     */
    public static Date compareDate(Date start, Date end) {
        return new Date(start.getTime() - end.getTime());
    }

    /**
     * e.g. 90061 -> "1天1小时1分1秒"; leading zero units are left out.
     */
    public static String secondToTime(long second) {
        long days = second / 86400;
        long hours = second % 86400 / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(seconds).append("秒");
        return sb.toString();
    }

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万"};

    /**
     * Writes a whole number in Chinese numerals, e.g. "12" -> "十二", "105" -> "一百零五".
     */
    public static String digitToChinese(String number) {
        int n = Integer.parseInt(number.trim());
        if (n == 0) {
            return DIGITS[0];
        }
        String s = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            int unit = s.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            if (!(d == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
