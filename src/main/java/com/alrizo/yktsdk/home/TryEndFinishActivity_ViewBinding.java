/*
 * Binds four TextViews and three BGButtons of TryEndFinishActivity's layout to its fields and
 * routes clicks on the buttons to its onViewClicked method. The text fields are looked up and cast
 * in one step. Each button is found, cast and stored, and is also kept as a raw View so that
 * unbind can remove its listener. unbind works once: it clears the target reference, nulls all
 * seven activity fields, then detaches the three listeners.
 */
package com.alrizo.yktsdk.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class TryEndFinishActivity_ViewBinding implements Unbinder {
  private TryEndFinishActivity target;

  private View mBtYuanjianView;

  private View mBtKuanjiaView;

  private View mBtContinueView;

  @UiThread
  public TryEndFinishActivity_ViewBinding(TryEndFinishActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must be set
    // before this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TryEndFinishActivity_ViewBinding(final TryEndFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.mTvCuoti = Utils.findRequiredViewAsType(source, R.id.tv_cuoti, "field 'mTvCuoti'", TextView.class);
    target.mTvCuotinum = Utils.findRequiredViewAsType(source, R.id.tv_cuotinum, "field 'mTvCuotinum'", TextView.class);
    target.mTvShenglv = Utils.findRequiredViewAsType(source, R.id.tv_shenglv, "field 'mTvShenglv'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Buttons use the two-step find then cast, because the same View is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.bt_yuanjian, "field 'mBtYuanjian' and method 'onViewClicked'");
    target.mBtYuanjian = Utils.castView(view, R.id.bt_yuanjian, "field 'mBtYuanjian'", BGButton.class);
    mBtYuanjianView = view;
    // The debounce is shared by every DebouncingOnClickListener, so a tap on one button right
    // after a tap on another is ignored until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kuanjia, "field 'mBtKuanjia' and method 'onViewClicked'");
    target.mBtKuanjia = Utils.castView(view, R.id.bt_kuanjia, "field 'mBtKuanjia'", BGButton.class);
    mBtKuanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mBtContinue' and method 'onViewClicked'");
    target.mBtContinue = Utils.castView(view, R.id.bt_continue, "field 'mBtContinue'", BGButton.class);
    mBtContinueView = view;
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
    TryEndFinishActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCuoti = null;
    target.mTvCuotinum = null;
    target.mTvShenglv = null;
    target.mTvTime = null;
    target.mBtYuanjian = null;
    target.mBtKuanjia = null;
    target.mBtContinue = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    mBtYuanjianView.setOnClickListener(null);
    mBtYuanjianView = null;
    mBtKuanjiaView.setOnClickListener(null);
    mBtKuanjiaView = null;
    mBtContinueView.setOnClickListener(null);
    mBtContinueView = null;
  }
}
