/*
 * Sits in the OkHttp chain and logs once before passing the request on and once after the answer
 * returns. If proceed throws, the exception passes through without the status line.
 */
package com.norsarix.simgalibrary.http;

import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's status code.
 */
public class RequestLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.e("http", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LogUtil.e("http", response.code() + " " + request.url());
        return response;
    }
}
