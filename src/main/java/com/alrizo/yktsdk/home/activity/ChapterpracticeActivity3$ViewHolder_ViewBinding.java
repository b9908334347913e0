/*
 * Finds the title, tv_kexue and iv_next views inside one ChapterpracticeActivity3 list row and
 * stores them in that row's ViewHolder fields, then clears those fields again when unbind is
 * called.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ChapterpracticeActivity3$ViewHolder_ViewBinding implements Unbinder {
  private ChapterpracticeActivity3.ViewHolder target;

  @UiThread
  public ChapterpracticeActivity3$ViewHolder_ViewBinding(ChapterpracticeActivity3.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout without this id, or with a view of another type,
    // fails here with an exception naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_kexue = Utils.findRequiredViewAsType(source, R.id.tv_kexue, "field 'tv_kexue'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterpracticeActivity3.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_kexue = null;
    target.iv_next = null;
  }
}
