/*
 * Connects the single TextView of a RealTiExamActivity list row to its holder when the binding is
 * created, and clears it on unbind. The lookup is required, so a row layout without a TextView
 * under that id fails as soon as the holder is built.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class RealTiExamActivity$ViewHolder_ViewBinding implements Unbinder {
  private RealTiExamActivity.ViewHolder target;

  @UiThread
  public RealTiExamActivity$ViewHolder_ViewBinding(RealTiExamActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTiExamActivity.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
  }
}
