/*
 * Lets a user set a new password by proving control of a phone number. The send-code link asks for
 * a captcha in a dialog, then sends the number and captcha in a SendPhoneSendCodeRequest; on
 * success it starts a 60-second countdown on that link. The confirm button checks the code and new
 * password locally, then sends an UpdatePwdRequest with the phone, code and password, and closes
 * the screen on success. Each request shows a loading dialog that both its success and failure
 * callbacks dismiss.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SendPhoneSendCodeRequest;
import com.brivilio.mycs.http.request.UpdatePwdRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.InputCaptchaDialog;

/**
 * 通过手机号码找回密码
 */
public class FindPwdByPhoneActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    /**
     * Passed as the tag of both requests built in this class.
     */
    private static final String className = FindPwdByPhoneActivity.class.getSimpleName();//TAG

    private NormalEditView phoneView;//手机号码
    private NormalEditView codeView;//验证码
    private NormalEditView newPwdView;//新密码
    private Button positiveButton;//确定

    private TextView sendCodeView;//点击发送验证码

    /**
     * Created at the end of onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_by_phone);
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);

        phoneView = (NormalEditView) findViewById(R.id.phone_binded_item);
        // Switches the phone field to phone-number input before any text is read from it.
        phoneView.setPhoneNumberType();
        codeView = (NormalEditView) findViewById(R.id.phone_code_item);
        newPwdView = (NormalEditView) findViewById(R.id.new_pwd_item);

        positiveButton = (Button) findViewById(R.id.positive_btn);
        sendCodeView = (TextView) findViewById(R.id.send_code_tv);

        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the link is clicked, so the dialog and the request use the number
                // shown at that moment. An empty number does nothing and shows no toast.
                final String phoneNumber = phoneView.getEditContent();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    final InputCaptchaDialog captchaDialog = new InputCaptchaDialog(FindPwdByPhoneActivity.this, phoneNumber);
                    captchaDialog.setConfirmListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            String captcha = captchaDialog.getCaptcha();
                            // An empty captcha only shows a toast; no request is sent.
                            if (!TextUtils.isEmpty(captcha)) {
                                sendCode(phoneNumber, captcha);
                            } else {
                                showToast(R.string.notice_code_is_null, false);
                            }
                        }
                    });
                    captchaDialog.show();
                }
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positive(v);
            }
        });

        requestQueue12 = Volley.newRequestQueue(this);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onCreate reached the queue creation.
        if (requestQueue12 != null) {
            requestQueue12.stop();
        }
        super.onDestroy();
    }

    /**
     * Checks run in order: code present, new password present, then password length from 6 to 18
     * inclusive. For example, 5 or 19 characters are rejected, while 6 and 18 pass. The phone
     * number is not checked here and is sent as typed.
     */
    public void positive(View view) {
        String phoneNumber = phoneView.getEditContent();
        String code = codeView.getEditContent();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码", true);
        } else {
            String newPwd = newPwdView.getEditContent();
            if (TextUtils.isEmpty(newPwd)) {
                showToast("请输入新密码", true);
            } else if (newPwd.length() < 6 || newPwd.length() > 18) {
                showToast(R.string.notice_pwd_length_is_between_6_and_18, false);
            } else {
                updatePassword(phoneNumber, code, newPwd);
            }
        }
    }


    private void sendCode(String phone, String verifyCode) {
        showLoadingDialog();
        SendPhoneSendCodeRequest request = new SendPhoneSendCodeRequest(className, phone, verifyCode);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback data is cast to String, but the success handler never reads it.
                onSendCodeSucceeded((String) data);
            }

            public void onSendCodeSucceeded(String data) {
                dismissLoadingDialog();
                // The countdown runs on the send-code link itself, for 60 seconds.
                UIUtils.startCountDown(FindPwdByPhoneActivity.this, sendCodeView, 60);
            }

            @Override
            public void onFailure(String errorMessage) {
                // The loading dialog is dismissed before the server's message is shown, so a
                // failure never leaves it open.
                dismissLoadingDialog();
                showToast(errorMessage, true);
            }
        });
    }

    private void updatePassword(String phone, String verifyCode, String newPwd) {
        showLoadingDialog();
        // Uses the phone field's current text, which may differ from the number the code was sent
        // to if the user edited it in between.
        UpdatePwdRequest request = new UpdatePwdRequest(className, phone, verifyCode, newPwd);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onPasswordUpdated((String) data);
            }

            public void onPasswordUpdated(String data) {
                dismissLoadingDialog();
                // The toast is shown before finish, so it stays visible after the screen closes.
                showToast("修改成功！", true);
                finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                dismissLoadingDialog();
                showToast(errorMessage, true);
            }
        });
    }
}
