/*
 * Assigns the five views of UpdateEmail2Activity into its fields: two edit texts, the send-code
 * label, the tip row and the bind button. Clicks on both the label and the button go to the same
 * onViewClicked(View), which tells them apart by id. The two clickable views are kept in
 * tvCodeView and bindView so unbind() can detach their listeners.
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

public class UpdateEmail2Activity_ViewBinding implements Unbinder {
  private UpdateEmail2Activity target;

  /**
   * Held only so unbind() can clear the listener set on this view.
   */
  private View tvCodeView;

  private View bindView;

  @UiThread
  public UpdateEmail2Activity_ViewBinding(UpdateEmail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEmail2Activity_ViewBinding(final UpdateEmail2Activity target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked compare ids to choose between sending the
        // code and binding.
        target.onViewClicked(p0);
      }
    });
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'mBtBind' and method 'onViewClicked'");
    target.mBtBind = Utils.castView(view, R.id.bt_bind, "field 'mBtBind'", BGButton.class);
    bindView = view;
    // Both listeners call the same method, and the debouncing wrapper collapses rapid repeated
    // taps into one call.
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
    UpdateEmail2Activity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mTvCode = null;
    target.mLlTip = null;
    target.mEtCode = null;
    target.mBtBind = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
