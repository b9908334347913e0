/*
 * Binds ZujuanAnswerActivity's top bar, text views, a BGButton, a WebView and a RecyclerView. It
 * attaches a debounced click listener to seven of these views, and all seven call onViewClicked.
 * The constructor stores each view on the activity and keeps the clicked ones in private fields.
 * Unbind nulls the thirteen activity fields, then removes the seven listeners. Because every
 * lookup is required, a layout missing any of these ids makes construction fail.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class ZujuanAnswerActivity_ViewBinding implements Unbinder {
  private ZujuanAnswerActivity target;

  /**
   * Each of the seven ClickView fields is paired with one clickable activity field; all are
   * non-null when unbind runs, because the constructor either completes or throws.
   */
  private View ivBackClickView;

  private View tvRightnumClickView;

  private View tvLastClickView;

  private View tvJiaojuanClickView;

  private View tvStopClickView;

  private View tvNextClickView;

  private View tvDuoxuanClickView;

  @UiThread
  public ZujuanAnswerActivity_ViewBinding(ZujuanAnswerActivity target) {
    // Searches from the window's decor view, so it must be called after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZujuanAnswerActivity_ViewBinding(final ZujuanAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The back image uses the id iv_back1 while the field is mIvBack; renaming the id in the
    // layout requires changing it here too.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back1, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvAnswermode is display-only, with no listener attached.
    target.mTvAnswermode = Utils.findRequiredViewAsType(source, R.id.tv_answermode, "field 'mTvAnswermode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rightnum, "field 'mTvRightnum' and method 'onViewClicked'");
    target.mTvRightnum = Utils.castView(view, R.id.tv_rightnum, "field 'mTvRightnum'", TextView.class);
    tvRightnumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mBtType, webView and recyclerview are only looked up and stored; this binding attaches no
    // listeners to them.
    target.mBtType = Utils.findRequiredViewAsType(source, R.id.bt_type, "field 'mBtType'", BGButton.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'mTvLast' and method 'onViewClicked'");
    target.mTvLast = Utils.castView(view, R.id.tv_last, "field 'mTvLast'", TextView.class);
    tvLastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiaojuan, "field 'mTvJiaojuan' and method 'onViewClicked'");
    target.mTvJiaojuan = Utils.castView(view, R.id.tv_jiaojuan, "field 'mTvJiaojuan'", TextView.class);
    tvJiaojuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onViewClicked'");
    target.mTvStop = Utils.castView(view, R.id.tv_stop, "field 'mTvStop'", TextView.class);
    tvStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_duoxuan is both stored and clickable, while tv_danorduo below is only looked up.
    view = Utils.findRequiredView(source, R.id.tv_duoxuan, "field 'tv_duoxuan' and method 'onViewClicked'");
    target.tv_duoxuan = Utils.castView(view, R.id.tv_duoxuan, "field 'tv_duoxuan'", TextView.class);
    tvDuoxuanClickView = view;
    // This uses the same debounced forwarding as the other six, so onViewClicked must branch on
    // v.getId() to tell the seven views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_danorduo = Utils.findRequiredViewAsType(source, R.id.tv_danorduo, "field 'tv_danorduo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZujuanAnswerActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.mIvBack = null;
    target.mTvAnswermode = null;
    target.mTvRightnum = null;
    target.mBtType = null;
    // Nulling webView only drops the activity's reference; it does not destroy the WebView.
    target.webView = null;
    target.recyclerview = null;
    target.mTvLast = null;
    target.mTvJiaojuan = null;
    target.mTvStop = null;
    target.mTvNext = null;
    target.tv_duoxuan = null;
    target.tv_danorduo = null;

    // Listeners are cleared after the activity fields are nulled, which works because each
    // ClickView field still holds its own view at this point.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightnumClickView.setOnClickListener(null);
    tvRightnumClickView = null;
    tvLastClickView.setOnClickListener(null);
    tvLastClickView = null;
    tvJiaojuanClickView.setOnClickListener(null);
    tvJiaojuanClickView = null;
    tvStopClickView.setOnClickListener(null);
    tvStopClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvDuoxuanClickView.setOnClickListener(null);
    tvDuoxuanClickView = null;
  }
}
