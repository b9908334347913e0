/*
 * Binds the six view fields of SignInTwoActivity to their layout views by id, and clears them
 * again on unbind.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SignInTwoActivity_ViewBinding implements Unbinder {
    private SignInTwoActivity target;

    @UiThread
    public SignInTwoActivity_ViewBinding(SignInTwoActivity target) {
        // Views are looked up under the activity's decor view, so the content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInTwoActivity_ViewBinding(SignInTwoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with that id is missing or has another type,
        // and the field name given here appears in the message.
        target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.btn_take = Utils.findRequiredViewAsType(source, R.id.btn_take, "field 'btn_take'", Button.class);
        target.btn_signin = Utils.findRequiredViewAsType(source, R.id.btn_signin, "field 'btn_signin'", Button.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInTwoActivity target = this.target;
        // A second unbind throws, because the first one sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdv_ttitle = null;
        target.tv_name = null;
        target.tv_time = null;
        target.btn_take = null;
        target.btn_signin = null;
        target.iv_photo = null;
    }
}
