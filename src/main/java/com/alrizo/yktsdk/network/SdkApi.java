/*
 * Declares the SDK account endpoints for Retrofit under open/login. Each method POSTs one request
 * object as its body, serialized by the Retrofit converter. All four methods return an Observable
 * of JsonResult carrying AccountOneKeyBean.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.OneKeyRegistrationRequestDto;
import com.alrizo.yktsdk.network.ResponseBean.UserBind;
import com.alrizo.yktsdk.network.ResponseBean.UserLogin;
import com.alrizo.yktsdk.network.ResponseBean.UserRegister;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SdkApi {
    @POST("open/login/sdkRegist")
    Observable<JsonResult<AccountOneKeyBean>> sdkRegisterAndBind(@Body UserRegister userRegister);

    @POST("open/login/sdkOneKeyRegist")
    Observable<JsonResult<AccountOneKeyBean>> sdkOneKeyRegist(@Body OneKeyRegistrationRequestDto oneKeyRegistrationRequestDto);
    @POST("open/login/sdkBinding")
    Observable<JsonResult<AccountOneKeyBean>> sdkBindUser(@Body UserBind userBind);
    @POST("open/login/sdkLogin")
    Observable<JsonResult<AccountOneKeyBean>> sdkLogin(@Body UserLogin userLogin);
}
