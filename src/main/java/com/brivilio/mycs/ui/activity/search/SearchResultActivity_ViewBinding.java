/*
 * Binds the seven views that SearchResultActivity declares with @BindView, looking each one up by
 * id under a root view and assigning it to the activity's field, and nulls them all in unbind().
 * The one-argument constructor roots the lookup at the window's decor view, so the activity's
 * content view must be set first.
 */
package com.brivilio.mycs.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_activity_search_result_show, "field 'llShow'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_result_content, "field 'tvContent'", TextView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_result_clean, "field 'ivClean'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_result_search, "field 'tvSearch'", TextView.class);
    // This id is the same one SearchActivity binds to tvBack, so both layouts must define a
    // TextView with it, or the respective binding throws.
    target.tv_activity_search_back = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_back, "field 'tv_activity_search_back'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_search_result_title, "field 'tabTitle'", TabLayout.class);
    target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_search_result_body, "field 'vpBody'", ViewPager.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShow = null;
    target.tvContent = null;
    target.ivClean = null;
    target.tvSearch = null;
    target.tv_activity_search_back = null;
    target.tabTitle = null;
    target.vpBody = null;
  }
}
