/*
 * Finds eleven views in a MainFragment layout by resource id and stores each in a field of the
 * fragment, then sets those same fields back to null in unbind. The constructor runs on the UI
 * thread with the inflated root view. unbind may succeed only once, so the fragment's view fields
 * hold views only between construction and that call.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once it is null, the bindings count as cleared and a further
   * unbind is rejected.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    // Stored before any lookup, so if a lookup below throws, this binder already points at a
    // fragment with some fields set.
    this.target = target;

    // Each lookup searches the tree under source for the id and throws if the view is missing or
    // not of the given class. The quoted text names the field in that error message. Fields
    // assigned before a failing lookup stay set.
    target.vsLoading = Utils.findRequiredViewAsType(source, R.id.vs_fm_main_loading, "field 'vsLoading'", ViewStub.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_search, "field 'ivSearch'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_scan, "field 'ivScan'", ImageView.class);
    target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_body, "field 'srlBody'", SmartRefreshLayout.class);
    target.banBanner = Utils.findRequiredViewAsType(source, R.id.ban_fm_main_banner, "field 'banBanner'", Banner.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_fm_main_vip, "field 'llVip'", LinearLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_fm_main_vip, "field 'tvVip'", TextView.class);
    target.llYkt = Utils.findRequiredViewAsType(source, R.id.ll_fm_main_ykt, "field 'llYkt'", LinearLayout.class);
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srlCourse'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_main_course, "field 'rvCourse'", RecyclerView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_fm_main_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's views can
    // still be cleared below.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind hit the exception above.
    this.target = null;

    // Nulling every view field drops the fragment's references to views in the layout it was bound
    // to.
    target.vsLoading = null;
    target.ivSearch = null;
    target.ivScan = null;
    target.srlBody = null;
    target.banBanner = null;
    target.llVip = null;
    target.tvVip = null;
    target.llYkt = null;
    target.srlCourse = null;
    target.rvCourse = null;
    target.ivHelp = null;
  }
}
