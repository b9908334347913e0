/*
 * Looks up every annotated view of the match-end screen in the given source view and assigns it to
 * the activity's fields, failing at bind time if an id is missing. The two buttons and the two
 * round arrows all call the activity's onViewClicked, which gets the clicked view to tell them
 * apart. The binder keeps its own references to those four views so unbind can detach their
 * listeners after nulling the activity's fields; a second unbind throws.
 */
package com.alrizo.yktsdk.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * Binds ZhouMatchEndActvity's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class ZhouMatchEndActvity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private ZhouMatchEndActvity target;

  /**
   * The binder's own references to the clickable views, needed because unbind nulls the target's
   * fields before it removes the listeners.
   */
  private View view_bt_1;
  private View view_bt_2;
  private View view_iv_last_round;
  private View view_iv_next_round;

  @UiThread
  public ZhouMatchEndActvity_ViewBinding(final ZhouMatchEndActvity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so it can take a listener, then
    // cast for the typed field.
    View view;
    // Throws IllegalStateException naming the field when the id is not found under source, so a
    // layout missing any of these views fails here rather than at first use.
    target.mApptoolbar = Utils.findRequiredViewAsType(source, R.id.mApptoolbar, "field 'mApptoolbar'", AppBarLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvSorce = Utils.findRequiredViewAsType(source, R.id.tv_sorce, "field 'mTvSorce'", TextView.class);
    target.tv_toptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'tv_toptitle'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.tv_lunshu = Utils.findRequiredViewAsType(source, R.id.tv_lunshu, "field 'tv_lunshu'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_questionnum = Utils.findRequiredViewAsType(source, R.id.tv_questionnum, "field 'tv_questionnum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJinjitime = Utils.findRequiredViewAsType(source, R.id.tv_jinjitime, "field 'mTvJinjitime'", TextView.class);
    target.mLlJinji = Utils.findRequiredViewAsType(source, R.id.ll_jinji, "field 'mLlJinji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'mBt1' and method 'onViewClicked'");
    // castView throws if the found view is not a BGButton, naming the same field in its message.
    target.mBt1 = Utils.castView(view, R.id.bt_1, "field 'mBt1'", BGButton.class);
    view_bt_1 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all four views; p0 is the clicked view, which is how the activity can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt_2, "field 'mBt2'", BGButton.class);
    view_bt_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_round, "field 'pIvLastRound' and method 'onViewClicked'");
    target.pIvLastRound = Utils.castView(view, R.id.iv_last_round, "field 'pIvLastRound'", ImageView.class);
    view_iv_last_round = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_round, "field 'pIvNextRound' and method 'onViewClicked'");
    target.pIvNextRound = Utils.castView(view, R.id.iv_next_round, "field 'pIvNextRound'", ImageView.class);
    view_iv_next_round = view;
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
    ZhouMatchEndActvity target = this.target;
    // Guards against a second unbind, after the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no bound views after unbind; the binder's own
    // view references make the listener removal below independent of this.
    target.mApptoolbar = null;
    target.mIvBack = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mTvSorce = null;
    target.tv_toptitle = null;
    target.mLlTop = null;
    target.tv_lunshu = null;
    target.tv_people = null;
    target.tv_questionnum = null;
    target.recyclerview = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mTvTitle = null;
    target.mTvJinjitime = null;
    target.mLlJinji = null;
    target.pIvLastRound = null;
    target.pIvNextRound = null;
    // Removing the listeners drops the views' references to the target held through the anonymous
    // listeners.
    view_bt_1.setOnClickListener(null);
    view_bt_1 = null;
    view_bt_2.setOnClickListener(null);
    view_bt_2 = null;
    view_iv_last_round.setOnClickListener(null);
    view_iv_last_round = null;
    view_iv_next_round.setOnClickListener(null);
    view_iv_next_round = null;
  }
}
