/*
 * Binds GetedCertificateActivity's back button, certificate RecyclerView and empty-state ViewStub
 * to its layout views, and clears them on unbind(). A second unbind() throws.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class GetedCertificateActivity_ViewBinding implements Unbinder {
  private GetedCertificateActivity target;

  @UiThread
  public GetedCertificateActivity_ViewBinding(GetedCertificateActivity target) {
    // With only the activity given, the lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetedCertificateActivity_ViewBinding(GetedCertificateActivity target, View source) {
    this.target = target;

    // All three views are required, so an absent id or a view of a wrong type fails here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_geted = Utils.findRequiredViewAsType(source, R.id.rv_geted, "field 'rv_geted'", RecyclerView.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetedCertificateActivity target = this.target;
    // target is set to null after the first unbind(), so any later call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_geted = null;
    target.vs_activity_plan_no_record = null;
  }
}
