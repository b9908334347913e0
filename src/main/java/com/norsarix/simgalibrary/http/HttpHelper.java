/*
 * Builds the OkHttpClient and the Retrofit object that the app's API interfaces are made from.
 * initHttp must run first. It builds the client with header and log interceptors and 40-second
 * timeouts, keeps the client in a static field for getokhttp, and keeps the helper in http.
 * createApi then makes service proxies from that Retrofit object.
 */
package com.norsarix.simgalibrary.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    public static HttpHelper http;
    private static OkHttpClient client;
    private Retrofit mRetrofit;
    public static String user_la = "1";
    public static final long DEFAULT_TIMEOUT = 40;
    public static String baseUrl = "https://api.service.example/ykt/";
    public static String sessionId;

    public HttpHelper(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestHeaderInterceptor())      //请求头拦截器
                .addInterceptor(new RequestLogInterceptor());         //日志拦截器
        client = builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("mycs.server") == null ? baseUrl : System.getProperty("mycs.server") + baseUrl.replaceFirst("^https?://", ""))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    //okhttpclent
    public static OkHttpClient getokhttp() {
        return client;
    }


    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    /**
     * Each call builds a new client and replaces both static references. Earlier HttpHelper
     * instances keep their own Retrofit.
     */
    public static void initHttp(Context context) {
        http = new HttpHelper(context);
    }
}
