/*
 * Binds the recyclerview of ChoiceClassifyActivity to its field, searching the activity's decor
 * view when no source view is given. unbind clears that field and the stored target; a second call
 * throws IllegalStateException.
 */
package com.alrizo.yktsdk.community.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ChoiceClassifyActivity_ViewBinding implements Unbinder {
  private ChoiceClassifyActivity target;

  @UiThread
  public ChoiceClassifyActivity_ViewBinding(ChoiceClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceClassifyActivity_ViewBinding(ChoiceClassifyActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceClassifyActivity target = this.target;
    // target is nulled just below, so this check makes a repeated unbind fail with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
