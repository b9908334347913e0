// Stand-in for the Aliyun mobile push SDK's PushServiceFactory (library not served here). There
// is no Aliyun push service here: register answers onFailed on the main thread and the device id
// stays empty, so no push message ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, final CommonCallback callback) {
            if (callback == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed("-1", "push service not available");
                }
            });
        }

        @Override
        public String getDeviceId() {
            return "";
        }
    };

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
