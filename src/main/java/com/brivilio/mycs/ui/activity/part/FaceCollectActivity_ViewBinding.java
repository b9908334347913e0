/*
 * Binds FaceCollectActivity's five annotated view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument constructor searches any given root view. unbind works once only: a second call
 * throws IllegalStateException because target is already null.
 */
package com.brivilio.mycs.ui.activity.part;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class FaceCollectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FaceCollectActivity target;

    @UiThread
    public FaceCollectActivity_ViewBinding(FaceCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceCollectActivity_ViewBinding(FaceCollectActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_face_collect_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_activity_face_collect_sure, "field 'llSure'", LinearLayout.class);
        target.rbSure = Utils.findRequiredViewAsType(source, R.id.rb_activity_face_collect_sure, "field 'rbSure'", RadioButton.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_collect_describe, "field 'tvDescribe'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_collect_start, "field 'tvStart'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.llSure = null;
        target.rbSure = null;
        target.tvDescribe = null;
        target.tvStart = null;
    }
}
