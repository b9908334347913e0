/*
 * Binds the fragment's @BindView fields to views found by id under a given root view, and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws when a
 * view is absent or of another type, so the layout must contain all thirteen ids. unbind drops the
 * target reference first and then nulls every field, so a second call throws IllegalStateException
 * and the fragment's view fields read null afterwards.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainNewFragment_back_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private MainNewFragment_back target;

  @UiThread
  public MainNewFragment_back_ViewBinding(MainNewFragment_back target, View source) {
    this.target = target;

    // The quoted field names are used only in the exception message when a lookup fails.
    target.vsLoading = Utils.findRequiredViewAsType(source, R.id.vs_fm_main_loading, "field 'vsLoading'", ViewStub.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_search, "field 'ivSearch'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_scan, "field 'ivScan'", ImageView.class);
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.banBanner = Utils.findRequiredViewAsType(source, R.id.ban_fm_main_banner, "field 'banBanner'", Banner.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_fm_main_vip, "field 'llVip'", LinearLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_fm_main_vip, "field 'tvVip'", TextView.class);
    target.llYkt = Utils.findRequiredViewAsType(source, R.id.ll_fm_main_ykt, "field 'llYkt'", LinearLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_main_live, "field 'rvCourse'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fm_main_course, "field 'viewPager'", ViewPager.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_help, "field 'ivHelp'", ImageView.class);
    target.tab_activity_main_homepager = Utils.findRequiredViewAsType(source, R.id.tab_activity_main_homepager, "field 'tab_activity_main_homepager'", TabLayout.class);
    target.tv_live_more = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'tv_live_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewFragment_back target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsLoading = null;
    target.ivSearch = null;
    target.ivScan = null;
    target.srlBody = null;
    target.banBanner = null;
    target.llVip = null;
    target.tvVip = null;
    target.llYkt = null;
    target.rvCourse = null;
    target.viewPager = null;
    target.ivHelp = null;
    target.tab_activity_main_homepager = null;
    target.tv_live_more = null;
  }
}
