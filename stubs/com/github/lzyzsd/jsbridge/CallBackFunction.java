// Stand-in for JsBridge (lzyzsd, com.github.lzyzsd.jsbridge.CallBackFunction): takes a call's answer back.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
