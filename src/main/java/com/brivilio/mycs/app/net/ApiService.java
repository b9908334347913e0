package com.brivilio.mycs.app.net;

import android.net.Uri;
import android.text.TextUtils;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.cover.FastJsonConverterFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Makes the Retrofit services of app.net. Each service interface names its host in its BASE_URL
 * field; calls return rx.Observable (RxJava 1) and bodies are read and written with fastjson.
 * While a user is logged in, every request carries the login token in a "token" header (the same
 * name the app gives it in the web pages' cookie).
 *
 * Setting: when the system property "mycs.server" is set (e.g. "http://127.0.0.1:5123/"), a base
 * URL "https://HOST/PATH" becomes mycs.server + "HOST/PATH", so every host of the code is served
 * by that one server. Unset, the hosts of the code are used.
 */
public class ApiService {

    public static final String SERVER_PROPERTY = "mycs.server";

    /**
     * The hosts of the app's own H5 pages, as the code opens them in its web screens.
     */
    private static final List<String> H5_HOSTS = Arrays.asList("m.portal.example", "m.app.example",
            "m.mycs.cn", "m.site.example", "m.training.example", "m.doula-app.example", "m.mycs.example",
            "m.articles.example", "m.app-host.example", "m.vipsite.example", "m.vip.example",
            "apph5.example", "apph5.mycs.cn");

    private static ApiService instance;

    private final OkHttpClient client;

    private ApiService() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = null;
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()
                                && BaseApplication.userInfo.getLoginData() != null) {
                            token = BaseApplication.userInfo.getLoginData().getToken();
                        }
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    public <S> S initService(Class<S> service) {
        String baseUrl;
        try {
            baseUrl = (String) service.getField("BASE_URL").get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException(service.getName() + " has no BASE_URL", e);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    /**
     * Applies the "mycs.server" setting to a base URL of the code.
     */
    public static String serverUrl(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return baseUrl;
        }
        int scheme = baseUrl.indexOf("://");
        String rest = scheme < 0 ? baseUrl : baseUrl.substring(scheme + 3);
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return server + rest;
    }

    /**
     * Whether a page is one of the app's own: https on a host of H5_HOSTS, or a page of the server
     * the "mycs.server" setting names. The web screens hand the login token, user id, unit and VIP
     * info to such pages only.
     */
    public static boolean isOwnPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server) && url.startsWith(server.endsWith("/") ? server : server + "/")) {
            return true;
        }
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && H5_HOSTS.contains(uri.getHost());
    }
}
