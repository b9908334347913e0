/*
 * Shows the dialog_kuaijia layout in the shared Dialog theme, lets a touch outside the window
 * cancel it, and stores whatever Callback is passed to setCallback.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;

import com.alrizo.yktsdk.R;

public class KuaijiaDialog extends Dialog {

    private Callback callback;

    public KuaijiaDialog(Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_kuaijia);
        initView();
    }

    private void initView() {
    }

    //回调
    public interface Callback {
        void callback();
        void cancle();
    }
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
