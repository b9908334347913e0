// Stand-in for RongCloud IMKit 2.x's RongIM (library not served here). There is no RongCloud
// service here: connect answers onError (not connected) on the main thread, no message or
// unread count ever arrives, and no chat screen can open. getInstance is null before init.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static RongIM sInstance;
    private final RongIMClient client = new RongIMClient();
    private OnReceiveUnreadCountChangedListener unreadListener;

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    public static void init(Context context) {
        RongContext.init(context);
        if (sInstance == null) {
            sInstance = new RongIM();
        }
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static RongIMClient connect(String token, final RongIMClient.ConnectCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(RongIMClient.ErrorCode.SERVICE_NOT_AVAILABLE);
                }
            });
        }
        return null;
    }

    public RongIMClient getRongIMClient() {
        return client;
    }

    public void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener,
                                                       Conversation.ConversationType... types) {
        unreadListener = listener;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Log.w("RongIM", "chat not available: not connected to RongCloud");
    }
}
