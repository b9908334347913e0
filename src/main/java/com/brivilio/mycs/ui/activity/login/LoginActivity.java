/*
 * Signs a user in by SMS code, by account and password, or through QQ or WeChat authorization,
 * then stores the session and moves on to the next screen. Text watchers enable the login and
 * send-code buttons only while the active form's input looks complete, and onLoginClick re-checks
 * the agreement box and field formats before calling LoginPresenter. The presenter reports back
 * through the LoginView callbacks, and each of the four login-success callbacks funnels into
 * loginSuccess. loginSuccess either redirects to face collection, or persists the user, posts
 * EventBus actions and starts two chained requests (personal info, then device registration). The
 * activity finishes at the end of that chain, not at the moment login succeeds.
 */
package com.brivilio.mycs.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.presenter.login.LoginPresenter;
import com.brivilio.mycs.ui.activity.BaseMvpActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.utils.AppCookieManager;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UMShareUtils;
import com.brivilio.mycs.view.login.LoginView;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMvpActivity implements LoginView {
    /**
     * Read from the IsYktSDK extra in initView; when true, loginSuccess posts the
     * "android.mycs.login.ykt" action instead of showing the success toast.
     */
    private boolean isFromYTK;
    /**
     * Extra key written by open and read in initView.
     */
    public static String IsYktSDK = "IsYktSDK";

    @BindView(R.id.tdv_activity_login_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.iv_activity_login_qq)
    ImageView ivQq;
    @BindView(R.id.iv_activity_login_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_activity_login_register)
    TextView tvRegister;
    @BindView(R.id.tv_activity_login_forget)
    TextView tvForget;
    @BindView(R.id.tv_activity_login_verification)
    TextView tvVerification;
    @BindView(R.id.ll_activity_login_verification)
    LinearLayout llVerification;
    @BindView(R.id.tv_activity_login_code)
    TextView tvCode;
    @BindView(R.id.acet_activity_login_phone)
    AutoClearEditText acetPhone;
    @BindView(R.id.acet_activity_login_code)
    AutoClearEditText acetCode;
    @BindView(R.id.acet_invite_code)
    AutoClearEditText acet_invite_code;
    @BindView(R.id.tv_activity_login_password)
    TextView tvPassword;
    @BindView(R.id.ll_activity_login_password)
    LinearLayout llPassword;
    @BindView(R.id.acet_activity_login_account)
    AutoClearEditText acetAccount;
    @BindView(R.id.acet_activity_login_password)
    AutoClearEditText acetPassword;
    @BindView(R.id.tv_activity_login_eye)
    TextView tvEye;
    @BindView(R.id.tv_activity_login_login)
    TextView tvLogin;
    @BindView(R.id.tv_part_treaty_policy_agree)
    TextView tvAgree;
    @BindView(R.id.cb_part_treaty_policy_agree)
    CheckBox cbAgree;
    @BindView(R.id.rl_activity_login_password)
    RelativeLayout rlPassword;
    //是否是直播间的分享
    boolean isLiveShare = false;
    //接力直播的id
    long liveId;
    /**
     * Extra keys read in initView: a true live-share flag makes loginSuccess post SHARE_LIVE, and
     * a non-zero live id makes it post WAKE_LIVE with the id as text.
     */
    public final static String TRANSFER_TAG_LIVE_SHARE = "liveShare";
    public final static String TRANSFER_TAG_LIVE_ID = "liveId";

    /**
     * Created in createPresenter with this activity as both context and view; every network-backed
     * login action goes through it.
     */
    LoginPresenter loginPresenter;

    /**
     * True while the SMS-code form is shown; it starts false, so the screen opens on the password
     * form, and only the two tab click handlers change it.
     */
    private boolean isVerification = false;
    private boolean isPasswordVisible = false;
    /**
     * Code form complete: phone exactly 11 characters and code exactly 6, recomputed by both
     * code-form watchers.
     */
    private boolean verificationFlag = false;
    /**
     * Password form complete: account not empty and password at least 6 characters.
     */
    private boolean passwordFlag = false;
    /**
     * Mirrors the checkbox; the watchers don't consult it, so only onLoginClick enforces
     * agreement.
     */
    private boolean isAgree = false;
    /**
     * When set, a successful login of a non-member with no current org opens the VIP detail.
     */
    private boolean isVipOpen = false;
    /**
     * True while the resend countdown runs; together with isComplete it decides whether the
     * send-code button is enabled.
     */
    private boolean isCount = false;
    /**
     * True only when the phone field holds exactly 11 characters.
     */
    private boolean isComplete = false;

    /**
     * Resend countdown; replaced on each startTimer call and cancelled on mode switch, login
     * success and destroy, so no stale ticks reach tvCode.
     */
    CountDownTimer timer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {
        loginPresenter = new LoginPresenter(this, this);
        addPresenter(loginPresenter);
    }

    @Override
    protected void initView() {
        // Extras are read only if present, so these fields otherwise keep their defaults of false
        // and 0.
        if (getIntent().hasExtra(TRANSFER_TAG_LIVE_SHARE)) {
            isLiveShare = getIntent().getBooleanExtra(TRANSFER_TAG_LIVE_SHARE, false);
        }
        if (getIntent().hasExtra(TRANSFER_TAG_LIVE_ID)) {
            liveId = getIntent().getLongExtra(TRANSFER_TAG_LIVE_ID, 0);
        }

        if (getIntent().hasExtra(IsYktSDK)) {
            isFromYTK = getIntent().getBooleanExtra(IsYktSDK, false);
        }

        initTreatyClickAction();

        // Applies the starting password mode; it clears the code-form fields, which fires the
        // code-form watchers once before the others are attached.
        changeLoginType(isVerification);
        // Seeded from the checkbox, because its listener fires only on later changes.
        isAgree = cbAgree.isChecked();
        isVipOpen = getIntent().getBooleanExtra("isVipOpen", false);
        // The title's back control just closes the screen, without storing anything.
        addTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        acetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any length other than 11 marks the phone incomplete, so deleting one digit from
                // a full number disables the send-code button at once.
                if (charSequence.length() == 11) {
                    isComplete = true;
                } else {
                    isComplete = false;
                }
                refreshCodeState();
                String phone = charSequence.toString();
                String code = acetCode.getText().toString().trim();

                // The code watcher runs the same check, so whichever field changes last decides;
                // an 11-digit phone with a 5-digit code leaves login disabled.
                if (phone.length() == 11 && code.length() == 6) {
                    verificationFlag = true;
                } else {
                    verificationFlag = false;
                }
                // Only the button state changes here; agreement is checked later on click.
                tvLogin.setEnabled(verificationFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        acetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = charSequence.toString();
                String phone = acetPhone.getText().toString().trim();

                if (code.length() == 6 && phone.length() == 11) {
                    verificationFlag = true;
                } else {
                    verificationFlag = false;
                }
                tvLogin.setEnabled(verificationFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        acetAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String account = charSequence.toString();
                String password = acetPassword.getText().toString().trim();

                // "> 5" means six or more characters; here the account is the raw text, while the
                // password from the other field is trimmed.
                if (account.length() > 0 && password.length() > 5) {
                    passwordFlag = true;
                } else {
                    passwordFlag = false;
                }
                tvLogin.setEnabled(passwordFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        acetPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String password = charSequence.toString();
                String account = acetAccount.getText().toString().trim();

                // Same rule as the account watcher, with the roles swapped: the password is the
                // raw text and the account is trimmed.
                if (password.length() > 5 && account.length() > 0) {
                    passwordFlag = true;
                } else {
                    passwordFlag = false;
                }
                tvLogin.setEnabled(passwordFlag);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips visibility: HideReturnsTransformationMethod shows the password as
                // plain text, PasswordTransformationMethod masks it, and the eye icon follows.
                isPasswordVisible = !isPasswordVisible;
                if (isPasswordVisible) {
                    acetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tvEye.setBackgroundResource(R.mipmap.ic_eye_open);
                } else {
                    acetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tvEye.setBackgroundResource(R.mipmap.ic_eye_close);
                }
            }
        });

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Re-applies only the active form's flag; the checkbox state itself doesn't
                // disable the button.
                isAgree = b;
                if (isVerification) {
                    tvLogin.setEnabled(verificationFlag);
                } else {
                    tvLogin.setEnabled(passwordFlag);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Switches forms and styles the tabs: 20sp green for the selected one, 17sp grey for the
     * other. Clearing the hidden form's fields fires its watchers, which reset that form's flag
     * and set tvLogin from it. The setEnabled call at the end of each branch must therefore stay
     * last, to restore the active form's state.
     */
    private void changeLoginType(boolean isVerification) {
        if (isVerification) {
            llVerification.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.GONE);

            // Clearing these sets passwordFlag false, so returning to the password form later
            // starts with login disabled.
            acetAccount.setText("");
            acetPassword.setText("");

            tvVerification.setTextSize(20);
            tvVerification.setTextColor(Color.parseColor("#20973A"));

            tvPassword.setTextSize(17);
            tvPassword.setTextColor(Color.parseColor("#878787"));
            tvLogin.setEnabled(verificationFlag);
            rlPassword.setVisibility(View.GONE);
        } else {
            llVerification.setVisibility(View.GONE);
            llPassword.setVisibility(View.VISIBLE);

            acetPhone.setText("");
            acetCode.setText("");
            // Stopping the countdown, clearing isCount and resetting the label means the code form
            // returns with a fresh send-code button; clearing the phone has already set isComplete
            // false.
            if (timer != null) {
                timer.cancel();
                isCount = false;
            }
            tvCode.setText("获取验证码");

            tvPassword.setTextSize(20);
            tvPassword.setTextColor(Color.parseColor("#20973A"));

            tvVerification.setTextSize(17);
            tvVerification.setTextColor(Color.parseColor("#878787"));
            tvLogin.setEnabled(passwordFlag);
            rlPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Common success path for all four login methods; type records which one was used. An empty
     * signature completes the login here; a non-empty one goes to faceCollectAction and nothing is
     * stored.
     */
    protected void loginSuccess(LoginData loginData, String type) {
        //清除网页存储数据
        WebStorage.getInstance().deleteAllData();

        if (TextUtils.isEmpty(loginData.getSignature())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setLogin(true);
            userInfo.setLoginType(type);
            userInfo.setLoginData(loginData);

            // Must be set before getInfo runs, because its callback reads and updates getVipInfo
            // and getLoginData on this object.
            BaseApplication.userInfo = userInfo;

            SharedPreferences userSP = getSP("userInfo");
            Gson gson = new Gson();
            String jsonStr = gson.toJson(userInfo);
            // Stored as JSON under "loginInfo" in the "userInfo" preferences, along with isLogin
            // true; commit writes synchronously.
            userSP.edit().putString("loginInfo", jsonStr).commit();
            userSP.edit().putBoolean("isLogin", true).commit();
            logAction("", "visit"); // 登录成功即刻埋点
            BusAction action = new BusAction();
            action.setAction("android.mycs.custom.USER_CHANGE");
            EventBus.getDefault().post(action);

            new SharedPreferencesUtil(this).put("renzheng", Boolean.FALSE);
            boolean hasOrg = false;
            // Any org id above 0 counts as having an org; 0 or a negative id gives false.
            if (loginData.getCurrentOrgId() > 0) {
                hasOrg = true;
            }
            // USER_INFO_REFRESH is posted only after this VipInfo is attached, while USER_CHANGE
            // went out before it existed.
            BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(loginData.getRealname(),
                    loginData.getAvatarUrl(), loginData.isMember(),
                    loginData.getMemberEndTime(), hasOrg, loginData.getRealStatus()));
            action = new BusAction();
            action.setAction("android.mycs.custom_USER_INFO_REFRESH");
            EventBus.getDefault().post(action);

            if (isLiveShare) {
                action = new BusAction();
                action.setAction("android.mycs.custom.SHARE_LIVE");
                EventBus.getDefault().post(action);
            }
            if (liveId != 0) {
                action = new BusAction();
                action.setAction("android.mycs.custom.WAKE_LIVE");
                action.setData(liveId + "");
                EventBus.getDefault().post(action);
            }
            if (timer != null) {
                timer.cancel();
            }

            // For example, a non-member opened with isVipOpen true and org id 0 gets the VIP
            // detail; a member, or anyone with org id 1 or more, does not.
            if (!loginData.isMember() && isVipOpen && loginData.getCurrentOrgId() < 1) {
                openVipDetail(10);
            }

            if (isFromYTK) {
                BusAction busAction = new BusAction();
                busAction.setAction("android.mycs.login.ykt");
                EventBus.getDefault().post(busAction);
            } else {
                showToast("登录成功");
            }
            // getInfo starts the request chain whose last callback finishes the activity; the
            // cookie injection below runs at once, without waiting for that chain.
            getInfo(this);
            AppCookieManager.getInstance().injectCookiesAfterLogin(loginData.getToken(),loginData.getUserId());

        } else {
            faceCollectAction(loginData.getSignature());
        }
    }

    /**
     * Hands the signature to FaceCollectActivity (isCode false, recordType 1) and finishes this
     * screen, so the login stays incomplete until that flow succeeds.
     */
    protected void faceCollectAction(String sign) {
        showToast("该账号所属单位开启了人脸采集功能");

        Intent intent = new Intent(this, FaceCollectActivity.class);
        intent.putExtra("isCode", false);
        intent.putExtra("signature", sign);
        intent.putExtra("recordType", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginByQqSucceed(LoginData loginData) {
        loginSuccess(loginData, "QQ");
    }

    @Override
    public void loginByWechatSucceed(LoginData loginData) {
        loginSuccess(loginData, "WECHAT");
    }

    @Override
    public void bindingAccount(ThirdPlatformInfo info) {
        Intent intent = new Intent(this, BindingActivity.class);
        intent.putExtra("platformInfo", info);
        startActivity(intent);
    }

    @Override
    public void getVerificationSucceed(Object msg) {
        showToast(getString(R.string.tips_send_code_success));
        startTimer();
    }

    @Override
    public void loginByVerificationSucceed(LoginData loginData) {
        loginSuccess(loginData, "phone");
    }

    @Override
    public void newUserCallback(String phone, boolean isRegister, String code) {
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("isRegister", isRegister);
        intent.putExtra("phone", phone);
        intent.putExtra("isBinding", false);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    @Override
    public void loginByAccountAndPasswordSucceed(LoginData loginData, String pwd) {
        // loginSuccess runs first; if AppUtils.isSafeValue rejects the password,
        // ForcePasswordActivity also opens with the old password.
        loginSuccess(loginData, "account");

        if (!AppUtils.isSafeValue(pwd)) {
            Intent intent = new Intent(this, ForcePasswordActivity.class);
            intent.putExtra("old", pwd);
            startActivity(intent);
        }
    }

    @Override
    public void onShowErrorMessage(String msg, int method) {
        if (method == 1) {
            refreshCodeState();
            return;
        }
        if (method == 3 || method == 2) {
            showToast(msg);
        }
    }

    private void getInfo(Context context) {
        // Fetches personal info to copy the member level into the in-memory session; its onFinish
        // continues the chain.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class)
                        .getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result t) {
                        super.onNext(t);
                        // Code 1 is treated as success; any other code shows the server message.
                        if (t.getCode() == 1) {

                            PersonalInfoData data = t.getData(PersonalInfoData.class);

                            if (data != null) {
                                // The raw data string is stored under "personalInfoData".
                                new SharedPreferencesUtil(LoginActivity.this).put("personalInfoData", t.getData().toString());
                                PersonalInfoData.UserPersonalResponseDtoBean mInfo = data.getUserPersonalResponseDto();
                                if (mInfo != null) {
                                    // The member level is written into both VipInfo and LoginData,
                                    // so both views of the session agree; this relies on
                                    // loginSuccess having set both.
                                    UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
                                    vipInfo.setMemberLevel(mInfo.getMemberLevel());
                                     BaseApplication.userInfo.setVipInfo(vipInfo);

                                     LoginData loginData = BaseApplication.userInfo.getLoginData();
                                     loginData.setMemberLevel(mInfo.getMemberLevel());
                                     BaseApplication.userInfo.setLoginData(loginData);

                                }
                            }
                        } else {
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // Code -1 shows the message; the chain then continues to device
                        // registration in both cases.
                        if (code == -1) {
                            showToast(message);
                        }
                        String deviceType = "";
                        // The manufacturer name, compared case-insensitively, picks one of two
                        // fixed device-type strings sent with the registration.
                        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                            //小米手机
                            deviceType = "103494";
                        } else {
                            //其他手机
                            deviceType = "13572468";
                        }
                        // Device id from the cloud push service; an empty id skips the upload and
                        // finishes here, otherwise upDeviceNo finishes the activity.
                        String regId = PushServiceFactory.getCloudPushService().getDeviceId();
                        String regLog = "regIddevice:" + regId;
                        if (!TextUtils.isEmpty(regId)) {
                            upDeviceNo(regId,deviceType);

                        } else {
                            finish();
                        }
                    }
                });
    }

    private void startTimer() {
        // Cancelling the previous timer keeps two countdowns from writing to tvCode at once.
        if (timer != null) {
            timer.cancel();
        }
        // 60 seconds in total, ticking each second; the label shows whole seconds by integer
        // division, so 42,700 ms left reads "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvCode.setText("重新发送(" + l / 1000 + "s)");
                // Set on every tick so the button stays disabled; onFinish clears it, and
                // refreshCodeState re-enables the button if the phone still has 11 characters.
                isCount = true;
                refreshCodeState();
            }

            @Override
            public void onFinish() {
                tvCode.setText("重新发送");
                isCount = false;
                refreshCodeState();
            }
        };
        timer.start();
    }

    private void refreshCodeState() {
        // Guarded because it is also reached from text and timer callbacks, which may run while
        // the view field is null.
        if (tvCode != null) {
            // For example, an 11-digit phone during the countdown gives false; after the countdown
            // ends it gives true.
            tvCode.setEnabled(isComplete&&!isCount);
        }
    }

    private void initUmeng() {
        //初始化UMSharedSDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @OnClick(R.id.iv_activity_login_qq)
    public void onQqClick() {
        // The third-party buttons check the checkbox directly rather than isAgree; both follow the
        // same box.
        if (!cbAgree.isChecked()) {
            showToast("请先勾选用户协议和隐私政策！");
            return;
        }
        // Authorization and login continue asynchronously in getThirdPartyAuthInfo.
        getThirdPartyAuthInfo(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.iv_activity_login_wechat)
    public void onWechatClick() {
        if (!cbAgree.isChecked()) {
            showToast("请先勾选用户协议和隐私政策！");
            return;
        }
        getThirdPartyAuthInfo(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.tv_activity_login_register)
    public void onRegisterClick() {
        // Register and forget-password both open RegisterActivity and differ only in the
        // isRegister extra.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_forget)
    public void onForgetClick() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("isRegister", false);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_verification)
    public void onVerificationClick() {
        // A repeated tap on the active tab does nothing, so the form isn't cleared.
        if (isVerification) {
            return;
        }
        isVerification = true;
        changeLoginType(isVerification);
    }

    @OnClick(R.id.tv_activity_login_password)
    public void onPasswordClick() {
        if (!isVerification) {
            return;
        }
        isVerification = false;
        changeLoginType(isVerification);
    }

    @OnClick(R.id.tv_activity_login_code)
    public void onCodeClick() {
        String phone = acetPhone.getText().toString().trim();
        // The phone must be 11 characters and start with "1"; otherwise an error toast shows and
        // no request is sent.
        if (phone.length() != 11) {
            showToast(getString(R.string.error_phone));
            return;
        }
        if (!phone.startsWith("1")) {
            showToast(getString(R.string.error_phone));
            return;
        }
        loginPresenter.getVerification(phone, tvCode);
    }

    @OnClick(R.id.tv_activity_login_login)
    public void onLoginClick() {
        // Agreement is enforced here for both forms, since the watchers may have enabled the
        // button without it.
        if (!isAgree) {
            showToast("请先同意思名医传世用户协议和隐私政策");
            return;
        }
        if (isVerification) {
            String account = acetPhone.getText().toString().trim();
            String code = acetCode.getText().toString().trim();
            String inviteCode = acet_invite_code.getText().toString().trim();

            if (!account.startsWith("1")) {
                showToast(getString(R.string.error_phone));
                return;
            }

            // At this point any code longer than 3 characters is sent, while the watchers enable
            // the button only at exactly 6.
            if (account.length() == 11 && code.length() > 3) {
                loginPresenter.loginByVerification(account, code, inviteCode, tvLogin);
            } else {
                showToast("请填写正确的手机号和验证码！");
            }
        } else {
            String account = acetAccount.getText().toString().trim();
            String password = acetPassword.getText().toString().trim();

            // Here the account needs at least 2 characters (the watcher needs 1) and the password
            // at least 6; tvLogin goes to the presenter with the request.
            if (account.length() > 1 && password.length() > 5) {
                loginPresenter.loginByAccountAndPassword(account, password, tvLogin);

            } else {
                showToast("请填写正确的账号和密码！");

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Asks the share SDK for the platform profile and copies the map entries into
     * ThirdPlatformInfo, with "uid" stored as the union id. The switch routes only QQ and WEIXIN
     * to the presenter, so any other platform produces no login. authError is empty, so a failed
     * authorization leaves the screen unchanged.
     */
    private void getThirdPartyAuthInfo(SHARE_MEDIA platform) {
        UMShareUtils.getThirdPlatformInfo(this, platform, new UMShareUtils.AuthCallBack() {
            @Override
            public void authSuccess(SHARE_MEDIA share_media, Map<String, String> map) {
                ThirdPlatformInfo info = new ThirdPlatformInfo();
                info.setOpenid(map.get("openid"));
                info.setAccessToken(map.get("accessToken"));
                info.setUnionid(map.get("uid"));
                info.setName(map.get("name"));
                info.setIconurl(map.get("iconurl"));

                switch (platform) {
                    case QQ:
                        System.out.println("-----QQ-----");
                        loginPresenter.loginByQQ(info);
                        break;
                    case WEIXIN:
                        System.out.println("-----WECHAT-----");
                        loginPresenter.loginByWechat(info);
                        break;
                }
            }

            @Override
            public void authError() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so it can finish the authorization begun in
        // getThirdPartyAuthInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void OnDestroy() {
        // Stops the countdown so it can't tick against a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Makes two parts of the agreement text clickable, opening TreatyActivity with type 1 or type
     * 2.
     */
    private void initTreatyClickAction() {
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // isFastClick drops rapid repeat taps, so only one TreatyActivity is launched.
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, TreatyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link color but removes the default underline.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isFastClick()) {
                    return;
                }

                Intent intent = new Intent(LoginActivity.this, TreatyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        };

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String treaty = "我同意名医传世用户协议和隐私政策";
        stringBuilder.append(treaty);
        // Fixed offsets into the 16-character text: 7 to 11 covers the four characters naming the
        // user agreement, and 12 to 16 the four naming the privacy policy, with index 11 left
        // plain between them. Changing the text means recomputing these offsets.
        int protocolStart = 7;
        int protocolEnd = 11;
        int privacyStart = 12;
        int privacyEnd = 16;
        stringBuilder.setSpan(protocolSpan, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)), protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//去除点击后的越来背景色
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgree.setText(stringBuilder);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 打开登录页
     */
    public static void open(Context from, boolean isYktSDK) {
        // Static entry point that sets only the IsYktSDK extra; the live-share, live-id and VIP
        // extras stay at their defaults.
        Intent intent = new Intent(from, LoginActivity.class);
        intent.putExtra(IsYktSDK, isYktSDK);
        from.startActivity(intent);
    }

    /**
     * 上传设备号
     *
     * @param deviceType 手机类型
     * @param deviceNo   设备号
     */
    private void upDeviceNo(String deviceNo, String deviceType) {
        // Last step of the post-login chain: uploads the push device id and type, then finishes
        // the activity.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class)
                        .upDeviceNo(deviceNo, deviceType), new RxSubscriber<Result>(LoginActivity.this) {

                    @Override
                    public void onNext(Result t) {
                        super.onNext(t);
                        if (t.getCode() == 1) {
                            try {
                                // The data is cast to boolean; false shows the server message, and
                                // a failed cast is caught and printed.
                                boolean isSuc = (boolean) t.getData();
                                if (!isSuc) {
                                    showToast(t.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // Code -1 shows the message first; then an "action" extra picks the next
                        // screen.
                        if (code == -1) {
                            showToast(message);
                        }
                        if (getIntent().hasExtra("action")) {
                            String action = getIntent().getStringExtra("action");

                            // "examine" opens TaskCenterActivity and "exam" opens
                            // PaperCenterActivity; any other value opens nothing, and the activity
                            // finishes in every case.
                            if (action.equals("examine")) {
                                //跳转任务中心
                                Intent intent = new Intent(LoginActivity.this, TaskCenterActivity.class);
                                startActivity(intent);
                            } else if (action.equals("exam")) {
                                //跳转试卷中心
                                Intent intent = new Intent(LoginActivity.this, PaperCenterActivity.class);
                                startActivity(intent);
                            }
                        }
                        finish();
                    }
                });
    }

}
