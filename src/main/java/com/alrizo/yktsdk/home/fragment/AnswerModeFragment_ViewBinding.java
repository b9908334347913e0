/*
 * Attaches the views under a root view to fields of an AnswerModeFragment, and sends clicks on
 * nine of them to the fragment's single onViewClicked handler. The constructor fills every field
 * and listener, so the fragment can use the fields only after it returns. unbind reverses this by
 * clearing the fragment's fields and removing the listeners. A second unbind throws
 * IllegalStateException because the first one set target to null.
 */
package com.alrizo.yktsdk.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class AnswerModeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which marks the bindings as cleared.
   */
  private AnswerModeFragment target;

  /**
   * This field and the other view* fields keep the raw clickable views, so unbind can remove their
   * listeners after the fragment's own fields have been set to null.
   */
  private View viewTvJiucuo;

  private View viewLlWechat;

  private View viewLlWechatmonunt;

  private View viewLlQq;

  private View viewLlRoom;

  private View viewTvBacktop;

  private View viewTvCollect;

  private View viewTvDuoxuan;

  private View viewTvCuoti;

  @UiThread
  public AnswerModeFragment_ViewBinding(final AnswerModeFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws if the id is missing under source or the view
    // has a different type. The quoted description only appears in that error message, so a layout
    // mismatch fails here instead of showing up later as a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mBtType = Utils.findRequiredViewAsType(source, R.id.bt_type, "field 'mBtType'", BGButton.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvJiexi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'mTvJiexi'", TextView.class);
    // Clickable views are looked up untyped first because the plain View is needed twice: once
    // cast into the fragment field and once kept in viewTvJiucuo to carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_jiucuo, "field 'mTvJiucuo' and method 'onViewClicked'");
    target.mTvJiucuo = Utils.castView(view, R.id.tv_jiucuo, "field 'mTvJiucuo'", TextView.class);
    viewTvJiucuo = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches the fragment as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same handler with the tapped view, so the
        // fragment must tell the views apart by their id.
        target.onViewClicked(clicked);
      }
    });
    target.mTvCuowulv = Utils.findRequiredViewAsType(source, R.id.tv_cuowulv, "field 'mTvCuowulv'", TextView.class);
    target.mTvKaodian = Utils.findRequiredViewAsType(source, R.id.tv_kaodian, "field 'mTvKaodian'", TextView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mCommitrecyclerview = Utils.findRequiredViewAsType(source, R.id.commitrecyclerview, "field 'mCommitrecyclerview'", RecyclerView.class);
    target.srcollview = Utils.findRequiredViewAsType(source, R.id.srcollview, "field 'srcollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechatmonunt, "field 'mLlWechatmonunt' and method 'onViewClicked'");
    target.mLlWechatmonunt = Utils.castView(view, R.id.ll_wechatmonunt, "field 'mLlWechatmonunt'", LinearLayout.class);
    viewLlWechatmonunt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
    target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'mLlRoom' and method 'onViewClicked'");
    target.mLlRoom = Utils.castView(view, R.id.ll_room, "field 'mLlRoom'", LinearLayout.class);
    viewLlRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backtop, "field 'mTvBacktop' and method 'onViewClicked'");
    target.mTvBacktop = Utils.castView(view, R.id.tv_backtop, "field 'mTvBacktop'", TextView.class);
    viewTvBacktop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain display and input views get no listener, so unbind only needs to clear their fields.
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.et_commitcontent = Utils.findRequiredViewAsType(source, R.id.et_commitcontent, "field 'et_commitcontent'", EditText.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike its neighbours, this field keeps the name tv_duoxuan, and the error text names that
    // field.
    view = Utils.findRequiredView(source, R.id.tv_duoxuan, "field 'tv_duoxuan' and method 'onViewClicked'");
    target.tv_duoxuan = Utils.castView(view, R.id.tv_duoxuan, "field 'tv_duoxuan'", TextView.class);
    viewTvDuoxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cuoti, "field 'mTvCuoti' and method 'onViewClicked'");
    target.mTvCuoti = Utils.castView(view, R.id.tv_cuoti, "field 'mTvCuoti'", TextView.class);
    viewTvCuoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last two lookups are view-only. After this line every field the fragment expects is set.
    target.tv_danorduo = Utils.findRequiredViewAsType(source, R.id.tv_danorduo, "field 'tv_danorduo'", TextView.class);
    target.mRlShouchang = Utils.findRequiredViewAsType(source, R.id.rl_shouchang, "field 'mRlShouchang'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear this.target first and still reach the fragment to null
    // its fields.
    AnswerModeFragment target = this.target;
    // A second unbind fails fast here instead of hitting the already nulled view* fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops its reference to the view hierarchy, so a fragment that
    // outlives its view does not keep the views alive.
    target.recyclerview = null;
    target.mBtType = null;
    target.mWebView = null;
    target.mLlRight = null;
    target.mTvJiexi = null;
    target.mTvJiucuo = null;
    target.mTvCuowulv = null;
    target.mTvKaodian = null;
    target.mLlMid = null;
    target.mCommitrecyclerview = null;
    target.srcollview = null;
    target.mLlWechat = null;
    target.mLlWechatmonunt = null;
    target.mLlQq = null;
    target.mLlRoom = null;
    target.mTvBacktop = null;
    target.tv_answer = null;
    target.et_commitcontent = null;
    target.mLlBottom = null;
    target.mTvCollect = null;
    target.tv_duoxuan = null;
    target.mTvCuoti = null;
    target.tv_danorduo = null;
    target.mRlShouchang = null;

    // Setting each listener to null breaks the link from the view to the anonymous listener, which
    // holds a reference to the fragment. Each view* field is then cleared as well.
    viewTvJiucuo.setOnClickListener(null);
    viewTvJiucuo = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlWechatmonunt.setOnClickListener(null);
    viewLlWechatmonunt = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlRoom.setOnClickListener(null);
    viewLlRoom = null;
    viewTvBacktop.setOnClickListener(null);
    viewTvBacktop = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvDuoxuan.setOnClickListener(null);
    viewTvDuoxuan = null;
    viewTvCuoti.setOnClickListener(null);
    viewTvCuoti = null;
  }
}
