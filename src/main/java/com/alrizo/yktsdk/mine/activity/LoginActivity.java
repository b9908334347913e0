/*
 * Login screen of the SDK, offering account and password login plus QQ or WeChat login through
 * ShareSDK. On start, init shows a toast, finishes the activity and calls
 * YktSdkUtils.destroyActivity, then still attaches text watchers that enable the login button only
 * while both fields hold text. All taps arrive at onViewClicked, which opens register or
 * forgot-password, or starts one of the two login paths. Both paths call Api.getAccount() on
 * threads chosen by setThread(). On success they store the session id in HttpHelper.sessionId and
 * the user fields in Hawk, then open YktSdkActivity; a third-party account that is not yet bound
 * goes to BindPhoneActivity instead.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.YktSdkActivity;
import com.alrizo.yktsdk.YktSdkUtils;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.ThirdAccountBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {


    /**
     * Starts disabled in init and is then switched on or off only by the two text watchers.
     */
    @BindView(R2.id.bt_login)
    BGButton bt_login;

    @BindView(R2.id.tv_register)
    TextView mTvRegister;

    @BindView(R2.id.tv_forgert)
    TextView mTvForgert;


    @BindView(R2.id.ll_qq)
    LinearLayout mLlQq;

    @BindView(R2.id.ll_wechat)
    LinearLayout mLlWechat;

    /**
     * Holds a phone number or email; read both by the watchers and by login().
     */
    @BindView(R2.id.et_account)
    EditText et_account;

    @BindView(R2.id.et_password)
    EditText et_password;


    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_loginactivity;
    }

    @Override
    protected void onGetBundle(Bundle mIntentBundle) {

    }

    /**
     * finish() only schedules the activity to close, so every statement after it still runs and
     * the watchers below are still attached to the views.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Toast.makeText(this, "SDK:用户信息失效，请重新进入医考通", Toast.LENGTH_SHORT).show();
        finish();
        YktSdkUtils.destroyActivity("destroy");

        // Disabled until a watcher sees text in both fields.
        bt_login.setEnabled(false);
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The new account text is tested untrimmed while the password is trimmed, so an
                // account of only spaces counts as filled but a password of only spaces does not.
                String pwd = et_password.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(pwd)) {
                    bt_login.setEnabled(true);
                } else {
                    bt_login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Mirrors the account watcher: the password text is tested untrimmed, while the
                // account is trimmed.
                String phone = et_account.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(phone)) {
                    bt_login.setEnabled(true);
                } else {
                    bt_login.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @OnClick({R2.id.tv_register, R2.id.tv_forgert, R2.id.bt_login, R2.id.ll_qq, R2.id.ll_wechat})
    public void onViewClicked(View view) {
        // Compares the clicked view's id against the five views that LoginActivity_ViewBinding
        // routes here; any other id does nothing.
        if (view.getId() == R.id.tv_register) {
            startActivity(null,RegisterActivity.class);
        } else if (view.getId() == R.id.tv_forgert) {
            startActivity(null,ForgetPasswordActivity.class);

        } else if (view.getId() == R.id.bt_login) {
            login();

        } else if (view.getId() == R.id.ll_qq) {
            loginbythird(QQ.NAME);

        } else if (view.getId() == R.id.ll_wechat) {
            loginbythird(Wechat.NAME);
        }

    }

    /**
     * 账号密码登录
     */
    private void login() {
        String phone = et_account.getText().toString().trim();
        String pwd = et_password.getText().toString().trim();
        // The toast appears only when the text is neither a phone number nor an email according to
        // CheckUtil.
        if (!CheckUtil.isPhone(phone) && !CheckUtil.isEmail(phone)) {
            showToast("请输入正确的手机号/邮箱地址");
            return;
        }
        // Only the trimmed length is tested here, so " abc12 " becomes "abc12", 5 characters, and
        // is rejected, while "abc123" passes.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            showToast("请输入6-16位密码，可使用英文、数字、符号");
            return;
        }

        // The result is delivered through setThread(); on failure the server code and message go
        // to ToastUtils.
        Api.getAccount().login(phone, pwd).compose(setThread()).subscribe(new RequestCallback<AccountOneKeyBean>() {
            @Override
            public void fail(String code, String failString) {
                ToastUtils.show(mContext,code,failString);
            }

            @Override
            public void success(AccountOneKeyBean data) {
                //登录成功弹出
                Toast toast = Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // getView() can return null, so the tick icon is inserted only when a view exists;
                // index 0 places it above the toast text.
                LinearLayout toastView = (LinearLayout) toast.getView();
                ImageView imageCodeProject = new ImageView(mContext);
                imageCodeProject.setPadding(0, 0, 0, 20);
                imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                if (toastView != null) {
                    toastView.addView(imageCodeProject, 0);
                }
                toast.show();
                //登录成功
                String sessionId = data.getSessionId();
                // The session id is set on the shared static field and also persisted through
                // Hawk, together with the other user fields.
                HttpHelper.sessionId = sessionId;
                Hawk.put("USERINFO", data);
                Hawk.put("SESSIONID", sessionId);
                Hawk.put("AVATAR", data.getAvatar());
                Hawk.put("SESSIONID", sessionId);
                Hawk.put("PHONE", data.getPhone());
                Hawk.put("USERID", data.getId());
                Hawk.put("NICKNAME", data.getNickname());
                // No bundle is passed; the SDK home screen reads the user data from Hawk.
                startActivity(null, YktSdkActivity.class);

            }
        });


    }

    /**
     * 第三方登录
     */

    private void loginbythird(final String qq) {
        // The parameter named qq holds the platform name, either QQ.NAME or Wechat.NAME. If an
        // authorization is already stored, it is removed here so the user authorizes again.
        Platform platform = ShareSDK.getPlatform(qq);
        if (platform.isAuthValid()) {
            //已授权过 ,先注销
            platform.removeAccount(true);
        }
        final Platform platform1 = ShareSDK.getPlatform(qq);
        // Starts authorization and the user-info request; the result reaches the listener set
        // below.
        platform1.showUser(null);//授权并获取用户信息
        platform1.SSOSetting(false);
        //授权回调监听，监听oncomplete，onerror，oncancel三种状态
        platform1.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform qqPlatform, int i, final HashMap<String, Object> hashMap) {
                // Appending "" turns a null user id into the string "null" rather than null.
                final String openid = qqPlatform.getDb().getUserId() + "";
                qqPlatform.getDb().getUserGender();
                final String head_url = qqPlatform.getDb().getUserIcon();
                final String nickname = qqPlatform.getDb().getUserName();
                // Maps QQ to 1 and any other platform name, here only WeChat, to 2; the same value
                // goes to the server and to BindPhoneActivity.
                int type = qq.equals(QQ.NAME) ? 1 : 2;
                Api.getAccount().loginForThird(nickname, head_url, openid, type).compose(setThread()).subscribe(new RequestCallback<ThirdAccountBean>() {
                    @Override
                    public void fail(String code, String failString) {
                        ToastUtils.show(mContext,code,failString);
                    }

                    @Override
                    public void success(ThirdAccountBean data) {

                        // A bind status of 1 logs in with the user from getLoginUser(); any other
                        // value sends the third-party profile to phone binding.
                        if(data.getBindStatus() == 1){
                            ThirdAccountBean.LoginUserBean loginUser = data.getLoginUser();
                            //登录成功弹出
                            Toast toast = Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            LinearLayout toastView = (LinearLayout) toast.getView();
                            ImageView imageCodeProject = new ImageView(mContext);
                            imageCodeProject.setPadding(0, 0, 0, 20);
                            imageCodeProject.setImageResource(R.drawable.pop_icon_done);
                            if (toastView != null) {
                                toastView.addView(imageCodeProject, 0);
                            }
                            toast.show();
                            //登录成功
                            String sessionId =loginUser.getSessionId();
                            HttpHelper.sessionId = sessionId ;
                            Hawk.put("USERINFO", loginUser);
                            Hawk.put("SESSIONID", sessionId);
                            Hawk.put("AVATAR",loginUser.getAvatar());
                            Hawk.put("PHONE", loginUser.getPhone());
                            Hawk.put("USERID",loginUser.getId());
                            Hawk.put("NICKNAME",loginUser.getNickname());
                            startActivity(null,YktSdkActivity.class);

                        }else {
                            // The bundle carries the nickname, avatar URL, openid and platform
                            // type.
                            Bundle bundle = new Bundle();
                            bundle.putString("nickname", nickname);
                            bundle.putString("head_url", head_url);
                            bundle.putString("openid", openid);
                            bundle.putInt("type", type);
                            startActivity(bundle,BindPhoneActivity.class);
                        }

                    }
                });




            }

            @Override
            public void onError(Platform qqPlatform, int i, Throwable throwable) {
                // Authorization errors are only logged, and a cancel does nothing, so in both
                // cases the user stays on this screen with no message.
                LogUtil.e("throwable" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform qqPlatform, int i) {

            }
        });

        // Checked after the listener is set; if the platform already reports a valid
        // authorization, a toast says so.
        if (platform1.isAuthValid()) {
            Toast.makeText(LoginActivity.this, "已经授权过了", Toast.LENGTH_SHORT).show();
        }
    }

}
