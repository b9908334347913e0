package com.brivilio.mycs.entity;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

/**
 * The server's answer to every call of the app.net services: code 1 means success, any other code
 * carries the reason in message. data is what fastjson made of the "data" member (a JSONObject,
 * JSONArray, String, Integer, Boolean ...); getData(Class) and getData(TypeToken) convert it.
 */
public class Result implements Serializable {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public <T> T getData(Class<T> clazz) {
        if (data == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(data), clazz);
    }

    public <T> T getData(TypeToken<T> typeToken) {
        if (data == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(data), typeToken.getType());
    }
}
