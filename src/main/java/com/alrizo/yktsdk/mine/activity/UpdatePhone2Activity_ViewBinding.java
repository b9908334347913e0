/*
 * Connects UpdatePhone2Activity's fields to views found by id under a root: the two edit fields,
 * the code text view, and the submit button cast to BGButton. The two clickable views are kept in
 * fields so unbind can remove their debounced listeners after nulling the activity's references.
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

public class UpdatePhone2Activity_ViewBinding implements Unbinder {
  private UpdatePhone2Activity target;

  private View tvCodeView;

  private View btLoginView;

  @UiThread
  public UpdatePhone2Activity_ViewBinding(UpdatePhone2Activity target) {
    // Using the window's decor view as root lets the lookups reach any id in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhone2Activity_ViewBinding(final UpdatePhone2Activity target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has two handlers; each debounced click calls the no-argument one first, then the
    // View one, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin', method 'onViewClicked', and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", BGButton.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhone2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mTvCode = null;
    target.mBtLogin = null;
    target.mEtCode = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
