/*
 * Assigns the five views that WebTencentActivity reads by id to its fields, and clears them again
 * through ButterKnife's Unbinder contract. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root it is given. Either way the layout must
 * already be inflated, because every lookup is required. unbind then drops the references, and it
 * may be called only once.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.tencent.smtt.sdk.WebView;

public class WebTencentActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind runs. Once it is null the binding counts as cleared, which
     * is what makes a second unbind throw.
     */
    private WebTencentActivity target;

    @UiThread
    public WebTencentActivity_ViewBinding(WebTencentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebTencentActivity_ViewBinding(WebTencentActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
        // wvBody is the WebView from the com.tencent.smtt.sdk package. The view at this id must be
        // of that class, so an android.webkit WebView placed here fails the type check and
        // construction throws.
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_body, "field 'wvBody'", WebView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_screen, "field 'mLayout'", FrameLayout.class);
        target.llMain= Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llWeb= Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebTencentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.wvBody = null;
        target.mLayout = null;
        target.llMain= null;
        target.llWeb= null;
    }
}
