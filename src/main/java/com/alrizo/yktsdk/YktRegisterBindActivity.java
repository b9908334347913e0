/*
 * Registers a new account with a phone number, SMS code and password, then links it to the host
 * client's user and logs in. Tapping the code label starts a 60-second resend timer and requests a
 * code. The register button runs three calls in a chain, each starting only after the one before
 * succeeds: sdkRegisterAndBind, sdkBindUser with the same phone and password, then sdkLogin. The
 * login then opens YktSdkActivity. The agreement checkbox must be ticked, either by hand or when
 * the agreement screen returns result code 2.
 */
package com.alrizo.yktsdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.mine.activity.ShowXieYiActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.UserBind;
import com.alrizo.yktsdk.network.ResponseBean.UserLogin;
import com.alrizo.yktsdk.network.ResponseBean.UserRegister;
import com.alrizo.yktsdk.utils.ToastUtils;

public class YktRegisterBindActivity extends BaseActivity {
    /**
     * Request code for the agreement screen; onActivityResult checks for it before ticking the
     * checkbox.
     */
    private static final int REQUESTCODE = 1;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.bt_register)
    BGButton btRegister;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R2.id.tv_xieyi)
    TextView tvXieYi;

    @Override
    protected int getViewId() {
        return R.layout.activity_register_bind;
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. For example, a tick with l = 59999 shows 59999 / 1000
     * = 59 seconds. While the timer runs the label is grey and cannot be clicked; onFinish makes
     * it clickable again and restores the blue text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            YktRegisterBindActivity.this.tvCode.setClickable(false);
            YktRegisterBindActivity.this.tvCode.setText((l / 1000) + "秒后可重发");
            tvCode.setTextColor(getResources().getColor(R.color.grayF9));
        }

        @Override
        public void onFinish() {
            YktRegisterBindActivity.this.tvCode.setClickable(true);
            YktRegisterBindActivity.this.tvCode.setText("发送验证码");
            tvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));
        }
    };

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("注册");
        // The button is disabled until the phone, code and password fields are all non-empty. Each
        // of the three watchers checks its own new text and reads the other two fields trimmed.
        btRegister.setEnabled(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pass = etPassword.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String psw = etPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(psw)) {
                    btRegister.setEnabled(true);
                } else {
                    btRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                    btRegister.setEnabled(true);
                } else {
                    btRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = etPhone.getText().toString().trim();
                String psw = etPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psw)) {
                    btRegister.setEnabled(true);
                } else {
                    btRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @OnClick({R2.id.tv_code, R2.id.bt_register, R2.id.tv_xieyi})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The timer starts before the request is sent and is not reset if the send fails, so a
        // failed send still blocks resending for 60 seconds.
        if (id == R.id.tv_code) {
            String phone = etPhone.getText().toString().trim();
            // Only a valid phone number can request a code; an email is not accepted on this
            // screen.
            if (CheckUtil.isPhone(phone)) {
                timer.start();
                Api.getAccount().getCode(phone).compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object data) {

                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
            } else {
                showToast("请输入正确的手机号");
            }


        } else if (id == R.id.bt_register) {
            registerAndBind();
        } else if (id == R.id.tv_xieyi) {
            // The agreement screen is opened for a result, which onActivityResult handles.
            startForResult(null, REQUESTCODE, ShowXieYiActivity.class);

        }
    }

    /**
     * 注册并绑定
     */
    private void registerAndBind() {
        // The checks run in a fixed order and stop at the first failure: phone format, then a
        // non-empty code, then a trimmed password of at least 6 characters, then the agreement
        // box. For example, a valid phone with an empty code stops at the code check even if the
        // box is unticked.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        if (!CheckUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
            return;
        }
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请阅读并同意用户协议");
            return;
        }
        UserRegister userRegister = new UserRegister();
        userRegister.setClientPhone(phone);
        userRegister.setCode(code);
        userRegister.setPassword(password);
        Api.getSdkApi().sdkRegisterAndBind(userRegister).compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
            @Override
            public void success(AccountOneKeyBean data) {
                // A null body ends the chain silently: no bind, no login and no toast.
                if (data == null) return;
                bind(phone, password);
            }

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    /**
     * registerAndBind passes only numbers that pass CheckUtil.isPhone, so from this class the
     * phone branch runs. The unused phone or email field is left unset rather than set to an empty
     * string, and orgIds is not sent.
     */
    private void bind(String phone, String pass) {
        UserBind userBind = new UserBind();
        //客户端唯一标识
        userBind.setClientUserId(YktSdkUtils.userId);
        if (CheckUtil.isPhone(phone)) {
            userBind.setPhone(phone);
        } else
            userBind.setEmail(phone);
        //用户密码
        userBind.setPassword(pass);
        userBind.setOrgId(YktSdkUtils.orgId);

        Api.getSdkApi().sdkBindUser(userBind).compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
            @Override
            public void success(AccountOneKeyBean data) {
                login();
            }

            @Override
            public void fail(String code, String message) {
                ToastUtils.show(mContext, code, message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for this request ticks the box; any other result leaves it as it was.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            cbAgree.setChecked(true);
        }
    }

    /**
     * 登录操作
     */
    private void login() {
        // Sends the phone, client user id and org id from YktSdkUtils. Email and orgIds are not
        // included, unlike YktBindActivity.login().
        UserLogin userLogin = new UserLogin();
        userLogin.setClientPhone(YktSdkUtils.phone);
        userLogin.setClientUserId(YktSdkUtils.userId);
        userLogin.setOrgId(YktSdkUtils.orgId);
        Api.getSdkApi().sdkLogin(userLogin).compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean data) {
                        Toast.makeText(YktRegisterBindActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        // The session is saved the same way as on the other login screens, so
                        // AppApplication can restore SESSIONID on the next start.
                        String sessionId = data.getSessionId();
                        HttpHelper.sessionId = sessionId;
                        Hawk.put("USERINFO", data);
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("AVATAR", data.getAvatar());
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("PHONE", data.getPhone());
                        Hawk.put("USERID", data.getId());
                        Hawk.put("NICKNAME", data.getNickname());
                        startActivity(null, YktSdkActivity.class);
                        finish();
                    }

                    @Override
                    public void fail(String code, String message) {
                        Toast.makeText(YktRegisterBindActivity.this, code + ":" + message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Back always opens YktBindActivity and finishes this screen, whatever screen came before it.
     */
    @Override
    public void onBackPressed() {
        startActivity(null, YktBindActivity.class);
        finish();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy() stops any further onTick from touching this
        // activity's views. Setting the timer to null means the null check skips the cancel if
        // this runs again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
