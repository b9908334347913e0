/*
 * Binds the views of the fm_main_new layout to typed public fields, so callers do not need their
 * own lookups. Either inflate call loads the layout and passes the root to bind. bind looks up
 * thirty-one child views by id in a fixed order and builds the binding only when it finds every
 * one of them. The first lookup that returns null stops the run and becomes a NullPointerException
 * naming that id. All references are final, so a built binding keeps pointing into the one view
 * tree that getRoot returns.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded;
 * that is why the fields below can be marked non-null.
 */
public final class FmMainNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, narrowed to
   * RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banFmMainBanner;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Plain View rather than a widget type, so bind takes whatever view carries this id without a
   * cast; the same holds for line, mainLine and viewTop.
   */
  @NonNull
  public final View iconBg;

  @NonNull
  public final ImageView ivFmMainScan;

  @NonNull
  public final ImageView ivFmMainSearch;

  @NonNull
  public final ImageView ivJpkc;

  @NonNull
  public final ImageView ivYxks;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDkzb;

  @NonNull
  public final LinearLayout llDl;

  @NonNull
  public final LinearLayout llJpkc;

  @NonNull
  public final LinearLayout llJxjf;

  @NonNull
  public final LinearLayout llPartLogoBody;

  @NonNull
  public final LinearLayout llXshy;

  @NonNull
  public final LinearLayout llYxks;

  @NonNull
  public final LinearLayout llZspx;

  @NonNull
  public final View mainLine;

  @NonNull
  public final MarqueeView marqueeText;

  @NonNull
  public final RelativeLayout rlPartLogoBody;

  @NonNull
  public final RecyclerView rvFmMainLive;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final FrameLayout scrollbarLayout;

  @NonNull
  public final SmartRefreshLayout srlFmMainBody;

  @NonNull
  public final TabLayout tabActivityMainHomepager;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vpFmMainCourse;

  /**
   * Holds the stub itself. After ViewStub.inflate() the stub leaves its parent, so this reference
   * then points at a view no longer in the tree.
   */
  @NonNull
  public final ViewStub vsFmMainLoading;

  /**
   * Stores its arguments without checks, because bind has already rejected nulls. The parameter
   * order must match the argument list in bind's constructor call, since many parameters share a
   * type and a swap would still compile.
   */
  private FmMainNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banFmMainBanner, @NonNull ClassicsHeader classHeader,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View iconBg,
      @NonNull ImageView ivFmMainScan, @NonNull ImageView ivFmMainSearch, @NonNull ImageView ivJpkc,
      @NonNull ImageView ivYxks, @NonNull View line, @NonNull LinearLayout llDkzb,
      @NonNull LinearLayout llDl, @NonNull LinearLayout llJpkc, @NonNull LinearLayout llJxjf,
      @NonNull LinearLayout llPartLogoBody, @NonNull LinearLayout llXshy,
      @NonNull LinearLayout llYxks, @NonNull LinearLayout llZspx, @NonNull View mainLine,
      @NonNull MarqueeView marqueeText, @NonNull RelativeLayout rlPartLogoBody,
      @NonNull RecyclerView rvFmMainLive, @NonNull RecyclerView rvMain,
      @NonNull FrameLayout scrollbarLayout, @NonNull SmartRefreshLayout srlFmMainBody,
      @NonNull TabLayout tabActivityMainHomepager, @NonNull TextView tvLiveMore,
      @NonNull ViewFlipper viewFlipper, @NonNull View viewTop, @NonNull ViewPager vpFmMainCourse,
      @NonNull ViewStub vsFmMainLoading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banFmMainBanner = banFmMainBanner;
    this.classHeader = classHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.iconBg = iconBg;
    this.ivFmMainScan = ivFmMainScan;
    this.ivFmMainSearch = ivFmMainSearch;
    this.ivJpkc = ivJpkc;
    this.ivYxks = ivYxks;
    this.line = line;
    this.llDkzb = llDkzb;
    this.llDl = llDl;
    this.llJpkc = llJpkc;
    this.llJxjf = llJxjf;
    this.llPartLogoBody = llPartLogoBody;
    this.llXshy = llXshy;
    this.llYxks = llYxks;
    this.llZspx = llZspx;
    this.mainLine = mainLine;
    this.marqueeText = marqueeText;
    this.rlPartLogoBody = rlPartLogoBody;
    this.rvFmMainLive = rvFmMainLive;
    this.rvMain = rvMain;
    this.scrollbarLayout = scrollbarLayout;
    this.srlFmMainBody = srlFmMainBody;
    this.tabActivityMainHomepager = tabActivityMainHomepager;
    this.tvLiveMore = tvLiveMore;
    this.viewFlipper = viewFlipper;
    this.viewTop = viewTop;
    this.vpFmMainCourse = vpFmMainCourse;
    this.vsFmMainLoading = vsFmMainLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent in while passing false for attachToRoot lets the parent build the root's
    // LayoutParams; the add itself is left to the next step.
    View root = inflater.inflate(R.layout.fm_main_new, parent, false);
    if (attachToParent) {
      // Runs only on request, and in that case parent must be non-null.
      parent.addView(root);
    }
    // Uses the same lookup path as for a tree inflated elsewhere, so both routes fail the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static FmMainNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The block can end in only two ways: it returns a binding, or a break leaves it. So the code
    // after the block runs only when a lookup has failed, and id then holds the failing resource.
    missingId: {
      // findViewById searches rootView itself and all its descendants. For example, if app_bar is
      // absent, the method stops here before looking up any other id.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ban_fm_main_banner;
      Banner banFmMainBanner = (Banner) rootView.findViewById(id);
      if (banFmMainBanner == null) {
        break missingId;
      }

      id = R.id.classHeader;
      ClassicsHeader classHeader = (ClassicsHeader) rootView.findViewById(id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      View iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iv_fm_main_scan;
      ImageView ivFmMainScan = (ImageView) rootView.findViewById(id);
      if (ivFmMainScan == null) {
        break missingId;
      }

      id = R.id.iv_fm_main_search;
      ImageView ivFmMainSearch = (ImageView) rootView.findViewById(id);
      if (ivFmMainSearch == null) {
        break missingId;
      }

      id = R.id.iv_jpkc;
      ImageView ivJpkc = (ImageView) rootView.findViewById(id);
      if (ivJpkc == null) {
        break missingId;
      }

      id = R.id.iv_yxks;
      ImageView ivYxks = (ImageView) rootView.findViewById(id);
      if (ivYxks == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_dkzb;
      LinearLayout llDkzb = (LinearLayout) rootView.findViewById(id);
      if (llDkzb == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      LinearLayout llDl = (LinearLayout) rootView.findViewById(id);
      if (llDl == null) {
        break missingId;
      }

      id = R.id.ll_jpkc;
      LinearLayout llJpkc = (LinearLayout) rootView.findViewById(id);
      if (llJpkc == null) {
        break missingId;
      }

      id = R.id.ll_jxjf;
      LinearLayout llJxjf = (LinearLayout) rootView.findViewById(id);
      if (llJxjf == null) {
        break missingId;
      }

      id = R.id.ll_part_logo_body;
      LinearLayout llPartLogoBody = (LinearLayout) rootView.findViewById(id);
      if (llPartLogoBody == null) {
        break missingId;
      }

      id = R.id.ll_xshy;
      LinearLayout llXshy = (LinearLayout) rootView.findViewById(id);
      if (llXshy == null) {
        break missingId;
      }

      id = R.id.ll_yxks;
      LinearLayout llYxks = (LinearLayout) rootView.findViewById(id);
      if (llYxks == null) {
        break missingId;
      }

      id = R.id.ll_zspx;
      LinearLayout llZspx = (LinearLayout) rootView.findViewById(id);
      if (llZspx == null) {
        break missingId;
      }

      id = R.id.main_line;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      MarqueeView marqueeText = (MarqueeView) rootView.findViewById(id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.rl_part_logo_body;
      RelativeLayout rlPartLogoBody = (RelativeLayout) rootView.findViewById(id);
      if (rlPartLogoBody == null) {
        break missingId;
      }

      id = R.id.rv_fm_main_live;
      RecyclerView rvFmMainLive = (RecyclerView) rootView.findViewById(id);
      if (rvFmMainLive == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.scrollbarLayout;
      FrameLayout scrollbarLayout = (FrameLayout) rootView.findViewById(id);
      if (scrollbarLayout == null) {
        break missingId;
      }

      id = R.id.srl_fm_main_body;
      SmartRefreshLayout srlFmMainBody = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlFmMainBody == null) {
        break missingId;
      }

      id = R.id.tab_activity_main_homepager;
      TabLayout tabActivityMainHomepager = (TabLayout) rootView.findViewById(id);
      if (tabActivityMainHomepager == null) {
        break missingId;
      }

      id = R.id.tv_live_more;
      TextView tvLiveMore = (TextView) rootView.findViewById(id);
      if (tvLiveMore == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_fm_main_course;
      ViewPager vpFmMainCourse = (ViewPager) rootView.findViewById(id);
      if (vpFmMainCourse == null) {
        break missingId;
      }

      id = R.id.vs_fm_main_loading;
      // The last lookup expects the stub still to be in the tree. If the stub was inflated before
      // bind, it is no longer there under this id, and the cast also needs the view found to be a
      // ViewStub.
      ViewStub vsFmMainLoading = (ViewStub) rootView.findViewById(id);
      if (vsFmMainLoading == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The arguments follow the
      // constructor's parameter order.
      return new FmMainNewBinding((RelativeLayout) rootView, appBar, banFmMainBanner, classHeader,
          coordinatorLayout, iconBg, ivFmMainScan, ivFmMainSearch, ivJpkc, ivYxks, line, llDkzb,
          llDl, llJpkc, llJxjf, llPartLogoBody, llXshy, llYxks, llZspx, mainLine, marqueeText,
          rlPartLogoBody, rvFmMainLive, rvMain, scrollbarLayout, srlFmMainBody,
          tabActivityMainHomepager, tvLiveMore, viewFlipper, viewTop, vpFmMainCourse,
          vsFmMainLoading);
    }
    // Turns the numeric id into its package:type/name form for the message, e.g.
    // "com.brivilio.mycs:id/app_bar" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
