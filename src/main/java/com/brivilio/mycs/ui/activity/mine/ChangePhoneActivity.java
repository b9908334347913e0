/*
 * Changes or binds the user's phone number in two stages within one layout. In the first stage a
 * new number typed into llPhone is validated locally, checked by checkPhone on the server, and, if
 * free, sent a CHANGE_PHONE code by sendCode, which swaps llPhone for llCode and starts a
 * 60-second countdown. In the second stage a six-character code enables the change button, and
 * changePhone posts the number, the code and, when logged in, the user id. On success the new
 * number is returned to the caller with RESULT_OK. The agreement checkbox sets isAgree, which
 * gates both send and change, and tvPhone holds the number the code went to, which resend and
 * change read back.
 */
package com.brivilio.mycs.ui.activity.mine;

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

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ChangePhone;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_change_phone_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_activity_change_phone_phone)
    LinearLayout llPhone;
    @BindView(R.id.acet_activity_change_phone_phone)
    AutoClearEditText acetPhone;
    @BindView(R.id.tv_activity_change_phone_send)
    TextView tvSend;
    @BindView(R.id.ll_activity_change_phone_code)
    LinearLayout llCode;
    @BindView(R.id.tv_activity_change_phone_phone)
    TextView tvPhone;
    @BindView(R.id.acet_activity_change_phone_code)
    AutoClearEditText acetCode;
    @BindView(R.id.tv_activity_change_phone_resend)
    TextView tvResend;
    @BindView(R.id.tv_activity_change_phone_change)
    TextView tvChange;
    @BindView(R.id.cb_part_treaty_policy_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_part_treaty_policy_agree)
    TextView tvAgree;

    /**
     * The same key carries the current number in the starting intent and the new number in the
     * result intent.
     */
    public static final String TRANSFER_TAG_PHONE = "phone";

    /**
     * 倒计时
     */
    CountDownTimer timer;
    //传递参数
    String phone;

    /**
     * Mirrors the agreement checkbox. It starts false, so send and change stay blocked until the
     * box is ticked.
     */
    private boolean isAgree = false;
    /**
     * 是否正在计时
     */
    boolean isCount = false;

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        // Returning here stops the rest of initView from running when the extra is absent.
        if (!getIntent().hasExtra(TRANSFER_TAG_PHONE)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        phone = getIntent().getStringExtra(TRANSFER_TAG_PHONE);

        // The title depends only on length. An 11-character number gives "更换手机" (change); any
        // other length, including empty, gives "绑定手机" (bind).
        if (phone.length() != 11) {
            tdvTitle.setTitle("绑定手机");
        } else {
            tdvTitle.setTitle("更换手机");
        }
        initTreatyClickAction();
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        acetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters of raw, untrimmed input enable send; any other count
                // disables it.
                if (s.length() == 11) {
                    tvSend.setEnabled(true);
                } else {
                    tvSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: agreement, same as the current number, leading
                // "1". Only then is the server asked. For example, "23800000000" has 11 characters
                // and passes the length gate but is rejected here.
                if (!isAgree) {
                    showToast("请先同意思名医传世用户协议和隐私政策");
                    return;
                }
                if (acetPhone.getText().toString().trim().equals(phone)) {
                    showToast("与原绑定号码相同");
                    return;
                }
                if (!acetPhone.getText().toString().trim().startsWith("1")) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                checkPhone(acetPhone.getText().toString().trim());
            }
        });
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // resend to the new number the code was sent to
                sendCode(tvPhone.getText().toString().trim());
            }
        });
        acetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly six characters enable the change button; the content itself is checked
                // only by the server.
                if (s.toString().length() == 6) {
                    tvChange.setEnabled(true);
                } else {
                    tvChange.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isAgree) {
                    showToast("请先同意思名医传世用户协议和隐私政策");
                    return;
                }
                // tvPhone was set by a successful sendCode, so this is the number the code was
                // sent to, not any later text in acetPhone.
                changePhone(tvPhone.getText().toString().trim());
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isAgree tracks the checkbox both ways, so unticking it blocks send and change
                // again.
                isAgree = isChecked;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Result code 1 means the number may be used and triggers sendCode, code 2 shows that it is
     * already bound, and any other code shows the server's message.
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
        // Only the request body gets the encoded number; the plain value is shown in tvPhone on
        // success.
        String s_phone = AppUtils.encodeStr(phone);
        Code code = new Code("CHANGE_PHONE", s_phone);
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
                        // Only on code 1 does the screen move to stage two: the number is shown,
                        // the input panel is hidden, the code panel is shown and the countdown
                        // starts.
                        if (result.getCode() == 1) {
                            tvPhone.setText(phone);
                            llPhone.setVisibility(View.GONE);
                            llCode.setVisibility(View.VISIBLE);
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
        // Cancelling first keeps a single countdown, which matters because resend can call this
        // again.
        if (timer != null)
            timer.cancel();
        // 60,000 ms with 1,000 ms ticks. Truncating division shows 59,999 ms as 59s.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvResend.setText("重新发送" + "(" + l / 1000 + "s)");
                tvResend.setEnabled(false);
                isCount = true;
            }

            @Override
            public void onFinish() {
                tvResend.setText("重新发送");
                tvResend.setEnabled(true);
                isCount = false;
            }
        }.start();
    }

    /**
     * 更改手机
     */
    private void changePhone(String phone) {
        ChangePhone changePhone = new ChangePhone();
        changePhone.setPhone(phone);
        // The user id is added only when userInfo exists and reports logged in; otherwise the body
        // is sent without it.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            changePhone.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        }
        // The code is read from the field at request time and trimmed, matching the length gate
        // that enabled the button.
        changePhone.setVerificationCode(acetCode.getText().toString().trim());

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .changePhone(changePhone),
                new RxSubscriber<Result>(this, "验证手机...") {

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
                            showToast("手机更改成功");
                            // The caller receives the new number under TRANSFER_TAG_PHONE together
                            // with RESULT_OK when this activity finishes.
                            Intent intent = new Intent();
                            intent.putExtra(TRANSFER_TAG_PHONE, phone);
                            setResult(RESULT_OK, intent);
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
        // Stops the countdown so its callbacks do not touch views after destruction.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds the agreement sentence with two clickable, green ranges. With lengths 7, 4, 1 and 4
     * for the four parts, the user-agreement span covers [7,11) and the privacy-policy span covers
     * [12,16), end exclusive.
     */
    private void initTreatyClickAction() {
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (isFastClick()) return;
                Intent intent = new Intent(ChangePhoneActivity.this, TreatyActivity.class);
                // TreatyActivity gets type 1 from the user-agreement span and type 2 from the
                // privacy-policy span.
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link color from the ForegroundColorSpan but removes the default link
                // underline.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (isFastClick()) return;
                Intent intent = new Intent(ChangePhoneActivity.this, TreatyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String start = "我同意名医传世";
        String middle = "用户协议";
        String end = "和";
        String last = "隐私政策";
        spannableStringBuilder.append(start + middle + end + last);
        spannableStringBuilder.setSpan(userAgreementClick, start.length(), start.length() + middle.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicyClick,
                start.length() + middle.length() + end.length(), start.length() + middle.length() + end.length() + last.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)),
                start.length(), start.length() + middle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent background span is applied over the same range as the link.
        spannableStringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)),
                start.length(), start.length() + middle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)),
                start.length() + middle.length() + end.length(), start.length() + middle.length() + end.length() + last.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)),
                start.length() + middle.length() + end.length(), start.length() + middle.length() + end.length() + last.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
