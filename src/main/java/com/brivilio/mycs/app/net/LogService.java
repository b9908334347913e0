package com.brivilio.mycs.app.net;

import com.brivilio.mycs.entity.Result;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The app's visit and click log (BaseActivity's logAction/logAdAction). The code names no path;
 * "log/app/add" is chosen here in the style of MostlyService, on its host, and the backend
 * stand-in serves the same one. The parameters go as a form.
 */
public interface LogService {

    String BASE_URL = MostlyService.BASE_URL;

    //上传日志
    @FormUrlEncoded
    @POST("log/app/add")
    Observable<Result> postLogInfo(@FieldMap Map<String, String> params);
}
