/*
 * Connects WallletActivity's header, balance, card-count, layout and status-bar fields to views
 * found by id under a root, and routes debounced clicks on the trade-record and recharge rows to
 * onViewClicked(View). Those two rows are held in view10df and view10da so unbind can remove their
 * listeners. unbind also nulls every activity field and clears target, so a second call throws.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class WallletActivity_ViewBinding implements Unbinder {
  private WallletActivity target;

  private View view10df;

  private View view10da;

  @UiThread
  public WallletActivity_ViewBinding(WallletActivity target) {
    // Rooting at the decor view lets the lookups cover the full window, custom header included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallletActivity_ViewBinding(final WallletActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The description string names both the field and the method, so a missing or mistyped view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_traderecord, "field 'mRlTraderecord' and method 'onViewClicked'");
    target.mRlTraderecord = Utils.castView(view, R.id.rl_traderecord, "field 'mRlTraderecord'", RelativeLayout.class);
    view10df = view;
    // Both rows forward the clicked view, which the activity tells apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rechange, "field 'mRlRechange' and method 'onViewClicked'");
    target.mRlRechange = Utils.castView(view, R.id.rl_rechange, "field 'mRlRechange'", RelativeLayout.class);
    view10da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", CoordinatorLayout.class);
    // view_status_bar is declared as a plain View, so no cast is needed and any view type with
    // this id binds.
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WallletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mRlTraderecord = null;
    target.mRlRechange = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.rl_top = null;
    target.mViewNeedOffset = null;
    target.view_status_bar = null;

    // The listeners are removed through the held views because the activity fields that pointed at
    // them were just nulled.
    view10df.setOnClickListener(null);
    view10df = null;
    view10da.setOnClickListener(null);
    view10da = null;
  }
}
