package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

/**
 * Assigns the six view fields of QueryDeptActivity from views found by id under a root view, which
 * defaults to the activity's decor view, and nulls them on unbind. Each lookup fails when the id
 * is missing or the view has another type.
 */
public class QueryDeptActivity_ViewBinding implements Unbinder {
  private QueryDeptActivity target;

  @UiThread
  public QueryDeptActivity_ViewBinding(QueryDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryDeptActivity_ViewBinding(QueryDeptActivity target, View source) {
    this.target = target;

    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The three fields named subordinate are bound to the directlyunder ids, so renaming a field
    // or a layout id must keep this mapping in step.
    target.rv_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.rv_activity_directlyunder, "field 'rv_activity_subordinate'", RecyclerView.class);
    target.vs_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.vs_activity_directlyunder, "field 'vs_activity_subordinate'", ViewStub.class);
    target.acet_activity_subordinate = Utils.findRequiredViewAsType(source, R.id.acet_activity_directlyunder, "field 'acet_activity_subordinate'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDeptActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_select = null;
    target.tv_ok = null;
    target.iv_back = null;
    target.rv_activity_subordinate = null;
    target.vs_activity_subordinate = null;
    target.acet_activity_subordinate = null;
  }
}
