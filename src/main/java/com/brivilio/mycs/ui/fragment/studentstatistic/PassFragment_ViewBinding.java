/*
 * Fills PassFragment's four view fields from the inflated layout and clears them again on unbind.
 * ButterKnife's findRequiredViewAsType throws, naming the field, when an id is missing or the view
 * has a different type.
 */
package com.brivilio.mycs.ui.fragment.studentstatistic;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PassFragment_ViewBinding implements Unbinder {
    private PassFragment target;

    @UiThread
    public PassFragment_ViewBinding(PassFragment target, View source) {
        this.target = target;

        target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_pass, "field 'srlRecord'", SmartRefreshLayout.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_pass, "field 'rvRecord'", RecyclerView.class);
        target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_pass, "field 'vsRecord'", ViewStub.class);
        target.acet_activity_pass = Utils.findRequiredViewAsType(source, R.id.acet_activity_pass, "field 'acet_activity_pass'", AutoClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PassFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to its views, so they are not
        // reachable through these fields after unbind.
        target.srlRecord = null;
        target.rvRecord = null;
        target.vsRecord = null;
        target.acet_activity_pass=null;
    }
}
