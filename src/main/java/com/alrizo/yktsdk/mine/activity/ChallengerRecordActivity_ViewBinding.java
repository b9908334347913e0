/*
 * Binds ChallengerRecordActivity's fourteen view fields to its layout and forwards clicks on bt_go
 * to the activity's no-argument onViewClicked. Every lookup is required, so an id missing from the
 * layout, or a view of another type, fails at construction with IllegalStateException. unbind
 * reverses this work once: it nulls all fields and the single listener, and a second call throws.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.weight.RxRoundProgress;

public class ChallengerRecordActivity_ViewBinding implements Unbinder {
  private ChallengerRecordActivity target;

  /**
   * Held only so unbind can detach the listener from bt_go.
   */
  private View viewBtGo;

  @UiThread
  public ChallengerRecordActivity_ViewBinding(ChallengerRecordActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengerRecordActivity_ViewBinding(final ChallengerRecordActivity target, View source) {
    this.target = target;

    View view;
    // These lookups also cast, so the RxRoundProgress and CoordinatorLayout views must really be
    // of those classes in the layout.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'mTvToptitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRoundProgressBar1 = Utils.findRequiredViewAsType(source, R.id.roundProgressBar1, "field 'mRoundProgressBar1'", RxRoundProgress.class);
    target.mTvSorce = Utils.findRequiredViewAsType(source, R.id.tv_sorce, "field 'mTvSorce'", TextView.class);
    target.mTvCorrectlv = Utils.findRequiredViewAsType(source, R.id.tv_correctlv, "field 'mTvCorrectlv'", TextView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mTvBottomsorce = Utils.findRequiredViewAsType(source, R.id.tv_bottomsorce, "field 'mTvBottomsorce'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mTvTikunum = Utils.findRequiredViewAsType(source, R.id.tv_tikunum, "field 'mTvTikunum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'mBtGo' and method 'onViewClicked'");
    target.mBtGo = Utils.castView(view, R.id.bt_go, "field 'mBtGo'", Button.class);
    viewBtGo = view;
    // Clicks are debounced, and the clicked view is dropped because the target handler takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", CoordinatorLayout.class);
    // No cast is needed here because the field is declared as a plain View.
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengerRecordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToptitle = null;
    target.mRlTop = null;
    target.mTvTime = null;
    target.mRoundProgressBar1 = null;
    target.mTvSorce = null;
    target.mTvCorrectlv = null;
    target.mLlMid = null;
    target.mTvBottomsorce = null;
    target.mLlBg = null;
    target.mTvTikunum = null;
    target.mBtGo = null;
    target.mViewNeedOffset = null;
    target.view_status_bar = null;

    // Detached after the field reset; viewBtGo still holds the button even though target.mBtGo is
    // now null.
    viewBtGo.setOnClickListener(null);
    viewBtGo = null;
  }
}
