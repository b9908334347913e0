/*
 * Looks up the eighteen views WebviewActivity uses and assigns them to its fields, then nulls
 * every one of them in unbind. They include the title bar, an android.webkit WebView, comment,
 * like, share, report and collect controls, task rows and a countdown widget. Lookups run in order
 * and each is required, so the first missing id or wrong class throws. In that case the fields
 * assigned before it stay set and the rest stay untouched. Use the decor-view constructor only
 * once the activity's content view is set.
 */
package com.brivilio.mycs.ui.activity;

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

public class WebviewActivity_ViewBinding implements Unbinder {

    private WebviewActivity target;

    @UiThread
    public WebviewActivity_ViewBinding(WebviewActivity target) {
        // The decor view is the root of the whole window, so ids are searched across everything
        // the activity has inflated. Calling this before the content view exists finds none of
        // them and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
        // Here wvBody is the platform android.webkit WebView. It differs from the SDK WebView
        // bound in WebTencentActivity_ViewBinding, which sits under a different id.
        target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvBody'", WebView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        // ll_reply uses findRequiredView, which only checks that the view exists and returns a
        // plain View. Any view class at R.id.ll_reply is therefore accepted, with no cast check.
        target.ll_reply = Utils.findRequiredView(source, R.id.ll_reply, "field 'll_reply'");
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
        // The view at circle_circle must be the app's CircularCountdownView. Any other class at
        // this id makes the type check fail.
        target.circle_circle = Utils.findRequiredViewAsType(source, R.id.circle_circle, "field 'circle_circle'", CircularCountdownView.class);
        target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
        target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
        target.ll_daozhang = Utils.findRequiredViewAsType(source, R.id.ll_daozhang, "field 'll_daozhang'", LinearLayout.class);
        target.tv_jindoudaozhang = Utils.findRequiredViewAsType(source, R.id.tv_jindoudaozhang, "field 'tv_jindoudaozhang'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewActivity target = this.target;
        // This guards against unbinding twice. After the first call this.target is null, so a
        // repeat call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here. A field added to one list must also be
        // added to the other, or it keeps pointing at its view after unbind.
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
        target.ll_task= null;
        target.circle_circle= null;
        target.tv_study= null;
        target.tv_jindou = null;
        target.ll_daozhang = null;
        target.tv_jindoudaozhang = null;

    }
}
