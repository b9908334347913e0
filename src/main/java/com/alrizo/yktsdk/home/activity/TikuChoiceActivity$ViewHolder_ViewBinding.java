/*
 * Wires the three views of one list row into a TikuChoiceActivity.ViewHolder and later releases
 * them. The constructor looks up each id inside the given row view and stores the result in the
 * matching holder field, failing at once if a view is absent or of another type. unbind then nulls
 * those fields and works once only.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class TikuChoiceActivity$ViewHolder_ViewBinding implements Unbinder {
  private TikuChoiceActivity.ViewHolder target;

  @UiThread
  public TikuChoiceActivity$ViewHolder_ViewBinding(TikuChoiceActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuChoiceActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a second unbind call reaches the exception above
    // instead of nulling fields again.
    this.target = null;

    target.ll_main = null;
    target.tv_title = null;
    target.iv_next = null;
  }
}
