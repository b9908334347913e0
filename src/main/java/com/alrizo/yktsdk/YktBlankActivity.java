/*
 * Shows a blank screen that tries to log in straight away with the client identity held in
 * YktSdkUtils. If sdkLogin succeeds, the session and profile are saved to HttpHelper and Hawk, and
 * the user goes to YktSdkActivity. Any failure sends the user to YktBindActivity to link an
 * account instead. This activity finishes on both paths, so it does not stay in the back stack.
 */
package com.alrizo.yktsdk;

import android.os.Bundle;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.UserLogin;

public class YktBlankActivity extends BaseActivity {
    @Override
    protected int getViewId() {
        return R.layout.activity_blank;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Login starts as soon as the screen is set up, with no user input.
        userLogin();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }


    /**
     * 登录操作
     */
    private void userLogin() {
        // Unlike login() in YktBindActivity, this request does not set orgIds.
        UserLogin userLogin = new UserLogin();
        userLogin.setClientPhone(YktSdkUtils.phone);
        userLogin.setClientUserId(YktSdkUtils.userId);
        userLogin.setClientEmail(YktSdkUtils.email);
        userLogin.setOrgId(YktSdkUtils.orgId);
        Api.getSdkApi().sdkLogin(userLogin).compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean data) {
                        Toast.makeText(YktBlankActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        String sessionId = data.getSessionId();
                        HttpHelper.sessionId = sessionId;
                        Hawk.put("USERINFO", data);
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("AVATAR", data.getAvatar());
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("PHONE", data.getPhone());
                        Hawk.put("USERID", data.getId());
                        Hawk.put("NICKNAME", data.getNickname());
                        startActivity(null, YktSdkActivity.class);
                        finish();
                    }

                    // The failure code and message are neither checked nor shown; whatever the
                    // failure, the user goes to the bind screen.
                    @Override
                    public void fail(String code, String message) {
                        userBind();
                    }
                });
    }

    private void userBind() {
        startActivity(null, YktBindActivity.class);
        finish();
    }


}
