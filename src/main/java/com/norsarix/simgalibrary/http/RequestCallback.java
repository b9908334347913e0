/*
 * RxJava observer version of CallBack: each JsonResult it receives goes to success when isOk
 * holds, and to fail with the server's status otherwise. onError logs the error. For an HTTP error
 * it parses the error body as a JsonResult to take its message, and fail then gets code "-100"
 * with that message or the default text.
 */
package com.norsarix.simgalibrary.http;

import com.norsarix.simgalibrary.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class RequestCallback<T> implements Observer<JsonResult<T>> {

    public abstract void success(T data);

    public abstract void fail(String code, String message);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(JsonResult<T> response) {
        if (response == null) {
            fail("-100", "网络请求失败");
            return;
        }

        //请求成功
        if (response.isOk()) {
            success(response.data);
        } else {
            //请求失败
            fail(response.status,response.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("网络错误 onError"+e.toString());
        String message = "请求失败";
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // The error body is read as a string only once. If it cannot be parsed, fromJson
            // returns null and the default message stays; an IOException is printed.
            ResponseBody body = exception.response().errorBody();
            try {
                // Parsed with the raw JsonResult class, since only status and message are read
                // here.
                JsonResult<T> result = JsonUtil.fromJson(body.string(), JsonResult.class);
                if (result != null && result.message != null) {
                    // If the body parses but has no message, the default text is kept.
                    message = result.message;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            e.printStackTrace();
        }
        fail("-100", message);
    }

    @Override
    public void onComplete() {

    }
}
