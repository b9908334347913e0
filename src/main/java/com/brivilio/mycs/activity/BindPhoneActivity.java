/*
 * Binds a new phone number to the account. Tapping send-code with a non-empty number opens an
 * InputCaptchaDialog. Its confirm button sends a SendPhoneCodeRequest with the number and the
 * typed captcha, and a successful send starts a 60 countdown on the send-code view. positive(View)
 * checks the number and the SMS code, then submits a ChangePhoneRequest. On success the number
 * goes back to the caller under "data" with RESULT_OK and the activity finishes. Each request
 * shows the loading dialog and closes it in both success and failure.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.ChangePhoneRequest;
import com.brivilio.mycs.http.request.SendPhoneCodeRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.InputCaptchaDialog;

/**
 * 绑定手机号码
 */
public class BindPhoneActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    /**
     * Tag passed to every request this screen builds.
     */
    private static final String     logTag          = BindPhoneActivity.class.getSimpleName();
    private RequestQueue     requestQueue;
    /**
     * Number handed in by the caller under "data". sendOldPhoneCode sends its code to this number,
     * not to the typed one.
     */
    private String           extraData;
    private NormalEditView phoneInput;
    private NormalEditView codeInput;
    private TextView         sendCodeView;

    private boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        requestQueue = Volley.newRequestQueue(this);
        TopNavigationBar navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navBar.setOnLeftBtnClickedListener(this);
        extraData = getIntent().getStringExtra("data");
        phoneInput = (NormalEditView) findViewById(R.id.new_phone_item);
        phoneInput.setPhoneNumberType();

        codeInput = (NormalEditView) findViewById(R.id.phone_code_item);
        sendCodeView = (TextView) findViewById(R.id.send_code_tv);
        // Only emptiness is checked here; unlike the email screen, no format test runs before the
        // captcha dialog opens.
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = phoneInput.getEditContent();
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.notice_phone_is_null, false);
                } else {
                    final InputCaptchaDialog captchaDialog = new InputCaptchaDialog(BindPhoneActivity.this, phone);
                    // An empty captcha shows notice_code_is_null and sends nothing. A non-empty
                    // one starts sendNewPhoneCode with the number captured when the dialog was
                    // opened.
                    captchaDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String code = captchaDialog.getCaptcha();
                            if (!TextUtils.isEmpty(code)) {
                                sendNewPhoneCode(phone, code);
                            } else {
                                showToast(R.string.notice_code_is_null, false);
                            }
                        }
                    });
                    captchaDialog.show();

                }
            }
        });
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check keeps onDestroy from throwing if requestQueue was never assigned. The
        // queue is stopped before super.onDestroy().
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null field becomes "" and then fails the
     * emptiness test below. For example, a null code gives "" and shows notice_code_is_null. The
     * phone is checked first, so only one toast appears.
     */
    public void positive(View view) {
        String newPhone = TextUtils.isEmpty(phoneInput.getEditContent()) ? "" : phoneInput.getEditContent();
        String code = TextUtils.isEmpty(codeInput.getEditContent()) ? "" : codeInput.getEditContent();
        if (TextUtils.isEmpty(newPhone)) {
            showToast(R.string.notice_phone_is_null, false);
        } else if (TextUtils.isEmpty(code)) {
            showToast(R.string.notice_code_is_null, false);
        } else {
            changePhone(newPhone, code);
        }
    }


    /**
     * Sends the captcha with extraData as the target number. Success closes the dialog and shows
     * notice_old_phone_code_is_sent, but starts no countdown.
     */
    private void sendOldPhoneCode(final String phone, String imageCode) {
        showLoadingDialog();
        new SendPhoneCodeRequest(logTag, extraData, imageCode).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onOldPhoneCodeSent((String) data);
            }

            public void onOldPhoneCodeSent(String msg) {
                dismissLoadingDialog();
                showToast(getString(R.string.notice_old_phone_code_is_sent), false);
            }

            @Override
            public void onFailure(String errorDesc) {
                dismissLoadingDialog();
                showToast(errorDesc, true);
            }
        });
    }

    private void sendNewPhoneCode(final String phone, String imageCode) {
        showLoadingDialog();
        new SendPhoneCodeRequest(logTag, phone, imageCode).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onNewPhoneCodeSent((String) data);
            }

            // The countdown starts only on a confirmed send, so after a failure the user can tap
            // send-code again at once.
            public void onNewPhoneCodeSent(String msg) {
                dismissLoadingDialog();
                UIUtils.startCountDown(BindPhoneActivity.this, sendCodeView, 60);
                showToast(getString(R.string.notice_new_phone_code_is_sent), false);
            }

            @Override
            public void onFailure(String errorDesc) {
                dismissLoadingDialog();
                showToast(errorDesc, true);
            }
        });
    }

    /**
     * phone is final because onPhoneChanged returns it to the caller.
     */
    private void changePhone(final String phone, String code) {
        showLoadingDialog();
        new ChangePhoneRequest(logTag, phone, code).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onPhoneChanged((String) data);
            }

            public void onPhoneChanged(String msg) {
                dismissLoadingDialog();
                showToast(getString(R.string.notice_change_success), true);
                // The result is set before finish() so the caller sees RESULT_OK and the new
                // number.
                Intent intent = new Intent();
                intent.putExtra("data", phone);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String errorDesc) {
                dismissLoadingDialog();
                showToast(errorDesc, true);
            }
        });
    }

}
