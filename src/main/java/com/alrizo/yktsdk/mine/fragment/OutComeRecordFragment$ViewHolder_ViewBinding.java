/*
 * Binds the title, amount and time views of one record row to the holder's fields, and clears them
 * again on unbind.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class OutComeRecordFragment$ViewHolder_ViewBinding implements Unbinder {
  private OutComeRecordFragment.ViewHolder target;

  @UiThread
  public OutComeRecordFragment$ViewHolder_ViewBinding(OutComeRecordFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if a view is missing or has another class, and the quoted text names the field
    // in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutComeRecordFragment.ViewHolder target = this.target;
    // Unbinding a second time throws here, since the reference is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_num = null;
    target.tv_time = null;
  }
}
