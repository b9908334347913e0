/*
 * Turns Retrofit's callback results for a JsonResult body into two hooks: success gets the data
 * when isOk holds, and fail gets a code and a message otherwise. A transport failure or a missing
 * body gets a fixed local code. Exceptions thrown inside the hooks are caught and printed, so they
 * never reach Retrofit.
 */
package com.norsarix.simgalibrary.http;

import com.norsarix.simgalibrary.utils.CheckUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallBack<T> implements Callback<JsonResult<T>> {
    public abstract void success(T data);

    public abstract void fail(String code, String message);

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable t) {
        try {
            // A Gson parse error is told apart from other failures only because the exception text
            // contains that class name, and it gets its own code.
            if (t != null && t.toString().contains("JsonSyntaxException")) {
                fail("-10001", "数据错误");
            } else {
                fail("500001", "网络错误");
            }


            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        try {
            JsonResult<T> result = response.body();
            if (result == null) {
                fail("500001","网络错误");
            }else{
                if (result.isOk() == true) {//请求成功
                    success(result.data);
                } else if (CheckUtil.isNull(result.message)){
                    fail("500001","网络错误");
                } else {
                    fail(result.status, result.message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
