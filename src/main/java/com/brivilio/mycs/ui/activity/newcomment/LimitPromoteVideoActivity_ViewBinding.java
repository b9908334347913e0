/*
 * Fills five view fields of a LimitPromoteVideoActivity by id from a given root view, and nulls
 * them again on unbind. The activity's listeners and list updates in initData rely on these
 * fields, so binding has to happen before that code runs.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitPromoteVideoActivity_ViewBinding implements Unbinder {
  private LimitPromoteVideoActivity target;

  @UiThread
  public LimitPromoteVideoActivity_ViewBinding(LimitPromoteVideoActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitPromoteVideoActivity_ViewBinding(LimitPromoteVideoActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the layout or the view has another type,
    // naming the quoted field in the error.
    target.srl_video = Utils.findRequiredViewAsType(source, R.id.srl_video, "field 'srl_video'", SmartRefreshLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", NestedScrollView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitPromoteVideoActivity target = this.target;
    // A binding unbinds once: target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_video = null;
    target.rl_video = null;
    target.cl_no_data = null;
    target.iv_close = null;
    target.tv_title = null;
  }
}
