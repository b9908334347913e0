/*
 * Collects a phone number, SMS code and password and registers a new account with them. Three text
 * watchers keep the register button enabled only while all three fields have text. Clicks go
 * through onViewClicked, which either requests a code and starts a 60-second resend countdown,
 * runs register(), or opens the agreement screen for a result. register() checks the input, sends
 * the registration, and on success stores the returned session and user data in
 * HttpHelper.sessionId and Hawk before opening YktSdkActivity. Coming back from the agreement
 * screen with result code 2 ticks the agree box.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.YktSdkActivity;
import com.alrizo.yktsdk.mine.activity.ShowXieYiActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.utils.ToastUtils;

public class RegisterPhoneFragment extends BaseFragment {
    @BindView(R2.id.bt_register)
    BGButton bt_register;
    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.tv_xieyi)
    TextView mTvXieyi;
    @BindView(R2.id.cb_agree)
    CheckBox cb_agree;
    /**
     * Request code for the agreement screen; onActivityResult only ticks the agree box when it
     * sees this value.
     */
    private static final int REQUESTCODE = 1;
    @Override
    protected int getViewId() {

        return R.layout.fragment_register_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Disabled until one of the watchers below sees all three fields filled.
        bt_register.setEnabled(false);


        // Each watcher checks its own field untrimmed and the other two trimmed. Typing a single
        // space into the account field therefore enables the button when code and password are
        // filled, and register() still does its own checks.
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String acctoun = s.toString();
                String code = mEtCode.getText().toString().trim();
                String psw = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(acctoun.toString()) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(psw)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule as the account watcher, seen from the password field.
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String psw = s.toString();
                String acctoun = mEtAccount.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(psw.toString()) || TextUtils.isEmpty(acctoun)
                        || TextUtils.isEmpty(code)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule again, seen from the code field.
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                String acctoun = mEtAccount.getText().toString().trim();
                String psw = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(code.toString()) || TextUtils.isEmpty(acctoun)
                        || TextUtils.isEmpty(psw)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * The annotation uses R2 ids for binding, while the dispatch below compares against R ids.
     */
    @OnClick({R2.id.tv_code, R2.id.bt_register,R2.id.tv_xieyi})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            String phone = mEtAccount.getText().toString().trim();
            // An invalid number returns before the countdown starts and before any request is
            // sent.
            if (!CheckUtil.isPhone(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
            // The countdown starts before the request and does not depend on its result. A failed
            // request shows its error, but the resend link stays locked for the full 60 seconds.
            timer.start();
            Api.getAccount()
                    .getCode(phone)
                    .compose(setThread())
                    .subscribe(new RequestCallback<Object>() {
                        @Override
                        public void success(Object o) {
                        }

                        @Override
                        public void fail(String code, String message) {
                            ToastUtils.show(mContext, code, message);
                        }
                    });
        } else if (id == R.id.bt_register) {
            register();
        } else if (id == R.id.tv_xieyi) {
            // Opens the agreement screen with no extras; its result is handled in
            // onActivityResult.
            startForResult(null, REQUESTCODE, ShowXieYiActivity.class);
        }
    }

    /**
     * Checks the phone, then the code, then the password, then the agreement box. The first failed
     * check shows a toast and returns, so no request is sent.
     */
    private void register() {
        String phone = mEtAccount.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (!CheckUtil.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
            return;
        }
        // Works on the trimmed password: "abc12" (5 characters) is rejected and "abc123" passes.
        if (TextUtils.isEmpty(password) || password.length() <6) {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
            return;
        }
        if(!cb_agree.isChecked()){
            showToast("请阅读并同意用户协议");
            return;
        }
        // Sends the phone, the password, a fixed 0 and the SMS code; the result arrives on the
        // callbacks below.
        Api.getAccount()
                .registeredAccount(phone, password, 0, code)
                .compose(setThread())
                .subscribe(new RequestCallback<AccountOneKeyBean>() {
                    @Override
                    public void success(AccountOneKeyBean bean) {
                        // A null body ends here with no toast, no stored data and no navigation.
                        if (bean == null) {
                            return;
                        }

                        //设置Toast居中显示
                        Toast mToast=Toast.makeText(getActivity(),"注册成功",Toast.LENGTH_SHORT);
                        mToast.setGravity(Gravity.CENTER, 0, 0);

                        // The toast's default view is cast to LinearLayout. getView can return
                        // null, and then the toast shows without the icon.
                        LinearLayout linearLayout = (LinearLayout) mToast.getView();

                        //创建图片对象
                        ImageView imageCodeProject = new ImageView(getActivity());

                        imageCodeProject.setPadding(0,0,0,20);
                        imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                        if (linearLayout != null) {
                            // Index 0 places the icon above the message text.
                            linearLayout.addView(imageCodeProject, 0);
                        }
                        mToast.show();

                        String sessionId = bean.getSessionId();
                        // The session id goes into HttpHelper's static field and, with the user
                        // fields, is saved in Hawk under fixed keys before navigation.
                        HttpHelper.sessionId=sessionId;
                        Hawk.put("USERINFO", bean);
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("AVATAR", bean.getAvatar());
                        Hawk.put("SESSIONID", sessionId);
                        Hawk.put("PHONE", bean.getPhone());
                        Hawk.put("USERID", bean.getId());
                        // Runs only after the session and user data are saved.
                        startActivity(null, YktSdkActivity.class);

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
        // Both the request code and result code 2 must match; any other result leaves the box as
        // it was.
        if(resultCode==2&&requestCode==REQUESTCODE){
          cb_agree.setChecked(true);
        }
    }

    /**
     * Counts down for 60 seconds in 1-second ticks. The remaining milliseconds are shown as whole
     * seconds by integer division, so l = 59500 shows 59.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Skips the update when the fragment is not attached to an activity, since
            // getResources needs an attached fragment.
            if (getActivity() != null) {
                mTvCode.setClickable(false);
                mTvCode.setText(l / 1000 + "秒后可重发");
                    mTvCode.setTextColor(getResources().getColor(R.color.grayF9));
            }
        }

        @Override
        public void onFinish() {
            // Makes the link clickable again and restores its original text and colour.
            mTvCode.setClickable(true);
            mTvCode.setText("发送验证码");
            mTvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops any pending ticks once the fragment is destroyed.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
