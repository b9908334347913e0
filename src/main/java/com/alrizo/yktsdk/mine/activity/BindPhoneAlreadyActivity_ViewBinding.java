/*
 * Binds the views of BindPhoneAlreadyActivity's layout to the activity's fields, and sends clicks
 * on three of them to its single onViewClicked(View) handler. The constructor looks up each view
 * by id and casts it to the field's type. For each clickable view it also keeps a reference, so
 * that unbind can later detach the listener. unbind must run at most once: it clears the target's
 * fields and all three listeners, and a second call throws.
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

public class BindPhoneAlreadyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private BindPhoneAlreadyActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view object is also stored in
   * target.mTvCode.
   */
  private View viewTvCode;

  private View viewBtAgree;

  private View viewTv1;

  @UiThread
  public BindPhoneAlreadyActivity_ViewBinding(BindPhoneAlreadyActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneAlreadyActivity_ViewBinding(final BindPhoneAlreadyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has the wrong
    // type, so a layout mismatch fails here, at bind time.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    viewTvCode = view;
    // The debouncing listener drops repeat clicks that arrive before the next frame. It passes the
    // clicked view on, so onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The view is looked up by the bt_agree id but stored in the field bt_register.
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'bt_register' and method 'onViewClicked'");
    target.bt_register = Utils.castView(view, R.id.bt_agree, "field 'bt_register'", BGButton.class);
    viewBtAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneAlreadyActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mTvCode = null;
    target.mLlTip = null;
    target.mEtCode = null;
    target.mEtPassword = null;
    target.bt_register = null;
    target.tv_1 = null;

    // Listeners are detached after the fields are cleared; the saved view references are still
    // valid here because only the target's fields were nulled.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtAgree.setOnClickListener(null);
    viewBtAgree = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
  }
}
