/*
 * Butter Knife view binding for the privacy screen: the constructor looks up four views by id and
 * assigns them to the activity's fields, and unbind() clears them. The bindings must be created
 * after the layout is set.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AcccountSecertActivity_ViewBinding implements Unbinder {
    private AcccountSecertActivity target;

    @UiThread
    public AcccountSecertActivity_ViewBinding(AcccountSecertActivity target) {
        // The one-argument form searches the window's decor view, which covers the whole content
        // hierarchy of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcccountSecertActivity_ViewBinding(AcccountSecertActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_account_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.iivHistory = Utils.findRequiredViewAsType(source, R.id.iiv_activity_account_history, "field 'iivHistory'", ItemInfoView.class);
        target.iivSecurity = Utils.findRequiredViewAsType(source, R.id.iiv_activity_account_security, "field 'iivSecurity'", ItemInfoView.class);
        target.swhSwitch = Utils.findRequiredViewAsType(source, R.id.swh_activity_account_switch, "field 'swhSwitch'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcccountSecertActivity target = this.target;
        // The target is cleared on the first call, so calling unbind() a second time throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.iivHistory = null;
        target.iivSecurity = null;
        target.swhSwitch = null;
    }
}
