/*
 * Connects RegisterActivity's fields to the views inside a root view, sends clicks on the forward
 * view to forwardAction, and reverses this in unbind. Each lookup in the constructor requires the
 * view to exist with the expected type and throws otherwise, so the layout must contain every id
 * listed. The forward view is stored in view2131364782 so its listener can be cleared. unbind may
 * run only once after construction; calling it again throws.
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
import com.brivilio.mycs.widget.TitleDefaultView;

public class RegisterActivity_ViewBinding implements Unbinder {

    private RegisterActivity target;

    private View view2131364782;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches from the window's decor view, covering everything the activity has placed on
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_register_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_part_logo_body, "field 'llBody'", LinearLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_register_tag, "field 'tvTag'", TextView.class);
        target.acetPhone = Utils.findRequiredViewAsType(source, R.id.acet_activity_register_phone, "field 'acetPhone'", AutoClearEditText.class);
        target.acetCode = Utils.findRequiredViewAsType(source, R.id.acet_activity_register_code, "field 'acetCode'", AutoClearEditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_activity_register_code, "field 'tvCode'", TextView.class);
        // A single lookup provides both the typed tvForward field and the view that carries the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_activity_register_forward, "field 'tvForward' and method 'forwardAction'");
        target.tvForward = Utils.castView(view, R.id.tv_activity_register_forward, "field 'tvForward'", TextView.class);
        view2131364782 = view;
        // Clicks that arrive before the listener's posted re-enable runs are dropped, so a quick
        // double tap calls forwardAction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forwardAction();
            }
        });
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_part_treaty_policy_agree, "field 'cbAgree'", CheckBox.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_part_treaty_policy_agree, "field 'tvAgree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // The null target marks an already-cleared binding, so a second call fails loudly instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.llBody = null;
        target.tvTag = null;
        target.acetPhone = null;
        target.acetCode = null;
        target.tvCode = null;
        target.tvForward = null;
        target.cbAgree = null;
        target.tvAgree = null;

        // The listener holds the activity through target, so it is removed to stop the view from
        // keeping the activity reachable.
        view2131364782.setOnClickListener(null);
        view2131364782 = null;
    }
}
