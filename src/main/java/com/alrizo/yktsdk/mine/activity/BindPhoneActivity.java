/*
 * Lets the user bind a phone number using the nickname, head_url, openid, type and entertype
 * values from the launch bundle. Tapping the code label checks the number, starts a 60-second
 * resend countdown and requests an SMS code. Text watchers on the phone, code and password fields
 * keep the submit button enabled only while the required fields are non-empty. Submit validates
 * the fields again: when entertype is 2 it calls bindUserWxPhone without a password, otherwise
 * bindCellPhone with one. A successful bind publishes the returned session ID to
 * HttpHelper.sessionId and persists the account data in Hawk, while tv_1 hands the same extras to
 * BindPhoneAlreadyActivity.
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

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.YktSdkActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.bt_agree)
    BGButton bt_register;

    @BindView(R2.id.tv_1)
    TextView tv_1;

    /**
     * Launch extras, forwarded unchanged to the bind requests and to BindPhoneAlreadyActivity.
     */
    private String nickname;
    private int type;
    private String head_url;
    private String openid;
    /**
     * When 2, the password row and tv_1 are hidden, the account and code watchers stop requiring a
     * password, and submit goes to bind2 instead of bind.
     */
    private int entertype;
    @BindView(R2.id.ll_password)
    LinearLayout ll_password;

    /**
     * Sixty-second countdown with one-second ticks, restarted on every valid code request; while
     * it runs the code label is not clickable, which blocks repeat requests.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips view updates once the activity is closing; onDestroy also cancels the timer.
            if (isFinishing()) {
                return;
            }
            mTvCode.setClickable(false);
            // Integer division floors the remaining time, so 42,700 ms left shows 42 seconds.
            mTvCode.setText(millisUntilFinished / 1000 + "秒后可重发");
            mTvCode.setTextColor(getResources().getColor(R.color.grayF9));


        }

        @Override
        public void onFinish() {
            // Restores the clickable label text and colour so another code can be requested.
            mTvCode.setClickable(true);
            mTvCode.setText("发送验证码");
            mTvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));

        }
    };

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        nickname = bundle.getString("nickname");
        head_url = bundle.getString("head_url");
        openid = bundle.getString("openid");
        // getInt yields 0 when a key is absent, so a missing entertype selects the password flow.
        type = bundle.getInt("type");
        entertype = bundle.getInt("entertype");

        // Hiding tv_1 as well removes the route to BindPhoneAlreadyActivity in this mode.
        if( entertype==2 ){//不需要密码，隐藏密码框
            ll_password.setVisibility(View.GONE);
            tv_1.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getViewId() {
        return R.layout.ykt_activity_bind_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("绑定手机");






        // 账号输入变化时更新按钮状态
        mEtAccount.addTextChangedListener(new TextWatcher() {

            // Recomputes the submit button state from the new account text plus the current code
            // and, outside entertype 2, the password. Each of the three watchers recomputes it
            // independently, so the most recent edit decides the state.
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                String acc2 = mEtPassword.getText().toString().trim();
                String acc3 = mEtCode.getText().toString().trim();
                // acc4 is the password value used in the check below.
                String acc4 = mEtPassword.getText().toString().trim();

                if( entertype == 2 ){//没有密码框

                    if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc3)) {
                        bt_register.setEnabled(false);
                    } else {
                        bt_register.setEnabled(true);
                    }

                }else {
                    if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc3) || TextUtils.isEmpty(acc4)) {
                        bt_register.setEnabled(false);
                    } else {
                        bt_register.setEnabled(true);
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        // 密码输入变化时更新按钮状态
        mEtPassword.addTextChangedListener(new TextWatcher() {

            // Requires password, account and code to be non-empty whatever the entertype.
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                String acc = mEtAccount.getText().toString().trim();
                String acc2 = mEtCode.getText().toString().trim();


                if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc) || TextUtils.isEmpty(acc2)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled( true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {

            // Mirrors the account watcher with the new code text: account and code are required,
            // plus the password unless entertype is 2.
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                String acc = mEtAccount.getText().toString().trim();
                String acc2 = mEtPassword.getText().toString().trim();

                if( entertype == 2 ) {//没有密码框
                    if ( TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc) ) {
                        bt_register.setEnabled(false);
                    } else {
                        bt_register.setEnabled(true);
                    }

                }else {
                    if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc) || TextUtils.isEmpty(acc2)) {
                        bt_register.setEnabled(false);
                    } else {
                        bt_register.setEnabled( true);
                    }
                }


            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


    }


    /**
     * One handler for the code label, submit button and tv_1, dispatched by view ID; the listeners
     * are attached by BindPhoneActivity_ViewBinding.
     */
    @OnClick({R2.id.tv_code, R2.id.bt_agree,R2.id.tv_1})
    public void onViewClicked(View view) {

        int id = view.getId();
        if(id == R.id.tv_1){
            // entertype is not put in this bundle, so the next screen gets only the four values it
            // reads.
            Bundle bundle = new Bundle();
            bundle.putString("nickname", nickname);
            bundle.putString("head_url", head_url);
            bundle.putString("openid", openid);
            bundle.putInt("type", type);
            startActivity(bundle,BindPhoneAlreadyActivity.class);
        }else if (id == R.id.tv_code) {
            String account = mEtAccount.getText().toString().trim();
            // An invalid number shows a toast and neither starts the countdown nor sends a
            // request.
            if (!CheckUtil.isPhone(account)) {
                showToast("请输入正确的手机号");
            } else {
                // The countdown starts before the request returns, so a failed request still locks
                // the label for the full minute; fail only shows the error.
                timer.start();
                Api.getAccount().getPhoneCodeByUser(account).compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object response) {


                    }

                    @Override
                    public void fail(String code, String message) {
                        ToastUtils.show(mContext, code, message);
                    }
                });
            }
        } else if (id == R.id.bt_agree) {
            if (entertype == 2) {
                bind2();
            } else {
                bind();
            }
        }
    }

    /**
     * Password-less submit: checks the phone, then the code, showing the first problem as a toast
     * and stopping there.
     */
    private void bind2() {
        String account = mEtAccount.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();


        if (!CheckUtil.isPhone(account)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
        } else {
            // type is not sent on this path; the response is delivered as an AccountOneKeyBean.
            Api.getAccount().bindUserWxPhone(openid, head_url, nickname, code,  account).compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
                @Override
                public void success(AccountOneKeyBean accountBean) {
                    // A null body ends the callback quietly, leaving the screen open without
                    // feedback.
                    if (accountBean == null) {
                        return;
                    }

                    // Centered success toast with a check icon inserted above its text; the null
                    // check keeps a plain text toast on platforms where getView() returns null.
                    Toast toast = Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    LinearLayout toastView = (LinearLayout) toast.getView();
                    ImageView imageCodeProject = new ImageView(mContext);
                    imageCodeProject.setPadding(0, 0, 0, 20);
                    imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                    if (toastView != null) {
                        toastView.addView(imageCodeProject, 0);
                    }
                    toast.show();

                    // Sets the session ID on HttpHelper for later requests and persists it with
                    // the user data, avatar, phone and user ID under fixed Hawk keys that other
                    // screens can read back.
                    String sessionId = accountBean.getSessionId();
                    HttpHelper.sessionId = sessionId;
                    Hawk.put("USERINFO", accountBean);
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("AVATAR", accountBean.getAvatar());
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("PHONE", accountBean.getPhone());
                    Hawk.put("USERID", accountBean.getId());


                    // Posts the string event refreshmine on the default EventBus and closes this
                    // screen, instead of starting YktSdkActivity as bind does.
                    EventBus.getDefault().post("refreshmine");
                    finish();


                }

                @Override
                public void fail(String code, String message) {
                    ToastUtils.show(mContext, code, message);
                }
            });
        }
    }

    /**
     * Password flow: validates phone, code and password in that order, stopping at the first
     * failure. The trimmed password must be at least 6 characters, so 12345 is rejected and 123456
     * passes.
     */
    private void bind() {
        String account = mEtAccount.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();


        if (!CheckUtil.isPhone(account)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
        } else {
            // Sends the launch extras, type, code, phone, password and a final 1;
            // BindPhoneAlreadyActivity calls the same API with an empty password and 2.
            Api.getAccount().bindCellPhone(openid,
                    head_url,
                    nickname,
                    type, code, account, password, 1)
                    .compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
                @Override
                public void success(AccountOneKeyBean accountBean) {
                    if (accountBean == null) {
                        return;
                    }


                    Toast toast = Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    LinearLayout toastView = (LinearLayout) toast.getView();
                    ImageView imageCodeProject = new ImageView(mContext);
                    imageCodeProject.setPadding(0, 0, 0, 20);
                    imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                    if (toastView != null) {
                        toastView.addView(imageCodeProject, 0);
                    }
                    toast.show();

                    String sessionId = accountBean.getSessionId();
                    HttpHelper.sessionId = sessionId;
                    Hawk.put("USERINFO", accountBean);
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("AVATAR", accountBean.getAvatar());
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("PHONE", accountBean.getPhone());
                    Hawk.put("USERID", accountBean.getId());
                    // Opens YktSdkActivity with no extras; this screen does not call finish()
                    // here.
                    startActivity(null, YktSdkActivity.class);
                }

                @Override
                public void fail(String code, String message) {
                  // Code 50002231 shows the error and then opens BindPhoneAlreadyActivity with the
                  // same four extras; any other code only shows the error.
                  if(code.equals("50002231")){
                      ToastUtils.show(mContext, code, message);
                      Bundle bundle = new Bundle();
                      bundle.putString("nickname", nickname);
                      bundle.putString("head_url", head_url);
                      bundle.putString("openid", openid);
                      bundle.putInt("type", type);
                      startActivity(bundle,BindPhoneAlreadyActivity.class);
                  }else {
                      ToastUtils.show(mContext, code, message);
                  }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from touching views after destruction; nulling the field
        // makes a repeated call skip this block.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
