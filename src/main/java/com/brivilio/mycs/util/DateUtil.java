/*
 * Turns dates, timestamps and durations into Chinese display strings, and parses one date format
 * back to milliseconds. getTimeAgo and getCountdown take timestamp strings in seconds since the
 * epoch. formatTimestamp and formatDateDefault take milliseconds. Most methods build a new
 * SimpleDateFormat per call; getDayDescription uses the shared dateTimeFormat.
 */
package com.brivilio.mycs.util;

import android.annotation.SuppressLint;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期转换
 */
public class DateUtil {

    /**
     * One instance is shared by all callers. SimpleDateFormat holds mutable state, so using it
     * from several threads at once needs outside synchronization.
     */
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

    public static String getDayDescription(String monthStr, String dayStr) {
        String resStr = "";
        Date now = new Date();
        // Characters 8–10 of "yyyy-MM-dd HH:mm:ss" are the day of month and 5–7 the month. A date in
        // another month than the current one falls to the default.
        String currentDay = dateTimeFormat.format(now).substring(8, 10);
        int currentDayInt = Integer.parseInt(currentDay);
        // For example, current day 15 and dayStr "13" give offset 2 and "前天". A dayStr later than
        // today gives a negative offset and falls to the "M月D日" default.
        int offset = currentDayInt - Integer.parseInt(dayStr);
        if (Integer.parseInt(dateTimeFormat.format(now).substring(5, 7)) != Integer.parseInt(monthStr)) {
            offset = -1;
        }
        switch (offset) {
            case 0:
                resStr = "今天";
                break;
            case 1:
                resStr = "昨天";
                break;
            case 2:
                resStr = "前天";
                break;
            default:
                resStr = Integer.parseInt(monthStr) + "月" + Integer.parseInt(dayStr) + "日";
                break;
        }
        return resStr;
    }


    /**
     * 格式化视频时长
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(int duration) {
        // Converts milliseconds to whole seconds, then to minutes, and the modulo drops hours. So
        // 3,725,000 ms gives 62 minutes, kept as 2, and prints "02:05".
        int time = duration / 1000;
        int minute = time / 60;
        int second = time % 60;
        minute %= 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 格式:yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateDefault(long createTimestamp) {
        return formatTimestamp(createTimestamp, "yyyy-MM-dd");
    }

    /**
     * 格式化时间戳
     */
    public static String formatTimestamp(long createTimestamp, String dateFormat) {
        // Zero is treated as no time and gives an empty string rather than the epoch.
        if (createTimestamp == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(new Timestamp(createTimestamp));
    }

    public static String getTimeAgo(String requestInTimeStamp) {
        StringBuffer sb = new StringBuffer();
        long lcc_time = Long.valueOf(requestInTimeStamp);
        // The input is in seconds, hence the factor of 1000 to compare with the millisecond clock.
        // A future time gives a negative difference and "刚刚".
        long diffTime = System.currentTimeMillis() - (lcc_time * 1000);
        long m = diffTime / 1000;
        // Every divide before the last is integer division on long, then Math.ceil rounds up. For
        // example, 30,000 ms gives day 0, hour and minute 1 and c 30, so "30秒前". 90,000 ms gives
        // minute 2 and "2分钟前".
        double day = Math.ceil(diffTime / 24 / 60 / 60 / 1000.0f);
        double hour = Math.ceil(diffTime / 60 / 60 / 1000.0f);
        double min = Math.ceil(diffTime / 60 / 1000.0f);
        double c = Math.ceil(m);
        if ((day - 1) > 0) {
            sb.append((long) day + "天");
        } else if ((hour - 1) > 0) {
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append((long) hour + "小时");
            }
        } else if ((min - 1) > 0) {
            if (min == 60) {
                sb.append("1小时");
            } else {
                sb.append((long) min + "分钟");
            }
        } else if ((c - 1) > 0) {
            if (c == 60) {
                sb.append("1分钟");
            } else {
                sb.append((long) c + "秒");
            }
        } else {
            sb.append("刚刚");
        }
        // Only results other than "刚刚" get the "前" suffix.
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    /**
     * 获取距离当前时间的倒计时时间
     */
    public static String getCountdown(String requestInTimeStamp) {
        StringBuffer sb = new StringBuffer();
        long lcc_time = Long.valueOf(requestInTimeStamp);
        long diffTime = lcc_time * 1000 - System.currentTimeMillis();
        long m = diffTime / 1000;
        // With less than a minute left the time is still not expired, but it prints "00天00:00"
        // because seconds are dropped.
        if (diffTime <= 0) {
            sb.append("已过期");
        } else {
            long min = m / 60;
            long day = 0;
            long hour = 0;
            if (min > 0) {
                long totalHours = min / 60;
                min = min % 60;
                if (totalHours > 0) {
                    hour = totalHours % 24;
                    day = totalHours / 24;
                    if (day <= 0) {
                        day = 0;
                    }
                }
            }
            // Pads with a leading zero only when the number has one digit. For example, 93,900
            // seconds ahead gives 1 day, 2 hours and 5 minutes, printed "01天02:05".
            String dayStr = String.valueOf(day).length() == 1 ? "0" + day : day + "";
            sb.append(dayStr)
                    .append("天");
            String hourStr = String.valueOf(hour).length() == 1 ? "0" + hour : hour + "";
            sb.append(hourStr)
                    .append(":");
            String minStr = String.valueOf(min).length() == 1 ? "0" + min : min + "";
            sb.append(minStr);
        }
        return sb.toString();

    }

    private static long toMillis(int time) {
        // The long literal makes the product long, so 3,000,000 seconds gives 3,000,000,000
        // instead of overflowing int.
        return time * 1000l;
    }

    /**
     * @param sdf 格式类
     * @return 返回格式化后的当前时间
     */
    public static final String formatNow(SimpleDateFormat sdf) {
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 格式化视频时长
     */
    public static String formatSeconds(int seconds) {
        int time = seconds % 60;
        int temp = 0;
        int hs = 0;
        int ms = 0;
        int ss = time;
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, printed "01:02:05".
        // Hours are not capped, so 360000 seconds gives "100:00:00".
        if (seconds / 60 > 0) {
            temp = seconds / 60;
            ms = temp % 60;
            hs = temp / 60;
        }
        StringBuilder sb = new StringBuilder();
        String ch = String.valueOf(hs);
        String cm = String.valueOf(ms);
        String cs = String.valueOf(ss);
        ch = ch.length() == 1 ? "0" + ch : ch;
        cm = cm.length() == 1 ? "0" + cm : cm;
        cs = cs.length() == 1 ? "0" + cs : cs;
        sb.append(ch).append(":").append(cm).append(":").append(cs);
        return sb.toString();
    }


    public static long parseDate(String strDate) throws ParseException {
        // Parses in the default time zone, so the result is midnight in that zone; text not
        // matching yyyy-MM-dd raises ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(strDate).getTime();
    }

}
