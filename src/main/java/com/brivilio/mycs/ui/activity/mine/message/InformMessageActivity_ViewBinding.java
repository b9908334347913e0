/*
 * Attaches the four view fields of an InformMessageActivity to views found by id under a root,
 * then clears them on unbind. After unbind those fields are null, which the activity's network
 * callback checks before ending the refresh.
 */
package com.brivilio.mycs.ui.activity.mine.message;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformMessageActivity_ViewBinding implements Unbinder {
  private InformMessageActivity target;

  @UiThread
  public InformMessageActivity_ViewBinding(InformMessageActivity target) {
    // Searching from the window decor view lets the lookup reach every view in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformMessageActivity_ViewBinding(InformMessageActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not of the requested type.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_inform_message_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_inform_message_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_activity_inform_message_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_activity_inform_message_body, "field 'rvBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformMessageActivity target = this.target;
    // A repeat unbind is detected through the already-nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.vsNoRecord = null;
    target.srlBody = null;
    target.rvBody = null;
  }
}
