/*
 * Callbacks for a login screen: verification-code requests, new-user and third-party binding
 * hand-offs, and success results for code, WeChat, QQ and account-password logins, the last also
 * passing the account used.
 */
package com.brivilio.mycs.view.login;

import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.view.BaseView;

//登陆view
public interface LoginView extends BaseView {
    void getVerificationSucceed(Object data);
    void newUserCallback(String accessToken,boolean registered,String type);
    void bindingAccount(ThirdPlatformInfo thirdPlatformInfo);
    void loginByVerificationSucceed(LoginData loginData);

    void loginByWechatSucceed(LoginData loginData);

    void loginByQqSucceed(LoginData loginData);

    void loginByAccountAndPasswordSucceed(LoginData loginData, String account);
}
