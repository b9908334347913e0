/*
 * Connects DoulaCollectFragment to its layout. The constructor looks up the empty-state ViewStub,
 * the refresh layout and the RecyclerView by id in source and stores them in the fragment's
 * fields, and unbind sets those fields back to null.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaCollectFragment_ViewBinding implements Unbinder {
  private DoulaCollectFragment target;

  @UiThread
  public DoulaCollectFragment_ViewBinding(DoulaCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout lacking any of these views fails as soon as it is bound.
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_article_collect_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_article_collect_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_article_collect_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaCollectFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsNoRecord = null;
    target.srlRecord = null;
    target.rvRecord = null;
  }
}
