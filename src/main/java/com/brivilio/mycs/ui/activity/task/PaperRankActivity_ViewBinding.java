/*
 * Binds the ranking screen's title bar, keyword box, search button, refresh layout and list into
 * PaperRankActivity's fields, and clears them again in unbind. getData reads acetKeyword and
 * srlRank through these fields, so they are usable only between binding and unbind.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperRankActivity_ViewBinding implements Unbinder {
  private PaperRankActivity target;

  @UiThread
  public PaperRankActivity_ViewBinding(PaperRankActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperRankActivity_ViewBinding(PaperRankActivity target, View source) {
    this.target = target;

    // Each view must exist with the stated class, or construction throws and none of the later
    // fields is set.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_rank_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.acetKeyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_paper_rank_keyword, "field 'acetKeyword'", AutoClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_rank_search, "field 'tvSearch'", TextView.class);
    target.srlRank = Utils.findRequiredViewAsType(source, R.id.srl_activity_paper_rank_body, "field 'srlRank'", SmartRefreshLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_activity_paper_rank_body, "field 'rvRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperRankActivity target = this.target;
    // A cleared binding throws on a second unbind instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tdvTitle = null;
    target.acetKeyword = null;
    target.tvSearch = null;
    target.srlRank = null;
    target.rvRank = null;
  }
}
