/*
 * Collects phone, SMS code, email and password into the RegisterEntity that arrives in the
 * launching intent, registers it, then logs straight in with the email and password. Getting the
 * SMS code is a separate path: the phone field must be filled, a captcha dialog collects the
 * captcha, and a successful code request starts a countdown on the send-code view. Submit chains
 * RegisterRequest into LoginRequest. On login the account is saved, push alias and tags are set, a
 * local broadcast and a Session notice go out, and the screen closes. The activity also observes
 * the Session and closes when it reports a count of exactly 25.
 */
package com.brivilio.mycs.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.LoginRequest;
import com.brivilio.mycs.http.request.PhoneCodeRequest;
import com.brivilio.mycs.http.request.RegisterRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.EditViewPassword;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.InputCaptchaDialog;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Given to every request built here and to cancelAll in onStop, so both use the same value.
     */
    private static final String TAG = RegisterActivity.class.getSimpleName();

    private TextView sendCodeView;
    private NormalEditView phoneNumView;
    private NormalEditView codeView;
    private EditViewPassword passwordView;
    private NormalEditView emailView;

    /**
     * Filled by submit with the four form values just before sending, so anything it already held
     * when it arrived is sent along with them.
     */
    private RegisterEntity registerEntity;

    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Registered here and removed in onDestroy, so update can close this screen only while it
        // exists.
        Session.getInstance().addObserver(this);

        // The launching screen must supply this under the "register" key, because submit
        // writes into it without a null check.
        this.registerEntity = getIntent().getParcelableExtra("register");

        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        this.phoneNumView = (NormalEditView) findViewById(R.id.phone_num_item);
        this.phoneNumView.setPhoneNumberType();
        this.codeView = (NormalEditView) findViewById(R.id.code_item);
        this.emailView = (NormalEditView) findViewById(R.id.frequently_used_email_item);

        this.passwordView = (EditViewPassword) findViewById(R.id.login_pwd_item);

        this.sendCodeView = (TextView) findViewById(R.id.send_code_tv);
        this.sendCodeView.setOnClickListener(this);
        findViewById(R.id.register_btn).setOnClickListener(this);

        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onStop() {
        // Drops tagged requests on this activity's own queue whenever the screen leaves view; the
        // queue itself is stopped only in onDestroy.
        requestQueue.cancelAll(TAG);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_code_tv:
                final String phone = this.phoneNumView.getEditContent();

                // The code treats a true result from checkNotEmpty as a failed check, so an empty
                // phone stops here before any dialog opens.
                if (checkNotEmpty(phone, "请输入手机号")) {
                    return;
                }
                final InputCaptchaDialog captchaDialog = new InputCaptchaDialog(
                        this, phone);
                // The code request goes out only when the confirmed captcha is non-empty; an empty
                // one shows a toast instead.
                captchaDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String captcha = captchaDialog.getCaptcha();
                        if (!TextUtils.isEmpty(captcha)) {
                            sendPhoneCode(phone, captcha);
                        } else {
                            showToast(R.string.notice_code_is_null, false);
                        }
                    }
                });
                captchaDialog.show();
                break;

            case R.id.register_btn:
                submit();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and sends phone and captcha. Success starts the countdown on the
     * send-code view with 60 as its length; failure shows the returned error text. Both paths
     * dismiss the dialog.
     */
    private void sendPhoneCode(String phoneNum, String captcha) {
        showLoadingDialog();

        new PhoneCodeRequest(TAG, phoneNum, captcha)
                .send(new BaseDataModel.RequestCallback<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        dismissLoadingDialog();

                        // 开始倒计时
                        UIUtils.startCountDown(RegisterActivity.this,
                                sendCodeView, 60);
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissLoadingDialog();
                        showToast(error, true);
                    }
                });
    }

    /**
     * The checks run left to right and stop at the first failure, so only one message appears;
     * e.g. with phone and code filled but email empty, the email message shows and checkNickname
     * is never called. checkNickname must return true to proceed, the opposite sense of
     * checkNotEmpty.
     */
    private void submit() {
        String phoneNumStr = this.phoneNumView.getEditContent();
        String codeStr = this.codeView.getEditContent();
        String emailStr = this.emailView.getEditContent();
        String pwdStr = this.passwordView.getEditContent();

        if (!checkNotEmpty(phoneNumStr, "请输入手机号！")
                && !checkNotEmpty(codeStr, "请输入验证码！")
                && !checkNotEmpty(emailStr, "请输入邮箱")
                && checkNickname(pwdStr, "请输入密码", "密码")) {
            registerEntity.setPhoneNum(phoneNumStr);
            registerEntity.setPhoneCode(codeStr);
            registerEntity.setEmail(emailStr);
            registerEntity.setPwd(pwdStr);
            requestRegister();
        }
    }

    /**
     * Success ignores the returned account and logs in at once with the email and password still
     * in the form, so login uses the email, not the phone. Only the failure path dismisses the
     * loading dialog here.
     */
    private void requestRegister() {
        showLoadingDialog();
        new RegisterRequest(TAG, registerEntity).send(new BaseDataModel.RequestCallback<AccountEntity>() {
            @Override
            public void onSuccess(AccountEntity entity) {
                requestLogin(emailView.getEditContent(), passwordView.getEditContent());
            }

            @Override
            public void onFailure(String error) {
                dismissLoadingDialog();
                showToast(error, true);
            }
        });
    }

    /**
     * Success hands the account to onLoginSuccess, which dismisses the loading dialog; failure
     * dismisses it here and shows the error.
     */
    private void requestLogin(String email, String pwd) {
        showLoadingDialog();

        new LoginRequest(TAG, email, pwd).send(new BaseDataModel.RequestCallback<AccountEntity>() {
            @Override
            public void onSuccess(AccountEntity entity) {
                RegisterActivity.this.onLoginSuccess(entity);
            }

            @Override
            public void onFailure(String error) {
                dismissLoadingDialog();
                showToast(error, true);
            }
        });
    }

    private void onLoginSuccess(AccountEntity accountEntity) {
        dismissLoadingDialog();
        App.getInstance().saveAccount(accountEntity, false);

        // 设置推送的别名和标签
        JPushInterface.setAlias(this, accountEntity.getUid(), null);
        // Tags are first set to an empty set, then replaced by a one-element set holding the
        // account's environment tag when that tag is non-empty; an account without one leaves the
        // device with no tags.
        JPushInterface.setTags(this, new HashSet<String>(), null);
        if (!TextUtils.isEmpty(accountEntity.getEnvTag())) {
            Set<String> tags = new HashSet<String>();
            tags.add(accountEntity.getEnvTag());
            JPushInterface.setTags(this, tags, null);
        }

        // 发送登录成功的本地广播
        LocalBroadcastManager localMgr = LocalBroadcastManager.getInstance(this);
        // Sent through LocalBroadcastManager, so only receivers inside this app that are
        // registered for this action get it.
        localMgr.sendBroadcast(new Intent("local.LOGIN_SUCCESS"));

        dismissLoadingDialog();
        showToast("注册成功", true);

        Session.getInstance().notifyLoggedIn();
        finish();
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast is unchecked, so any notification the Session sends to this observer must carry
        // a SessionInfo as its data.
        SessionInfo info = (SessionInfo) data;

        if (info.getCount() == 25) {
            finish();
        }
    }
}
