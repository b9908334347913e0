/*
 * Looks up the five views of RetransmissionPlanFragment in the given root view by id and stores
 * them in the fragment's fields. Utils.findRequiredViewAsType checks both that each view exists
 * and that it has the expected type. unbind nulls those fields again.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RetransmissionPlanFragment_ViewBinding implements Unbinder {
    private RetransmissionPlanFragment target;

    @UiThread
    public RetransmissionPlanFragment_ViewBinding(RetransmissionPlanFragment target, View source) {
        this.target = target;

        target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_plan_publish, "field 'srlRecord'", SmartRefreshLayout.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_plan_publish, "field 'rvRecord'", RecyclerView.class);
        target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_publish_no_record, "field 'vsRecord'", ViewStub.class);
        target.acet_activity_task_forward_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_plan_center_keyword, "field 'acet_activity_task_forward_keyword'", AutoClearEditText.class);
        target.tv_activity_task_forward_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_plan_forward_search, "field 'tv_activity_task_forward_search'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetransmissionPlanFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulled fields are why the fragment checks srlRecord for null in late callbacks.
        target.srlRecord = null;
        target.rvRecord = null;
        target.vsRecord = null;
        target.acet_activity_task_forward_keyword = null;
        target.tv_activity_task_forward_search = null;
    }
}
