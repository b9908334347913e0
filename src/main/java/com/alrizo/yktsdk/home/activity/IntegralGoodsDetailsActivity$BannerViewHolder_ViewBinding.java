/*
 * Binds a banner page holder's pIvBannerImg field to the iv_banner_img view inside the page's
 * inflated layout, and clears it on unbind. There is only the constructor that takes an explicit
 * root, which is the holder's own inflated view.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class IntegralGoodsDetailsActivity$BannerViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodsDetailsActivity.BannerViewHolder target;

  @UiThread
  public IntegralGoodsDetailsActivity$BannerViewHolder_ViewBinding(
      IntegralGoodsDetailsActivity.BannerViewHolder target, View source) {
    this.target = target;

    target.pIvBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'pIvBannerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsDetailsActivity.BannerViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvBannerImg = null;
  }
}
