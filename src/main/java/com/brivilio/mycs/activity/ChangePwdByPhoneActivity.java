/*
 * Screen for resetting a password with a code sent to a phone number that arrives as the "phone"
 * extra. Tapping the send-code button opens a captcha dialog, and a non-empty captcha triggers
 * SendPhoneCodeRequest for that number. The user then types the received code and a new password,
 * and positive checks both before UpdatePwdRequest is sent with the same phone. Each request shows
 * the loading dialog and both of its callbacks dismiss it. A successful update closes the screen,
 * while a failure only shows the returned message.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SendPhoneCodeRequest;
import com.brivilio.mycs.http.request.UpdatePwdRequest;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.dialogs.InputCaptchaDialog;

public class ChangePwdByPhoneActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener{

    private NormalEditView phoneView;
    private NormalEditView codeView;
    private NormalEditView newPwdView;
    /**
     * Both requests send this field, not the text in phoneView.
     */
    private String phone = "";

    private static final String TAG = ChangePwdByPhoneActivity.class.getSimpleName();

    private RequestQueue requestQueue9;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd_by_phone);
        // Null when the extra is absent, which overwrites the "" default.
        phone = getIntent().getStringExtra("phone");

        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        // The title comes from the optional "data" extra; without that extra setTitle is not
        // called.
        if(getIntent().hasExtra("data"))
            topNavigationBar.setTitle(getIntent().getStringExtra("data"));

        phoneView = (NormalEditView) findViewById(R.id.phone_binded_item);
        codeView = (NormalEditView) findViewById(R.id.phone_code_item);
        newPwdView = (NormalEditView) findViewById(R.id.new_pwd_item);

        phoneView.setTextContent(phone);

        findViewById(R.id.send_code_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The dialog is given the phone number, and its confirm listener reads the captcha
                // the user typed.
                final InputCaptchaDialog dialog = new InputCaptchaDialog(ChangePwdByPhoneActivity.this, phone);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = dialog.getCaptcha();
                        // An empty captcha never reaches the server; the user gets a toast
                        // instead.
                        if (!TextUtils.isEmpty(code)) {
                            sendPhoneCode(code);
                        } else {
                            showToast(R.string.notice_code_is_null, false);
                        }
                    }
                });
                dialog.show();
            }
        });
        // The queue is created per activity and stopped in onDestroy, so its Volley work ends with
        // the screen.
        requestQueue9 = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue9 != null) {
            requestQueue9.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Checks the code first and then the new password, and toasts only the first missing field;
     * e.g. code "1234" with an empty password shows the new-password prompt and sends nothing.
     */
    public void positive(View view){
        String code = codeView.getEditContent();
        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码", true);
        }
        else{
            String newPwd = newPwdView.getEditContent();
            if(TextUtils.isEmpty(newPwd)){
                showToast("请输入新密码", true);
            }
            else{
                updatePassword(code,newPwd);
            }
        }

    }


    /**
     * xpCode is the captcha from the dialog and is sent with the bound phone. Success only
     * dismisses the loading dialog; the String result is not otherwise used.
     */
    private void sendPhoneCode(String xpCode) {
        showLoadingDialog();

        SendPhoneCodeRequest sendPhoneCodeRequest = new SendPhoneCodeRequest(TAG, phone, xpCode);

        sendPhoneCodeRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object baseData) {
                handleSuccess((String)baseData);
            }

            public void handleSuccess(String data) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, true);
            }
        });
    }

    /**
     * On success a confirmation toast is shown and the screen finishes. On failure the screen
     * stays open with the server message, so the user can correct the input and submit again
     * through positive.
     */
    private void updatePassword(String code,String newPwd){
        showLoadingDialog();
        UpdatePwdRequest updatePwdRequest = new UpdatePwdRequest(TAG, phone, code, newPwd);

        updatePwdRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object baseData) {
                handleSuccess((String)baseData);
            }

            public void handleSuccess(String data) {
                dismissLoadingDialog();
                showToast("修改成功！",true);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, true);
            }
        });
    }

}
