/*
 * Connects the intro fragment's description text view to its id in the inflated layout and clears
 * it on unbind. The lookup throws if the view is absent, and a second unbind throws.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TrainIntroFragment_ViewBinding implements Unbinder {
  private TrainIntroFragment target;

  @UiThread
  public TrainIntroFragment_ViewBinding(TrainIntroFragment target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_des = null;
  }
}
