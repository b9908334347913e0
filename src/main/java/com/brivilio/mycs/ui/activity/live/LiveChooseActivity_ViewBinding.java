/*
 * Binds the title view and the list of LiveChooseActivity by their view ids to the activity's
 * fields. A missing view, or one of the wrong type, makes binding fail. unbind clears both fields
 * and throws if it is called a second time.
 */
package com.brivilio.mycs.ui.activity.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LiveChooseActivity_ViewBinding implements Unbinder {
  private LiveChooseActivity target;

  @UiThread
  public LiveChooseActivity_ViewBinding(LiveChooseActivity target) {
    // With no root given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveChooseActivity_ViewBinding(LiveChooseActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_choose_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_activity_choose_body, "field 'rvBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChooseActivity target = this.target;
    // A target of null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.rvBody = null;
  }
}
