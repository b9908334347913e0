/*
 * Changes the account password. The user enters the old and new passwords; both must be non-empty
 * before a change request is sent, and success shows a toast and closes the screen without a
 * result. An underlined "lost password" link opens the phone-based reset screen, but only when a
 * phone number came in with the intent. The Volley queue is created in onCreate and stopped in
 * onDestroy.
 */
package com.brivilio.mycs.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.ChangePwdRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 修改密码页面
 */
public class ChangePwdActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = ChangePwdActivity.class.getSimpleName();

    private RequestQueue requestQueue;

    private EditText oldPwdEdit, newPwdEdit;
    private TextView lostPwdView;
    /**
     * Starts empty but is overwritten by the "phone" extra in onCreate, which may leave it null.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);

        phone = getIntent().getStringExtra("phone");
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        oldPwdEdit = (EditText) findViewById(R.id.old_pwd_et);
        newPwdEdit = (EditText) findViewById(R.id.new_pwd_et);

        initLostPwdView();

        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }


    /**
     * Checks the old password, then the new one, and stops at the first empty field with its own
     * toast; values are sent as typed, untrimmed and with no length rule.
     */
    public void positive(View view) {
        String oldPwd = oldPwdEdit.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            showToast(R.string.error_old_pwd_empty, true);
            return;
        }

        String newPwd = newPwdEdit.getText().toString();

        if (TextUtils.isEmpty(newPwd)) {
            showToast(R.string.error_new_pwd_empty, true);
            return;
        }
        changePassword(oldPwd, newPwd);
    }

    private void initLostPwdView() {
        lostPwdView = (TextView) findViewById(R.id.lost_pwd_tv);
        // Underlines the link text.
        lostPwdView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lostPwdView.setText(getString(R.string.lost_pwd));

        lostPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty phone makes the tap do nothing.
                if (!TextUtils.isEmpty(phone)) {

                    Bundle bundle = new Bundle();
                    // The reset screen gets the phone number under "phone".
                    bundle.putString("phone", phone);
                    launch(ChangePwdByPhoneActivity.class,bundle);

                }
            }
        });
    }

    private void changePassword(String oldPwd, String newPwd) {
        showLoadingDialog();
        ChangePwdRequest request = new ChangePwdRequest(TAG, oldPwd, newPwd);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The string result is cast but only used to reach the success handler.
                onChangePasswordSuccess((String) result);
            }

            public void onChangePasswordSuccess(String result) {
                dismissLoadingDialog();

                showToast(getString(R.string.notice_change_pwd_success), true);
                // Closes without setting a result, so the caller gets no data back.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                // Shows the server's message; the typed passwords stay in place for another try.
                showToast(msg, true);
            }
        });
    }

}
