/*
 * Looks up the four views of ObtainedFragment by id when created and nulls those fields again on
 * unbind, which is why the fragment's reply handler checks them for null.
 */
package com.brivilio.mycs.ui.fragment.credit;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObtainedFragment_ViewBinding implements Unbinder {
  private ObtainedFragment target;

  @UiThread
  public ObtainedFragment_ViewBinding(ObtainedFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is used in that failure message.
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_activity_obtained, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.vs_activity_obtained_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_obtained_no_record, "field 'vs_activity_obtained_no_record'", ViewStub.class);
    target.rv_activity_obtained = Utils.findRequiredViewAsType(source, R.id.rv_activity_obtained, "field 'rv_activity_obtained'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainedFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all = null;
    target.smartRefreshLayout = null;
    target.vs_activity_obtained_no_record = null;
    target.rv_activity_obtained = null;
  }
}
