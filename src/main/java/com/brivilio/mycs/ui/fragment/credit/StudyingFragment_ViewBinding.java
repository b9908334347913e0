/*
 * Looks up the four views of StudyingFragment by id when created and nulls them on unbind, which
 * is the case the fragment's reply handler guards against.
 */
package com.brivilio.mycs.ui.fragment.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyingFragment_ViewBinding implements Unbinder {
  private StudyingFragment target;

  @UiThread
  public StudyingFragment_ViewBinding(StudyingFragment target, View source) {
    this.target = target;

    target.rv_activity_studying = Utils.findRequiredViewAsType(source, R.id.rv_activity_studying, "field 'rv_activity_studying'", RecyclerView.class);
    target.tv_takepart = Utils.findRequiredViewAsType(source, R.id.tv_takepart, "field 'tv_takepart'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_credit, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The empty-state view is bound as a LinearLayout, so the layout must use that type under this
    // id or the lookup fails.
    target.vs_activity_studying_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_studying_no_record, "field 'vs_activity_studying_no_record'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyingFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws rather than quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_activity_studying = null;
    target.tv_takepart = null;
    target.smartRefreshLayout = null;
    target.vs_activity_studying_no_record = null;
  }
}
