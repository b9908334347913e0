/*
 * Fills TrainFragment's ivSearch, llRetry and rvBody from the root view and throws at once if an
 * id is missing or a view has another type, so after binding the fragment can use these fields
 * without null checks.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TrainFragment_ViewBinding implements Unbinder {
  private TrainFragment target;

  @UiThread
  public TrainFragment_ViewBinding(TrainFragment target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_fm_train_search, "field 'ivSearch'", ImageView.class);
    target.llRetry = Utils.findRequiredViewAsType(source, R.id.ll_fm_train_retry, "field 'llRetry'", LinearLayout.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_fm_train_body, "field 'rvBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind nulls all three fields and may run only once; a late callback that reaches typeFinish
    // afterwards finds llRetry null, which typeFinish checks for.
    TrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.llRetry = null;
    target.rvBody = null;
  }
}
