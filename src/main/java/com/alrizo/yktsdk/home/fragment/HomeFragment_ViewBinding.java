/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required child of
 * source by resource id and stores it in the fragment's fields. Twelve of those views also get a
 * click listener that forwards to the fragment's single onViewClicked(View), and they are kept in
 * this object's own fields so unbind can detach those listeners after it clears the fragment's
 * references. Construct on the UI thread against an existing view, and call unbind once; after it,
 * the fragment's view fields are null.
 */
package com.alrizo.yktsdk.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BannerView;
import com.alrizo.yktsdk.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind, whose null check on this field
   * is what rejects a second call.
   */
  private HomeFragment target;

  /**
   * One field per listener-bearing view, kept only so unbind can call setOnClickListener(null) on
   * it; views bound without a listener need no such field.
   */
  private View mLlChoiceView;

  private View mIv1View;

  private View mIv2View;

  private View mIv3View;

  private View mIv4View;

  private View mIv5View;

  private View mIv6View;

  private View mLl1View;

  private View mLl2View;

  private View mLl3View;

  private View mLl4View;

  private View mIvHomeBackView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each listener-bearing lookup: found as a plain View, cast for the typed field,
    // then remembered and given its listener.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerView.class);
    target.mTvChoicename = Utils.findRequiredViewAsType(source, R.id.tv_choicename, "field 'mTvChoicename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice, "field 'mLlChoice' and method 'onViewClicked'");
    target.mLlChoice = Utils.castView(view, R.id.ll_choice, "field 'mLlChoice'", LinearLayout.class);
    mLlChoiceView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view, so a second tap on any of these views before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so clicks keep
        // reaching the fragment until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'mIv1' and method 'onViewClicked'");
    target.mIv1 = Utils.castView(view, R.id.iv_1, "field 'mIv1'", ImageView.class);
    mIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'mIv2' and method 'onViewClicked'");
    target.mIv2 = Utils.castView(view, R.id.iv_2, "field 'mIv2'", ImageView.class);
    mIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'mIv3' and method 'onViewClicked'");
    target.mIv3 = Utils.castView(view, R.id.iv_3, "field 'mIv3'", ImageView.class);
    mIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'mIv4' and method 'onViewClicked'");
    target.mIv4 = Utils.castView(view, R.id.iv_4, "field 'mIv4'", ImageView.class);
    mIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'mIv5' and method 'onViewClicked'");
    target.mIv5 = Utils.castView(view, R.id.iv_5, "field 'mIv5'", ImageView.class);
    mIv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_6, "field 'mIv6' and method 'onViewClicked'");
    target.mIv6 = Utils.castView(view, R.id.iv_6, "field 'mIv6'", ImageView.class);
    mIv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIv7 through mIv10 and iv_choice are bound without a listener, so they have no remembered
    // View field and nothing to detach later.
    target.mIv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'mIv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'mLl1' and method 'onViewClicked'");
    target.mLl1 = Utils.castView(view, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    mLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'mIv8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'mLl2' and method 'onViewClicked'");
    target.mLl2 = Utils.castView(view, R.id.ll_2, "field 'mLl2'", LinearLayout.class);
    mLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'mIv9'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'mLl3' and method 'onViewClicked'");
    target.mLl3 = Utils.castView(view, R.id.ll_3, "field 'mLl3'", LinearLayout.class);
    mLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIv10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'mIv10'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'mLl4' and method 'onViewClicked'");
    target.mLl4 = Utils.castView(view, R.id.ll_4, "field 'mLl4'", LinearLayout.class);
    mLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_choice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'iv_choice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_back, "field 'iv_home_back' and method 'onViewClicked'");
    target.iv_home_back = Utils.castView(view, R.id.iv_home_back, "field 'iv_home_back'", ImageView.class);
    mIvHomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing this.target first makes a repeat call throw here instead of nulling an
    // already-cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen fragment fields the constructor set, so the fragment keeps no references
    // into the old view hierarchy.
    target.mBanner = null;
    target.mTvChoicename = null;
    target.mLlChoice = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIv4 = null;
    target.mIv5 = null;
    target.mIv6 = null;
    target.mIv7 = null;
    target.mLl1 = null;
    target.mIv8 = null;
    target.mLl2 = null;
    target.mIv9 = null;
    target.mLl3 = null;
    target.mIv10 = null;
    target.mLl4 = null;
    target.iv_choice = null;
    target.iv_home_back = null;

    // Detaches the twelve listeners; each one captures the fragment, so leaving one attached would
    // keep the fragment reachable from its view and still deliver clicks to it.
    mLlChoiceView.setOnClickListener(null);
    mLlChoiceView = null;
    mIv1View.setOnClickListener(null);
    mIv1View = null;
    mIv2View.setOnClickListener(null);
    mIv2View = null;
    mIv3View.setOnClickListener(null);
    mIv3View = null;
    mIv4View.setOnClickListener(null);
    mIv4View = null;
    mIv5View.setOnClickListener(null);
    mIv5View = null;
    mIv6View.setOnClickListener(null);
    mIv6View = null;
    mLl1View.setOnClickListener(null);
    mLl1View = null;
    mLl2View.setOnClickListener(null);
    mLl2View = null;
    mLl3View.setOnClickListener(null);
    mLl3View = null;
    mLl4View.setOnClickListener(null);
    mLl4View = null;
    mIvHomeBackView.setOnClickListener(null);
    mIvHomeBackView = null;
  }
}
