/*
 * ButterKnife binding for JinYanActivity: the constructor finds rv_jinyan and iv_close by id and
 * type in the given view tree, using the window's decor view by default, and assigns them to the
 * activity's fields; unbind nulls those fields and drops its own target reference. A second unbind
 * call throws because the first one cleared target.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class JinYanActivity_ViewBinding implements Unbinder {
  private JinYanActivity target;

  @UiThread
  public JinYanActivity_ViewBinding(JinYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinYanActivity_ViewBinding(JinYanActivity target, View source) {
    this.target = target;

    target.rv_jinyan = Utils.findRequiredViewAsType(source, R.id.rv_jinyan, "field 'rv_jinyan'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinYanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_jinyan = null;
    target.iv_close = null;
  }
}
