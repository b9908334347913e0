/*
 * Wires TikuChoiceNextActivity's view fields to views in its layout and sends clicks on five
 * buttons to its single onViewClicked method; unbind undoes both. The constructor looks up each
 * view by resource id under the source view, casts it, and stores it on the activity. For each
 * clickable view it also keeps a private reference so the listener can be removed later. Every
 * lookup is required, so construction fails if the activity's layout lacks any of these ids, and
 * unbind may be called only once.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class TikuChoiceNextActivity_ViewBinding implements Unbinder {
  private TikuChoiceNextActivity target;

  /**
   * The five ClickView fields hold the views that received listeners, so unbind can clear them;
   * bt5ClickView is the only reference to bt_5, because the activity has no field for it.
   */
  private View bt1ClickView;

  private View bt2ClickView;

  private View bt4ClickView;

  private View bt3ClickView;

  private View bt5ClickView;

  @UiThread
  public TikuChoiceNextActivity_ViewBinding(TikuChoiceNextActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TikuChoiceNextActivity_ViewBinding(final TikuChoiceNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing or the view is not the given type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_tiku_title = Utils.findRequiredViewAsType(source, R.id.tv_tiku_title, "field 'tv_tiku_title'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt_1, "field 'mBt1'", BGButton.class);
    bt1ClickView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // onViewClicked once; the activity tells the buttons apart only by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt_2, "field 'mBt2'", BGButton.class);
    bt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'mBt4' and method 'onViewClicked'");
    target.mBt4 = Utils.castView(view, R.id.bt_4, "field 'mBt4'", BGButton.class);
    bt4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'mBt3' and method 'onViewClicked'");
    target.mBt3 = Utils.castView(view, R.id.bt_3, "field 'mBt3'", BGButton.class);
    bt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.pKanJiaTv = Utils.findRequiredViewAsType(source, R.id.tv_tiku_chiocetwo_knajia, "field 'pKanJiaTv'", TextView.class);
    // bt_5 is looked up only for its click, which is why the message names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // null check and throws instead of clearing twice.
    TikuChoiceNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tv_tiku_title = null;
    target.tv_2 = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt4 = null;
    target.mBt3 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_5 = null;
    target.ll_bottom = null;
    target.pKanJiaTv = null;

    // Removing the listeners drops each anonymous listener's hold on target, so the activity is no
    // longer reachable through views that outlive it.
    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
    bt4ClickView.setOnClickListener(null);
    bt4ClickView = null;
    bt3ClickView.setOnClickListener(null);
    bt3ClickView = null;
    bt5ClickView.setOnClickListener(null);
    bt5ClickView = null;
  }
}
