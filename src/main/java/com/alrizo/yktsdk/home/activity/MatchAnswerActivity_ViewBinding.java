/*
 * Binds the activity's ten view fields from its layout and attaches a debouncing click listener to
 * three of them. All three listeners route to target.onViewClicked with the tapped view. The three
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after nulling the activity's fields. Binding is one-shot: a second unbind throws.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * Binds MatchAnswerActivity's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class MatchAnswerActivity_ViewBinding implements Unbinder {
  private MatchAnswerActivity target;

  /**
   * Kept here as well as in the activity because unbind nulls the activity's fields before
   * removing listeners and still needs these views.
   */
  private View view_bt_jiaojuan;
  private View view_tv_duoxuan;
  private View view_iv_back1;

  @UiThread
  public MatchAnswerActivity_ViewBinding(final MatchAnswerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: each block finds the view, casts it into the field,
    // stores it here and attaches the listener.
    View view;
    target.mTvRightnum = Utils.findRequiredViewAsType(source, R.id.tv_rightnum, "field 'mTvRightnum'", TextView.class);
    target.mTvToptitle = Utils.findRequiredViewAsType(source, R.id.tv_toptitle, "field 'mTvToptitle'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_danorduo = Utils.findRequiredViewAsType(source, R.id.tv_danorduo, "field 'tv_danorduo'", TextView.class);
    target.mBottomrecyclerview = Utils.findRequiredViewAsType(source, R.id.bottom_recyclerview, "field 'mBottomrecyclerview'", RecyclerView.class);
    target.mBtType = Utils.findRequiredViewAsType(source, R.id.bt_type, "field 'mBtType'", BGButton.class);
    // Found untyped first so that the raw view can be stored below; castView then checks that it
    // is a Button.
    view = Utils.findRequiredView(source, R.id.bt_jiaojuan, "field 'mBtJiaojuan' and method 'onViewClicked'");
    target.mBtJiaojuan = Utils.castView(view, R.id.bt_jiaojuan, "field 'mBtJiaojuan'", Button.class);
    view_bt_jiaojuan = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // moved past the current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duoxuan, "field 'tv_duoxuan' and method 'onViewClicked'");
    target.tv_duoxuan = Utils.castView(view, R.id.tv_duoxuan, "field 'tv_duoxuan'", TextView.class);
    view_tv_duoxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is iv_back1 while the field is mIvBack, so renaming either one needs this lookup
    // updated.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back1, "field 'mIvBack'", ImageView.class);
    view_iv_back1 = view;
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
    MatchAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvRightnum = null;
    target.mTvToptitle = null;
    target.mBtJiaojuan = null;
    target.mWebview = null;
    target.recyclerview = null;
    target.tv_danorduo = null;
    target.tv_duoxuan = null;
    target.mBottomrecyclerview = null;
    target.mBtType = null;
    // Removing the listeners keeps a late tap from calling onViewClicked on an activity whose view
    // fields are already null.
    view_bt_jiaojuan.setOnClickListener(null);
    view_bt_jiaojuan = null;
    view_tv_duoxuan.setOnClickListener(null);
    view_tv_duoxuan = null;
    view_iv_back1.setOnClickListener(null);
    view_iv_back1 = null;
  }
}
