/*
 * ButterKnife binding for LimitArticleActivity: the constructor finds the refresh layout, the
 * list, the no-data view, the close button and the title by id and expected type and assigns each
 * to the matching activity field, and unbind nulls all five fields along with its target.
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

public class LimitArticleActivity_ViewBinding implements Unbinder {
  private LimitArticleActivity target;

  @UiThread
  public LimitArticleActivity_ViewBinding(LimitArticleActivity target) {
    // The single-argument constructor searches the window's decor view, so it must run after the
    // activity's layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitArticleActivity_ViewBinding(LimitArticleActivity target, View source) {
    this.target = target;

    target.srl_video = Utils.findRequiredViewAsType(source, R.id.srl_video, "field 'srl_video'", SmartRefreshLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", NestedScrollView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitArticleActivity target = this.target;
    // A second unbind call throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_video = null;
    target.rl_video = null;
    target.cl_no_data = null;
    target.iv_close = null;
    target.tv_title = null;
  }
}
