/*
 * Drives the login screen: it requests verification codes and logs in by account and password, by
 * phone and code, or through WeChat and QQ, each by sending a body built from the arguments
 * through RxManager. Server result code 1 means success and the parsed LoginData goes to the
 * matching LoginView method; other codes become error messages, new-user callbacks or a redirect
 * to account binding. The REQUEST_TYPE constants tell the view which form an error message belongs
 * to. getKey is a separate static helper that pads or cuts a string's bytes to an 8-byte DES key.
 */
package com.brivilio.mycs.presenter.login;

import android.text.TextUtils;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.PhoneLogin;
import com.brivilio.mycs.entity.body.ThirdPlatformLogin;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.presenter.BasePresenter;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.view.login.LoginView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.crypto.spec.SecretKeySpec;

import rx.Subscriber;

/**
 * 登陆逻辑
 */

public class LoginPresenter extends BasePresenter<LoginView>{

    public LoginPresenter(LoginView view, BaseActivity activity) {
        super(view,activity);
    }

    /**
     * 获取验证码接口
     */
    public void getVerification(String phone, View loading) {
        // The phone number is encoded with AppUtils.encodeStr before it goes into the request
        // body.
        String encodeStr = AppUtils.encodeStr(phone);
        // The first argument is the code purpose sent to the server, here the sign-in purpose.
        Code code = new Code("SING_IN", encodeStr);
        // This subscriber takes only the activity and a message; the loading view passed in is not
        // used.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getCode(code), new RxSubscriber<Result>(mActivity, "获取验证码...") {
            @Override
            public void onFinish(String message, int status) {
                // Unlike the login calls, this forwards every finish message with type 1, whatever
                // the status, which is REQUEST_TYPE_GET_CODE.
                mView.onShowErrorMessage(message, 1);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    mView.getVerificationSucceed(result.getData());
                } else {
                    // On failure the server's result code, not a REQUEST_TYPE constant, is passed
                    // as the second argument.
                    mView.onShowErrorMessage(result.getMessage(), result.getCode());
                }
            }
        });
    }

    /**
     * Passed as the second argument of onShowErrorMessage so the view knows which request failed.
     */
    public static final int REQUEST_TYPE_GET_CODE = 1;
    public static final int REQUEST_TYPE_PHONE_CODE = 2;
    public static final int REQUEST_TYPE_ACCOUNT_PASSWORD = 3;
    /**
     * 账号和密码登陆接口
     */
    public void loginByAccountAndPassword(String account, String password, View loading) {
        // The constructor takes the password first and the account second.
        AccountLogin accountLogin = new AccountLogin(password, account);
        String encodeStr = AppUtils.encodeStr(password);
        // The plain password set by the constructor is replaced by its encoded form before
        // sending.
        accountLogin.setPassword(encodeStr);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                .loginByAccountAndPassword(accountLogin), new RxSubscriber<Result>(mActivity, "正在登录...", loading, false) {

            @Override
            public void onFinish(String message, int status) {
                if (status == -1) {//网络异常或其他异常
                    // A fixed message is shown for status -1; other finish statuses show nothing
                    // here.
                    mView.onShowErrorMessage("网络请求失败", REQUEST_TYPE_ACCOUNT_PASSWORD);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The view gets the plain password the caller passed in, not the encoded one
                    // that was sent.
                    mView.loginByAccountAndPasswordSucceed(result.getData(LoginData.class), password);
                } else {
                    mView.onShowErrorMessage(result.getMessage(), REQUEST_TYPE_ACCOUNT_PASSWORD);
                }
            }
        });
    }

    /**
     * 手机号和验证码登陆接口
     */
    public void loginByVerification(String phone, String code, String recommendCode, View loading) {
        PhoneLogin phoneLogin = new PhoneLogin(phone, code);
        // The invite code is set only when recommendCode is neither null nor empty.
        if (!TextUtils.isEmpty(recommendCode)) {
            phoneLogin.setInviteCode(recommendCode);
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                .loginByVerification(phoneLogin), new RxSubscriber<Result>(mActivity, "正在登录...", loading, false) {

            @Override
            public void onFinish(String message, int status) {
                if (status == -1) {
                    mView.onShowErrorMessage("网络请求失败", REQUEST_TYPE_PHONE_CODE);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    mView.loginByVerificationSucceed(result.getData(LoginData.class));
                } else if (result.getCode() == 1016) {
                    mView.newUserCallback(phone, true, result.getMessage());
                } else if (result.getCode() == 1015) {
                    mView.newUserCallback(phone, true, result.getMessage());
                } else {
                    mView.onShowErrorMessage(result.getMessage(), REQUEST_TYPE_PHONE_CODE);
                }
            }
        });
    }


    /**
     * 微信登陆
     */
    public void loginByWechat(ThirdPlatformInfo thirdPlatformInfo) {
        ThirdPlatformLogin thirdPlatformLogin = new ThirdPlatformLogin(thirdPlatformInfo.getIconurl(), thirdPlatformInfo.getName(),
                thirdPlatformInfo.getOpenid(), thirdPlatformInfo.getUnionid());
        // A plain rx Subscriber is used here, so there is no loading text and no onFinish status
        // handling as in the subscribers above.
        RxManager.getInstance().doSubscribe(ApiService
                .getInstance()
                .initService(LoginService.class)
                .loginByWechat(thirdPlatformLogin), new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error shows the network-error toast; the throwable is not looked at.
                mActivity.showToast(mActivity.getString(R.string.tips_network_error));
            }

            @Override
            public void onNext(Result result) {
                if (result.getCode() == 1) {
                    mView.loginByWechatSucceed(result.getData(LoginData.class));
                } else if (result.getCode() == 1014) {//需要绑定账号
                    thirdPlatformInfo.setResponseId(result.getMessage());
                    thirdPlatformInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                    mView.bindingAccount(thirdPlatformInfo);
                } else {
                    System.out.println("未定义的返回类型");
                    mActivity.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * QQ登陆
     */
    public void loginByQQ(ThirdPlatformInfo thirdPlatformInfo) {
        ThirdPlatformLogin thirdPlatformLogin = new ThirdPlatformLogin(thirdPlatformInfo.getIconurl(), thirdPlatformInfo.getName(),
                thirdPlatformInfo.getOpenid(), thirdPlatformInfo.getUnionid());
        // Mirrors loginByWechat, calling the QQ endpoint and marking QQ as the platform for
        // binding.
        RxManager.getInstance().doSubscribe(ApiService
                .getInstance()
                .initService(LoginService.class)
                .loginByQQ(thirdPlatformLogin), new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mActivity.showToast(mActivity.getString(R.string.tips_network_error));
            }

            @Override
            public void onNext(Result result) {
                if (result.getCode() == 1) {
                    mView.loginByQqSucceed(result.getData(LoginData.class));
                } else if (result.getCode() == 1014) {//需要绑定账号
                    thirdPlatformInfo.setResponseId(result.getMessage());
                    thirdPlatformInfo.setPlatform(SHARE_MEDIA.QQ);
                    mView.bindingAccount(thirdPlatformInfo);
                } else {
                    System.out.println("未定义的返回类型");
                    mActivity.showToast(result.getMessage());
                }
            }
        });
    }

    // 使用0补足密钥长度
    public static byte[] getKey(String s_key) {
        //保存密钥串的二进制字节数组
        byte[] dot_key=s_key.getBytes();
        //实际密钥的二进制字节数组
        byte[] key=new byte[8];
        // Copies at most the first 8 bytes and leaves the rest zero; for example "abc" gives a, b,
        // c and five zero bytes, and a 10-byte string keeps only its first 8.
        for(int i=0;i<8&&i<dot_key.length;i++){
            key[i]=dot_key[i];
        }
        // Wraps the 8 bytes as a DES key spec and returns its encoded form, the same 8 bytes.
        SecretKeySpec result=new SecretKeySpec(key,"DES");
        return result.getEncoded();
    }

}
