/*
 * Connects QualityCommentFragment's refresh layout, comment list and no-data view to its fields by
 * id, and nulls them in unbind. Calling unbind a second time throws IllegalStateException because
 * the fragment reference has already been cleared.
 */
package com.brivilio.mycs.ui.fragment.quality;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QualityCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null is what the repeat-call check
   * tests.
   */
  private QualityCommentFragment target;

  @UiThread
  public QualityCommentFragment_ViewBinding(QualityCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or has a different type.
    target.srl_comment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'srl_comment'", SmartRefreshLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's initView relies on these three fields, so it has to run between the
    // constructor and unbind.
    target.srl_comment = null;
    target.rv_comment = null;
    target.cl_no_data = null;
  }
}
