/*
 * Looks up the list, the no-data view and the refresh layout by id in the given root view and
 * assigns them to ReplyFragment's fields, and nulls them again on unbind. Unbinding twice throws
 * IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyFragment_ViewBinding implements Unbinder {
    private ReplyFragment target;

    @UiThread
    public ReplyFragment_ViewBinding(ReplyFragment target, View source) {
        this.target = target;

        target.rl_reply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rl_reply'", RecyclerView.class);
        // The layout id cl_no_data is stored in the field constraintLayout_nodata; the quoted name
        // is what appears in the error if the view is missing.
        target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", ConstraintLayout.class);
        target.srl_reply = Utils.findRequiredViewAsType(source, R.id.srl_reply, "field 'srl_reply'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so a repeated unbind is caught by the check above.
        this.target = null;

        target.rl_reply = null;
        target.constraintLayout_nodata = null;
        target.srl_reply = null;
    }
}
