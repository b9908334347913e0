/*
 * Binds the views of CertExamDetailActivity's layout to its fields by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and unbind may be
 * called only once.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CertExamDetailActivity_ViewBinding implements Unbinder {
    private CertExamDetailActivity target;

    @UiThread
    public CertExamDetailActivity_ViewBinding(CertExamDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertExamDetailActivity_ViewBinding(CertExamDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type; the quoted field
        // name appears in that error.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_exam_content = Utils.findRequiredViewAsType(source, R.id.tv_exam_content, "field 'tv_exam_content'", TextView.class);
        target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
        target.tv_passscore = Utils.findRequiredViewAsType(source, R.id.tv_passscore, "field 'tv_passscore'", TextView.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled first, so a second unbind fails with IllegalStateException instead
        // of running twice.
        CertExamDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once bindings are
        // released.
        target.tv_name = null;
        target.tv_exam_content = null;
        target.tv_exam_time = null;
        target.tv_passscore = null;
        target.tv_start = null;
        target.iv_back = null;
        target.recyclerView = null;
    }
}
