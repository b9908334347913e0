/*
 * Binds the record activity's views and click handling. The constructor finds each required view
 * by id, casts it into the activity's field and routes both tab views to onViewClicked. unbind
 * clears all of this exactly once.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  private View viewTvLeftmode;

  private View viewTvRightmode;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The description string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_leftmode, "field 'mTvLeftmode' and method 'onViewClicked'");
    target.mTvLeftmode = Utils.castView(view, R.id.tv_leftmode, "field 'mTvLeftmode'", TextView.class);
    viewTvLeftmode = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightmode, "field 'mTvRightmode' and method 'onViewClicked'");
    target.mTvRightmode = Utils.castView(view, R.id.tv_rightmode, "field 'mTvRightmode'", TextView.class);
    viewTvRightmode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvLeftmode = null;
    target.mTvRightmode = null;

    // The listeners are removed so these views no longer hold the activity through the anonymous
    // listener classes.
    viewTvLeftmode.setOnClickListener(null);
    viewTvLeftmode = null;
    viewTvRightmode.setOnClickListener(null);
    viewTvRightmode = null;
  }
}
