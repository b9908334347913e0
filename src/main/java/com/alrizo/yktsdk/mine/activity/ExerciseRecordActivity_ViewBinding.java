/*
 * Assigns every @BindView field of ExerciseRecordActivity from views found by id under a root
 * view. These are the record list, header texts, progress ring, layout containers, status-bar
 * placeholder, share icon and the two column labels. It registers no listeners, since the share
 * click is set up in the activity's init. unbind nulls the same fields and may run only once.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.weight.RxRoundProgress;

public class ExerciseRecordActivity_ViewBinding implements Unbinder {
  private ExerciseRecordActivity target;

  @UiThread
  public ExerciseRecordActivity_ViewBinding(ExerciseRecordActivity target) {
    // The root defaults to the window's decor view, so the activity layout must be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseRecordActivity_ViewBinding(ExerciseRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is absent from the layout or has another view type,
    // so a layout change shows up here rather than as a later null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mTvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'mTvToptitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRoundProgressBar1 = Utils.findRequiredViewAsType(source, R.id.roundProgressBar1, "field 'mRoundProgressBar1'", RxRoundProgress.class);
    target.mTvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'mTvMid'", TextView.class);
    target.mTvCorretlv = Utils.findRequiredViewAsType(source, R.id.tv_corretlv, "field 'mTvCorretlv'", TextView.class);
    target.tv_midtext = Utils.findRequiredViewAsType(source, R.id.tv_midtext, "field 'tv_midtext'", TextView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", CoordinatorLayout.class);
    // This lookup has no type check because the field is declared as a plain View.
    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // These are the header column labels that init renames for each mode, while the rows bind
    // their own tv_1 to tv_4 through the holder bindings.
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseRecordActivity target = this.target;
    // target doubles as the bound flag, and it is cleared before the fields are nulled so that a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mTvToptitle = null;
    target.mRlTop = null;
    target.mTvTime = null;
    target.mRoundProgressBar1 = null;
    target.mTvMid = null;
    target.mTvCorretlv = null;
    target.tv_midtext = null;
    target.mLlMid = null;
    target.mLlBg = null;
    target.mViewNeedOffset = null;
    target.view_status_bar = null;
    target.iv_share = null;
    target.tv_2 = null;
    target.tv_1 = null;
  }
}
