/*
 * Connects BindingActivity's fields to the views in its layout and routes clicks to it. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, then
 * attaches debounced click listeners that call onCodeClick and onBindingClick. unbind reverses
 * this: it clears the fields, detaches the two listeners, and can run only once per binding.
 */
package com.brivilio.mycs.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View tvCodeView;
  private View tvBindingView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_activity_binding_phone, "field 'llPhone'", LinearLayout.class);
    target.acetPhone = Utils.findRequiredViewAsType(source, R.id.acet_activity_binding_phone, "field 'acetPhone'", AutoClearEditText.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acet_activity_binding_code, "field 'acetCode'", AutoClearEditText.class);
    // tvCode is found once and then serves both as the field and as the view that receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_binding_code, "field 'tvCode' and method 'onCodeClick'");
    target.tvCode = Utils.castView(view, R.id.tv_activity_binding_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap sends only one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick();
      }
    });
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_activity_binding_account, "field 'llAccount'", LinearLayout.class);
    target.acetAccount = Utils.findRequiredViewAsType(source, R.id.acet_activity_binding_account, "field 'acetAccount'", AutoClearEditText.class);
    target.acetPassword = Utils.findRequiredViewAsType(source, R.id.acet_activity_binding_password, "field 'acetPassword'", AutoClearEditText.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_activity_binding_eye, "field 'tvEye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_binding_binding, "field 'tvBinding' and method 'onBindingClick'");
    target.tvBinding = Utils.castView(view, R.id.tv_activity_binding_binding, "field 'tvBinding'", TextView.class);
    tvBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindingClick();
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_part_treaty_policy_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_part_treaty_policy_agree, "field 'tvAgree'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_binding_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingActivity target = this.target;
    // A second unbind throws. target is nulled first to mark the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhone = null;
    target.acetPhone = null;
    target.acetCode = null;
    target.tvCode = null;
    target.llAccount = null;
    target.acetAccount = null;
    target.acetPassword = null;
    target.tvEye = null;
    target.tvBinding = null;
    target.cbAgree = null;
    target.tvAgree = null;
    target.tvTag = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvBindingView.setOnClickListener(null);
    tvBindingView = null;
  }
}
