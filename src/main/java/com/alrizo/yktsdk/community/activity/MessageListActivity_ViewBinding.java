/*
 * Connects MessageListActivity's list, refresh layout and two text views to their fields, and
 * routes clicks on the view-all text and the right title text to onViewClicked. The click
 * listeners are ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * nulls the fields and detaches both listeners, and it can run only once; a second call throws
 * IllegalStateException.
 */
package com.alrizo.yktsdk.community.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the view-all text.
   */
  private View viewAll;

  /**
   * Kept so that unbind can remove the click listener from the right title text.
   */
  private View viewRight;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // With no source view given, every lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    target.pRvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'pRvMessageList'", RecyclerView.class);
    target.pRelMessageListRefresh = Utils.findRequiredViewAsType(source, R.id.rel_message_list_refresh, "field 'pRelMessageListRefresh'", RefreshLayout.class);
    View view;
    // findRequiredView followed by castView is used because this view serves both a field and a
    // click method, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_message_list_view_all, "field 'pTvMessageListViewAll' and method 'onViewClicked'");
    target.pTvMessageListViewAll = Utils.castView(view, R.id.tv_message_list_view_all, "field 'pTvMessageListViewAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'pTvRight' and method 'onViewClicked'");
    target.pTvRight = Utils.castView(view, R.id.tv_right, "field 'pTvRight'", TextView.class);
    viewRight = view;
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
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pRvMessageList = null;
    target.pRelMessageListRefresh = null;
    target.pTvMessageListViewAll = null;
    target.pTvRight = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
