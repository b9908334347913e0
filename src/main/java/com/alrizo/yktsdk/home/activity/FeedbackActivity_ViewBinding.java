/*
 * Connects FeedbackActivity's content field and submit button to their views, and sends submit
 * clicks to onViewClicked. unbind clears both fields and detaches the click listener.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewSummit;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    int btSummitId = R.id.bt_summit;
    // The submit view is fetched once, cast into mBtSummit and kept in viewSummit, so unbind can
    // remove its listener.
    View view = Utils.findRequiredView(source, btSummitId, "field 'mBtSummit' and method 'onViewClicked'");
    target.mBtSummit = Utils.castView(view, btSummitId, "field 'mBtSummit'", Button.class);
    viewSummit = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mBtSummit = null;

    viewSummit.setOnClickListener(null);
    viewSummit = null;
  }
}
