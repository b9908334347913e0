/*
 * Looks up the four views of UnTakepartFragment by layout id in the given root view and assigns
 * them to its fields in the constructor, then sets them to null in unbind.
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

public class UnTakepartFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second call to unbind sees this and throws.
     */
    private UnTakepartFragment target;

    @UiThread
    public UnTakepartFragment_ViewBinding(UnTakepartFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the root view or the view has another
        // class; the quoted field name is used in that error message.
        target.srl_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_noattend, "field 'srl_fm_task_noattend'", SmartRefreshLayout.class);
        target.rv_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_noattend, "field 'rv_fm_task_noattend'", RecyclerView.class);
        target.vs_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_noattend, "field 'vs_fm_task_noattend'", ViewStub.class);
        target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnTakepartFragment target = this.target;
        // Guards against unbinding twice, since the target reference was dropped by the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field set in the constructor, so the fragment no longer holds its views
        // after unbinding.
        target.srl_fm_task_noattend = null;
        target.rv_fm_task_noattend = null;
        target.vs_fm_task_noattend = null;
        target.acet_activity_task_center_keyword = null;
    }
}
