/*
 * Connects ThisAnwserNumActivity's view fields to its layout and sends clicks from five views to
 * its onViewClicked; unbind undoes both. The constructor looks up each id under the given root and
 * fails, naming the quoted field, if a view is absent or of the wrong class. It keeps the five
 * clickable views in its own fields. unbind clears the activity's fields, removes the listeners
 * from those kept views and drops its activity reference, so a second call throws.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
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

public class ThisAnwserNumActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private ThisAnwserNumActivity target;

  /**
   * Kept only so unbind can remove click listeners after the activity's own fields are nulled.
   */
  private View ivBackView;
  private View rlCheckcuotiView;
  private View rlContinueView;
  private View rlJilvView;
  private View ivShareView;

  @UiThread
  public ThisAnwserNumActivity_ViewBinding(ThisAnwserNumActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThisAnwserNumActivity_ViewBinding(final ThisAnwserNumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error.
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", CoordinatorLayout.class);
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
    // Clickable views are looked up once, cast for the field, remembered for unbind, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back1, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, then passes
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'mTvToptitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRoundProgressBar1 = Utils.findRequiredViewAsType(source, R.id.roundProgressBar1, "field 'mRoundProgressBar1'", RxRoundProgress.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'mTvCorrect'", TextView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mIv1eft = Utils.findRequiredViewAsType(source, R.id.iv_1eft, "field 'mIv1eft'", ImageView.class);
    target.mTvRightsorce = Utils.findRequiredViewAsType(source, R.id.tv_rightsorce, "field 'mTvRightsorce'", TextView.class);
    target.mTvMidsorce = Utils.findRequiredViewAsType(source, R.id.tv_midsorce, "field 'mTvMidsorce'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvCuoti = Utils.findRequiredViewAsType(source, R.id.tv_cuoti, "field 'mTvCuoti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkcuoti, "field 'mRlCheckcuoti' and method 'onViewClicked'");
    target.mRlCheckcuoti = Utils.castView(view, R.id.rl_checkcuoti, "field 'mRlCheckcuoti'", RelativeLayout.class);
    rlCheckcuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    target.mTvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
    // rl_continue and rl_jilv are wired the same way; onViewClicked tells all five apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rl_continue, "field 'mRlContinue' and method 'onViewClicked'");
    target.mRlContinue = Utils.castView(view, R.id.rl_continue, "field 'mRlContinue'", RelativeLayout.class);
    rlContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jilv, "field 'mRlJilv' and method 'onViewClicked'");
    target.mRlJilv = Utils.castView(view, R.id.rl_jilv, "field 'mRlJilv'", RelativeLayout.class);
    rlJilvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_continuetitle = Utils.findRequiredViewAsType(source, R.id.tv_continuetitle, "field 'tv_continuetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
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
    ThisAnwserNumActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views along with the activity. Any later method call on
    // these fields would throw NullPointerException.
    target.mViewNeedOffset = null;
    target.view_status_bar = null;
    target.mIvBack = null;
    target.mTvToptitle = null;
    target.mRlTop = null;
    target.mTvTime = null;
    target.mRoundProgressBar1 = null;
    target.mTvScore = null;
    target.mTvCorrect = null;
    target.mLlMid = null;
    target.mIv1eft = null;
    target.mTvRightsorce = null;
    target.mTvMidsorce = null;
    target.mLlBg = null;
    target.mIvOne = null;
    target.mTvCuoti = null;
    target.mRlCheckcuoti = null;
    target.mIv2 = null;
    target.mTvContinue = null;
    target.mRlContinue = null;
    target.mIvTwo = null;
    target.mTv3 = null;
    target.mRlJilv = null;
    target.tv_continuetitle = null;
    target.iv_share = null;

    // Listeners are removed through the remembered views, since the activity fields above no
    // longer reach them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCheckcuotiView.setOnClickListener(null);
    rlCheckcuotiView = null;
    rlContinueView.setOnClickListener(null);
    rlContinueView = null;
    rlJilvView.setOnClickListener(null);
    rlJilvView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
