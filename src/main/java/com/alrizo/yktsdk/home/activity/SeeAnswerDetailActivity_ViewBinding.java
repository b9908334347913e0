/*
 * Binds SeeAnswerDetailActivity's views and sends taps on six of them to the activity's
 * onViewClicked, passing the tapped view. Each clickable view is also kept in a field here, only
 * so unbind can remove its listener later; the other views live only on the activity. Clicks pass
 * through DebouncingOnClickListener, which debounces repeated taps. unbind must run only once: it
 * nulls the twelve activity fields, then clears each listener and stored view, and a second call
 * throws.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class SeeAnswerDetailActivity_ViewBinding implements Unbinder {
  private SeeAnswerDetailActivity target;

  /**
   * These six fields exist only for unbind, which removes the listener set on each view.
   */
  private View answermodeView;

  private View recitemodeView;

  private View rightnumView;

  private View lastView;

  private View endView;

  private View nextView;

  @UiThread
  public SeeAnswerDetailActivity_ViewBinding(SeeAnswerDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAnswerDetailActivity_ViewBinding(final SeeAnswerDetailActivity target,
      View source) {
    this.target = target;

    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // view is reused for each clickable lookup. Each view is found once, cast into the activity
    // field, stored here, and then given its click listener.
    View view;
    // The description string goes into the error raised when the view is missing, naming both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_answermode, "field 'mTvAnswermode' and method 'onViewClicked'");
    target.mTvAnswermode = Utils.castView(view, R.id.tv_answermode, "field 'mTvAnswermode'", TextView.class);
    answermodeView = view;
    // The target parameter is final so these anonymous listeners can reach it. Every listener
    // passes the tapped view, so onViewClicked can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recitemode, "field 'mTvRecitemode' and method 'onViewClicked'");
    target.mTvRecitemode = Utils.castView(view, R.id.tv_recitemode, "field 'mTvRecitemode'", TextView.class);
    recitemodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightnum, "field 'mTvRightnum' and method 'onViewClicked'");
    target.mTvRightnum = Utils.castView(view, R.id.tv_rightnum, "field 'mTvRightnum'", TextView.class);
    rightnumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling need no field here, because unbind only nulls them on the
    // activity.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'mTvLast' and method 'onViewClicked'");
    target.mTvLast = Utils.castView(view, R.id.tv_last, "field 'mTvLast'", TextView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shiyong = Utils.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tv_shiyong'", TextView.class);
    target.mLlTestuse = Utils.findRequiredViewAsType(source, R.id.ll_testuse, "field 'mLlTestuse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAnswerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // this.target is already null at this point, so any later unbind call throws before reaching
    // these assignments.
    target.framelayout = null;
    target.mIvBack = null;
    target.mTvAnswermode = null;
    target.mTvRecitemode = null;
    target.mTvRightnum = null;
    target.rl_top = null;
    target.ll_main = null;
    target.mTvLast = null;
    target.mTvEnd = null;
    target.mTvNext = null;
    target.tv_shiyong = null;
    target.mLlTestuse = null;

    // Removing each listener drops the anonymous object that holds the activity; the stored view
    // reference is then released.
    answermodeView.setOnClickListener(null);
    answermodeView = null;
    recitemodeView.setOnClickListener(null);
    recitemodeView = null;
    rightnumView.setOnClickListener(null);
    rightnumView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    endView.setOnClickListener(null);
    endView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
