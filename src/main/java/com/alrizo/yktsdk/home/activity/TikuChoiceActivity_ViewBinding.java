/*
 * Binds TikuChoiceActivity's recycler view and refresh layout into its fields and releases them
 * again. The one-argument constructor searches the window's decor view, the two-argument form any
 * given root view; each lookup fails if the view is missing or of another type. unbind nulls both
 * fields and can run once only.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class TikuChoiceActivity_ViewBinding implements Unbinder {
  private TikuChoiceActivity target;

  @UiThread
  public TikuChoiceActivity_ViewBinding(TikuChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuChoiceActivity_ViewBinding(TikuChoiceActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
