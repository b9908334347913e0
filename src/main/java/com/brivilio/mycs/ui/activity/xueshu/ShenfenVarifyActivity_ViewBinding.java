/*
 * Binds the four views of ShenfenVarifyActivity to its fields and clears them again. The
 * one-argument constructor looks the views up from the activity's decor view, and the two-argument
 * one from any given root. unbind() nulls the fields and refuses a second call.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ShenfenVarifyActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); null afterwards marks the bindings as cleared.
     */
    private ShenfenVarifyActivity target;

    @UiThread
    public ShenfenVarifyActivity_ViewBinding(ShenfenVarifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShenfenVarifyActivity_ViewBinding(ShenfenVarifyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.tv_activity_face_collect_describe = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_collect_describe, "field 'tv_activity_face_collect_describe'", TextView.class);
        target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
        target.rbSure = Utils.findRequiredViewAsType(source, R.id.rb_activity_face_collect_sure, "field 'rbSure'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShenfenVarifyActivity target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_activity_face_collect_describe = null;
        target.tdv_ttitle = null;
        target.btn_next = null;
        target.rbSure = null;
    }
}
