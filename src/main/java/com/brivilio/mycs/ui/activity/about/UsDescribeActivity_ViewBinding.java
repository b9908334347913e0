/*
 * Binds the single title bar of UsDescribeActivity from the given root and clears it in unbind.
 * The lookup is required and checked against TitleDefaultView, so the layout must have that view
 * at this id before the activity sets its title. unbind works once, then throws on any further
 * call.
 */
package com.brivilio.mycs.ui.activity.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class UsDescribeActivity_ViewBinding implements Unbinder {

    private UsDescribeActivity target;

    @UiThread
    public UsDescribeActivity_ViewBinding(UsDescribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsDescribeActivity_ViewBinding(UsDescribeActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_us_describe_title, "field 'tdvTitle'", TitleDefaultView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsDescribeActivity target = this.target;
        // unbind relies on target being non-null to prove it has not run yet. Nulling it here
        // makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
    }
}
