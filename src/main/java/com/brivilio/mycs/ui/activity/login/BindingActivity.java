/*
 * Lets a user who signed in through a third-party platform link that identity to either a phone
 * number verified by SMS code or an existing account and password, then records the login and
 * closes the screen. initView reads the ThirdPlatformInfo from the intent and installs watchers
 * that enable the bind button only when the visible mode's inputs are complete and the agreement
 * box is checked, and tvTag switches between the two modes. onCodeClick requests an SMS code and
 * starts a 60-second countdown that keeps the code button disabled. onBindingClick sends the
 * request through BindingPresenter, which answers through the BindingView callbacks: bindingForce
 * resends the request with ignore set to 1, bindingWithRegister moves on to PasswordActivity, and
 * both success callbacks end in loginSuccess.
 */
package com.brivilio.mycs.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.AccountBinding;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.PhoneBinding;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.presenter.login.BindingPresenter;
import com.brivilio.mycs.ui.activity.BaseMvpActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.view.login.BindingView;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.dialog.TipsDialog;
import com.google.gson.Gson;

public class BindingActivity extends BaseMvpActivity implements BindingView {

    @BindView(R.id.ll_activity_binding_phone)
    LinearLayout llPhone;
    @BindView(R.id.acet_activity_binding_phone)
    AutoClearEditText acetPhone;
    @BindView(R.id.acet_activity_binding_code)
    AutoClearEditText acetCode;
    @BindView(R.id.tv_activity_binding_code)
    TextView tvCode;

    @BindView(R.id.ll_activity_binding_account)
    LinearLayout llAccount;
    @BindView(R.id.acet_activity_binding_account)
    AutoClearEditText acetAccount;
    @BindView(R.id.acet_activity_binding_password)
    AutoClearEditText acetPassword;
    @BindView(R.id.tv_activity_binding_eye)
    TextView tvEye;
    @BindView(R.id.tv_activity_binding_binding)
    TextView tvBinding;
    @BindView(R.id.cb_part_treaty_policy_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_part_treaty_policy_agree)
    TextView tvAgree;

    @BindView(R.id.tv_activity_binding_tag)
    TextView tvTag;

    BindingPresenter bindingPresenter;

    /**
     * Intent extra key under which callers pass the serializable ThirdPlatformInfo that initView
     * reads.
     */
    public static final String TRANSFER_TAG_PLATFORM_INFO = "platformInfo";
    /**
     * True while the phone and SMS panel is shown and false for the account and password panel. It
     * decides which flag gates tvBinding and which request onBindingClick builds.
     */
    private boolean isPhone = true;
    /**
     * phoneFlag means an 11-character phone and a 6-character code are present, and accountFlag
     * means the account and password are filled. Each is recomputed only by its own mode's
     * watchers and is ANDed with isAgree.
     */
    private boolean phoneFlag = false;
    private boolean accountFlag = false;
    /**
     * Starts true, so the bind button's enabled state assumes agreement until the checkbox
     * listener reports a change.
     */
    private boolean isAgree = true;
    private boolean isPasswordVisible = false;
    private boolean isCount = false;//是否已经请求获取短信验证码，并且正在倒计时
    private boolean isComplete = false;//是否完整的手机号码
    ThirdPlatformInfo thirdPlatformInfo;
    /**
     * Countdown for resending the SMS code. It is null until the first successful code request and
     * is set back to null when switching to account mode.
     */
    CountDownTimer timer;

