/*
 * Shows the screen that follows a submitted real-name verification. Its title-bar back button
 * closes the named verification-flow screens through BaseApplication and then itself, while the
 * hardware back key finishes this screen directly. open is the entry point other screens use.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.databinding.ActivityWaitingApprovalBinding;
import com.brivilio.mycs.ui.activity.BaseBindActivity;

public class WaitingApprovalActivity extends BaseBindActivity<ActivityWaitingApprovalBinding> {
    /**
     * Starts the screen with a bare intent: no extras or flags are added, so initView needs no
     * input.
     */
    public static void open(Context context){
        Intent intent=new Intent(context,WaitingApprovalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.tdvActivityWaitingTitle.setTitle("实名认证");
        binding.tdvActivityWaitingTitle.getLlLeft().setOnClickListener(view -> {
            finishAuthFlow(view);
        });
    }
    private void finishAuthFlow(View view){
        // Drops taps arriving too close together, so one tap cannot run the close sequence twice.
        if(isFastClick()){
            return;
        }
        // Each call passes a screen name as a string, so these strings must match the names
        // BaseApplication knows.
        BaseApplication.destroyActivity("RealAuthActivity");
        BaseApplication.destroyActivity("IdentityInformationActivity");
        BaseApplication.destroyActivity("ZhuanYeActivity");
        BaseApplication.destroyActivity("FaceLivenessExpActivity");
        BaseApplication.destroyActivity("CollectionSuccessActivity");
        BaseApplication.destroyActivity("IdentityInfoActivity");
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            BaseApplication.destroyActivity("");
            finish();
            // Returning true consumes the back key, so the default handling in super never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
