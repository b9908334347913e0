/*
 * Connects a registration screen's views to fields of YktRegisterBindActivity. It looks up the
 * phone, code and password inputs, the agreement checkbox and three clickable views. Clicks on the
 * code text, the register button and the agreement text all go to the activity's single
 * onViewClicked handler. The constructor must run after the activity's layout is in place, and
 * unbind reverses every assignment once, so a second call throws.
 */
package com.alrizo.yktsdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;

public class YktRegisterBindActivity_ViewBinding implements Unbinder {
  private YktRegisterBindActivity target;

  /**
   * These views get click listeners here and are kept so unbind can detach those listeners after
   * the activity's fields are cleared.
   */
  private View viewTvCode;

  private View viewBtRegister;

  private View viewTvXieYi;

  @UiThread
  public YktRegisterBindActivity_ViewBinding(YktRegisterBindActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YktRegisterBindActivity_ViewBinding(final YktRegisterBindActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The description string appears in the error ButterKnife raises when the id is missing, so a
    // layout without tv_code fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    // All three listeners call the same handler, which has to branch on v.getId() to tell the
    // views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", BGButton.class);
    viewBtRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieYi' and method 'onViewClicked'");
    target.tvXieYi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieYi'", TextView.class);
    viewTvXieYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YktRegisterBindActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled, so a repeated call
    // finds null and reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.btRegister = null;
    target.cbAgree = null;
    target.tvXieYi = null;

    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtRegister.setOnClickListener(null);
    viewBtRegister = null;
    viewTvXieYi.setOnClickListener(null);
    viewTvXieYi = null;
  }
}
