/*
 * Looks up each of the activity's bound views by id, with its expected type, and assigns them to
 * the activity's fields; unbind later clears those fields.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XueshuConferenceActivity_ViewBinding implements Unbinder {
  private XueshuConferenceActivity target;

  @UiThread
  public XueshuConferenceActivity_ViewBinding(XueshuConferenceActivity target) {
    // Uses the window's decor view as the search root, so every bound view must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueshuConferenceActivity_ViewBinding(XueshuConferenceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_myconference = Utils.findRequiredViewAsType(source, R.id.tv_myconference, "field 'tv_myconference'", TextView.class);
    target.tv_dq = Utils.findRequiredViewAsType(source, R.id.tv_dq, "field 'tv_dq'", TextView.class);
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    target.srl_conference = Utils.findRequiredViewAsType(source, R.id.srl_conference, "field 'srl_conference'", SmartRefreshLayout.class);
    target.rv_conference = Utils.findRequiredViewAsType(source, R.id.rv_conference, "field 'rv_conference'", RecyclerView.class);
    target.cons_conference = Utils.findRequiredViewAsType(source, R.id.cons_conference, "field 'cons_conference'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueshuConferenceActivity target = this.target;
    // A second unbind throws because target was nulled by the first; target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbinding.
    target.iv_back = null;
    target.tv_myconference = null;
    target.tv_dq = null;
    target.tv_zk = null;
    target.srl_conference = null;
    target.rv_conference = null;
    target.cons_conference = null;
  }
}
