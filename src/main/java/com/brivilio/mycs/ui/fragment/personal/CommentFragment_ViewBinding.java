/*
 * Connects a CommentFragment to its layout for ButterKnife. The constructor looks up the comment
 * RecyclerView, the no-data ConstraintLayout and the SmartRefreshLayout by id and writes them into
 * the fragment's fields. unbind clears those fields and the stored target, so a second call
 * throws.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or the view has another
    // type, so the layout must contain all three views.
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", ConstraintLayout.class);
    target.srl_comment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'srl_comment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_comment = null;
    target.constraintLayout_nodata = null;
    target.srl_comment = null;
  }
}
