/*
 * Binds ExChangeActivity's price input, its coin and remaining-price text views and its confirm
 * button to views looked up by id under a root view. Clicks on that button go through a debouncing
 * listener to the activity's onViewClicked. The constructor fills the fields and registers the
 * listener, and unbind, which may run only once after it, nulls them and removes the listener.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class ExChangeActivity_ViewBinding implements Unbinder {
  private ExChangeActivity target;

  private View viewSureexchange;

  @UiThread
  public ExChangeActivity_ViewBinding(ExChangeActivity target) {
    // With no root given, the search covers the whole window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeActivity_ViewBinding(final ExChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvRestprice = Utils.findRequiredViewAsType(source, R.id.tv_restprice, "field 'mTvRestprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sureexchange, "field 'mBtSureexchange' and method 'onViewClicked'");
    target.mBtSureexchange = Utils.castView(view, R.id.bt_sureexchange, "field 'mBtSureexchange'", BGButton.class);
    // The button is kept here because unbind must detach its listener after the activity's own
    // field has been nulled.
    viewSureexchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeActivity target = this.target;
    // target acts as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPrice = null;
    target.mTvCoin = null;
    target.mTvRestprice = null;
    target.mBtSureexchange = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSureexchange.setOnClickListener(null);
    viewSureexchange = null;
  }
}
