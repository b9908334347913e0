/*
 * Connects ArticleCollectFragment to its layout: the constructor finds the empty-record stub, the
 * refresh layout and the list by id and stores them in the fragment's fields, and unbind clears
 * those fields again. A view that is missing or of the wrong type makes the lookup fail instead of
 * leaving a field null.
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

public class ArticleCollectFragment_ViewBinding implements Unbinder {
  private ArticleCollectFragment target;

  @UiThread
  public ArticleCollectFragment_ViewBinding(ArticleCollectFragment target, View source) {
    this.target = target;

    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_article_collect_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_article_collect_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_article_collect_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCollectFragment target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsNoRecord = null;
    target.srlRecord = null;
    target.rvRecord = null;
  }
}
