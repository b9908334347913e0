/*
 * Fills AboutActivity's title bar, version text and four row layouts from the given root, and
 * clears them in unbind. The rows must be RelativeLayouts and the version a TextView, or the
 * matching lookup throws and construction stops there. AboutActivity's initView uses all six
 * fields, so this binding has to complete before that runs.
 */
package com.brivilio.mycs.ui.activity.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searches from the window's decor view, which holds the inflated activity_about layout
        // once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_about_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_activity_about_version, "field 'tvVersion'", TextView.class);
        target.rlAuthorization = Utils.findRequiredViewAsType(source, R.id.rl_activity_about_authorization, "field 'rlAuthorization'", RelativeLayout.class);
        target.rlUs = Utils.findRequiredViewAsType(source, R.id.rl_activity_about_us, "field 'rlUs'", RelativeLayout.class);
        target.rlTreaty = Utils.findRequiredViewAsType(source, R.id.rl_activity_about_treaty, "field 'rlTreaty'", RelativeLayout.class);
        target.rlPolicy = Utils.findRequiredViewAsType(source, R.id.rl_activity_about_policy, "field 'rlPolicy'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // The second unbind call meets a null target and throws, because the first call cleared
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       // The six fields are nulled in the same set as they were bound. Keep the lists matched when
       // a view is added or removed.
       target.tdvTitle=null;
        target.tvVersion=null;
        target.rlAuthorization=null;
        target.rlUs=null;
        target.rlTreaty=null;
        target.rlPolicy=null;
    }
}
