/*
 * Wires BindPhoneActivity to its layout. The constructor looks up each required view and assigns
 * it to the matching activity field. It gives the code label, submit button and tv_1 click
 * listeners that forward to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may run only once.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private BindPhoneActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvCode;

  private View viewBtAgree;

  private View viewTv1;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so binding must
    // happen after the layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    // A missing view throws, with the description string naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    viewTvCode = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'bt_register' and method 'onViewClicked'");
    target.bt_register = Utils.castView(view, R.id.bt_agree, "field 'bt_register'", BGButton.class);
    viewBtAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws instead of silently clearing already-null bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mTvCode = null;
    target.mLlTip = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.bt_register = null;
    target.tv_1 = null;
    target.ll_password = null;

    // Detaching listeners releases the anonymous classes that hold the activity.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtAgree.setOnClickListener(null);
    viewBtAgree = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
  }
}
