/*
 * Looks up FaceMatchFragment's refresh layout, record list and empty-state ViewStub by id under
 * the given root view and stores them in the fragment's fields. unbind sets those fields back to
 * null, which is what the fragment's null checks detect.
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

public class FaceMatchFragment_ViewBinding implements Unbinder {
  private FaceMatchFragment target;

  @UiThread
  public FaceMatchFragment_ViewBinding(FaceMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view is of
    // another type.
    target.srl_examine_record = Utils.findRequiredViewAsType(source, R.id.srl_examine_record, "field 'srl_examine_record'", SmartRefreshLayout.class);
    target.rv_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.rv_activity_examine_record, "field 'rv_activity_examine_record'", RecyclerView.class);
    target.vs_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_examine_record, "field 'vs_activity_examine_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceMatchFragment target = this.target;
    // A second unbind throws. target is cleared first, so the binding keeps no reference to the
    // fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_examine_record = null;
    target.rv_activity_examine_record = null;
    target.vs_activity_examine_record = null;
  }
}
