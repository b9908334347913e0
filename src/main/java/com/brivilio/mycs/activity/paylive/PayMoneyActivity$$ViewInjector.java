/*
 * Binds PayMoneyActivity's view fields and its pay button to the views found in a given source,
 * and clears them again. inject looks up each id through the Finder, casts it to the field's type
 * and assigns it directly, which is why those fields are package-private. It then wires btn_pay's
 * click to target.onClick(). reset nulls the same twelve fields but leaves the click listener on
 * the button.
 */
package com.brivilio.mycs.activity.paylive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class PayMoneyActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener can capture it; source is whatever the Finder
   * searches for the ids.
   */
  public static void inject(ButterKnife.Finder finder, final PayMoneyActivity target, Object source) {
    // findRequiredView fails instead of returning null when the id is missing, and the quoted text
    // names the field in that failure message.
    target.mTvOrderId = (TextView) finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mItemOffline1 = (RelativeLayout) finder.findRequiredView(source, R.id.item_offline1, "field 'mItemOffline1'");
    target.mTvOfflineTicketNum = (TextView) finder.findRequiredView(source, R.id.tv_offline_ticket_num, "field 'mTvOfflineTicketNum'");
    target.mItemOffline2 = (RelativeLayout) finder.findRequiredView(source, R.id.item_offline2, "field 'mItemOffline2'");
    target.mItemOnline1 = (RelativeLayout) finder.findRequiredView(source, R.id.item_online1, "field 'mItemOnline1'");
    target.mTvOnlineTicketNum = (TextView) finder.findRequiredView(source, R.id.tv_online_ticket_num, "field 'mTvOnlineTicketNum'");
    target.mItemOnline2 = (RelativeLayout) finder.findRequiredView(source, R.id.item_online2, "field 'mItemOnline2'");
    target.mItemReplay1 = (RelativeLayout) finder.findRequiredView(source, R.id.item_replay1, "field 'mItemReplay1'");
    target.mTvReplayTicketNum = (TextView) finder.findRequiredView(source, R.id.tv_replay_ticket_num, "field 'mTvReplayTicketNum'");
    target.mItemReplay2 = (RelativeLayout) finder.findRequiredView(source, R.id.item_replay2, "field 'mItemReplay2'");
    target.mTvTicketPrice = (TextView) finder.findRequiredView(source, R.id.tv_ticket_price, "field 'mTvTicketPrice'");
    target.mTvNeedPay = (TextView) finder.findRequiredView(source, R.id.tv_need_pay, "field 'mTvNeedPay'");
    View view;
    // The view is only needed to attach the listener, so it is not stored on the target.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Drops the references so the views are no longer held through these fields.
   */
  public static void reset(PayMoneyActivity target) {
    target.mTvOrderId = null;
    target.mItemOffline1 = null;
    target.mTvOfflineTicketNum = null;
    target.mItemOffline2 = null;
    target.mItemOnline1 = null;
    target.mTvOnlineTicketNum = null;
    target.mItemOnline2 = null;
    target.mItemReplay1 = null;
    target.mTvReplayTicketNum = null;
    target.mItemReplay2 = null;
    target.mTvTicketPrice = null;
    target.mTvNeedPay = null;
  }
}
