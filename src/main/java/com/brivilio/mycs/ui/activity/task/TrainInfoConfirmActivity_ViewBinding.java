/*
 * Finds the nine views TrainInfoConfirmActivity uses inside a root view and stores them in that
 * activity's fields, then nulls those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the root, so it must run after the content view is set;
 * otherwise the required lookups fail.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class TrainInfoConfirmActivity_ViewBinding implements Unbinder {
    private TrainInfoConfirmActivity target;

    @UiThread
    public TrainInfoConfirmActivity_ViewBinding(TrainInfoConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainInfoConfirmActivity_ViewBinding(TrainInfoConfirmActivity target, View source) {
        this.target = target;

        // Each lookup fails, quoting the field name, if the id is absent or the view is not of the
        // given class; here tdv_title must be a TitleDefaultView.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tv_task_con = Utils.findRequiredViewAsType(source, R.id.tv_task_con, "field 'tv_task_con'", TextView.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.tv_task_per = Utils.findRequiredViewAsType(source, R.id.tv_task_per, "field 'tv_task_per'", TextView.class);
        target.tv_task_time = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tv_task_time'", TextView.class);
        target.tv_task_desp = Utils.findRequiredViewAsType(source, R.id.tv_task_desp, "field 'tv_task_desp'", TextView.class);
        target.tv_taskobj = Utils.findRequiredViewAsType(source, R.id.tv_taskobj, "field 'tv_taskobj'", TextView.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.ll_face_reg = Utils.findRequiredViewAsType(source, R.id.ll_face_reg, "field 'll_face_reg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is cleared before the views are nulled.
        // A repeat call therefore finds null and throws instead of clearing the fields twice.
        TrainInfoConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.tv_task_con = null;
        target.tv_task_name = null;
        target.tv_task_per = null;
        target.tv_task_time = null;
        target.tv_task_desp = null;
        target.tv_taskobj = null;
        target.tv_post = null;
        target.ll_face_reg = null;
    }
}
