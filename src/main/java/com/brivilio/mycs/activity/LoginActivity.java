/*
 * Login screen that signs the user in with an account and password, or through QQ or WeChat OAuth
 * via Umeng, and closes once the server returns an AccountEntity. Every login path ends in
 * onLoginSuccess. That method saves the account, binds JPush to the user, fetches a RongIM token,
 * may start the video cache service, opens the main screen unless the caller asked for direct
 * chat, broadcasts "local.LOGIN_SUCCESS" and finishes. The last account typed is kept in
 * preferences and restored on the next launch. A layout-change listener slides the inputs and the
 * login button up while the keyboard shrinks the content and back down afterwards. The screen also
 * observes Session and closes on one session event.
 */
package com.brivilio.mycs.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.register.PersonalAndOrganizationRegisterActivity;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeviceCodeRequest;
import com.brivilio.mycs.http.request.LoginRequest;
import com.brivilio.mycs.http.request.ThirdLoginRequest;
import com.brivilio.mycs.http.request.ThirdPartySignOnRequest;
import com.brivilio.mycs.rongyun.utils.RongImUtil;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.DensityUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.HashSet;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc: 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener, Observer {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private EditText accountEdit;
    private EditText passwordEdit;
    private RequestQueue requestQueue;
    /**
     * Tencent SDK instance built from the QQ app id in resources; loginQq and the failure path of
     * signOnThirdParty use it.
     */
    private Tencent tencent;
    private Button loginButton;
    private LinearLayout editLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Paired with deleteObserver in onDestroy, so the Session singleton stops notifying this
        // activity once it is destroyed.
        Session.getInstance().addObserver(this);

        requestQueue = Volley.newRequestQueue(this);

        tencent = Tencent.createInstance(getString(R.string.qq_app_id), getApplicationContext());

        accountEdit = (EditText) findViewById(R.id.account_edt);
        passwordEdit = (EditText) findViewById(R.id.pwd_edt);

        //恢复上次登录的账号
        String account = PreferenceUtils.getString(context, "account", "");
        // With a remembered account, focus moves to the password field, so the user only has to
        // type the password.
        if (!TextUtils.isEmpty(account)) {
            accountEdit.setText(account);
            passwordEdit.requestFocus();
        }

        loginButton = (Button) findViewById(R.id.login_btn);
        editLayout = (LinearLayout) findViewById(R.id.ll_edit);

        loginButton.setOnClickListener(this);
        findViewById(R.id.qq_login_ll).setOnClickListener(this);
        findViewById(R.id.wei_login_ll).setOnClickListener(this);
        findViewById(R.id.register_tv).setOnClickListener(this);
        findViewById(R.id.forget_pwd_tv).setOnClickListener(this);


        configureQqShare();

        configureWeixinShare();

        listenKeyboard();
    }

    private void listenKeyboard() {
        //检测键盘
        getWindow().getDecorView().findViewById(android.R.id.content).addOnLayoutChangeListener(this);
    }

    /**
     * A negative offset animates from 0 to that offset, and a positive one from -offset back to 0.
     * For example, -90dp at 3x density is -270px and moves the view from 0 to -270; the matching
     * +270 call then moves it from -270 back to 0.
     */
    private void animateTranslation(View view, int translation) {
        ObjectAnimator animator;
        if (translation < 0) {
            animator = ObjectAnimator.ofFloat(view, "translationY", 0, translation).setDuration(500);
        } else {
            animator = ObjectAnimator.ofFloat(view, "translationY", -translation, 0).setDuration(500);
        }
        animator.setStartDelay(100);
        animator.start();
    }

    @Override
    protected void onStop() {
        // Cancels any requests in this activity's queue tagged with TAG once the screen is no
        // longer visible.
        requestQueue.cancelAll(TAG);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_tv:
                launch(PersonalAndOrganizationRegisterActivity.class);
                break;
            case R.id.forget_pwd_tv:
                //打开忘记密码页面
                launch(FindPwdByPhoneActivity.class);
                break;
            case R.id.login_btn:
                //显示dialog并且执行登陆操作
                Util.hideSoftInput(this, accountEdit);
                Util.hideSoftInput(this, passwordEdit);
                // Each check that returns true ends the handler before login; the account is
                // checked before the password.
                String account = getTextOf(accountEdit);
                String pwd = getTextOf(passwordEdit);
                if (checkNotEmpty(account, "请输入账号")) return;
                if (checkNotEmpty(pwd, "请输入密码")) return;

                login(account, pwd);
                break;
            case R.id.qq_login_ll:
                authorizeThirdParty(SHARE_MEDIA.QQ, "qq");
                break;
            case R.id.wei_login_ll:
                authorizeThirdParty(SHARE_MEDIA.WEIXIN, "wx");
                break;
        }
    }

    private void login(String account, String pwd) {
        showLoadingDialog();

        // The device information built from the context is sent together with the credentials.
        final MachineInfo deviceCode = new MachineInfo(context);
        LoginRequest loginRequest = new LoginRequest(TAG, account, pwd, deviceCode);
        // Saved before the response arrives, so even an account from a failed attempt is restored
        // the next time onCreate runs.
        PreferenceUtils.putString(context, "account", account);

        loginRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAccount((AccountEntity) data);
            }

            private void handleAccount(AccountEntity accountInfo) {
                onLoginSuccess(accountInfo);
            }

            @Override
            public void onFailure(String failResult) {
                // Only the failure branch dismisses the dialog here; on success onLoginSuccess
                // dismisses it.
                dismissLoadingDialog();
                showToast(failResult, true);
            }
        });
    }

    /**
     * Resumes JPush if it was stopped and logs the registration id. It then binds the account's
     * uid as the alias and its env tag as a tag; either step is skipped when its value is empty.
     */
    private void setupPush(AccountEntity accountEntity) {
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }
        String registrationID = JPushInterface.getRegistrationID(getApplicationContext());

        MycsLog.debug("获取到的RegistrationID：" + registrationID);
        setPushAlias(accountEntity.getUid());
        setPushTags(accountEntity.getEnvTag());
    }

    private void setPushAlias(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(getApplicationContext(), alias, new MyCallBag());
        }
    }

    private void setPushTags(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // The tag set passed to JPush always holds just this single tag.
            Set<String> tags = new HashSet<>();
            tags.add(tag);
            JPushInterface.setTags(this, tags, new MyCallBag());
        }
    }

    /**
     * One callback class serves both the alias and the tag calls; it only logs the returned tag
     * set and ignores the result code.
     */
    private class MyCallBag implements TagAliasCallback {
        @Override
        public void gotResult(int i, String s, Set<String> set) {
            MycsLog.debug("获取到的RegistrationID" + (set != null ? set.toString() : ""));
        }
    }

    /**
     * 监听键盘,动画效果
     */
    boolean keyboardShown;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A bottom edge higher than before means the content shrank, which is taken as the
        // keyboard opening. The keyboardShown flag makes sure the slide-down runs only after an
        // earlier slide-up, so later layout passes that do not shrink the content leave the views
        // alone.
        if (bottom < oldBottom) {
            animateTranslation(editLayout, DensityUtils.dp2px(context, -90));
            animateTranslation(loginButton, DensityUtils.dp2px(context, -90));
            keyboardShown = true;
        } else if (keyboardShown) {
            animateTranslation(editLayout, DensityUtils.dp2px(context, 90));
            animateTranslation(loginButton, DensityUtils.dp2px(context, 90));
            keyboardShown = false;
        }
    }

    /**
     * Runs once the server returns an account. The order is: drop the dialog, save the account,
     * set up push, fetch the chat token, maybe start caching, maybe open the main screen,
     * broadcast success, then finish.
     */
    private void onLoginSuccess(AccountEntity accountEntity) {
        dismissLoadingDialog();
        App.getInstance().saveAccount(accountEntity, false);
        //极光推送
        setupPush(accountEntity);

        RongImUtil.getInstance().fetchToken();

        //开启自动下载的service
        boolean isStartService = AppUtil.isServiceRunning(context, "com.brivilio.mycs.service.CacheVideoService3");
        int count = VideoCacheDao.getInstance().countActive();
        if (!isStartService && count != 0) {
            CacheVideoService3.startCacheService(context);
        }
        // The extra defaults to false, so the main screen opens unless the caller passed
        // direct_chat=true; in either case the broadcast and finish still follow.
        if (!Boolean.valueOf(getIntent().getBooleanExtra("direct_chat", false))) {
            PageSwitch.openMainWithHomeAction(LoginActivity.this, true);
        }
        //发送登录成功的广播
        LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("local.LOGIN_SUCCESS"));

        finish();
    }

    /**
     * Reuses a still-valid Tencent session by sending its token and openid straight to sign-on;
     * otherwise it opens the QQ login UI, whose listener forwards the new token.
     */
    private void loginQq() {
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", new QQUiListener());
        } else {
            signOnThirdParty(tencent.getAccessToken(), tencent.getOpenId());
        }
    }

    private class QQUiListener implements IUiListener {

        @Override
        public void onCancel() {
            MycsLog.debug("qq login had been canceled.");
        }

        @Override
        public void onComplete(Object response) {
            try {
                // If "openid" or "access_token" is missing, getString throws JSONException, which
                // is only logged, so no sign-on request is sent.
                JSONObject obj = new JSONObject(response.toString());
                String openID = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                signOnThirdParty(accessToken, openID);
            } catch (JSONException e) {
                MycsLog.e("qq login parse json error:" + e.getMessage());
            }
        }

        @Override
        public void onError(UiError uiError) {
            MycsLog.e("errorMessage: " + uiError.errorMessage);
            MycsLog.e("errorDetail: " + uiError.errorDetail);
        }
    }

    /**
     * 第三方登陆
     *
     * @param media share media
     */
    private void authorizeThirdParty(SHARE_MEDIA media, final String type) {

        // Umeng OAuth for the chosen platform; type ("qq" or "wx" from onClick) is carried through
        // unchanged to the server login request.
        shareService.doOauthVerify(this, media, new SocializeListeners.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(LoginActivity.this, "授权开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA share_media) {
                Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
                MycsLog.info("Bundle:" + bundleToString(value));
                String uid = value.getString("uid");
                String unionId = value.getString("openid");
                String accessToken = value.getString("access_token");

                // All three of uid, openid and access_token must be non-empty; the openid value is
                // what goes on as unionId.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(unionId) && !TextUtils.isEmpty(accessToken)) {

                    fetchUserInfo(platform, unionId, accessToken, type);

                } else {
                    Toast.makeText(LoginActivity.this, "授权失败...", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private String bundleToString(Bundle value) {
        StringBuilder builder = new StringBuilder();
        for (String key : value.keySet()) {
            // values are left out, they hold access tokens
            builder.append("\n" + "key:" + key);
        }
        return builder.toString();
    }

    private void fetchUserInfo(SHARE_MEDIA platform, final String unionId, final String accessToken, final String type) {
        // Fetches the platform profile only to get a nickname, taken from "nickname" or else
        // "screen_name". With a null map, neither key, or an empty name, no login request is sent
        // and nothing is shown.
        shareService.getPlatformInfo(this, platform, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                MycsLog.info("info:" + info);
                String nickName = "";
                if (info != null) {

                    if (info.containsKey("nickname")) {
                        nickName = (String) info.get("nickname");
                    } else if (info.containsKey("screen_name")) {
                        nickName = (String) info.get("screen_name");
                    }
                    if ((nickName != null) && (!nickName.equals(""))) {

                        loginThirdParty(accessToken, unionId, nickName, type);
                    }
                }
            }
        });
    }

    /**
     * Shows no loading dialog, and on failure only shows the server's message as a toast.
     */
    private void loginThirdParty(String accessToken, String unionId, String nickName, String type) {
        ThirdLoginRequest request = new ThirdLoginRequest(TAG, accessToken, unionId, nickName, type);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAccount((AccountEntity) data);
            }

            private void handleAccount(AccountEntity accountInfo) {
                onLoginSuccess(accountInfo);
            }

            @Override
            public void onFailure(String failResult) {
                showToast(failResult, false);
            }
        });
    }

    /**
     * On failure it also logs out of a valid Tencent session, so the next loginQq call goes
     * through the QQ login UI instead of reusing the rejected token.
     */
    private void signOnThirdParty(String accessToken, String unionId) {
        showLoadingDialog();

        ThirdPartySignOnRequest request = new ThirdPartySignOnRequest(TAG, accessToken, unionId);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAccount((AccountEntity) data);

            }

            private void handleAccount(AccountEntity accountInfo) {
                onLoginSuccess(accountInfo);
            }

            @Override
            public void onFailure(String failResult) {
                dismissLoadingDialog();
                showToast(failResult, false);
                if ((tencent != null) && tencent.isSessionValid()) {
                    tencent.logout(LoginActivity.this);
                }
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every Session notification is treated as carrying a SessionInfo; only the one whose
        // count is 25 closes this screen, and all others are ignored.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 25) {
            finish();
        }
    }

    /**
     * 上传机器码
     */
    private void uploadDeviceCode() {
        new DeviceCodeRequest("TAG").send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleDeviceCode((String) data);
            }

            private void handleDeviceCode(String DeviceCode) {
                MycsLog.debug("获取到的json" + DeviceCode);
                MycsLog.debug("上传机器码成功");
            }

            @Override
            public void onFailure(String failResult) {
                MycsLog.debug("上传机器码失败");
            }
        });
    }
}
