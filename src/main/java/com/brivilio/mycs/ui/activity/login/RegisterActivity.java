/*
 * Drives the phone-verification screen shared by registration and password reset, with the flow
 * chosen by the boolean extra under TRANSFER_TAG_REGISTER. Text watchers keep the send-code button
 * usable only for an 11-character phone, and the forward button only when a 6-character code is
 * also present. refreshCodeState combines isComplete and isCount to set the send-code button's
 * state. Sending a code first checks the phone with the server, then requests a code and starts a
 * 60-second countdown. forwardAction verifies the entered code and, on success, opens
 * PasswordActivity with the phone and code and closes this screen.
 */
package com.brivilio.mycs.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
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
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 注册/忘记密码的手机号验证界面
 */
public class RegisterActivity extends BaseActivity {

    /**
     * The caller must supply this boolean extra: true selects registration and false selects
     * password reset.
     */
    public static final String TRANSFER_TAG_REGISTER = "isRegister";

    @BindView(R.id.tdv_activity_register_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_part_logo_body)
    LinearLayout llBody;
    @BindView(R.id.tv_activity_register_tag)
    TextView tvTag;
    @BindView(R.id.acet_activity_register_phone)
    AutoClearEditText acetPhone;
    @BindView(R.id.acet_activity_register_code)
    AutoClearEditText acetCode;
    @BindView(R.id.tv_activity_register_code)
    TextView tvCode;
    @BindView(R.id.tv_activity_register_forward)
    TextView tvForward;
    @BindView(R.id.cb_part_treaty_policy_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_part_treaty_policy_agree)
    TextView tvAgree;

    /**
     * Holds at most one countdown at a time, because startTimer cancels any earlier one before
     * creating a new one.
     */
    CountDownTimer timer;
    /**
     * isCount is true while the countdown runs, and isComplete is true while the phone field holds
     * exactly 11 characters; together they decide whether tvCode is enabled.
     */
    private boolean isCount = false;
    private boolean isComplete = false;
    /**
     * Mirrors the agreement checkbox, and only the registration flow checks it.
     */
    private boolean isAgree = false;
    private boolean isRegister;

