/*
 * Connects the views of an IntegralGoodsDetailsActivity's layout to its fields through
 * ButterKnife. The constructor looks up each required view by id and stores it on the target. It
 * also wires the exchange button and the back image to the target's onViewClicked. Those two views
 * are kept here as well, so unbind can detach their listeners after it clears every target field.
 * unbind may run only once, after the constructor.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.zhouwei.mzbanner.MZBannerView;
import com.alrizo.yktsdk.R;

/**
 * One instance serves one target, and target doubles as the bound flag: it stays non-null until
 * unbind runs.
 */
public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
    private IntegralGoodsDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View exchangeView;
    private View backView;

    @UiThread
    public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content has to be in place
        // already or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the quoted field if the id is absent or
        // the view has another type, so a layout that drops one of these ids breaks the screen at
        // bind time.
        target.pTvIntegralGoodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_integral_goods_details_name, "field 'pTvIntegralGoodsDetailsName'", TextView.class);
        target.pTvIntegralGoodsDetailsStock = Utils.findRequiredViewAsType(source, R.id.tv_integral_goods_details_stock, "field 'pTvIntegralGoodsDetailsStock'", TextView.class);
        target.pTvIntegralGoodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_goods_details_price, "field 'pTvIntegralGoodsDetailsPrice'", TextView.class);
        target.pWvIntegralGoodsDetailsIntroduce = Utils.findRequiredViewAsType(source, R.id.wv_integral_goods_details_introduce, "field 'pWvIntegralGoodsDetailsIntroduce'", WebView.class);
        // The exchange button is fetched untyped first, so the same view can be cast to BGButton
        // for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.bgb_integral_goods_details_exchange, "field 'pBgbIntegralGoodsDetailsExchange' and method 'onViewClicked'");
        target.pBgbIntegralGoodsDetailsExchange = Utils.castView(view, R.id.bgb_integral_goods_details_exchange, "field 'pBgbIntegralGoodsDetailsExchange'", BGButton.class);
        exchangeView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks; both views share
        // onViewClicked, which receives the clicked view and can tell them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_integral_goods_details_back, "field 'pIvIntegralGoodsDetailsBack' and method 'onViewClicked'");
        target.pIvIntegralGoodsDetailsBack = Utils.castView(view, R.id.iv_integral_goods_details_back, "field 'pIvIntegralGoodsDetailsBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.pTvIntegralGoodsDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.tv_integral_goods_details_indicator, "field 'pTvIntegralGoodsDetailsIndicator'", TextView.class);
        target.pBvIntegralGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.bv_integral_goods_details_banner, "field 'pBvIntegralGoodsDetailsBanner'", MZBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralGoodsDetailsActivity target = this.target;
        // A second unbind throws instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pTvIntegralGoodsDetailsName = null;
        target.pTvIntegralGoodsDetailsStock = null;
        target.pTvIntegralGoodsDetailsPrice = null;
        target.pWvIntegralGoodsDetailsIntroduce = null;
        target.pBgbIntegralGoodsDetailsExchange = null;
        target.pIvIntegralGoodsDetailsBack = null;
        target.pTvIntegralGoodsDetailsIndicator = null;
        target.pBvIntegralGoodsDetailsBanner = null;

        // Removing the listeners drops the anonymous listeners, which capture the target.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
