/*
 * Finds the three views QueryResultActivity uses by resource id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class QueryResultActivity_ViewBinding implements Unbinder {
  private QueryResultActivity target;

  @UiThread
  public QueryResultActivity_ViewBinding(QueryResultActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content layout must
    // already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryResultActivity_ViewBinding(QueryResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_queryresult = Utils.findRequiredViewAsType(source, R.id.rv_queryresult, "field 'rv_queryresult'", RecyclerView.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryResultActivity target = this.target;
    // A second unbind() call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_queryresult = null;
    target.vs_activity_plan_no_record = null;
  }
}
