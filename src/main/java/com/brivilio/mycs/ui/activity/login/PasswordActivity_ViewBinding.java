/*
 * Binds PasswordActivity's view fields to the views found under a root view, routes clicks on the
 * register view to registerAction, and undoes both in unbind. The constructor fills the target's
 * fields one after another and fails fast if any required view is missing or has the wrong type.
 * The clickable view is kept in view2131364770 so unbind can detach its listener later. Call the
 * constructor first and unbind at most once, because a second unbind throws.
 */
package com.brivilio.mycs.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public class PasswordActivity_ViewBinding implements Unbinder {

    private PasswordActivity target;

    private View view2131364770;

    @UiThread
    public PasswordActivity_ViewBinding(PasswordActivity target) {
        // The window's decor view is the root, so every id is searched across the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_tag, "field 'tvTag'", TextView.class);
        target.acetSetting = Utils.findRequiredViewAsType(source, R.id.acet_activity_password_setting, "field 'acetSetting'", AutoClearEditText.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_setting, "field 'tvSetting'", TextView.class);
        target.acetSure = Utils.findRequiredViewAsType(source, R.id.acet_activity_password_sure, "field 'acetSure'", AutoClearEditText.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_sure, "field 'tvSure'", TextView.class);
        // The view is fetched as a plain View first so one reference serves both the typed
        // tvRegister field and the listener that unbind must remove.
        view = Utils.findRequiredView(source, R.id.tv_activity_password_register, "field 'tvRegister' and method 'registerAction'");
        target.tvRegister = Utils.castView(view, R.id.tv_activity_password_register, "field 'tvRegister'", TextView.class);
        view2131364770 = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // a rapid double tap reaches registerAction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerAction();
            }
        });
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_part_treaty_policy_body, "field 'llBody'", LinearLayout.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_part_treaty_policy_agree, "field 'cbAgree'", CheckBox.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_part_treaty_policy_agree, "field 'tvAgree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordActivity target = this.target;
        // target doubles as the bound flag, and it is nulled before the fields are cleared, so a
        // repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
        target.acetSetting = null;
        target.tvSetting = null;
        target.acetSure = null;
        target.tvSure = null;
        target.tvRegister = null;
        target.llBody = null;
        target.cbAgree = null;
        target.tvAgree = null;

        // The anonymous listener captures target, so leaving it attached would keep the activity
        // reachable through this view.
        view2131364770.setOnClickListener(null);
        view2131364770 = null;
    }
}
