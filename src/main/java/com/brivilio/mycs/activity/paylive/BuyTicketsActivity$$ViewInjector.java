/*
 * Binds a BuyTicketsActivity to its inflated layout. inject looks up eleven required views by id
 * inside source through the finder, casts each one to the type of its field and stores it on the
 * target. It then attaches click listeners to the minus, plus and submit buttons. reset sets the
 * same eleven fields back to null, so the fields can only be read between a call to inject and a
 * call to reset.
 */
package com.brivilio.mycs.activity.paylive;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TopNavigationBar;

public class BuyTicketsActivity$$ViewInjector {
    /**
     * The quoted text passed with each id names the field or method being bound, so the finder can
     * describe a missing view. Every cast assumes that the view with that id in the layout really
     * is the declared widget type.
     */
    public static void inject(final ButterKnife.Finder finder, final BuyTicketsActivity target, Object source) {
        target.mTopNavigationBar = (TopNavigationBar) finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
        target.mCbOffline = (CheckBox) finder.findRequiredView(source, R.id.cb_offline, "field 'mCbOffline'");
        target.mTvOfflinePrice = (TextView) finder.findRequiredView(source, R.id.tv_offline_price, "field 'mTvOfflinePrice'");
        target.mTvOfflineStock = (TextView) finder.findRequiredView(source, R.id.tv_offline_stock, "field 'mTvOfflineStock'");
        target.mTvOfflineBuyNum = (TextView) finder.findRequiredView(source, R.id.tv_offline_buy_num, "field 'mTvOfflineBuyNum'");
        target.mCbOnline = (CheckBox) finder.findRequiredView(source, R.id.cb_online, "field 'mCbOnline'");
        target.mTvOnlinePrice = (TextView) finder.findRequiredView(source, R.id.tv_online_price, "field 'mTvOnlinePrice'");
        target.mCbReplay = (CheckBox) finder.findRequiredView(source, R.id.cb_replay, "field 'mCbReplay'");
        target.mTvReplayPrice = (TextView) finder.findRequiredView(source, R.id.tv_replay_price, "field 'mTvReplayPrice'");
        target.mEtName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
        target.mEtTel = (EditText) finder.findRequiredView(source, R.id.et_tel, "field 'mEtTel'");
        // These three buttons are not kept in fields. Their listeners all forward to the one
        // target.onClick, which tells them apart by view id.
        finder.findRequiredView(source, R.id.btn_minus_ticket, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.btn_plus_ticket, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    /**
     * Clears only the eleven view fields that inject set. The listeners already attached to the
     * buttons are left in place.
     */
    public static void reset(BuyTicketsActivity target) {
        target.mTopNavigationBar = null;
        target.mCbOffline = null;
        target.mTvOfflinePrice = null;
        target.mTvOfflineStock = null;
        target.mTvOfflineBuyNum = null;
        target.mCbOnline = null;
        target.mTvOnlinePrice = null;
        target.mCbReplay = null;
        target.mTvReplayPrice = null;
        target.mEtName = null;
        target.mEtTel = null;
    }
}
