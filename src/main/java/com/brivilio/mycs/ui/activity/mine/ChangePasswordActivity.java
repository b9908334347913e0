/*
 * Runs the verification step before a password reset. The phone number arrives as an intent extra,
 * and a FORGET_PASSWORD code is requested for it as soon as the view is set up. A 60-second
 * countdown keeps the resend link disabled while it runs. Entering exactly six characters enables
 * the verify button, which sends the phone and code to the server; on success both go to
 * PasswordActivity and this screen closes. Every request goes through RxManager with an
 * RxSubscriber that shows a loading text and toasts the error for code -1, and the shared timer is
 * replaced by startTimer and cancelled in onDestroy.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.brivilio.mycs.ui.activity.login.PasswordActivity;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_change_password_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_activity_change_password_code)
    LinearLayout llCode;
    @BindView(R.id.tv_activity_change_password_phone)
    TextView tvPhone;
    @BindView(R.id.acet_activity_change_password_code)
    AutoClearEditText acetCode;
    @BindView(R.id.tv_activity_change_password_resend)
    TextView tvResend;
    @BindView(R.id.tv_activity_change_password_verify)
    TextView tvVerify;

    /**
     * Intent extra key under which the caller passes the phone number that initView reads.
     */
    public static final String TRANSFER_TAG_PHONE = "phone";
    /**
     * 倒计时
     */
    CountDownTimer timer;
    //传递参数
    String phone;

    /**
     * 是否正在计时
     */
    boolean isCount = false;

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_PHONE)) {
            showToast(getString(R.string.tips_parameter_error));
        }
        phone = getIntent().getStringExtra(TRANSFER_TAG_PHONE);

        // The code is requested at once on entering the screen. tvPhone is filled and the
        // countdown started only after the server answers with code 1.
        sendCode(phone);

        tdvTitle.setTitle("修改密码");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops rapid repeat taps so one tap issues one request; during the
                // countdown the link is also disabled by startTimer.
                if (isFastClick()) return;
                sendCode(phone);
            }
        });
        acetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length counts, not the content. "12345" leaves verify disabled,
                // "123456" enables it, and a seventh character disables it again. Trimming happens
                // only when verify is clicked.
                if (s.toString().length() == 6) {
                    tvVerify.setEnabled(true);
                } else {
                    tvVerify.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plain phone number is sent here, whereas sendCode sends it through
                // AppUtils.encodeStr.
                verifyCode(phone, acetCode.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Result code 1 leads on to sendCode for the same number, code 2 shows the already-bound
     * message, and any other code shows the server's message.
     */
    private void checkPhone(String phone) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).checkPhone(phone),
                new RxSubscriber<Result>(this, "检测号码...") {

                    @Override
                    public void onFinish(String s, int code) {
                        if (code == -1) {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            sendCode(phone);
                        } else if (result.getCode() == 2) {
                            showToast("无法绑定，该手机号已被绑定");
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    private void sendCode(String phone) {
        // The number is encoded only for the request body; the plain value is what onNext later
        // shows in tvPhone.
        String s_phone = AppUtils.encodeStr(phone);
        Code code = new Code("FORGET_PASSWORD", s_phone);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCode(code),
                new RxSubscriber<Result>(this, "发送验证码...") {
                    @Override
                    public void onFinish(String s, int code) {
                        if (code == -1) {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 counts as sent. Any other code shows the server message and
                        // leaves the timer and resend link as they were.
                        if (result.getCode() == 1) {
                            tvPhone.setText(phone);
                            startTimer();
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // Cancelling first keeps a single countdown running; two live timers would both write into
        // tvResend.
        if (timer != null)
            timer.cancel();
        // Runs 60,000 ms in 1,000 ms steps. The integer division in onTick truncates, so 59,999 ms
        // left shows as 59s and 999 ms shows as 0s.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvResend.setText("重新发送" + "(" + l / 1000 + "s)");
                tvResend.setEnabled(false);
                isCount = true;
            }

            @Override
            public void onFinish() {
                // At the end of the countdown the label loses its seconds suffix and resend is
                // clickable again.
                tvResend.setText("重新发送");
                tvResend.setEnabled(true);
                isCount = false;
            }
        }.start();
    }

    /**
     * 验证验证码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    private void verifyCode(String phone, String code) {
        // Uses the same FORGET_PASSWORD type as sendCode, so the code is checked against the
        // request made on this screen.
        VerificationCode verificationCode = new VerificationCode("FORGET_PASSWORD", phone, code);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .verificationCodeNotRemove(verificationCode),
                new RxSubscriber<Result>(getContext(), "正在验证...") {

                    @Override
                    public void onFinish(String s, int code) {
                        if (code == -1) {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // PasswordActivity receives isRegister and isBinding as false, plus
                            // the verified phone and code. finish() removes this screen so Back
                            // does not return to it.
                            Intent intent = new Intent(getContext(), PasswordActivity.class);
                            intent.putExtra("isRegister", false);
                            intent.putExtra("isBinding", false);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick calls from writing to views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
