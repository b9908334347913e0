/*
 * Lets a user reset a password by entering a phone number or email address, a verification code
 * sent to it, and a new password. Three text watchers keep the reset button enabled only while all
 * three fields hold text. Tapping the code label checks the account format and requests a code;
 * only after that request succeeds does a 60-second countdown lock the label. Tapping reset checks
 * the fields again, derives an account type and calls the update-password API, then shows a
 * centered toast with an icon and closes the screen. onDestroy cancels the countdown and sets it
 * to null, and the code callback checks for that null.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.ToastUtils;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    /**
     * Fields marked with BindView are assigned by ForgetPasswordActivity_ViewBinding, so they stay
     * null until binding runs and are set back to null by unbind.
     */
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.bt_reset)
    BGButton mBtReset;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("忘记密码");
        // Starts disabled because every field starts empty; only the watchers below turn it on.
        mBtReset.setEnabled(false);
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each keystroke re-reads the other two fields, since an edit here can complete or
            // break the set. The edited field's own text is checked without trimming, so spaces
            // alone count as filled there, while the other two fields need non-space characters.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String yzm = mEtCode.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(yzm) && !TextUtils.isEmpty(password)) {
                    mBtReset.setEnabled(true);
                } else {
                    mBtReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same rule as the account watcher, with the code field as the edited field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = mEtAccount.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                    mBtReset.setEnabled(true);
                } else {
                    mBtReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same rule again, with the password field as the edited field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = mEtAccount.getText().toString().trim();
                String yzm = mEtCode.getText().toString().trim();
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(yzm)) {
                    mBtReset.setEnabled(true);
                } else {
                    mBtReset.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //倒计时
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Ticks every 1000 ms over 60000 ms. With 42500 ms left the label shows 42, because
        // integer division drops the remainder. Making the label unclickable on each tick blocks a
        // second request while the countdown runs, and the isFinishing check skips view updates
        // while the activity is closing.
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                mTvCode.setClickable(false);
                mTvCode.setText((millisUntilFinished / 1000) + "秒后可重发");
                mTvCode.setTextColor(getResources().getColor(R.color.grayF9));
            }
        }

        @Override
        public void onFinish() {
            // Restores the label's clickability, text and color so that another code can be
            // requested.
            mTvCode.setClickable(true);
            mTvCode.setText("发送验证码");
            mTvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));
        }
    };


    @Override
    public void onDestroy() {
        //移除倒计时
        if (timer != null) {
            // Cancelling stops later ticks from touching views after destruction. Setting the
            // field to null lets a late success callback in sendcode skip starting the timer.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_code, R.id.bt_reset})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The code label and the reset button share this handler and are told apart by view id.
        if (id == R.id.tv_code) {
            final String account = mEtAccount.getText().toString().trim();
            // Email is tested first, so input that matches both checks shows ll_tip. Phone
            // accounts and invalid input hide it.
            if (CheckUtil.isEmail(account)) {//邮箱
                ll_tip.setVisibility(View.VISIBLE);
                sendcode(account);
            } else if (CheckUtil.isPhone(account)) {
                ll_tip.setVisibility(View.GONE);
                sendcode(account);
            } else {
                showToast("请输入正确的手机号/邮箱地址");
                ll_tip.setVisibility(View.GONE);
            }
        } else if (id == R.id.bt_reset) {
            resetpassword();
        }
    }

    //重置密码
    private void resetpassword() {
        int accountType;//重置密码账号 1邮箱2手机
        String account = mEtAccount.getText().toString().trim();
        String yzm = mEtCode.getText().toString().trim();//验证码
        String password = mEtPassword.getText().toString().trim();
        // The empty branch means the account passed; anything that is neither a phone number nor
        // an email address stops here with a toast.
        if (CheckUtil.isPhone(account) || CheckUtil.isEmail(account)) {
        } else {
            showToast("请输入正确的手机号/邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            showToast("请输入正确的验证码");
            return;
        }
        // Only a minimum length of 6 is checked here. For example, "abc12" (5 characters) is
        // rejected and a 20-character password passes.
        if (!TextUtils.isEmpty(password) && password.length() >= 6) {
        } else {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
            return;
        }
        // Phone is tested before email here, while the click handler tests email first, so an
        // account matching both is sent with type 2.
        if (CheckUtil.isPhone(account)) {
            accountType = 2;
        } else if (CheckUtil.isEmail(account)) {
            accountType = 1;
        } else {
            accountType = 0;
        }
        // The arguments go in the order account, new password, code, account type.
        Api.getAccount().updatePassword(account, password, yzm, accountType)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object object) {
                        // The toast is built by hand so an icon can be inserted at index 0 of its
                        // layout, above the text. When getView returns null, the toast shows
                        // without the icon.
                        Toast toast = Toast.makeText(mContext, "重设密码成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        LinearLayout totalLayout = (LinearLayout) toast.getView();
                        ImageView imageCodeProject = new ImageView(mContext);
                        imageCodeProject.setPadding(0, 0, 0, 20);
                        imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                        if (totalLayout != null) {
                            totalLayout.addView(imageCodeProject, 0);
                        }
                        toast.show();
                        // The screen closes right after the toast is shown, and the toast stays
                        // visible after the activity is gone.
                        finish();
                    }


                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }
                });

    }

    //发送验证码
    private void sendcode(String account) {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the label clickable for an immediate retry.
        Api.getAccount().getCodeAndType(account)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object object) {
                        if (timer != null) {
                            timer.start();
                        }
                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }
                });
    }


}
