/*
 * Handles a tap on a push notification. It takes a JSON payload from the intent's data URI or,
 * failing that, from the "JMessageExtra" extra, and parses the "n_extras" entry into
 * NotificationExtras. It stores the jump page and its params in SharedPreferences under "JumpPage"
 * and "JumpPageParam". When callback params are present, it reports the click through
 * appPushMessageClick and opens MainActivity from the subscriber's onFinish. Otherwise it opens
 * MainActivity directly with CLEAR_TOP and NEW_TASK, which is also what each early exit does.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.NotificationExtras;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import org.json.JSONObject;

/**
 * 处理推送通知的点击跳转
 */
public class OpenClickActivity extends AppCompatActivity {

    /**
     * Key inside the payload JSON whose string value holds the NotificationExtras JSON.
     */
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Raw payload text, filled by handleIntent. The URI form is used first; the extra is only a
     * fallback.
     */
    String data = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }


    /**
     * 回传给后台
     */
    private void callback(String params, Context context) {
        // onFinish starts MainActivity whatever the outcome, so navigation waits until the report
        // request finishes. Code -1 in onFinish also shows its message as a toast.
        RxSubscriber<Result> rxSubscriber = new RxSubscriber<Result>(context) {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // On code 1 the data is expected to be a Boolean, and false shows the server
                    // message. Any other code shows the message directly.
                    boolean success = (Boolean) result.getData();
                    if (!success) {
                        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .appPushMessageClick(params), rxSubscriber);
    }

    /**
     * 获取通知点击传来的数据
     */
    void handleIntent() {
        if (getIntent() != null) {
            if (getIntent().getData() != null) {
                data = getIntent().getData().toString();
            }
            // The extras are read only when the URI gave no payload.
            if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
            if (TextUtils.isEmpty(data)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }

            //解析 NotificationExtras
            try {
                JSONObject jo = new JSONObject(data);

                // optString gives an empty string when the key is absent. A null parse result then
                // sends the user to MainActivity with nothing stored.
                NotificationExtras extras = JSONUtils.fromJson(jo.optString(KEY_EXTRAS), NotificationExtras.class);
                if (extras == null) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }

                String jump_page = extras.getJumpPage();
                if (TextUtils.isEmpty(jump_page)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
                // Both values are saved before the callback request, so they are already stored
                // whichever path then opens MainActivity.
                new SharedPreferencesUtil(this).put("JumpPage", jump_page);
                new SharedPreferencesUtil(this).put("JumpPageParam", extras.getJumpParams());

                //回传到后台
                String callback = extras.getCallbackParams();
                // The report request runs only when callback params exist; otherwise MainActivity
                // is opened immediately.
                if (!TextUtils.isEmpty(callback)) {
                    callback(callback, this);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.toString();
            }
        } else {
            // With no intent at all, the activity just opens MainActivity.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
}
