// Stand-in for the Aliyun mobile push SDK's CloudPushService (library not served here).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
