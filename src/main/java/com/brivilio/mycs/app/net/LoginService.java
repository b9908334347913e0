package com.brivilio.mycs.app.net;

import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.AccountBinding;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.brivilio.mycs.entity.body.PhoneBinding;
import com.brivilio.mycs.entity.body.PhoneLogin;
import com.brivilio.mycs.entity.body.RegisterWithBinding;
import com.brivilio.mycs.entity.body.ThirdPlatformLogin;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Sign-in, sign-out, third-party binding and the switch of the user's current unit.
 * The code names none of these paths; they are chosen here in the style of MostlyService
 * ("user/app/..." for the account, "oauth/..." for third-party accounts, as in
 * MostlyService.unbindingThirdPlatform) and the backend stand-in serves the same ones.
 */
public interface LoginService {

    String BASE_URL = MostlyService.BASE_URL;

    //账号密码登录
    @POST("user/app/login/password")
    Observable<Result> loginByAccountAndPassword(@Body AccountLogin body);

    //手机验证码登录
    @POST("user/app/login/phone")
    Observable<Result> loginByVerification(@Body PhoneLogin body);

    //微信登录
    @POST("oauth/login/wechat")
    Observable<Result> loginByWechat(@Body ThirdPlatformLogin body);

    //QQ登录
    @POST("oauth/login/qq")
    Observable<Result> loginByQQ(@Body ThirdPlatformLogin body);

    //第三方账号绑定已有账号
    @POST("oauth/binding/account")
    Observable<Result> bindingAccount(@Body AccountBinding body);

    //第三方账号绑定手机号
    @POST("oauth/binding/phone")
    Observable<Result> bindingPhone(@Body PhoneBinding body);

    //注册并绑定第三方账号
    @POST("oauth/binding/register")
    Observable<Result> bindingWithRegister(@Body RegisterWithBinding body);

    //账号安全中绑定QQ
    @POST("oauth/binding/qq")
    Observable<Result> bindingQqFromSecurity(@Body ThirdPlatformLogin body);

    //账号安全中绑定微信
    @POST("oauth/binding/wechat")
    Observable<Result> bindingWechatFromSecurity(@Body ThirdPlatformLogin body);

    //退出登录
    @POST("user/app/logout")
    Observable<Result> userExit();

    //切换当前单位
    @POST("user/app/change/department/{orgId}")
    Observable<Result> changeUserDepartment(@Path("orgId") String orgId);
}
