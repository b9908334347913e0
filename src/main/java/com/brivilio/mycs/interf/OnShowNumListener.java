/*
 * Callback that gets a match count and a not-match count through separate methods.
 */
package com.brivilio.mycs.interf;

public interface OnShowNumListener {
    void onShowMatchNum(int num);
    void onShowNotMatchNum(int num);
}
