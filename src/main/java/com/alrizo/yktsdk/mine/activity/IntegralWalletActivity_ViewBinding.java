/*
 * Binds the wallet activity's views and clicks. The constructor finds each required view under the
 * given root and stores the typed views in the activity's fields. The five rows and the
 * description icon are routed to onViewClicked through debouncing listeners. Each view that has a
 * listener is also kept in a private field so unbind can detach it. unbind nulls the activity's
 * fields and listeners and may run only once.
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

public class IntegralWalletActivity_ViewBinding implements Unbinder {
  private IntegralWalletActivity target;

  private View viewRlIntegraldetail;

  private View viewRlExchange;

  private View viewRlGiveintegal;

  private View viewRlIntegraltask;

  private View viewRlShop;

  private View viewIvDescription;

  @UiThread
  public IntegralWalletActivity_ViewBinding(IntegralWalletActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWalletActivity_ViewBinding(final IntegralWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", CoordinatorLayout.class);
    // No cast is needed here because the target field is a plain View.
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The message names both the field and the method, because this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.rl_integraldetail, "field 'mRlIntegraldetail' and method 'onViewClicked'");
    target.mRlIntegraldetail = Utils.castView(view, R.id.rl_integraldetail, "field 'mRlIntegraldetail'", RelativeLayout.class);
    viewRlIntegraldetail = view;
    // Each click goes through DebouncingOnClickListener, which drops rapid repeats, before
    // reaching onViewClicked with the clicked view. The activity uses that view's id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchange, "field 'mRlExchange' and method 'onViewClicked'");
    target.mRlExchange = Utils.castView(view, R.id.rl_exchange, "field 'mRlExchange'", RelativeLayout.class);
    viewRlExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_giveintegal, "field 'mRlGiveintegal' and method 'onViewClicked'");
    target.mRlGiveintegal = Utils.castView(view, R.id.rl_giveintegal, "field 'mRlGiveintegal'", RelativeLayout.class);
    viewRlGiveintegal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integraltask, "field 'mRlIntegraltask' and method 'onViewClicked'");
    target.mRlIntegraltask = Utils.castView(view, R.id.rl_integraltask, "field 'mRlIntegraltask'", RelativeLayout.class);
    viewRlIntegraltask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    viewRlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    // mTvPrice is only a field binding, with no listener, so it has no private view field for
    // unbind.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // iv_description has no field in the activity. The view is bound only for its click, and it is
    // kept in viewIvDescription solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_description, "method 'onViewClicked'");
    viewIvDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralWalletActivity target = this.target;
    // The target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same ten fields the constructor filled, including the views that have no click
    // handler.
    target.mViewNeedOffset = null;
    target.view_status_bar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlIntegraldetail = null;
    target.mRlExchange = null;
    target.mRlGiveintegal = null;
    target.mRlIntegraltask = null;
    target.mRlShop = null;
    target.mTvPrice = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity. The
    // private view references are cleared as well.
    viewRlIntegraldetail.setOnClickListener(null);
    viewRlIntegraldetail = null;
    viewRlExchange.setOnClickListener(null);
    viewRlExchange = null;
    viewRlGiveintegal.setOnClickListener(null);
    viewRlGiveintegal = null;
    viewRlIntegraltask.setOnClickListener(null);
    viewRlIntegraltask = null;
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewIvDescription.setOnClickListener(null);
    viewIvDescription = null;
  }
}
