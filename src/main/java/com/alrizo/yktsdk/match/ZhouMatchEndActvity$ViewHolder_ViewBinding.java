/*
 * Butter Knife binding for the ranking row holder. The constructor looks up each required view in
 * the row by id and assigns it to the holder's fields. unbind later clears those fields and may be
 * called only once.
 */
package com.alrizo.yktsdk.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;

public class ZhouMatchEndActvity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the bindings as already cleared.
   */
  private ZhouMatchEndActvity.ViewHolder target;

  @UiThread
  public ZhouMatchEndActvity$ViewHolder_ViewBinding(ZhouMatchEndActvity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhouMatchEndActvity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second unbind call reaches the
    // throw above instead of clearing twice.
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.ci_head = null;
  }
}
