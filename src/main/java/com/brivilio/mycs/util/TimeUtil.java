package com.brivilio.mycs.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the old screens show them. Dates from the server are in seconds since 1970;
 * durations of the players are in milliseconds.
 */
public class TimeUtil {

    /** A date in seconds, in the given pattern. */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static String format(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    /** A date in seconds, with day and time. */
    public static String formatTime(long seconds) {
        return formatTime(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(long seconds) {
        return formatTime(seconds, "yyyy-MM-dd HH:mm");
    }

    /** A date in seconds, day only. */
    public static String formatDate(int seconds) {
        return formatTime(seconds, "yyyy-MM-dd");
    }

    /** A duration in milliseconds: mm:ss, or hh:mm:ss from one hour on. */
    public static String formatTime(int millis) {
        return formatElapsedTime(millis);
    }

    public static String formatElapsedTime(long millis) {
        long total = millis / 1000;
        long hours = total / 3600;
        long minutes = total / 60 % 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** A duration given in seconds as text. */
    public static String formatDuration(String seconds) {
        return formatElapsedTime(Long.parseLong(seconds.trim()) * 1000L);
    }

    /** Milliseconds of a duration written as [hh:]mm:ss. */
    public static int parseTime(String time) {
        int millis = 0;
        for (String part : time.trim().split(":")) {
            millis = millis * 60 + Integer.parseInt(part.trim());
        }
        return millis * 1000;
    }

    /** Now, in seconds since 1970. */
    public static int currentSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