    @Override
    protected void OnDestroy() {
        //销毁时销毁倒计时
        if (timer != null) {
            // Stops further ticks so the countdown no longer updates tvCode after the screen is
            // destroyed.
            timer.cancel();
        }
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_REGISTER)) {
            // finish() only schedules closing, so setup continues below; with the extra missing,
            // isRegister falls back to true.
            showToast("缺少必要的参数");
            finish();
        }
        isRegister = getIntent().getBooleanExtra(TRANSFER_TAG_REGISTER, true);

        initTreatyClickAction();
        // Registration shows the llBody area and hides tvTag, while reset shows tvTag instead.
        if (isRegister) {
            llBody.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.GONE);
        } else {
            llBody.setVisibility(View.GONE);
            tvTag.setVisibility(View.VISIBLE);
        }

        addTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //监听输入框，触发按钮状态变化事件
        acetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, typing the 11th phone character while the code field already has 6
                // enables forward, and deleting any character disables it again.
                if (!(charSequence.length() == 11 && acetCode.getText().toString().length() == 6)) {
                    tvForward.setEnabled(false);
                } else {
                    tvForward.setEnabled(true);
                }

                // refreshCodeState is called on every change so a completed phone still leaves
                // tvCode disabled while a countdown runs.
                if (charSequence.length() == 11) {
                    isComplete = true;
                    refreshCodeState();
                } else {
                    isComplete = false;
                    refreshCodeState();
                }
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
                // Repeats the phone watcher's rule from the code side, so either field can be the
                // last one completed.
                if (!(charSequence.length() == 6 && acetPhone.getText().toString().length() == 11)) {
                    tvForward.setEnabled(false);
                } else {
                    tvForward.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = acetPhone.getText().toString();
                // Only the leading '1' is checked here, because tvCode can only be clicked while
                // isComplete says the phone has 11 characters.
                if (!phone.startsWith("1")) {
                    showToast("请输入正确的手机号！");
                    return;
                }

                // Step one checks the phone against the server before any code is requested.
                RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .checkPhone(phone), new RxSubscriber<Result>(mContext, "获取验证码...", tvCode, false) {
                    @Override
                    public void onFinish(String error, int status) {
                        // On status -1 the button state is recomputed, so it becomes usable again
                        // if the phone is still complete.
                        if (status == -1) {
                            refreshCodeState();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // 验证手机号是否存在
                        if ((result.getCode() == 1 && isRegister) || (result.getCode() == 0 && !isRegister)) {
                            // 请求获取验证码
                            getVerificationCode(phone);
                        } else {
                            showToast(result.getMessage());
                            refreshCodeState();
                        }
                    }
                });
            }
        });

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgree = b;
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String phone) {
        // Disabled at once so repeated taps cannot request more codes while this request is
        // pending; refreshCodeState re-enables it after a failure or when the countdown ends.
        tvCode.setEnabled(false);
        // The phone is encoded with AppUtils.encodeStr, and the purpose string matches the flow:
        // REGISTER or FORGET_PASSWORD.
        String encryptPhone = AppUtils.encodeStr(phone);
        Code code;
        if (isRegister) {
            code = new Code("REGISTER", encryptPhone);
        } else {
            code = new Code("FORGET_PASSWORD", encryptPhone);
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getCode(code), new RxSubscriber<Result>(this, "获取验证码...") {
            @Override
            public void onFinish(String error, int status) {
                if (status == -1) {
                    refreshCodeState();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Success starts the countdown, and its isCount flag then keeps the button
                // disabled.
                if (result.getCode() == 1) {
                    startTimer();
                } else {
                    showToast(result.getMessage());
                    refreshCodeState();
                }
            }
        });
    }

    /**
     * 初始化协议点击触发事件
     */
    private void initTreatyClickAction() {
        // Each link span ignores rapid repeat taps via isFastClick and opens TreatyActivity; type
        // 1 shows the user agreement and type 2 the privacy policy.
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, TreatyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is removed, and the link colour comes from the ForegroundColorSpan
                // set below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, TreatyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我同意名医传世用户协议和隐私政策");
        // The offsets are fixed to the 16-character sentence and their end is exclusive: 7 to 11
        // covers the user-agreement phrase and 12 to 16 the privacy-policy phrase, so changing the
        // text means changing these numbers.
        spannableString.setSpan(userAgreementClick, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicyClick, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)),
                7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent background span is applied over the same ranges as the link colour.
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)),
                7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)),
                12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)),
                12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the text
        // is only coloured.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 刷新获取验证码按钮状态
     */
    private void refreshCodeState() {
        // The button is enabled only when the phone is complete and no countdown runs; for
        // example, isComplete true and isCount true leaves it disabled.
        tvCode.setEnabled(isComplete && !isCount);
    }

    /**
     * 验证码计时
     */
    private void startTimer() {
        // Cancelling first keeps two countdowns from writing to tvCode at once.
        if (timer != null) {
            timer.cancel();
        }
        // The countdown lasts 60000 ms and ticks once per second.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the seconds, so 59400 ms remaining shows 59s.
                tvCode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                isCount = true;
                refreshCodeState();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label resets and the button becomes usable again if
                // the phone is still complete.
                tvCode.setText("重新发送");
                isCount = false;
                refreshCodeState();
            }
        }.start();
    }

    /**
     * 点击进入密码设置/密码重置页面
     */
    @OnClick(R.id.tv_activity_register_forward)
    public void forwardAction() {
        // The agreement is required only for registration; the reset flow skips this check.
        if (isRegister && !isAgree) {
            showToast("请先同意思名医传世用户协议和隐私政策");
            return;
        }
        // 验证手机号、验证码格式
        String s = acetPhone.getText().toString();
        String code = acetCode.getText().toString();
        // The phone must have exactly 11 characters, but here the code is only checked to be
        // non-empty.
        if (s.length() != 11) {
            showToast(getString(R.string.error_phone));
            return;
        } else if (code.length() == 0) {
            showToast("请输入验证码！");
            return;
        }
        // 验证验证码
        if (isRegister) {
            // The verification body carries the phone exactly as typed, together with the REGISTER
            // purpose.
            VerificationCode codeBody = new VerificationCode("REGISTER", s, code);
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                    .verificationCodeNotRemove(codeBody), new RxSubscriber<Result>(getContext(), "正在验证...", tvForward, false) {
                @Override
                public void onFinish(String error, int status) {
                    // Status -1 produces a generic network error toast, and the forward button is
                    // left as it was.
                    if (status == -1) {
                        showToast("网络请求出问题了");
                    }
                }

                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    // On success the trimmed phone, the code and both flags go to
                    // PasswordActivity, and this screen finishes so pressing back does not return
                    // here.
                    if (result.getCode() == 1) {
                        Intent intent = new Intent(RegisterActivity.this, PasswordActivity.class);
                        intent.putExtra("phone", acetPhone.getText().toString().trim());
                        intent.putExtra("isRegister", true);
                        intent.putExtra("isBinding", false);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        RegisterActivity.this.finish();
                    } else {
                        showToast(result.getMessage());
                    }
                }
            });
        } else {
            // Same as the registration branch, but with the FORGET_PASSWORD purpose and isRegister
            // set to false for PasswordActivity.
            VerificationCode codeBody = new VerificationCode("FORGET_PASSWORD", s, code);
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                    .verificationCodeNotRemove(codeBody), new RxSubscriber<Result>(getContext(), "正在验证...", tvForward, false) {
                @Override
                public void onFinish(String error, int status) {
                    if (status == -1) {
                        showToast("网络请求出问题了");
                    }
                }

                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        Intent intent = new Intent(RegisterActivity.this, PasswordActivity.class);
                        intent.putExtra("phone", acetPhone.getText().toString().trim());
                        intent.putExtra("isRegister", false);
                        intent.putExtra("code", code);
                        intent.putExtra("isBinding", false);
                        startActivity(intent);
                        RegisterActivity.this.finish();
                    } else {
                        showToast(result.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }
}
