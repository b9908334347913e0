/*
 * Shows a screen where a signed-in user must choose a new login password, with the old one passed
 * in through the launching intent. initView reads and checks that extra, hides the title's left
 * area, and attaches text watchers and eye toggles to the two password fields. The watchers enable
 * the submit view only while both fields hold at least eight characters. registerAction checks the
 * entries, builds a ChangePasswordBody from the logged-in user's id and the encoded old and new
 * passwords, and sends it through MostlyService, closing the screen when the result code is 1.
 */
package com.brivilio.mycs.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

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
import com.brivilio.mycs.entity.body.ChangePasswordBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ForcePasswordActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_force_password_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.acet_activity_force_password_setting)
    AutoClearEditText acetSetting;
    @BindView(R.id.tv_activity_force_password_setting)
    TextView tvSetting;
    @BindView(R.id.acet_activity_force_password_sure)
    AutoClearEditText acetSure;
    @BindView(R.id.tv_activity_force_password_sure)
    TextView tvSure;
    @BindView(R.id.tv_activity_force_password_register)
    TextView tvRegister;

    /**
     * Intent extra key for the old password; when the extra is absent, initView shows a
     * parameter-error toast and finishes.
     */
    public static final String TRANSFER_TAG_OLD = "old";

    /**
     * Flags for whether each field shows its text in plain form, flipped by the eye views. Both
     * start false, so the first tap on either eye switches that field to plain text.
     */
    private boolean isSettingVisible = false;
    private boolean isSureVisible = false;
    /**
     * Old password taken from the intent; registerAction encodes it with AppUtils.encodeStr and
     * sends it as the old value.
     */
    String oldPassword;

    /**
     * Applies both flags at once: a true flag shows the field unmasked with the open-eye icon, and
     * a false flag masks it with the closed-eye icon. Re-applying the unchanged field does nothing
     * visible, so each toggle can call this for both fields.
     */
    private void changeStatus() {
        if (isSettingVisible) {
            acetSetting.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvSetting.setBackgroundResource(R.mipmap.ic_eye_open);
        } else {
            acetSetting.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvSetting.setBackgroundResource(R.mipmap.ic_eye_close);
        }

        if (isSureVisible) {
            acetSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvSure.setBackgroundResource(R.mipmap.ic_eye_open);
        } else {
            acetSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvSure.setBackgroundResource(R.mipmap.ic_eye_close);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_force_password;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_OLD)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        oldPassword = getIntent().getStringExtra(TRANSFER_TAG_OLD);
        // A null or empty old password also finishes the screen, but without a toast.
        if (TextUtils.isEmpty(oldPassword)) {
            finish();
        }

        // Hides the title bar's left area; together with the empty onBackPressed, this leaves no
        // built-in way off the screen.
        tdvTitle.getLlLeft().setVisibility(View.GONE);
        tdvTitle.setTitle("设置新登录密码");

        acetSetting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The field being edited is measured untrimmed, while the other field is trimmed,
                // and both need more than 7 characters. Example: 8 characters here and "abcdefg"
                // (7) in the confirm field keeps the submit view disabled.
                if (s.length() > 7 && acetSure.getText().toString().trim().length() > 7)
                    tvRegister.setEnabled(true);
                else
                    tvRegister.setEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSettingVisible = !isSettingVisible;
                changeStatus();
            }
        });

        acetSure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors the first watcher, so the submit state follows whichever field changed
                // last.
                if (s.length() > 7 && acetSetting.getText().toString().trim().length() > 7)
                    tvRegister.setEnabled(true);
                else
                    tvRegister.setEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSureVisible = !isSureVisible;
                changeStatus();
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * The empty body swallows the back key, so the user stays here until a successful change calls
     * finish().
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.tv_activity_force_password_register)
    public void registerAction() {
        // Both values are trimmed before they are compared, so leading or trailing spaces never
        // become part of the password.
        String setting = acetSetting.getText().toString().trim();
        String newPsw = acetSure.getText().toString().trim();
        //判断两次输入密码是否一致
        if (!newPsw.equals(setting)) {
            showToast("输入的设置密码与确认密码不一致");
            return;
        }
        //判断密码是否符合安全规则
        if (!AppUtils.isSafeValue(newPsw)) {
            showToast("登录密码由8-14位字符组成，包含字母、数字、符号任意两种或以上组合。字母区分大小写");
            return;
        }

        ChangePasswordBody body = new ChangePasswordBody();
        // A logged-in user must be present in BaseApplication; otherwise a toast is shown and no
        // request is sent.
        if (
                BaseApplication.userInfo == null ||
                        !BaseApplication.userInfo.isLogin()
        ) {
            showToast("获取用户信息失败");
            return;
        }

        if (
                TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())
        ) {
            showToast("无法获取用户id");
            return;
        }
        // Long.parseLong throws NumberFormatException if the stored id is not a decimal number;
        // the empty case is caught just above.
        body.setUserId(Long.parseLong(BaseApplication.userInfo.getLoginData().getUserId()));
        body.setOldPassword(AppUtils.encodeStr(oldPassword));
        body.setNewPassword(AppUtils.encodeStr(newPsw));
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(
                        MostlyService.class
                ).changePasswordByOld(body), new RxSubscriber<Result>(this, "修改密码") {

                    @Override
                    public void onFinish(String msg, int code) {
                        // Only code -1 is shown as a toast here; other codes passed to onFinish
                        // show nothing.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result t) {
                        super.onNext(t);
                        // A response code of 1 means success and closes the screen. Any other code
                        // shows the server's message and leaves the form filled in.
                        if (t.getCode() == 1) {
                            showToast("成功设置新密码");
                            finish();
                        } else {
                            showToast(t.getMessage());
                        }
                    }
                }
        );
    }



}
