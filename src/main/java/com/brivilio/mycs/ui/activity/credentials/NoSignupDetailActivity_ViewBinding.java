/*
 * Fills each view field of NoSignupDetailActivity by finding its id under a root view and checking
 * its type, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind works only once, and a second call throws.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class NoSignupDetailActivity_ViewBinding implements Unbinder {
    private NoSignupDetailActivity target;

    @UiThread
    public NoSignupDetailActivity_ViewBinding(NoSignupDetailActivity target) {
        // The decor view holds the content layout, so this constructor only finds the views after
        // the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoSignupDetailActivity_ViewBinding(NoSignupDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        // The quoted field name appears in that error message.
        target.vp_trains = Utils.findRequiredViewAsType(source, R.id.vp_trains, "field 'vp_trains'", ViewPager.class);
        target.tab_activity_plan = Utils.findRequiredViewAsType(source, R.id.tab_activity_plan, "field 'tab_activity_plan'", TabLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
        target.ll_signup = Utils.findRequiredViewAsType(source, R.id.ll_signup, "field 'll_signup'", LinearLayout.class);
        target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_cert_name = Utils.findRequiredViewAsType(source, R.id.tv_cert_name, "field 'tv_cert_name'", TextView.class);
        target.tv_cert_unit = Utils.findRequiredViewAsType(source, R.id.tv_cert_unit, "field 'tv_cert_unit'", TextView.class);
        target.tv_cert_executive = Utils.findRequiredViewAsType(source, R.id.tv_cert_executive, "field 'tv_cert_executive'", TextView.class);
        target.tv_cert_deadline = Utils.findRequiredViewAsType(source, R.id.tv_cert_deadline, "field 'tv_cert_deadline'", TextView.class);
        target.tv_test_limit = Utils.findRequiredViewAsType(source, R.id.tv_test_limit, "field 'tv_test_limit'", TextView.class);
        target.tv_train_number = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tv_train_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoSignupDetailActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first, so this binding no longer holds the activity
        // even while the fields are being cleared.
        this.target = null;

        // Each field is nulled so the activity stops referencing its views after unbinding. Any
        // later use of a field will see null.
        target.vp_trains = null;
        target.tab_activity_plan = null;
        target.iv_back = null;
        target.tv_fee = null;
        target.ll_signup = null;
        target.tv_signup = null;
        target.btn_next = null;
        target.iv_bg = null;
        target.tv_cert_name = null;
        target.tv_cert_unit = null;
        target.tv_cert_executive = null;
        target.tv_cert_deadline = null;
        target.tv_test_limit = null;
        target.tv_train_number = null;
    }
}
