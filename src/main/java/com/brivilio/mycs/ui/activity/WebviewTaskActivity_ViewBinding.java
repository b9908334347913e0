/*
 * Assigns WebviewTaskActivity's title bar, android.webkit WebView, frame layout, linear layout and
 * tv_publish text view from the inflated layout, and releases them in unbind. Each lookup is
 * required and type-checked, so the layout must contain all five ids with matching classes. unbind
 * copies the target, clears the stored reference and then nulls the fields, so it can succeed only
 * once per binding.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class WebviewTaskActivity_ViewBinding implements Unbinder {

    private WebviewTaskActivity target;

    @UiThread
    public WebviewTaskActivity_ViewBinding(WebviewTaskActivity target) {
        // Passes the window's decor view as the search root. This only finds the views after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebviewTaskActivity_ViewBinding(WebviewTaskActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvBody'", WebView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        // tv_publish must be a TextView. A layout that keeps the id on some other view class fails
        // here rather than later when the activity uses the field.
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewTaskActivity target = this.target;
        // A null target means unbind already ran, so the second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.wvBody = null;
        target.mFrameLayout = null;
        target.llLayout = null;
        target.tv_publish = null;
    }
}
