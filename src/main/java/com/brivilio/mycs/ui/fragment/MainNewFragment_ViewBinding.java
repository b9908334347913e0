/*
 * Finds twenty-six views in a MainNewFragment layout by resource id and stores each in a field of
 * the fragment, then sets those same fields back to null in unbind. Most lookups check the view's
 * class. Three fields (line, main_line, icon_bg) take a plain View and are checked only for
 * presence. The constructor runs on the UI thread with the inflated root view. unbind may succeed
 * only once, so the fragment's view fields hold views only between construction and that call.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class MainNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once it is null, the bindings count as cleared and a further
   * unbind is rejected.
   */
  private MainNewFragment target;

  @UiThread
  public MainNewFragment_ViewBinding(MainNewFragment target, View source) {
    // Stored before the lookups, so if one of them throws, the fragment is left with only the
    // fields assigned before it.
    this.target = target;

    // Each typed lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text names the field in that error. So every one of these ids must exist
    // in the layout this fragment inflates.
    target.vsLoading = Utils.findRequiredViewAsType(source, R.id.vs_fm_main_loading, "field 'vsLoading'", ViewStub.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_search, "field 'ivSearch'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_scan, "field 'ivScan'", ImageView.class);
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.banBanner = Utils.findRequiredViewAsType(source, R.id.ban_fm_main_banner, "field 'banBanner'", Banner.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.classHeader, "field 'classHeader'", ClassicsHeader.class);
    // The field named rvCourse is filled from the view with id rv_fm_main_live. The view with id
    // vp_fm_main_course goes to viewPager on the next line.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_main_live, "field 'rvCourse'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fm_main_course, "field 'viewPager'", ViewPager.class);
    target.iv_jpkc = Utils.findRequiredViewAsType(source, R.id.iv_jpkc, "field 'iv_jpkc'", ImageView.class);
    target.iv_yxks = Utils.findRequiredViewAsType(source, R.id.iv_yxks, "field 'iv_yxks'", ImageView.class);
    // An untyped lookup only requires the id to exist, and the field gets the view as a plain View
    // with no class check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tab_activity_main_homepager = Utils.findRequiredViewAsType(source, R.id.tab_activity_main_homepager, "field 'tab_activity_main_homepager'", TabLayout.class);
    target.tv_live_more = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'tv_live_more'", TextView.class);
    target.ll_xshy = Utils.findRequiredViewAsType(source, R.id.ll_xshy, "field 'll_xshy'", LinearLayout.class);
    target.ll_jxjf = Utils.findRequiredViewAsType(source, R.id.ll_jxjf, "field 'll_jxjf'", LinearLayout.class);
    target.ll_zspx = Utils.findRequiredViewAsType(source, R.id.ll_zspx, "field 'll_zspx'", LinearLayout.class);
    target.ll_jpkc = Utils.findRequiredViewAsType(source, R.id.ll_jpkc, "field 'll_jpkc'", LinearLayout.class);
    target.ll_yxks = Utils.findRequiredViewAsType(source, R.id.ll_yxks, "field 'll_yxks'", LinearLayout.class);
    target.ll_dkzb = Utils.findRequiredViewAsType(source, R.id.ll_dkzb, "field 'll_dkzb'", LinearLayout.class);
    target.ll_dl = Utils.findRequiredViewAsType(source, R.id.ll_dl, "field 'll_dl'", LinearLayout.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    // main_line and icon_bg are also untyped lookups, so only the presence of their ids is
    // checked.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
    target.icon_bg = Utils.findRequiredView(source, R.id.icon_bg, "field 'icon_bg'");
    target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marqueeText, "field 'marqueeText'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's views can
    // still be reached for clearing below.
    MainNewFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, and any field added there needs a
    // matching line in this list.
    target.vsLoading = null;
    target.ivSearch = null;
    target.ivScan = null;
    target.srlBody = null;
    target.banBanner = null;
    target.app_bar = null;
    target.classHeader = null;
    target.rvCourse = null;
    target.viewPager = null;
    target.iv_jpkc = null;
    target.iv_yxks = null;
    target.line = null;
    target.tab_activity_main_homepager = null;
    target.tv_live_more = null;
    target.ll_xshy = null;
    target.ll_jxjf = null;
    target.ll_zspx = null;
    target.ll_jpkc = null;
    target.ll_yxks = null;
    target.ll_dkzb = null;
    target.ll_dl = null;
    target.view_flipper = null;
    target.rv_main = null;
    target.main_line = null;
    target.icon_bg = null;
    target.marqueeText = null;
  }
}
