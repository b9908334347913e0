package com.brivilio.mycs.app.net.cover;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.h;
import retrofit2.s;

/**
 * Every call below returns a new converter. The annotations and the s argument are never read, so
 * no type is declined.
 */
public class FastJsonConverterFactory extends h.a {

    public static FastJsonConverterFactory create() {
        return  new FastJsonConverterFactory();
    }

    @Override
    public h<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
            annotations, s retrofit) {

        return new FastJsonResponseBodyConverter<>(type);
    }

    @Override
    public h<?, RequestBody> requestBodyConverter(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        return new FastJsonRequestBodyConverter<>();
    }
}
