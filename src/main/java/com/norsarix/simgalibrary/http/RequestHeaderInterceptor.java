package com.norsarix.simgalibrary.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the SDK session on every request: header "sessionId" (once logged in) and the language flag "user_la".
 */
public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("user_la", HttpHelper.user_la);
        if (HttpHelper.sessionId != null) {
            builder.header("sessionId", HttpHelper.sessionId);
        }
        return chain.proceed(builder.build());
    }
}
