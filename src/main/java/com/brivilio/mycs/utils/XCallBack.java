/*
 * Result callback for XUtils requests: a failure gives a message, a success gives the response
 * text.
 */
package com.brivilio.mycs.utils;

public interface XCallBack {
    void onFail(String message);
    void onResponse(String result);
}
