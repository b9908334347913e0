/*
 * Binds the three views of one goods grid cell (image, title, price) to a GoodsAdapterViewHolder
 * through ButterKnife and clears them again in unbind; no listeners are set, so unbinding only
 * nulls fields.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class IntegralMallActivity$GoodsAdapterViewHolder_ViewBinding implements Unbinder {
    private IntegralMallActivity.GoodsAdapterViewHolder target;

    @UiThread
    public IntegralMallActivity$GoodsAdapterViewHolder_ViewBinding(IntegralMallActivity.GoodsAdapterViewHolder target, View source) {
        this.target = target;

        // The cell's item view is the source, and each lookup fails at bind time if the id is
        // missing or the view is not of the requested type.
        target.pSivIntegralMallGoodsImg = Utils.findRequiredViewAsType(source, R.id.siv_integral_mall_goods_img, "field 'pSivIntegralMallGoodsImg'", ImageView.class);
        target.pTvIntegralMallGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_goods_title, "field 'pTvIntegralMallGoodsTitle'", TextView.class);
        target.pTvIntegralMallGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_goods_price, "field 'pTvIntegralMallGoodsPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralMallActivity.GoodsAdapterViewHolder target = this.target;
        // unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pSivIntegralMallGoodsImg = null;
        target.pTvIntegralMallGoodsTitle = null;
        target.pTvIntegralMallGoodsPrice = null;
    }
}
