/*
 * Connects ApplyRecordActivity's four @BindView fields to its layout views and clears them when
 * unbound.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
  private ApplyRecordActivity target;

  @UiThread
  public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not the expected type, naming the field in the
    // message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.vs_activity_task_publish_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_publish_no_record, "field 'vs_activity_task_publish_no_record'", ViewStub.class);
    target.rv_activity_apply = Utils.findRequiredViewAsType(source, R.id.rv_activity_apply, "field 'rv_activity_apply'", RecyclerView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of running twice.
    ApplyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.vs_activity_task_publish_no_record = null;
    target.rv_activity_apply = null;
    target.tv_apply = null;
  }
}
