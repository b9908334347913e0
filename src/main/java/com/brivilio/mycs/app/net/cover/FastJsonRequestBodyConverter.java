/*
 * Request half of the fastjson converter pair for Retrofit: each body object becomes a UTF-8 JSON
 * request body labelled application/json.
 */
package com.brivilio.mycs.app.net.cover;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Writes a @Body argument as JSON with fastjson.
 */
public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Parsed once and shared by every request body.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
