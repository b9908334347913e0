/*
 * Connects ReleaseConfirmActivity's nine annotated view fields, including the face row ll_face, to
 * the views with the matching ids under a root view, and sets each back to null on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which fails when the id is absent or the view is not
 * of the expected type.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ReleaseConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the bindings as already
     * released.
     */
    private ReleaseConfirmActivity target;

    @UiThread
    public ReleaseConfirmActivity_ViewBinding(ReleaseConfirmActivity target) {
        // Falls back to the window's decor view, so the lookups cover the full layout set by the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseConfirmActivity_ViewBinding(ReleaseConfirmActivity target, View source) {
        // The target is stored before the lookups so unbind can find it later.
        this.target = target;

        target.tdv_title = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdv_title'", TitleDefaultView.class);
        target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
        target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        target.tv_train_cycle = Utils.findRequiredViewAsType(source, R.id.tv_train_cycle, "field 'tv_train_cycle'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_fm_visit_info_post = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_info_post, "field 'tv_fm_visit_info_post'", TextView.class);
        target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
        target.ll_face = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'll_face'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseConfirmActivity target = this.target;
        // A second unbind call throws instead of clearing fields on an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are cleared, so code running after unbind must not use these views.
        target.tdv_title = null;
        target.cbx = null;
        target.tv_faceRecog = null;
        target.tv_explain = null;
        target.tv_train_cycle = null;
        target.tv_name = null;
        target.tv_fm_visit_info_post = null;
        target.tv_staff = null;
        target.ll_face = null;
    }
}
