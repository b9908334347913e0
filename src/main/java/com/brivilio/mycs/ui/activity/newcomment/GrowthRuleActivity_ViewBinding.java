/*
 * Binds GrowthRuleActivity's title bar and body text view by id and nulls them again on unbind.
 * The one-argument constructor searches under the window's decor view, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class GrowthRuleActivity_ViewBinding implements Unbinder {
    private GrowthRuleActivity target;

    @UiThread
    public GrowthRuleActivity_ViewBinding(GrowthRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrowthRuleActivity_ViewBinding(GrowthRuleActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, with the
        // field name in the message.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_treaty_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_activity_treaty_body, "field 'tvBody'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowthRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.tvBody = null;
    }
}
