/*
 * Changes the user's email address in two steps. Tapping the send-code view checks the typed
 * address and asks the server, through a SendEmailCodeRequest marked "newEmail", to mail a code to
 * it. positive(View) then checks the address and code and submits both in a ChangeEmailRequest.
 * Every request is tagged with logTag, shows the loading dialog, and dismisses it in both
 * callbacks; a failure shows the server's message as a toast. On success the new address goes back
 * to the caller as the "data" extra with RESULT_OK, and the activity finishes.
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
import com.brivilio.mycs.http.request.ChangeEmailRequest;
import com.brivilio.mycs.http.request.SendEmailCodeRequest;
import com.brivilio.mycs.util.StringUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 修改安全邮箱
 */
public class BindEmailActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    /**
     * Tag given to every request built here; onStop cancels the queue entries that carry it.
     */
    private static final String     logTag          = BindEmailActivity.class.getSimpleName();
    private RequestQueue     requestQueue;
    private String           extraData;
    private NormalEditView emailInput;
    private NormalEditView emailCodeInput;
    private TextView         sendCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        // Queue owned by this activity: onStop cancels this screen's tagged entries and onDestroy
        // stops it, so it is not reused after destruction.
        requestQueue = Volley.newRequestQueue(this);
        // Address passed in by the caller under "data", if any.
        extraData = getIntent().getStringExtra("data");
        TopNavigationBar navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navBar.setOnLeftBtnClickedListener(this);

        emailInput = (NormalEditView) findViewById(R.id.new_email_item);

        emailCodeInput = (NormalEditView) findViewById(R.id.new_email_code_item);
        sendCodeView = (TextView) findViewById(R.id.new_send_code_tv);
        // Checks run in order: an empty field shows notice_email_is_null, a malformed one shows
        // notice_is_not_email, and only an address that passes StringUtil.isEmail reaches
        // sendNewEmailCode.
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailInput.getEditContent();
                if (TextUtils.isEmpty(email)) {
                    showToast(R.string.notice_email_is_null, false);
                } else {
                    if (StringUtil.isEmail(email)) {
                        sendNewEmailCode(email);
                    } else {
                        showToast(R.string.notice_is_not_email, false);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping tagged entries when the screen leaves the foreground keeps responses from
        // arriving after the user has moved on.
        requestQueue.cancelAll(logTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Each failed check shows its own toast and returns early, so changeEmail runs only when all
     * three checks pass.
     */
    public void positive(View view) {
        String newEmail;
        String codeNew;
        newEmail = emailInput.getEditContent();
        codeNew = emailCodeInput.getEditContent();
        // Both fields must be filled and the address well-formed before they go to changeEmail.
        if (TextUtils.isEmpty(newEmail)) {
            showToast(R.string.notice_new_email_is_null, false);
            return;
        } else if (!StringUtil.isEmail(newEmail)) {
            showToast(R.string.notice_is_not_email, false);
            return;
        }
        if (TextUtils.isEmpty(codeNew)) {
            showToast(R.string.notice_code_is_null, false);
            return;
        }

        changeEmail(newEmail, codeNew);
    }

    /**
     * Asks for a code marked "oldEmail" for the given address. Success only closes the loading
     * dialog: it starts no countdown and shows no toast.
     */
    private void sendOldEmailCode(String email) {
        showLoadingDialog();
        new SendEmailCodeRequest(logTag, email, "oldEmail").send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                String msg = (String) data;
                onOldCodeSent(msg);
            }

            public void onOldCodeSent(String msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorDesc) {
                dismissLoadingDialog();
                showToast(errorDesc, true);
            }

        });
    }

    /**
     * email is final only so the anonymous callback can capture it.
     */
    private void sendNewEmailCode(final String email) {
        showLoadingDialog();
        new SendEmailCodeRequest(logTag, email, "newEmail").send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                String msg = (String) data;
                onNewCodeSent(msg);
            }

            public void onNewCodeSent(String msg) {
                // The 60 is passed to UIUtils.startCountDown only after the server accepts the
                // request, so a failed send leaves the send-code view unchanged.
                UIUtils.startCountDown(BindEmailActivity.this, sendCodeView, 60);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorDesc) {
                dismissLoadingDialog();
                showToast(errorDesc, true);
            }

        });
    }

    /**
     * email is final because the success callback returns it to the caller.
     */
    private void changeEmail(final String email, String code) {
        showLoadingDialog();
        new ChangeEmailRequest(logTag, email, code).send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                String msg = (String) data;
                onEmailChanged(msg);
            }

            public void onEmailChanged(String msg) {
                dismissLoadingDialog();
                showToast(R.string.notice_change_email_success, true);
                // setResult must come before finish() so the caller's onActivityResult receives
                // the new address under "data".
                Intent intent = new Intent();
                intent.putExtra("data", email);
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
