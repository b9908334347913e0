/*
 * Looks up each child view of a list row by id and assigns it to the matching field of
 * TikuChoiceNextActivity.ViewHolder, so the row can be filled later without further lookups. The
 * constructor does all the binding at once. unbind then nulls every one of those fields and
 * forgets the holder, so a call to unbind is valid only once per construction.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class TikuChoiceNextActivity$ViewHolder_ViewBinding implements Unbinder {
  private TikuChoiceNextActivity.ViewHolder target;

  @UiThread
  public TikuChoiceNextActivity$ViewHolder_ViewBinding(TikuChoiceNextActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cb_chocie = Utils.findRequiredViewAsType(source, R.id.cb_chocie, "field 'cb_chocie'", CheckBox.class);
    target.ll_alreadypay = Utils.findRequiredViewAsType(source, R.id.ll_alreadypay, "field 'll_alreadypay'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuChoiceNextActivity.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.tv_title = null;
    target.cb_chocie = null;
    target.ll_alreadypay = null;
    target.tv_price = null;
    target.tv_time = null;
    target.iv_next = null;
  }
}
