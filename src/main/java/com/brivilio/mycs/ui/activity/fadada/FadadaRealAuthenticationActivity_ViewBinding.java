/*
 * Wires the back button and the WebView of FadadaRealAuthenticationActivity into its iv_back and
 * wv_body fields. It searches the window's decor view unless another root is passed, and the
 * lookups throw if either id is missing. unbind() nulls both fields and throws on a second call,
 * after which the activity holds no view references.
 */
package com.brivilio.mycs.ui.activity.fadada;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class FadadaRealAuthenticationActivity_ViewBinding implements Unbinder {
    private FadadaRealAuthenticationActivity target;

    @UiThread
    public FadadaRealAuthenticationActivity_ViewBinding(FadadaRealAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FadadaRealAuthenticationActivity_ViewBinding(FadadaRealAuthenticationActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.wv_body = Utils.findRequiredViewAsType(source, R.id.wv_body, "field 'wv_body'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FadadaRealAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.wv_body = null;
    }
}
