// Stand-in for JPush's JPushInterface (library not served here). There is no JPush service here:
// the device never registers (empty registration id), setting an alias or tags answers
// gotResult with a non-zero code on the main thread, and no push message or notification ever
// arrives. The action and extra names are those the app's receiver compares.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    /** Code given to TagAliasCallback: the push service is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static boolean sStopped;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        answer(callback, alias, null);
    }

    public static void setTags(Context context, final Set<String> tags, final TagAliasCallback callback) {
        answer(callback, null, tags);
    }

    private static void answer(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ERROR_NOT_AVAILABLE, alias, tags);
            }
        });
    }
}
