package com.brivilio.mycs.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older version's three settings toggles, kept in the app's settings: push notification alerts,
 * caching courses (pushed videos are cached on Wi-Fi only when on), and playing videos over the mobile
 * network without asking.
 */
public class UserConfig {

    private static final String PREFS = "user_config";
    private static final String NOTIFICATION_ALERT = "notification_alert";
    private static final String CACHE_COURSE = "cache_course";
    private static final String RECEIVE_VIDEO = "receive_video";

    private final SharedPreferences prefs;

    public UserConfig(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isNotificationAlertEnabled() {
        return prefs.getBoolean(NOTIFICATION_ALERT, true);
    }

    public void setNotificationAlertEnabled(Context context, boolean enabled) {
        prefs.edit().putBoolean(NOTIFICATION_ALERT, enabled).apply();
    }

    public boolean isCacheCourseEnabled() {
        return prefs.getBoolean(CACHE_COURSE, false);
    }

    public void setCacheCourseEnabled(boolean enabled) {
        prefs.edit().putBoolean(CACHE_COURSE, enabled).apply();
    }

    /** Whether videos play over the mobile network without asking first. */
    public boolean isReceiveVideoEnabled() {
        return prefs.getBoolean(RECEIVE_VIDEO, false);
    }

    public void setReceiveVideoEnabled(boolean enabled) {
        prefs.edit().putBoolean(RECEIVE_VIDEO, enabled).apply();
    }

    /** Back to the defaults. */
    public void reset() {
        prefs.edit().clear().apply();
    }
}
