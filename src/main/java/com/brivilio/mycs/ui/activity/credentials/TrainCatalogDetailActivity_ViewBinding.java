/*
 * Fills the activity's seven view fields by looking each ID up in a source view and casting it to
 * the field's type, then sets them to null on unbind. The one-argument constructor uses the
 * window's decor view as the source, and unbind may run only once because the second call finds
 * the target already cleared and throws.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class TrainCatalogDetailActivity_ViewBinding implements Unbinder {
  private TrainCatalogDetailActivity target;

  @UiThread
  public TrainCatalogDetailActivity_ViewBinding(TrainCatalogDetailActivity target) {
    // Uses the window's root view so any ID in the activity layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCatalogDetailActivity_ViewBinding(TrainCatalogDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when the ID is absent or the view is not of the requested class, naming
    // the field in the message.
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", ExpandableTextView.class);
    target.rv_chapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'rv_chapter'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCatalogDetailActivity target = this.target;
    // The stored target is nulled on the first unbind, so a repeated call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_expand = null;
    target.rv_chapter = null;
    target.iv_back = null;
    target.iv_bg = null;
    target.tv_name = null;
    target.tv_cate = null;
    target.tv_accuracy = null;
  }
}
