/*
 * Links an account of this service to the host client's user in one of two ways. The user can
 * enter a phone number or email with a password, or use one-key registration built from the
 * client's own details. Both paths call an SDK endpoint and, on success, chain into login().
 * login() posts the client identity to sdkLogin, saves the returned session and profile to
 * HttpHelper and Hawk, then opens YktSdkActivity. All identity values come from static fields on
 * YktSdkUtils, so they must be set before this screen opens.
 */
package com.alrizo.yktsdk;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.OneKeyRegistrationRequestDto;
import com.alrizo.yktsdk.network.ResponseBean.UserBind;
import com.alrizo.yktsdk.network.ResponseBean.UserLogin;
import com.alrizo.yktsdk.utils.ToastUtils;

public class YktBindActivity extends BaseActivity {

    /**
     * These views are assigned by YktBindActivity_ViewBinding and are null before binding and
     * after unbind().
     */
    @BindView(R2.id.bt_login)
    BGButton bt_login;
    @BindView(R2.id.et_account)
    EditText et_account;
    @BindView(R2.id.et_password)
    EditText et_password;
    @BindView(R2.id.tv_register)
    TextView tvRegister;

    @Override
    protected int getViewId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("绑定账号");
        // The button starts disabled because both fields start empty; the two watchers below turn
        // it on and off as the user types.
        bt_login.setEnabled(false);

        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A watcher only receives its own field's text, so it reads the other field
                // directly. Here s is checked as typed, while the password is trimmed first.
                String pass = et_password.getText().toString().trim();
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(pass)) {
                    bt_login.setEnabled(true);
                } else {
                    bt_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the account watcher: the new password text s must be non-empty and
                // the trimmed account must be non-empty.
                String phone = et_account.getText().toString().trim();
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(phone)) {
                    bt_login.setEnabled(true);
                } else {
                    bt_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R2.id.bt_login, R2.id.tv_register})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids, which library modules can use as constants, while the
        // runtime check compares R ids. A view has one id, so at most one branch runs per click.
        int id = view.getId();
        if (id == R.id.bt_login) {
            loginAndBind();
        }
        if (id == R.id.tv_register) {
            registerAndBind();
        }


    }

    /**
     * 登录并绑定
     */
    private void loginAndBind() {
        // The trimmed account must be a phone number or an email, and the trimmed password must be
        // at least 6 characters. For example, a valid phone with the password "12345" stops at the
        // second check with a toast and sends nothing.
        String phone = et_account.getText().toString().trim();
        String pass = et_password.getText().toString().trim();
        if (!CheckUtil.isPhone(phone) && !CheckUtil.isEmail(phone)) {
            showToast("请输入正确的手机号/邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(pass) || pass.length() < 6) {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
            return;
        }
        UserBind userBind = new UserBind();
        //客户端唯一标识
        userBind.setClientUserId(YktSdkUtils.userId);
        // One of phone and email carries the input and the other is sent as an empty string. The
        // check above guarantees that one of these branches matches.
        if (CheckUtil.isPhone(phone)) {
            userBind.setPhone(phone);
            userBind.setEmail("");
        } else if (CheckUtil.isEmail(phone)) {
            userBind.setPhone("");
            userBind.setEmail(phone);
        }
        userBind.setOrgIds(YktSdkUtils.orgIds);
        //用户密码
        userBind.setPassword(pass);
        if (YktSdkUtils.orgIds == null) {
            userBind.setOrgId(YktSdkUtils.orgId);
        } else {
            userBind.setOrgId(YktSdkUtils.orgId);
        }
        // The bind response body is not used; on success the flow goes straight to login(). On
        // failure ToastUtils shows the server code and message, and the user stays here to try
        // again.
        Api.getSdkApi().sdkBindUser(userBind).compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean accountBean) {
                        login();
                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
    }

    /**
     * 一键注册并绑定
     */
    private void registerAndBind() {
        // This path uses nothing from the form. The request is built entirely from YktSdkUtils, so
        // it works even while the login button is disabled.
        OneKeyRegistrationRequestDto sdkOneKeyRegistrationRequestDto = new OneKeyRegistrationRequestDto();
        sdkOneKeyRegistrationRequestDto.setOrgId(YktSdkUtils.orgId);
        sdkOneKeyRegistrationRequestDto.setClientPhone(YktSdkUtils.phone);
        sdkOneKeyRegistrationRequestDto.setClientEmail(YktSdkUtils.email);
        //客户端用户id
        sdkOneKeyRegistrationRequestDto.setClientUserId(YktSdkUtils.userId);
        // orgIds is only added to the request when it is non-null; otherwise that field is left
        // unset.
        if (YktSdkUtils.orgIds == null) {
        } else {
            sdkOneKeyRegistrationRequestDto.setOrgIds(YktSdkUtils.orgIds);
        }
        Api.getSdkApi().sdkOneKeyRegist(sdkOneKeyRegistrationRequestDto).compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean accountOneKeyBean) {
                        login();
                    }

                    @Override
                    public void fail(String code, String message) {
                        Toast.makeText(YktBindActivity.this, code + ":" + message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 登录操作
     */
    private void login() {
        // login() is called only after a successful bind or one-key registration. It sends the
        // client identity from YktSdkUtils, not what was typed in the form.
        UserLogin userLogin = new UserLogin();
        userLogin.setClientPhone(YktSdkUtils.phone);
        userLogin.setClientUserId(YktSdkUtils.userId);
        userLogin.setClientEmail(YktSdkUtils.email);
        userLogin.setOrgId(YktSdkUtils.orgId);
        if (YktSdkUtils.orgIds != null) {
            userLogin.setOrgIds(YktSdkUtils.orgIds);
        }
        Api.getSdkApi().sdkLogin(userLogin).compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean data) {
                        Toast.makeText(YktBindActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        // The session id goes to HttpHelper for requests made in this process. It
                        // is also saved in Hawk under SESSIONID, which AppApplication reads back
                        // on the next start.
                        String sessionId = data.getSessionId();
                        HttpHelper.sessionId = sessionId;
                        Hawk.put("USERINFO", data);
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("AVATAR", data.getAvatar());
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("PHONE", data.getPhone());
                        Hawk.put("USERID", data.getId());
                        Hawk.put("NICKNAME", data.getNickname());
                        // finish() takes this screen off the back stack, so pressing Back from
                        // YktSdkActivity does not return to binding.
                        startActivity(null, YktSdkActivity.class);
                        finish();
                    }

                    @Override
                    public void fail(String code, String message) {
                        Toast.makeText(YktBindActivity.this, code + ":" + message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }
}
