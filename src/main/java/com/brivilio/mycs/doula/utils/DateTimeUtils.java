/*
 * Formats a duration in milliseconds as a clock string, and a timestamp as compact date-time text.
 */
package com.brivilio.mycs.doula.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {
    public static String formatMs(long ms){
        // Fractional seconds are dropped: 3,725,999 ms gives 3725 s, which is 5 s, 2 min and 1 h,
        // so the result is "01:02:05".
        int totalSeconds = (int) (ms / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder("");
        // Hours appear only when non-zero, so 65,000 ms gives "01:05"; hours above 99 are printed
        // in full.
        if (hours > 9) {
            stringBuilder.append(hours).append(":");
        } else if (hours > 0) {
            stringBuilder.append("0").append(hours).append(":");
        }

        if (minutes > 9) {
            stringBuilder.append(minutes).append(":");
        } else if (minutes > 0) {
            stringBuilder.append("0").append(minutes).append(":");
        } else {
            // Minutes and seconds always take two digits; a negative input falls into the zero
            // branches and yields "00:00".
            stringBuilder.append("00").append(":");
        }
        if (seconds > 9) {
            stringBuilder.append(seconds);
        } else if (seconds > 0) {
            stringBuilder.append("0").append(seconds);
        } else {

            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }

    public static String getDateTimeFromMillisecond(Long milliSecond) {
        // Uses the default time zone and locale; the time part has no separators, with hours
        // through milliseconds in one run of nine digits. A null argument throws
        // NullPointerException when it is unboxed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmssSSS");
        Date date = new Date(milliSecond);
        return simpleDateFormat.format(date);
    }
}
