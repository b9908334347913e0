/*
 * Attaches the five views of one challenge row to the holder's fields and detaches them again. The
 * constructor finds each id under the row's root view and casts it to its widget class. unbind
 * releases the holder and sets every field back to null.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class MyAcceptChalleFragment$ViewHolder_ViewBinding implements Unbinder {
  private MyAcceptChalleFragment.ViewHolder target;

  @UiThread
  public MyAcceptChalleFragment$ViewHolder_ViewBinding(MyAcceptChalleFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, with the
    // quoted field name in the error message.
    target.tv_tasorce = Utils.findRequiredViewAsType(source, R.id.tv_tasorce, "field 'tv_tasorce'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mysorce = Utils.findRequiredViewAsType(source, R.id.tv_mysorce, "field 'tv_mysorce'", TextView.class);
    target.tv_zhitiname = Utils.findRequiredViewAsType(source, R.id.tv_zhitiname, "field 'tv_zhitiname'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAcceptChalleFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tasorce = null;
    target.tv_name = null;
    target.tv_mysorce = null;
    target.tv_zhitiname = null;
    target.iv_image = null;
  }
}
