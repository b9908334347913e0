/*
 * ButterKnife binding for MatchFragment. The constructor looks up each annotated view in the
 * fragment's root, assigns it, and wires iv_1, iv_2, tv_choictype and iv_match_back to
 * onViewClicked through debouncing listeners. Those four views are also kept here so unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.alrizo.yktsdk.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BannerView;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View viewIv1;
  private View viewIv2;
  private View viewTvChoictype;
  /**
   * iv_match_back has no field on the fragment, so this is the only reference to it.
   */
  private View viewIvMatchBack;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView, then castView: the plain View is needed to attach the listener and the
    // cast one fills the field; a missing id or wrong type throws with the quoted description.
    View view =  Utils.findRequiredView(source, R.id.iv_1, "field 'mIv1' and method 'onViewClicked'");
    target.mIv1 = Utils.castView(view, R.id.iv_1, "field 'mIv1'", ImageView.class);
    viewIv1 = view;
    // The debouncing listener forwards the click to onViewClicked, which tells the buttons apart
    // by id; rapid repeated taps are collapsed by the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =  Utils.findRequiredView(source, R.id.iv_2, "field 'mIv2' and method 'onViewClicked'");
    target.mIv2 = Utils.castView(view, R.id.iv_2, "field 'mIv2'", ImageView.class);
    viewIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerView.class);
    view =  Utils.findRequiredView(source, R.id.tv_choictype, "field 'mTvChoictype' and method 'onViewClicked'");
    target.mTvChoictype = Utils.castView(view, R.id.tv_choictype, "field 'mTvChoictype'", TextView.class);
    viewTvChoictype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchcontent = Utils.findRequiredViewAsType(source, R.id.et_searchcontent, "field 'mEtSearchcontent'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Click only: the back image binds no field, so the view is kept just in viewIvMatchBack.
    view = Utils.findRequiredView(source, R.id.iv_match_back, "method 'onViewClicked'");
    viewIvMatchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mBanner = null;
    target.mTvChoictype = null;
    target.mEtSearchcontent = null;
    target.ll_search = null;
    target.refreshLayout = null;

    // Removing the listeners stops a late click from reaching a fragment whose view fields are now
    // null.
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewTvChoictype.setOnClickListener(null);
    viewTvChoictype = null;
    viewIvMatchBack.setOnClickListener(null);
    viewIvMatchBack = null;
  }
}
