/*
 * Connects ChangePasswordActivity's six view fields to views found by id under a root view, and
 * sets them back to null on unbind. Butterknife's findRequiredViewAsType throws if an id is
 * missing or the view has another type, so the layout must contain each of these ids.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_change_password_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_activity_change_password_code, "field 'llCode'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_password_phone, "field 'tvPhone'", TextView.class);
        target.acetCode = Utils.findRequiredViewAsType(source, R.id.acet_activity_change_password_code, "field 'acetCode'", AutoClearEditText.class);
        target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_password_resend, "field 'tvResend'", TextView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_password_verify, "field 'tvVerify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws. Clearing target before nulling the fields marks this binding as
        // used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.llCode = null;
        target.tvPhone = null;
        target.acetCode = null;
        target.tvResend = null;
        target.tvVerify = null;
    }
}
