/*
 * Receives callbacks from the Alibaba Cloud push SDK, and onNotificationOpened is the only handler
 * that acts. It parses the notification's extra JSON into NotificationExtras, writes the jump page
 * and its params to shared preferences under "JumpPage" and "JumpPageParam", and sends any
 * callback params to the server through appPushMessageClick. Server or request problems show as
 * toasts. showNotificationNow returns true for every message, and the other handlers have empty
 * bodies.
 */
package com.brivilio.mycs.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.NotificationExtras;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.Map;

public class MyAliyunReceiver extends MessageReceiver {

    /**
     * Subscribes the MostlyService.appPushMessageClick request through RxManager; the RxSubscriber
     * overrides below handle the outcome on the given context.
     */
    private void callback(String callbackParams, Context context) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).appPushMessageClick(callbackParams), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message, int code) {
                // Only code -1 shows the message; any other finish code shows nothing.
                if (code == -1) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 expects getData() to hold a Boolean and shows a toast only when it is
                // false; any other code always shows the server message.
                if (result.getCode() == 1) {
                    if (!(Boolean) result.getData()) {
                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        String log = "[onNotifyMessageOpened] " + cPushMessage;
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        String log = "[onNotifyMessageOpened] " + title + "..." + summary + "..." + extraMap;
        // TextUtils.isEmpty also treats null as empty, so a notification without extras skips
        // parsing, storage and the callback.
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                NotificationExtras extras = JSONUtils.fromJson(extraMap, NotificationExtras.class);
                // Unparseable extras leave both preference keys unchanged and send no request.
                if (extras == null) return;
                String jumpPage = extras.getJumpPage();
                // Both keys are written before any request is made, so they are kept whatever the
                // callback returns.
                new SharedPreferencesUtil(context).put("JumpPage", jumpPage);
                new SharedPreferencesUtil(context).put("JumpPageParam", extras.getJumpParams());
                String callbackParams = extras.getCallbackParams();
                if (!TextUtils.isEmpty(callbackParams)) {
                    callback(callbackParams, context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
    }

    @Override
    public boolean showNotificationNow(Context context, Map<String, String> extraMap) {
        // Returns true without reading extraMap, so every message gets the same answer.
        return true;
    }
}
