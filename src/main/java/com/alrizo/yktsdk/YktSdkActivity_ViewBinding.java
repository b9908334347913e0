/*
 * Connects YktSdkActivity's tab host views to its fields. The frame layout and the publish row are
 * only looked up, while the four radio buttons and the publish icon also get debounced click
 * listeners that all call onViewClicked. unbind clears the fields, then detaches and drops each
 * listener, and it may run only once per binding.
 */
package com.alrizo.yktsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YktSdkActivity_ViewBinding implements Unbinder {
  private YktSdkActivity target;

  /**
   * These references to the five clickable views are kept only so unbind can remove their
   * listeners after the target's fields are nulled.
   */
  private View viewBtOne;

  private View viewBtTwo;

  private View viewBtThree;

  private View viewBtFour;

  private View viewIvPusblish;

  @UiThread
  public YktSdkActivity_ViewBinding(YktSdkActivity target) {
    // Searches from the decor view, so the activity's layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YktSdkActivity_ViewBinding(final YktSdkActivity target, View source) {
    this.target = target;

    View view;
    target.mFramelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'mFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_one, "field 'mBtOne' and method 'onViewClicked'");
    target.mBtOne = Utils.castView(view, R.id.bt_one, "field 'mBtOne'", RadioButton.class);
    viewBtOne = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two, "field 'mBtTwo' and method 'onViewClicked'");
    target.mBtTwo = Utils.castView(view, R.id.bt_two, "field 'mBtTwo'", RadioButton.class);
    viewBtTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_three, "field 'mBtThree' and method 'onViewClicked'");
    target.mBtThree = Utils.castView(view, R.id.bt_three, "field 'mBtThree'", RadioButton.class);
    viewBtThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_four, "field 'mBtFour' and method 'onViewClicked'");
    target.mBtFour = Utils.castView(view, R.id.bt_four, "field 'mBtFour'", RadioButton.class);
    viewBtFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pusblish, "field 'mIvPusblish' and method 'onViewClicked'");
    target.mIvPusblish = Utils.castView(view, R.id.iv_pusblish, "field 'mIvPusblish'", ImageView.class);
    viewIvPusblish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLlPusblish gets no listener, so unbind only nulls its field.
    target.mLlPusblish = Utils.findRequiredViewAsType(source, R.id.ll_pusblish, "field 'mLlPusblish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YktSdkActivity target = this.target;
    // Copying target to a local lets the fields be cleared after this.target is nulled; a second
    // unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFramelayout = null;
    target.mBtOne = null;
    target.mBtTwo = null;
    target.mBtThree = null;
    target.mBtFour = null;
    target.mIvPusblish = null;
    target.mLlPusblish = null;

    // Listeners are detached through the kept views, not the target's fields, because those fields
    // are already null at this point.
    viewBtOne.setOnClickListener(null);
    viewBtOne = null;
    viewBtTwo.setOnClickListener(null);
    viewBtTwo = null;
    viewBtThree.setOnClickListener(null);
    viewBtThree = null;
    viewBtFour.setOnClickListener(null);
    viewBtFour = null;
    viewIvPusblish.setOnClickListener(null);
    viewIvPusblish = null;
  }
}
