/*
 * Finds the activity's title and body views by id and assigns them to its fields, then clears
 * those fields on unbind. The search root is either a given view or the window's decor view.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class RenZhengTreatyActivity_ViewBinding implements Unbinder {
  private RenZhengTreatyActivity target;

  @UiThread
  public RenZhengTreatyActivity_ViewBinding(RenZhengTreatyActivity target) {
    // The decor view is the root of the whole window, so both ids are looked up across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengTreatyActivity_ViewBinding(RenZhengTreatyActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_treaty_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_activity_treaty_body, "field 'tvBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenZhengTreatyActivity target = this.target;
    // The first unbind nulls target, so a second call throws. The view fields are then set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tvBody = null;
  }
}
