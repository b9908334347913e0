/*
 * Clicking the logout button calls logout(), which asks the account API to end the session. Only
 * on success does it clear the in-memory session id and both stored Hawk entries, close every
 * activity AppManager tracks and start LoginActivity. A failed request changes nothing locally and
 * shows the error.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.HawkKey;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.AppManager;
import com.orhanobut.hawk.Hawk;

/**
 * The SDK settings (MineFragment's ll_setting, a row the fragment hides): 退出登录 ends the session
 * at the server (logout), forgets the stored one as a lost session does (ToastUtils), closes the
 * SDK's screens and opens the SDK's login.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.ykt_setting);
        findViewById(R.id.bt_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * Local state is cleared only after the server confirms, so a failed request leaves the user
     * logged in both here and at the server.
     */
    private void logout() {
        Api.getAccount().logout()
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        // Both the static HttpHelper.sessionId and the stored Hawk entries are
                        // cleared, so neither the running process nor the stored data keeps the
                        // old session.
                        HttpHelper.sessionId = null;
                        Hawk.put(HawkKey.userInfo, null);
                        Hawk.put(HawkKey.sessionId, null);
                        // LoginActivity is started after all other screens are finished, so that
                        // call does not close the new login screen.
                        AppManager.getInstance().finishAllActivity();
                        startActivity(null, LoginActivity.class);
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
