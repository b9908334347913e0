/*
 * Activity opened from a system notification through the Alibaba Cloud push SDK's popup activity.
 * It reads jumpPage and jumpParams from the notification extras and stores them under the same
 * "JumpPage" and "JumpPageParam" keys that MyAliyunReceiver uses, so code that reads those keys
 * sees the same data from either path. When callbackParams is present, MainActivity opens only
 * after the click-report request finishes; otherwise it opens at once. If the SDK has no push data
 * or cannot parse it, the activity finishes without opening MainActivity.
 */
package com.brivilio.mycs.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    /**
     * Sends the click report; the move to MainActivity is tied to onFinish, so navigation waits on
     * this request.
     */
    private void callback(String participant, Context context) {
        MostlyService service = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(service.appPushMessageClick(participant), new RxSubscriber<Result>(context) {

            @Override
            public void onFinish(String message,int code) {
                if(code == -1){
                    Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                }
                openMainAndFinish();
            }

            @Override
            public void onNext(Result t) {
                super.onNext(t);
                // Code 1 shows nothing; any other code shows the server's message before onFinish
                // moves on.
                if(t.getCode() == 1){
                    boolean data = (boolean) t.getData();
                }else{
                    Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // This layout is what shows while the click-report request is pending.
        setContentView(R.layout.activity_popup_push);
    }

    @Override
    public void onNotPushData(Intent intent) {
        super.onNotPushData(intent);
        // Ends without starting MainActivity, as onParseFailed below also does.
        finish();
    }

    @Override
    public void onParseFailed(Intent intent) {
        super.onParseFailed(intent);
        finish();
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extra) {
        try {
            // The extra keys are camelCase ("jumpPage"), while the stored preference keys are
            // capitalised ("JumpPage").
            String jumpPage = extra.get("jumpPage");
            String jumpParams = extra.get("jumpParams");
            new SharedPreferencesUtil(this).put("JumpPage", jumpPage);
            new SharedPreferencesUtil(this).put("JumpPageParam", jumpParams);
            String callbackParams = extra.get("callbackParams");
            if (!TextUtils.isEmpty(callbackParams)) {
                // Only this path reaches onFinish. Without callbackParams, MainActivity is started
                // and the activity finished below.
                callback(callbackParams, PopupPushActivity.this);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        openMainAndFinish();
    }

    private void openMainAndFinish() {
        Intent intent = new Intent(PopupPushActivity.this, MainActivity.class);
        // NEW_TASK allows the start outside an existing task; CLEAR_TOP removes activities above
        // an existing MainActivity instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing after the start takes this popup off the back stack.
        finish();
    }

}
