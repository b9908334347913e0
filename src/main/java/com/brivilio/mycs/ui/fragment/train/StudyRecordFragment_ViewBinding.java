/*
 * Looks up the fragment's refresh layout, list and empty-state stub by id in the given root view
 * and assigns them to its fields. unbind sets those fields back to null. After that, the
 * fragment's null checks on the refresh layout skip any late network callbacks.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyRecordFragment_ViewBinding implements Unbinder {
    private StudyRecordFragment target;

    @UiThread
    public StudyRecordFragment_ViewBinding(StudyRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted text names the field in that error.
        target.srl_examine_record = Utils.findRequiredViewAsType(source, R.id.srl_examine_record, "field 'srl_examine_record'", SmartRefreshLayout.class);
        target.rv_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.rv_activity_examine_record, "field 'rv_activity_examine_record'", RecyclerView.class);
        target.vs_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_examine_record, "field 'vs_activity_examine_record'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyRecordFragment target = this.target;
        // A second unbind throws. target is cleared before the fields, so the fields are cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_examine_record = null;
        target.rv_activity_examine_record = null;
        target.vs_activity_examine_record = null;
    }
}
