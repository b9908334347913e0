/*
 * Holds the status, message and data of a server reply as Gson reads them. The typed getters pass
 * data through a Gson tree round trip, so data that was read without its real type can be turned
 * into the wanted class.
 */
package com.norsarix.simgalibrary.http;

import com.google.gson.reflect.TypeToken;

/**
 * 请求结果
 */
public class JsonResult<T> {
    public String status;
    public String message;
    public T data;

    public JsonResult() {
    }

    public JsonResult(String status, String message, T data) {
        this.status =status;
        this.message = message;
        this.data = data;
    }


    /**
     * The raw class is used, so data comes back in Gson's generic form (maps, lists, doubles,
     * strings) and not as a typed object.
     */
    public static JsonResult fromString(String realText) {
        if (realText==null) {
            return null;
        }
        return JsonUtil.fromJson(realText, JsonResult.class);
    }

    /**
     * 获取data数据,data为空时返回null
     */
    public <T> T getDecrypt(Class<T> tClass) {
        if (data == null) {
            return null;
        }
        return get(tClass);
    }

    /**
     * 获取data数据
     */
    public <T> T get(Class<T> tClass) {

        return JsonUtil.fromObject(data, tClass);
    }

    /**
     * 获取data数据
     */
    public <T> T get(TypeToken<T> token) {

        return JsonUtil.fromObject(data, token);
    }

    /**
     * 获取data数据,data为空时返回null
     */
    public <T> T getDecrypt(TypeToken<T> token) {
        if (data == null) {
            return null;
        }
        return get(token);
    }

    /**
     * Returns the status, not the data; a null status gives the text "null".
     */
    public String getData() {
           return String.valueOf(status);

    }


    /**
     * Success depends only on an exact string match of status against "2000000"; a null status
     * counts as not ok.
     */
    public boolean isOk() {

        if("2000000".equals(status)){
            return true;
        }else{
            return false;
        }
    }


    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
