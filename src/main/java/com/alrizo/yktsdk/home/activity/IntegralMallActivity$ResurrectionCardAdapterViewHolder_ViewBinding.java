/*
 * Binds the title, the content and two buy buttons of one resurrection-card row to a
 * ResurrectionCardAdapterViewHolder via ButterKnife. Both buttons report to the holder's
 * onViewClicked through debouncing listeners. The button views are kept so that unbind can null
 * the fields and then detach those listeners, and unbind may run only once.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class IntegralMallActivity$ResurrectionCardAdapterViewHolder_ViewBinding implements Unbinder {
    private IntegralMallActivity.ResurrectionCardAdapterViewHolder target;

    /**
     * Held only so unbind can still reach the buttons after the target's fields are nulled.
     */
    private View goldBuyView;
    private View integralBuyView;

    @UiThread
    public IntegralMallActivity$ResurrectionCardAdapterViewHolder_ViewBinding(final IntegralMallActivity.ResurrectionCardAdapterViewHolder target, View source) {
        this.target = target;

        View view;
        target.pTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'pTvTitle'", TextView.class);
        target.pTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'pTvContent'", TextView.class);
        // The gold button is found untyped, cast to Button for the field and also kept as
        // goldBuyView; its listener passes the clicked view on so onViewClicked can branch on its
        // id.
        view = Utils.findRequiredView(source, R.id.btn_gold_buy, "field 'pBtnGoldBuy' and method 'onViewClicked'");
        target.pBtnGoldBuy = Utils.castView(view, R.id.btn_gold_buy, "field 'pBtnGoldBuy'", Button.class);
        goldBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Same wiring for the points button; both listeners call the same method.
        view = Utils.findRequiredView(source, R.id.btn_integral_buy, "field 'pBtnIntegralBuy' and method 'onViewClicked'");
        target.pBtnIntegralBuy = Utils.castView(view, R.id.btn_integral_buy, "field 'pBtnIntegralBuy'", Button.class);
        integralBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralMallActivity.ResurrectionCardAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pTvTitle = null;
        target.pTvContent = null;
        target.pBtnGoldBuy = null;
        target.pBtnIntegralBuy = null;

        // Removing the listeners drops their reference to the holder, which the anonymous classes
        // capture as the final target.
        goldBuyView.setOnClickListener(null);
        goldBuyView = null;
        integralBuyView.setOnClickListener(null);
        integralBuyView = null;
    }
}
