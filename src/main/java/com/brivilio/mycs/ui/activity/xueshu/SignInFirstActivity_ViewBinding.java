/*
 * Binds the title bar, QR image and sign-in button of SignInFirstActivity to its fields, and
 * clears them on unbind(). The decor view serves as the root when no other view is given.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SignInFirstActivity_ViewBinding implements Unbinder {
    private SignInFirstActivity target;

    @UiThread
    public SignInFirstActivity_ViewBinding(SignInFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInFirstActivity_ViewBinding(SignInFirstActivity target, View source) {
        this.target = target;

        // Each lookup throws if an id is missing or the view has the wrong type, so the layout
        // must contain all three views.
        target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
        target.iv_signin = Utils.findRequiredViewAsType(source, R.id.iv_signin, "field 'iv_signin'", ImageView.class);
        target.btn_signin = Utils.findRequiredViewAsType(source, R.id.btn_signin, "field 'btn_signin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInFirstActivity target = this.target;
        // Unbinding twice throws; the field is cleared first, so the target cannot be reached
        // through this object again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdv_ttitle = null;
        // After this, iv_signin is null, which is why the QR update in the activity checks it
        // before use.
        target.iv_signin = null;
        target.btn_signin = null;
    }
}
