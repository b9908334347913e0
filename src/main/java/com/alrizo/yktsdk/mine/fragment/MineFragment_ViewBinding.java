/*
 * Connects MineFragment's fields and click handler to the views of an inflated layout, and later
 * disconnects them. The constructor finds each view by id in source, casts it to the field's type
 * and assigns it to the fragment. Clickable rows also get a DebouncingOnClickListener that
 * forwards to target.onViewClicked, and each of those rows is kept in a private field. unbind
 * nulls every fragment field and removes each kept listener, then drops target. A second unbind
 * call therefore throws.
 */
package com.alrizo.yktsdk.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one clickable view, only so unbind can remove its listener. They
   * are never read for anything else.
   */
  private View view7f080204;

  private View view7f0801c9;

  private View view7f0801ce;

  private View view7f0801c4;

  private View view7f0801d6;

  private View view7f0801c8;

  private View view7f0801d1;

  private View view7f0801d5;

  private View view7f0801cf;

  private View view7f0801d3;

  private View view7f0801d2;

  private View view7f0801cb;

  private View view7f0801d7;

  private View view7f0801d4;

  private View view7f0801ca;

  /**
   * Must run on the UI thread. Every lookup here is required: a missing view or one of the wrong
   * class throws, and the quoted description string names the field or method in the error
   * message.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.mCiHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    // The lookup and the cast are separate steps because the untyped view is also needed for the
    // listener and the kept field. The description names both the field and onViewClicked so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_openvip, "field 'mLlOpenvip' and method 'onViewClicked'");
    target.mLlOpenvip = Utils.castView(view, R.id.ll_openvip, "field 'mLlOpenvip'", LinearLayout.class);
    view7f080204 = view;
    // Passes the clicked view itself to onViewClicked, which tells the rows apart by getId. The
    // debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click listener, so taps on them never
    // reach onViewClicked.
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'mLlWallet' and method 'onViewClicked'");
    target.mLlWallet = Utils.castView(view, R.id.ll_wallet, "field 'mLlWallet'", LinearLayout.class);
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integal, "field 'mLlIntegal' and method 'onViewClicked'");
    target.mLlIntegal = Utils.castView(view, R.id.ll_integal, "field 'mLlIntegal'", LinearLayout.class);
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'mLlContact' and method 'onViewClicked'");
    target.mLlContact = Utils.castView(view, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaohe, "field 'mLlKaohe' and method 'onViewClicked'");
    target.mLlKaohe = Utils.castView(view, R.id.ll_kaohe, "field 'mLlKaohe'", LinearLayout.class);
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'mLlMatch' and method 'onViewClicked'");
    target.mLlMatch = Utils.castView(view, R.id.ll_match, "field 'mLlMatch'", LinearLayout.class);
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_challenger, "field 'mLlChallenger' and method 'onViewClicked'");
    target.mLlChallenger = Utils.castView(view, R.id.ll_challenger, "field 'mLlChallenger'", LinearLayout.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alreadypay, "field 'mLlAlreadypay' and method 'onViewClicked'");
    target.mLlAlreadypay = Utils.castView(view, R.id.ll_alreadypay, "field 'mLlAlreadypay'", LinearLayout.class);
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mykuanjia, "field 'mLlMykuanjia' and method 'onViewClicked'");
    target.mLlMykuanjia = Utils.castView(view, R.id.ll_mykuanjia, "field 'mLlMykuanjia'", LinearLayout.class);
    view7f0801d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mypost, "field 'mLlMypost' and method 'onViewClicked'");
    target.mLlMypost = Utils.castView(view, R.id.ll_mypost, "field 'mLlMypost'", LinearLayout.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'mLlInvite' and method 'onViewClicked'");
    target.mLlInvite = Utils.castView(view, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
    target.mLlSetting = Utils.castView(view, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups: these text views are written by getdata and have no listeners.
    target.mTvMessagenum = Utils.findRequiredViewAsType(source, R.id.tv_messagenum, "field 'mTvMessagenum'", TextView.class);
    target.mTvWalletnum = Utils.findRequiredViewAsType(source, R.id.tv_walletnum, "field 'mTvWalletnum'", TextView.class);
    target.mTvIntegralnum = Utils.findRequiredViewAsType(source, R.id.tv_integralnum, "field 'mTvIntegralnum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    // The same field-plus-listener pattern as the rows above; ll_vip is the last row that also has
    // a fragment field.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'mLlVip' and method 'onViewClicked'");
    target.mLlVip = Utils.castView(view, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_mall has no fragment field, so only the listener is attached, and the description names
    // just the method. The view is still kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_mall, "method 'onViewClicked'");
    view7f0801ca = view;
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
    MineFragment target = this.target;
    // Reading target into a local first lets the field be cleared at once, so a repeated or
    // concurrent second call sees null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after the layout is released. Any
    // later use of these fields by the fragment meets null.
    target.mCiHead = null;
    target.mLlName = null;
    target.mLlOpenvip = null;
    target.mIvNext = null;
    target.mLlTop = null;
    target.mLlMessage = null;
    target.mLlWallet = null;
    target.mLlIntegal = null;
    target.mLlContact = null;
    target.mLlKaohe = null;
    target.mLlMatch = null;
    target.mLlChallenger = null;
    target.mLlAlreadypay = null;
    target.mLlMykuanjia = null;
    target.mLlMypost = null;
    target.mLlInvite = null;
    target.mLlSetting = null;
    target.mTvMessagenum = null;
    target.mTvWalletnum = null;
    target.mTvIntegralnum = null;
    target.mTvName = null;
    target.mTvAccount = null;
    target.mLlVip = null;

    // Each listener refers back to the fragment through target, so it is removed before the field
    // is dropped. Otherwise the view, which may outlive this binding, would keep the fragment
    // reachable.
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    // The ll_mall listener is removed too, even though the fragment never held a field for that
    // view.
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
  }
}
