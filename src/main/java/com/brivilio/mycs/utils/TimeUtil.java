/*
 * Converts a "yyyy-MM-dd HH:mm:ss" timestamp into a Chinese phrase saying how long ago it was, in
 * years, months, days, hours or minutes, measured against the device clock.
 */
package com.brivilio.mycs.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static final long minute=1000L*60;
    private static final long hour=1000L*60*60;
    private static final long day=1000L*60*60*24;
    /**
     * A month is taken as 31 days and a year as 12 such months (372 days), so the counts are
     * approximate.
     */
    private static final long month=1000L*60*60*24*31;
    private static final long year=1000L*60*60*24*31*12;

    public static String  getTimeFormatText(String time){
        if (TextUtils.isEmpty(time)){
            return "";
        }else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d1=sdf.parse(time);
                Date d2=new Date();
                //毫秒ms
                long diff=d2.getTime()-d1.getTime();
                if (diff>year){
                    return diff/year+"年前";
                }else if (diff>month){
                    return diff/month+"个月前";
                }else if (diff>day){
                    return diff/day+"天前";
                }else if (diff>hour){
                    return diff/hour+"个小时前";
                }else if (diff>minute){
                    return diff/minute+"分钟前";
                }else {
                    return "刚刚";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
    }
}
