/*
 * Butter Knife binding for LogisticsWebActivity: the constructor finds the title, web view and
 * close icon by id in the given view (the window's decor view by default) and stores them in the
 * activity's fields, and unbind clears them again.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class LogisticsWebActivity_ViewBinding implements Unbinder {
    private LogisticsWebActivity target;

    @UiThread
    public LogisticsWebActivity_ViewBinding(LogisticsWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsWebActivity_ViewBinding(LogisticsWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // absent or has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.wv_body = Utils.findRequiredViewAsType(source, R.id.wv_body, "field 'wv_body'", WebView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsWebActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.wv_body = null;
        target.iv_close = null;
    }
}
