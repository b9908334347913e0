/*
 * Binds DoulaAttentionActivity's four @BindView fields to views found by id. unbind sets them back
 * to null once and throws if called again.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaAttentionActivity_ViewBinding implements Unbinder {
    private DoulaAttentionActivity target;

    @UiThread
    public DoulaAttentionActivity_ViewBinding(DoulaAttentionActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoulaAttentionActivity_ViewBinding(DoulaAttentionActivity target, View source) {
        this.target = target;

        target.rl_attention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rl_attention'", RecyclerView.class);
        // The field name differs from the id here. The quoted text uses the field name, so a
        // failed lookup reports which field was missing or of the wrong type.
        target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", ConstraintLayout.class);
        target.srl_fm_main_attention = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_attention,"field 'srl_fm_main_attention'", SmartRefreshLayout.class);
        target.iv_title_default_close = Utils.findRequiredViewAsType(source, R.id.iv_title_default_close, "field 'iv_title_default_close'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaAttentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeat unbind fail at once instead of touching the
        // activity again.
        this.target = null;

        target.rl_attention = null;
        target.constraintLayout_nodata = null;
        target.srl_fm_main_attention = null;
        target.iv_title_default_close = null;
    }
}
