// Stand-in for the Tencent QQ open SDK's IUiListener (library not served here).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
