/*
 * Views implementing this receive an error message with an integer type.
 */
package com.brivilio.mycs.view;

//通用base view
public interface BaseView {
    void onShowErrorMessage(String errorMsg,int errorType);
}
