// Stand-in for the Aliyun mobile push SDK's AndroidPopupActivity (library not served here): the
// Activity base of the screen a vendor push notification opens. With no push service no intent
// carries push data, so on start it calls onNotPushData; onSysNoticeOpened is never called.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    private boolean checked;

    @Override
    protected void onStart() {
        super.onStart();
        if (!checked) {
            checked = true;
            onNotPushData(getIntent());
        }
    }

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
