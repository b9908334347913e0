/*
 * Connects the activity's four view fields, including the refresh layout and the empty-state
 * container, to the views with matching ids, and clears them on unbind.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteOnlineActivity_ViewBinding implements Unbinder {
  private VoteOnlineActivity target;

  @UiThread
  public VoteOnlineActivity_ViewBinding(VoteOnlineActivity target) {
    // Uses the activity window's decor view as the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteOnlineActivity_ViewBinding(VoteOnlineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.rv_vote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rv_vote'", RecyclerView.class);
    target.cons_conference = Utils.findRequiredViewAsType(source, R.id.cons_conference, "field 'cons_conference'", ConstraintLayout.class);
    target.srl_vote = Utils.findRequiredViewAsType(source, R.id.srl_vote, "field 'srl_vote'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteOnlineActivity target = this.target;
    // Unbinding twice throws. The fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_ttitle = null;
    target.rv_vote = null;
    target.cons_conference = null;
    target.srl_vote = null;
  }
}
