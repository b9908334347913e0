/*
 * Connects ReleaseActivity's six annotated view fields to the views with the matching ids under a
 * root view, and sets them back to null on unbind. Each lookup uses Utils.findRequiredViewAsType,
 * which fails if the id is missing or the view has the wrong type.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how a second unbind is caught.
     */
    private ReleaseActivity target;

    @UiThread
    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
        this.target = target;

        target.tdv_title = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdv_title'", TitleDefaultView.class);
        target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
        target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
        target.rl_fm_personnel = Utils.findRequiredViewAsType(source, R.id.rl_fm_personnel, "field 'rl_fm_personnel'", RelativeLayout.class);
        target.tv_fm_visit_info_post = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_info_post, "field 'tv_fm_visit_info_post'", TextView.class);
        target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseActivity target = this.target;
        // Unbinding twice throws rather than silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so later access to them from callbacks
        // would find no view.
        target.tdv_title = null;
        target.cbx = null;
        target.tv_faceRecog = null;
        target.rl_fm_personnel = null;
        target.tv_fm_visit_info_post = null;
        target.tv_staff = null;
    }
}
