package com.brivilio.mycs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time differences for exam deadlines and the running time of a live push.
 */
public class DateUtils {

    /**
     * endTime minus startTime, both in format, counted in unit ("second", "minute", "hour" or
     * "day"; anything else gives milliseconds). Text that does not parse gives 0.
     */
    public static long dateDiff(String startTime, String endTime, String format, String unit) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        long diff;
        try {
            diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        switch (unit) {
            case "second":
                return diff / 1000;
            case "minute":
                return diff / (1000 * 60);
            case "hour":
                return diff / (1000 * 60 * 60);
            case "day":
                return diff / (1000 * 60 * 60 * 24);
            default:
                return diff;
        }
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 -> "01:02:05".
     */
    public static String getCountDownTime(long second) {
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
