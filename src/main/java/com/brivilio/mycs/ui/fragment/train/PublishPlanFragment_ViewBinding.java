/*
 * Fills the fragment's view fields from a root view and clears them again on unbind. Each of the
 * five fields is looked up by its layout id and cast to the field's type. After unbind, those
 * fields are null, so fragment code that runs later sees null views. The binding keeps its target
 * only until unbind, and a second unbind is rejected.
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

public class PublishPlanFragment_ViewBinding implements Unbinder {
    private PublishPlanFragment target;

    @UiThread
    public PublishPlanFragment_ViewBinding(PublishPlanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the root view or the view has
        // a different type, and the description string names the field in that error.
        target.autoClearEditText = Utils.findRequiredViewAsType(source, R.id.acet_activity_plan_forward_keyword, "field 'autoClearEditText'", AutoClearEditText.class);
        target.tv_activity_plan_forward_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_plan_forward_search, "field 'tv_activity_plan_forward_search'", TextView.class);
        target.srl_activity_plan_forward_task = Utils.findRequiredViewAsType(source, R.id.srl_activity_plan_forward_task, "field 'srl_activity_plan_forward_task'", SmartRefreshLayout.class);
        target.rv_activity_plan_forward_task = Utils.findRequiredViewAsType(source, R.id.rv_activity_plan_forward_task, "field 'rv_activity_plan_forward_task'", RecyclerView.class);
        target.vs_activity_plan_forward_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_forward_no_record, "field 'vs_activity_plan_forward_no_record'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPlanFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoClearEditText = null;
        target.tv_activity_plan_forward_search = null;
        target.srl_activity_plan_forward_task = null;
        target.rv_activity_plan_forward_task = null;
        target.vs_activity_plan_forward_no_record = null;
    }
}
