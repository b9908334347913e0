/*
 * Binds the four views that GoodsDetailWebActivity uses to its fields by id and clears them again.
 * The one-argument constructor searches under the window's decor view, so the content view must
 * already be set; a missing view or one of another type throws an exception naming the field.
 * unbind nulls the fields and may run only once.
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

public class GoodsDetailWebActivity_ViewBinding implements Unbinder {
    private GoodsDetailWebActivity target;

    @UiThread
    public GoodsDetailWebActivity_ViewBinding(GoodsDetailWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailWebActivity_ViewBinding(GoodsDetailWebActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_body, "field 'wvBody'", WebView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.tv_title = null;
        target.wvBody = null;
        target.iv_close = null;
        target.tv_exchange = null;
    }
}
