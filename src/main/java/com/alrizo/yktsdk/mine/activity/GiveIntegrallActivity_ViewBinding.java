/*
 * Binds GiveIntegrallActivity's recipient, amount, balance-label and give-button fields from a
 * root view, and sends give-button clicks to the no-argument onViewClicked. unbind clears the
 * fields and the listener; it works once, and a second call throws.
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

public class GiveIntegrallActivity_ViewBinding implements Unbinder {
  private GiveIntegrallActivity target;

  private View viewBtGiveprice;

  @UiThread
  public GiveIntegrallActivity_ViewBinding(GiveIntegrallActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveIntegrallActivity_ViewBinding(final GiveIntegrallActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtGiveprice = Utils.findRequiredViewAsType(source, R.id.et_giveprice, "field 'mEtGiveprice'", EditText.class);
    target.mTvRestprice = Utils.findRequiredViewAsType(source, R.id.tv_restprice, "field 'mTvRestprice'", TextView.class);
    // The button view is kept in viewBtGiveprice so that unbind can remove its listener after the
    // activity field is cleared.
    view = Utils.findRequiredView(source, R.id.bt_giveprice, "field 'mBtGiveprice' and method 'onViewClicked'");
    target.mBtGiveprice = Utils.castView(view, R.id.bt_giveprice, "field 'mBtGiveprice'", BGButton.class);
    viewBtGiveprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveIntegrallActivity target = this.target;
    // The first unbind sets target to null, which makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtGiveprice = null;
    target.mTvRestprice = null;
    target.mBtGiveprice = null;

    viewBtGiveprice.setOnClickListener(null);
    viewBtGiveprice = null;
  }
}
