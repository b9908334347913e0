/*
 * Second phone-binding screen that submits only a phone number and SMS code, using the nickname,
 * head_url, openid and type extras from its launch bundle. The code label validates the number,
 * starts a 60-second resend countdown and requests the code. Watchers on the phone and code fields
 * enable submit when both are non-empty. Submit calls bindCellPhone with an empty password and a
 * final 2; on success it stores the session in HttpHelper.sessionId and Hawk and opens
 * YktSdkActivity. tv_1 simply closes the screen.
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

public class BindPhoneAlreadyActivity extends BaseActivity {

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
     * Launch extras, forwarded unchanged to bindCellPhone and to the relaunched screen on error
     * 50002231.
     */
    private String nickname;
    private int type;
    private String head_url;
    private String openid;

    /**
     * Same sixty-second, one-second countdown as in BindPhoneActivity: the code label stays
     * unclickable and shows the remaining seconds until onFinish restores it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Avoids touching views while the activity is finishing; onDestroy cancels the timer
            // as well.
            if (isFinishing()) {
                return;
            }
            mTvCode.setClickable(false);
            // Remaining time is floored to whole seconds, so 9,600 ms shows 9.
            mTvCode.setText(millisUntilFinished / 1000 + "秒后可重发");
            mTvCode.setTextColor(getResources().getColor(R.color.grayF9));


        }

        @Override
        public void onFinish() {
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
        // No entertype is read here; getInt gives 0 if type is absent.
        type = bundle.getInt("type");


    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_phone_already;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("绑定手机");


        // 账号输入变化时更新按钮状态
        mEtAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                // Only the new account text and the current code gate the button here; the
                // password field plays no part.
                String acc2 = mEtPassword.getText().toString().trim();
                String acc3 = mEtCode.getText().toString().trim();


                if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc3)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled(true);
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

            // Mirror of the account watcher: the new code text and the current account must both
            // be non-empty.
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                String acc = mEtAccount.getText().toString().trim();


                if (TextUtils.isEmpty(str.toString()) || TextUtils.isEmpty(acc)) {
                    bt_register.setEnabled(false);
                } else {
                    bt_register.setEnabled(true);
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


    @OnClick({R2.id.tv_code, R2.id.bt_agree,R2.id.tv_1})
    public void onViewClicked(View view) {

        int id = view.getId();
        // tv_1 closes this screen, returning to whichever screen launched it.
        if(id == R.id.tv_1){
           finish();
        }else if (id == R.id.tv_code) {
            String account = mEtAccount.getText().toString().trim();
            if (!CheckUtil.isPhone(account)) {
                showToast("请输入正确的手机号");
            } else {
                // The countdown starts before the response arrives, and a failed request only
                // shows a toast while the label stays locked.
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
            bind();
        }
    }



    /**
     * Validates the phone with CheckUtil.isPhone and then requires a non-empty code, stopping at
     * the first failure with a toast.
     */
    private void bind() {
        String account = mEtAccount.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();

        if (!CheckUtil.isPhone(account)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入正确的验证码");
        } else {
            // The password is sent as an empty string with a final 2, where BindPhoneActivity's
            // password flow sends the entered password and 1.
            Api.getAccount().bindCellPhone(openid,
                    head_url,
                    nickname,
                    type, code, account, "", 2)
                    .compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
                @Override
                public void success(AccountOneKeyBean accountBean) {
                    // A null response ends the callback without feedback.
                    if (accountBean == null) {
                        return;
                    }


                    Toast toast = Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // getView() may be null on some platform versions; the icon is added only when
                    // a view exists.
                    LinearLayout toastView = (LinearLayout) toast.getView();
                    ImageView imageCodeProject = new ImageView(mContext);
                    imageCodeProject.setPadding(0, 0, 0, 20);
                    imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                    if (toastView != null) {
                        toastView.addView(imageCodeProject, 0);
                    }
                    toast.show();

                    // Publishes the session ID for later HttpHelper requests and persists the
                    // account data under the same Hawk keys BindPhoneActivity uses.
                    String sessionId = accountBean.getSessionId();
                    HttpHelper.sessionId = sessionId;
                    Hawk.put("USERINFO", accountBean);
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("AVATAR", accountBean.getAvatar());
                    Hawk.put("SESSIONID", sessionId);
                    Hawk.put("PHONE", accountBean.getPhone());
                    Hawk.put("USERID", accountBean.getId());
                    // Opens YktSdkActivity with no extras; this screen is not finished here.
                    startActivity(null, YktSdkActivity.class);
                }

                @Override
                public void fail(String code, String message) {
                  // On this code it shows the message and starts another instance of this screen
                  // with the same extras. Other codes only show the message.
                  if(code.equals("50002231")){
                      ToastUtils.show(mContext, code, message);
                      Bundle bundle = new Bundle();
                      bundle.putString("nickname", nickname);
                      bundle.putString("head_url", head_url);
                      bundle.putString("openid", openid);
                      bundle.putInt("type", type);
                      startActivity(bundle, BindPhoneAlreadyActivity.class);
                  }else {
                      ToastUtils.show(mContext, code, message);
                  }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (null != timer) {
            // Cancelling prevents ticks after destruction; the null assignment makes a repeat call
            // leave the timer alone.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
