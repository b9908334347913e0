/*
 * Looks up the four views of UnPassTrainTaskFragment by layout id in the given root view and
 * assigns them to its fields in the constructor, then sets them to null in unbind.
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

public class UnPassTrainTaskFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private UnPassTrainTaskFragment target;

    @UiThread
    public UnPassTrainTaskFragment_ViewBinding(UnPassTrainTaskFragment target, View source) {
        this.target = target;

        // Throws if the id is not found or the view has another type; the quoted field name goes
        // into that error message.
        target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_unpass, "field 'srlRecord'", SmartRefreshLayout.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_unpass, "field 'rvRecord'", RecyclerView.class);
        target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_unpass, "field 'vsRecord'", ViewStub.class);
        target.acet_activity_autoEditText_unpass = Utils.findRequiredViewAsType(source, R.id.acet_activity_autoEditText_unpass, "field 'acet_activity_autoEditText_unpass'", AutoClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnPassTrainTaskFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these are null, the fragment's callbacks skip their view updates through their null
        // checks.
        target.srlRecord = null;
        target.rvRecord = null;
        target.vsRecord = null;
        target.acet_activity_autoEditText_unpass = null;
    }
}
