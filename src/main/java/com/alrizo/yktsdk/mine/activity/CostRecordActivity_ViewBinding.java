/*
 * Binds CostRecordActivity's two tab headers and sends clicks on either to the same
 * onViewClicked(View), which picks the tab from the view's id. Both lookups are required and cast
 * to TextView, so a missing or mistyped header fails at construction. unbind clears the two fields
 * and both listeners once; a second call throws IllegalStateException.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class CostRecordActivity_ViewBinding implements Unbinder {
  private CostRecordActivity target;

  /**
   * Kept only so unbind can remove the listener; the right header has its own matching field
   * below.
   */
  private View viewLeftmode;

  private View viewRightmode;

  @UiThread
  public CostRecordActivity_ViewBinding(CostRecordActivity target) {
    // The decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostRecordActivity_ViewBinding(final CostRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_leftmode, "field 'mTvLeftmode' and method 'onViewClicked'");
    target.mTvLeftmode = Utils.castView(view, R.id.tv_leftmode, "field 'mTvLeftmode'", TextView.class);
    viewLeftmode = view;
    // Debounced, so rapid taps within one frame do not start several fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightmode, "field 'mTvRightmode' and method 'onViewClicked'");
    target.mTvRightmode = Utils.castView(view, R.id.tv_rightmode, "field 'mTvRightmode'", TextView.class);
    viewRightmode = view;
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
    CostRecordActivity target = this.target;
    // Signals a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftmode = null;
    target.mTvRightmode = null;

    viewLeftmode.setOnClickListener(null);
    viewLeftmode = null;
    viewRightmode.setOnClickListener(null);
    viewRightmode = null;
  }
}
