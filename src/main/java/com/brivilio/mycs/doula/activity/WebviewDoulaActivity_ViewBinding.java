/*
 * Looks up eighteen views of WebviewDoulaActivity's layout by resource id and assigns them to the
 * activity's fields, then nulls those fields on unbind. The views include a WebView, a title view
 * and a countdown view from the app's own widget package. The one-argument constructor searches
 * the window's decor view, and the other searches a given root view. Binding requires the layout
 * to be inflated first, and unbind can succeed only once per instance.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.TitleDefaultView;

public class WebviewDoulaActivity_ViewBinding implements Unbinder {
    private WebviewDoulaActivity target;

    @UiThread
    public WebviewDoulaActivity_ViewBinding(WebviewDoulaActivity target) {
        // getDecorView() returns the window's top-level view, so every id in the content layout is
        // in range of the lookups below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebviewDoulaActivity_ViewBinding(WebviewDoulaActivity target, View source) {
        this.target = target;

        // Lookups go by R.id, not by field name: tdvTitle comes from tdv_activity_web_title. The
        // found view must be a TitleDefaultView or the call throws with the quoted field named.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvBody'", WebView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        // findRequiredView returns a plain View with no class check, so any view type at ll_reply
        // is accepted; only a missing id makes it throw.
        target.ll_reply = Utils.findRequiredView(source, R.id.ll_reply, "field 'll_reply'");
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
        // Fails at bind time if the layout puts some other class at circle_circle rather than
        // CircularCountdownView.
        target.circle_circle = Utils.findRequiredViewAsType(source, R.id.circle_circle, "field 'circle_circle'", CircularCountdownView.class);
        target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
        target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
        target.ll_daozhang = Utils.findRequiredViewAsType(source, R.id.ll_daozhang, "field 'll_daozhang'", LinearLayout.class);
        target.tv_jindoudaozhang = Utils.findRequiredViewAsType(source, R.id.tv_jindoudaozhang, "field 'tv_jindoudaozhang'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewDoulaActivity target = this.target;
        // Throws on the second call because the first already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its activity reference even though the
        // nulling follows.
        this.target = null;

        // Every field assigned in the constructor is set to null here, so the views can be
        // collected while the activity is still referenced.
        target.tdvTitle = null;
        target.wvBody = null;
        target.tv_comment = null;
        target.iv_like = null;
        target.ll_reply = null;
        target.mFrameLayout = null;
        target.llLayout = null;
        target.iv_share = null;
        target.iv_comment = null;
        target.iv_report = null;
        target.iv_collect = null;
        target.tv_expand = null;
        target.ll_task = null;
        target.circle_circle = null;
        target.tv_study = null;
        target.tv_jindou = null;
        target.ll_daozhang = null;
        target.tv_jindoudaozhang = null;
    }
}
