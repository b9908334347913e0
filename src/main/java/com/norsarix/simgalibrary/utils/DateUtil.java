package com.norsarix.simgalibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the SDK screens: durations, countdowns, dates.
 */
public class DateUtil {

    /** A duration in seconds (as every caller passes it) as HH:mm:ss. */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A remaining time in milliseconds as "d天HH:mm:ss", without the day part under one day. */
    public static String formatTimeLeft(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + clock : clock;
    }

    /** The current time as yyyyMMddHHmmss (used in file names). */
    public static String getNowTimeForFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm. */
    public static String parseToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * Countdown from now to start: "x天后开始", "x小时后开始", "x分钟后开始"; empty once started.
     */
    public static String getStartsInText(long start, long now) {
        long left = start - now;
        if (left <= 0) {
            return "";
        }
        long minutes = left / 60000;
        if (minutes >= 1440) {
            return minutes / 1440 + "天后开始";
        } else if (minutes >= 60) {
            return minutes / 60 + "小时后开始";
        }
        return Math.max(1, minutes) + "分钟后开始";
    }
}