    @Override
    protected void createPresenter() {
        bindingPresenter = new BindingPresenter(this, this);
        addPresenter(bindingPresenter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {
        // A missing extra only produces a toast, and initialization carries on.
        if (!getIntent().hasExtra(TRANSFER_TAG_PLATFORM_INFO)) {
            showToast(getString(R.string.tips_parameter_error));
        }
        thirdPlatformInfo = (ThirdPlatformInfo) getIntent().getSerializableExtra(TRANSFER_TAG_PLATFORM_INFO);

        addTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets up the agreement links and shows the policy tips dialog each time the view is
        // initialised.
        initTreatyClickAction();
        showTreatyPolicyTips();

        acetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Phone mode is complete only with exactly 11 phone characters and a trimmed
                // 6-character code. For example, 11 digits with a 5-digit code leaves the button
                // disabled.
                if (s.length() == 11 && acetCode.getText().toString().trim().length() == 6) {
                    phoneFlag = true;
                } else {
                    phoneFlag = false;
                }
                tvBinding.setEnabled(phoneFlag && isAgree);
                // isComplete tracks only the phone length, so the code button can be enabled
                // before any code is typed.
                if (s.length() == 11) {
                    isComplete = true;
                } else {
                    isComplete = false;
                }
                refreshCodeState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        acetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher from the code side, so the button reacts to whichever
                // of the two fields changes last.
                if (s.length() == 6 && acetPhone.getText().toString().trim().length() == 11) {
                    phoneFlag = true;
                } else {
                    phoneFlag = false;
                }
                tvBinding.setEnabled(phoneFlag && isAgree);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        acetAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // From the account side, account mode needs only a non-empty account and a
                // non-empty trimmed password. The password watcher below applies its own length
                // rule.
                if (s.length() > 0 && acetPassword.getText().toString().trim().length() > 0) {
                    accountFlag = true;
                } else {
                    accountFlag = false;
                }
                tvBinding.setEnabled(accountFlag && isAgree);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        acetPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // From the password side, the password must exceed 5 characters. For example, 6
                // characters with an account filled enables the button, while 5 does not.
                if (s.length() > 5 && acetAccount.getText().toString().trim().length() > 0) {
                    accountFlag = true;
                } else {
                    accountFlag = false;
                }
                tvBinding.setEnabled(accountFlag && isAgree);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //控制是否可见
                isPasswordVisible = !isPasswordVisible;
                // HideReturnsTransformationMethod shows the plain text and
                // PasswordTransformationMethod masks it. The eye icon follows the same state.
                if (isPasswordVisible) {
                    // 显示密码
                    acetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tvEye.setBackgroundResource(R.mipmap.ic_eye_open);
                } else {
                    // 隐藏密码
                    acetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tvEye.setBackgroundResource(R.mipmap.ic_eye_close);
                }
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                // Re-evaluates only the flag of the visible mode, because each watcher updates
                // only its own flag.
                if (isPhone) {
                    tvBinding.setEnabled(phoneFlag && isAgree);
                } else {
                    tvBinding.setEnabled(accountFlag && isAgree);
                }
            }
        });
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching modes clears the inputs of the mode being left. Those setText calls
                // fire the watchers, which recompute that mode's flag to false and also set
                // tvBinding from it.
                isPhone = !isPhone;
                if (isPhone) {
                    acetAccount.setText("");
                    acetPassword.setText("");
                    llPhone.setVisibility(View.VISIBLE);
                    llAccount.setVisibility(View.GONE);
                    tvTag.setText("已有账号，验证绑定");
                    // Must follow the setText calls above, because the account watchers have just
                    // set tvBinding from accountFlag and this line restores the phone-mode state.
                    tvBinding.setEnabled(phoneFlag && isAgree);
                } else {
                    acetPhone.setText("");
                    acetCode.setText("");
                    // Cancelling the countdown lets the code button be enabled again once a full
                    // phone number is typed. Clearing acetPhone above has already set isComplete
                    // to false, so the button stays disabled until then.
                    if(timer!=null){
                        timer.cancel();
                        timer = null;
                        isCount = false;
                    }
                    tvCode.setText("获取验证码");
                    llPhone.setVisibility(View.GONE);
                    llAccount.setVisibility(View.VISIBLE);
                    tvTag.setText("手机号验证绑定");
                    // Placed after the phone fields are cleared for the same reason as in the
                    // other branch: their watchers last set tvBinding from phoneFlag.
                    tvBinding.setEnabled(accountFlag && isAgree);
                }
            }
        });
    }

    @Override
    public void onShowErrorMessage(String message, int code) {

    }

    @Override
    protected void initData() {

    }


    /**
     * 设置协议点击状态
     */
    private void initTreatyClickAction() {
        // The two spans differ only in the type extra passed to TreatyActivity: 1 from the first
        // span and 2 from the second.
        ClickableSpan userClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BindingActivity.this, TreatyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the inherited link drawing but removes the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BindingActivity.this, TreatyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String agreePolicyTips = "我同意青禾健康用户协议和隐私政策";
        builder.append(agreePolicyTips);
        // Offsets index characters in the 16-character text. The range [7,11) covers the
        // user-agreement phrase and [12,16) covers the privacy-policy phrase, skipping the
        // connector at index 11. Changing the text requires changing every offset below.
        builder.setSpan(userClickSpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyClickSpan, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_main)), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Transparent background spans are applied over the same ranges as the color spans.
        builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_main)), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(builder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void refreshCodeState() {
        if (tvCode != null) {
            // Enabled only with a full 11-character number and no running countdown. For example,
            // 11 characters during the countdown keeps the button disabled.
            tvCode.setEnabled(isComplete && !isCount);
        }
    }

    /**
     * 显示协议与隐私政策提示
     */
    private void showTreatyPolicyTips() {
        TipsDialog dialog = new TipsDialog(getContext());
        dialog.setIcon(R.mipmap.icon_ids_card);
        dialog.setContent(getString(R.string.tips_treaty_policy));
        dialog.show();
    }

    @OnClick(R.id.tv_activity_binding_code)
    public void onCodeClick() {
        // The Code body is built with the encoded phone before validation, but it is only sent
        // when the check below passes.
        String phone = acetPhone.getText().toString().trim();
        Code code = new Code("SING_IN", AppUtils.encodeStr(phone));
        // Accepts any trimmed 11-character string beginning with 1. The remaining characters are
        // not checked here.
        if (phone.length() == 11 && phone.startsWith("1")) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance()
                            .initService(MostlyService.class)
                            .getCode(code)
                    , new RxSubscriber<Result>(getContext(), tvCode) {
                        @Override
                        public void onFinish(String message, int code) {
                            // Only code -1 shows the message. In every case the code button state
                            // is recomputed.
                            if (code == -1) {
                                showToast(message);
                            }
                            refreshCodeState();
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            // Result code 1 means the SMS was sent and starts the countdown. Any
                            // other code only shows the server's message.
                            if (result.getCode() == 1) {
                                showToast(result.getMessage());

                                //启动倒计时
                                startTimer();
                            } else {
                                showToast(result.getMessage());
                            }
                        }
                    });
        } else {
            showToast("请输入正确的手机号！");
        }
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Runs 60,000 ms in total with a tick every 1,000 ms. The label shows whole seconds by
        // integer division, so 59,400 ms left reads 59s.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCode != null) {
                    tvCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s)");
                }
                // isCount is set on each tick and cleared in onFinish, which re-enables the button
                // if the number is still complete.
                isCount = true;
                refreshCodeState();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                if (tvCode != null) {
                    tvCode.setText("重新获取");
                }
                isCount = false;
                refreshCodeState();
            }
        }.start();
    }

    @OnClick(R.id.tv_activity_binding_binding)
    public void onBindingClick() {
        // Both branches build the request with ignore 0 from the trimmed fields and
        // thirdPlatformInfo. responseId must be a decimal long, because parseLong and valueOf
        // throw NumberFormatException otherwise.
        if (isPhone) {
            PhoneBinding phoneBinding = new PhoneBinding();
            phoneBinding.setIgnore(0);
            phoneBinding.setCode(acetCode.getText().toString().trim());
            phoneBinding.setPhone(acetPhone.getText().toString().trim());
            phoneBinding.setUnionid(thirdPlatformInfo.getUnionid());
            phoneBinding.setOauthUserId(Long.parseLong(thirdPlatformInfo.getResponseId()));
            bindingPresenter.bindingPhone(phoneBinding, thirdPlatformInfo.getPlatform(), tvBinding);
        } else {
            AccountBinding accountBinding = new AccountBinding();
            accountBinding.setIgnore(0);
            accountBinding.setPassword(acetPassword.getText().toString().trim());
            accountBinding.setName(acetAccount.getText().toString().trim());
            accountBinding.setUnionid(thirdPlatformInfo.getUnionid());
            accountBinding.setOauthUserId(Long.valueOf(thirdPlatformInfo.getResponseId()));
            bindingPresenter.bindingAccount(accountBinding, thirdPlatformInfo.getPlatform(), tvBinding);
        }
    }

    @Override
    protected void OnDestroy() {
        // Stops any pending countdown callbacks. timer is null when no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Opens PasswordActivity in register-and-bind mode, carrying the phone, the SMS code and both
     * third-party ids from the request.
     */
    @Override
    public void bindingWithRegister(PhoneBinding phoneBinding) {
        Intent intent = new Intent(BindingActivity.this, PasswordActivity.class);
        intent.putExtra("isRegister", true);
        intent.putExtra("phone", phoneBinding.getPhone());
        intent.putExtra("isBinding", true);
        intent.putExtra("userId", (int) phoneBinding.getOauthUserId()); // PasswordActivity reads an int
        intent.putExtra("unionId", phoneBinding.getUnionid());
        intent.putExtra("code", phoneBinding.getCode());
        startActivity(intent);
    }

    @Override
    public void bindingForce(boolean success) {
        // Does nothing when success is false. When it is true, resends the current mode's request
        // as onBindingClick does but with ignore set to 1. The fields are read again, so edits
        // made since the first attempt are included.
        if (success) {
            if (isPhone) {
                PhoneBinding phoneBinding = new PhoneBinding();
                phoneBinding.setIgnore(1);
                phoneBinding.setCode(acetCode.getText().toString().trim());
                phoneBinding.setPhone(acetPhone.getText().toString().trim());
                phoneBinding.setUnionid(thirdPlatformInfo.getUnionid());
                phoneBinding.setOauthUserId(Long.valueOf(thirdPlatformInfo.getResponseId()));
                bindingPresenter.bindingPhone(phoneBinding, thirdPlatformInfo.getPlatform(), tvBinding);
            } else {
                AccountBinding accountBinding = new AccountBinding();
                accountBinding.setIgnore(1);
                accountBinding.setPassword(acetPassword.getText().toString().trim());
                accountBinding.setName(acetAccount.getText().toString().trim());
                accountBinding.setUnionid(thirdPlatformInfo.getUnionid());
                accountBinding.setOauthUserId(Long.valueOf(thirdPlatformInfo.getResponseId()));
                bindingPresenter.bindingAccount(accountBinding, thirdPlatformInfo.getPlatform(), tvBinding);
            }
        }
    }

    /**
     * The two success callbacks differ only in the toast and in the login type string that
     * loginSuccess stores.
     */
    @Override
    public void bindingPhoneSucceed(LoginData data) {
        showToast("成功绑定手机");
        loginSuccess(data, "bindPhone");
    }

    @Override
    public void bindingAccountSucceed(LoginData data) {
        showToast("成功绑定账号");
        loginSuccess(data, "bindAccount");
    }

    protected void loginSuccess(LoginData data, String type) {
        // Builds a logged-in UserInfo, publishes it in the static BaseApplication.userInfo, and
        // persists it as JSON under loginInfo in the userInfo preferences. commit writes
        // synchronously.
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginType(type);
        userInfo.setLoginData(data);
        BaseApplication.userInfo = userInfo;
        getSP("userInfo").edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
        logAction("", "visit");
        // The countdown is cancelled before finish so no further ticks reach the closing screen.
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }
}
