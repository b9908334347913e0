/*
 * Binds five views of WebviewPlanActivity by id and clears them in unbind: the title bar, an
 * android.webkit WebView, a frame layout, a linear layout and the tv_publish text view. It uses
 * the same ids and field names as WebviewTaskActivity_ViewBinding, so renaming one of these ids
 * touches both. Construction must follow setting the content view, and unbind may run only once.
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

public class WebviewPlanActivity_ViewBinding implements Unbinder {

    private WebviewPlanActivity target;

    @UiThread
    public WebviewPlanActivity_ViewBinding(WebviewPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebviewPlanActivity_ViewBinding(WebviewPlanActivity target, View source) {
        // The target is stored before any lookup, so unbind later reaches this same instance. If a
        // lookup throws, the fields assigned before it stay set.
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvBody'", WebView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes a repeated unbind fail at the
        // null check above.
        this.target = null;

        target.tdvTitle = null;
        target.wvBody = null;
        target.mFrameLayout = null;
        target.llLayout = null;
        target.tv_publish = null;
    }
}
