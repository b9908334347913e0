/*
 * Verifies a user's identity by SMS code before opening the certificate dossier screen. The
 * constructor decrypts the given phone number and shows it masked. The get-code link checks the
 * number, requests a code with the number encoded, and on success starts a 60-second countdown
 * that keeps the link disabled. Confirm sends the typed code with the plain number for checking. A
 * successful check opens CertificateDossierActivity with certId and certUserId and closes the
 * dialog; failures show the server message.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.ui.activity.credentials.CertificateDossierActivity;
import com.blankj.utilcode.util.StringUtils;

public class IdentityVerifyDialog extends Dialog {

    String phone;
    Context context;

    CountDownTimer timer;
    AnswerDialogCallback callback;
    TextView tvTitle;
    TextView tvCancel;
    TextView tvSure;
    TextView tv_phone;
    TextView tv_get_code;
    EditText et_code;
    String certId;//证书id
    String certUserId;//证书用户id
    /**
     * True while the resend countdown runs; refreshCodeState disables the get-code link whenever
     * it is true.
     */
    private boolean isCount = false;
    String celphone;

    public IdentityVerifyDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback, String phone, String certId, String certUserId) {
        super(context);
        this.callback = callback;
        this.phone = phone;
        this.certId = certId;
        this.certUserId=certUserId;

        initView(context);

    }

    /**
     * Neither this nor the next constructor sets callback, so the cancel and confirm handlers skip
     * it.
     */
    public IdentityVerifyDialog(@NonNull Context context, int themeResId, String phone, String certId, String certUserId) {
        super(context, themeResId);
        this.phone = phone;
        this.certId = certId;
        this.certUserId=certUserId;
        initView(context);
    }

    public IdentityVerifyDialog(@NonNull Context context, String phone, String certId, String certUserId) {
        super(context);
        this.phone = phone;
        this.certId = certId;
        this.certUserId=certUserId;
        initView(context);

    }


    private void initView(Context context) {

        this.context = context;
        setContentView(R.layout.dialog_identity_verify);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        et_code = findViewById(R.id.et_code);
        tv_phone = findViewById(R.id.tv_phone);
        // celphone holds the result of AppUtils.decryptBase64ToString and is the number used for
        // display, validation and both requests.
        celphone = AppUtils.decryptBase64ToString(phone, "PHONE_DECRYPT_KEY_PLACEHOLDER");
        // Masks the middle four digits; for example, 12345678901 becomes 123****8901. substring(7)
        // throws if the decrypted number has fewer than 7 characters.
        tv_phone.setText("手机号 " + celphone.substring(0, 3) + "****" + celphone.substring(7));

        tv_get_code = findViewById(R.id.tv_get_code);
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both checks run on every tap; either failure shows the same error_phone toast
                // and sends nothing.
                if (celphone.length() != 11) {

                    Toast.makeText(context, StringUtils.getString(R.string.error_phone), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!celphone.startsWith("1")) {
                    Toast.makeText(context, StringUtils.getString(R.string.error_phone), Toast.LENGTH_SHORT).show();

                    return;
                }
                getVerification(celphone, tv_get_code);
            }
        });
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }

            }
        });

        tvSure = findViewById(R.id.tv_dialog_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires on every confirm tap, before the code field is checked and
                // before verification. The dialog stays open here and closes only when
                // verification succeeds.
                if (callback != null) {
                    callback.sureCallback();
                }

                // Surrounding spaces are trimmed, so an entry of only spaces counts as empty.
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(context, "请填写验证码", Toast.LENGTH_SHORT).show();

                    return;
                }

                verifyCode(celphone, code);

            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void refreshCodeState() {
        if (tv_get_code != null) {
            tv_get_code.setEnabled(!isCount);
        }
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Cancelling the old timer keeps a second successful request from starting an overlapping
        // countdown that would also write the link text.
        if (timer != null) {
            timer.cancel();
        }
        long millisInFuture = 60 * 1000;//总时长
        long countDownInterval = 1000;//间隔时间
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔countDownInterval毫秒会回调一次onTick()方法
                tv_get_code.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
                // The label shows whole seconds by integer division; for example, 45300 ms left
                // gives "(45s)". The flag is set on each tick, not before start().
                isCount = true;
                refreshCodeState();
            }

            @Override
            public void onFinish() {
                //倒计时完毕时被调用
                tv_get_code.setText("重新发送");
                // Clearing the flag re-enables the link so a new code can be requested.
                isCount = false;
                refreshCodeState();
            }
        };
        timer.start();
    }


    private void verifyCode(String phone, String smsCode) {

        // Sends the decrypted number as it is, while getVerification encodes it first; CHECK_CODE
        // is the same purpose string used when requesting the code.
        VerificationCode verificationCode = new VerificationCode("CHECK_CODE", phone, smsCode);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                        initService(MostlyService.class).verificationCode(verificationCode),
                new RxSubscriber<Result>(context, "正在验证...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only finish code -1 is shown to the user as a toast; other finish codes
                        // stay silent.
                        if (code == -1) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On result code 1, the dossier screen opens and only then is the dialog
                        // dismissed; any other code leaves it open for another try.
                        if (result.getCode() == 1) {
                            CertificateDossierActivity.open(context, certId, certUserId);
                            dismiss();

                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }


    public void getVerification(String phoneNumber, View view) {
        // The phone number passes through AppUtils.encodeStr before it goes into the request body.
        phoneNumber = AppUtils.encodeStr(phoneNumber);

        Code getCode = new Code("CHECK_CODE", phoneNumber);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCode(getCode), new RxSubscriber<Result>(context, "获取验证码...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The countdown starts only after result code 1, so a failed request leaves the
                // link enabled for an immediate retry.
                if (result.getCode() == 1) {
                    Toast.makeText(context, StringUtils.getString(R.string.tips_send_code_success), Toast.LENGTH_SHORT).show();
                    startTimer();
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public interface AnswerDialogCallback {
        void sureCallback();

        void cancelCallback();
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setSureText(String text) {
        tvSure.setText(text);
    }

    public void setSureTextColor(String rosered) {
        tvSure.setTextColor(Color.parseColor(rosered));
    }

    public void setWidth(int widths) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.width = widths;
        window.setAttributes(lp);
    }

    /**
     * Sets a fraction of screen width; for example, 0.9 reproduces the width chosen in initView.
     */
    public void setWidth(float scale) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scale);
        window.setAttributes(lp);
    }
}
