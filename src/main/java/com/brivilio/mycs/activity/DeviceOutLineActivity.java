/*
 * Shown when the account has been signed out from this device. Opening it hands JPush an empty
 * alias and an empty tag set, and a tap outside does not close it. The back key is blocked, so the
 * confirm button is the only way out: it clears user data, returns to the main screen and opens
 * login on top of it.
 */
package com.brivilio.mycs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.util.AppManager;

import java.util.HashSet;

public class DeviceOutLineActivity extends Activity implements View.OnClickListener {
    private Button confirmButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_divice_out_line);
        initPush();
    }

    private void initPush() {
        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        // Passes an empty alias string and an empty tag set with no callbacks. Both run at
        // startup, before the user confirms.
        JPushInterface.setAlias(getApplicationContext(), "", null);
        JPushInterface.setTags(this, new HashSet<String>(), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // User data is cleared first, so the screens opened next start with no logged-in
                // user.
                App.getInstance().clearUserData();
                AppManager.getInstance().finishToMain(MainActivity.class);
                // The main screen is opened before LoginActivity, so login sits on top and main
                // remains beneath it.
                PageSwitch.openMainWithHomeAction(this, true);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and is never passed to super, so the default back
        // handling does not run for it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Toast.makeText(this.getApplication(), "不允许返回哦!",Toast.LENGTH_LONG).show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
