/*
 * Looks up the three views that ObtainedCertificateFragment uses in its inflated layout and
 * assigns them to its fields, then clears them on unbind. Each lookup throws if the id is absent
 * or the view has another type, so the layout must hold all three.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ObtainedCertificateFragment_ViewBinding implements Unbinder {
  private ObtainedCertificateFragment target;

  @UiThread
  public ObtainedCertificateFragment_ViewBinding(ObtainedCertificateFragment target, View source) {
    this.target = target;

    target.rv_activity_train_catalog = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_catalog, "field 'rv_activity_train_catalog'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainedCertificateFragment target = this.target;
    // unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_activity_train_catalog = null;
    target.ll_title = null;
    target.vs_activity_plan_no_record = null;
  }
}
