/*
 * Binds a ReciteModeFragment to its layout. The constructor resolves twenty-four required children
 * of source by id into the fragment's fields. Eight of them (tv_jiucuo, ll_wechat,
 * ll_wechatmonunt, ll_qq, ll_room, tv_backtop, tv_collect, tv_cuoti) also get a debounced click
 * listener that calls the fragment's onViewClicked(View). Those eight views are remembered here so
 * unbind can remove their listeners after nulling the fragment's fields. The constructor must run
 * on the UI thread against an already-inflated view, and unbind may be called only once.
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

public class ReciteModeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads and clears it, and a null here means unbind already ran.
   */
  private ReciteModeFragment target;

  /**
   * One field per listener-bearing view. These exist only so unbind can reach the views to detach
   * their listeners; they are not handed to the fragment.
   */
  private View mTvJiucuoView;

  private View mLlWechatView;

  private View mLlWechatmonuntView;

  private View mLlQqView;

  private View mLlRoomView;

  private View mTvBacktopView;

  private View mTvCollectView;

  private View mTvCuotiView;

  @UiThread
  public ReciteModeFragment_ViewBinding(final ReciteModeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mBtType = Utils.findRequiredViewAsType(source, R.id.bt_type, "field 'mBtType'", BGButton.class);
    // The field named mTvTitle is bound as a WebView, not a TextView, so the fragment must use it
    // through WebView methods.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", WebView.class);
    target.srcollview = Utils.findRequiredViewAsType(source, R.id.srcollview, "field 'srcollview'", NestedScrollView.class);
    target.mLlTestuse = Utils.findRequiredViewAsType(source, R.id.ll_testuse, "field 'mLlTestuse'", LinearLayout.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvJiexi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'mTvJiexi'", TextView.class);
    // Found as a plain View first, so the same reference serves the cast field, the remembered
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.tv_jiucuo, "field 'mTvJiucuo' and method 'onViewClicked'");
    target.mTvJiucuo = Utils.castView(view, R.id.tv_jiucuo, "field 'mTvJiucuo'", TextView.class);
    mTvJiucuoView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view, so a second tap on any of the eight views before that post runs is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler, so onViewClicked must branch on v's id to tell
        // the eight sources apart.
        target.onViewClicked(v);
      }
    });
    target.mTvCuowulv = Utils.findRequiredViewAsType(source, R.id.tv_cuowulv, "field 'mTvCuowulv'", TextView.class);
    target.mTvKaodian = Utils.findRequiredViewAsType(source, R.id.tv_kaodian, "field 'mTvKaodian'", TextView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mCommitrecyclerview = Utils.findRequiredViewAsType(source, R.id.commitrecyclerview, "field 'mCommitrecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    mLlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechatmonunt, "field 'mLlWechatmonunt' and method 'onViewClicked'");
    target.mLlWechatmonunt = Utils.castView(view, R.id.ll_wechatmonunt, "field 'mLlWechatmonunt'", LinearLayout.class);
    mLlWechatmonuntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
    target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    mLlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'mLlRoom' and method 'onViewClicked'");
    target.mLlRoom = Utils.castView(view, R.id.ll_room, "field 'mLlRoom'", LinearLayout.class);
    mLlRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backtop, "field 'mTvBacktop' and method 'onViewClicked'");
    target.mTvBacktop = Utils.castView(view, R.id.tv_backtop, "field 'mTvBacktop'", TextView.class);
    mTvBacktopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_answer, et_commitcontent, ll_bottom, tv_danorduo and, at the end, rl_shouchang are bound
    // without listeners, so unbind only needs to null their fragment fields.
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.et_commitcontent = Utils.findRequiredViewAsType(source, R.id.et_commitcontent, "field 'et_commitcontent'", EditText.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.tv_danorduo = Utils.findRequiredViewAsType(source, R.id.tv_danorduo, "field 'tv_danorduo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    mTvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cuoti, "field 'mTvCuoti' and method 'onViewClicked'");
    target.mTvCuoti = Utils.castView(view, R.id.tv_cuoti, "field 'mTvCuoti'", TextView.class);
    mTvCuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlShouchang = Utils.findRequiredViewAsType(source, R.id.rl_shouchang, "field 'mRlShouchang'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciteModeFragment target = this.target;
    // Throwing on a null target makes a second unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-four fields set in the constructor, releasing the fragment's hold on the
    // views.
    target.recyclerview = null;
    target.mBtType = null;
    target.mTvTitle = null;
    target.srcollview = null;
    target.mLlTestuse = null;
    target.mLlRight = null;
    target.mTvJiexi = null;
    target.mTvJiucuo = null;
    target.mTvCuowulv = null;
    target.mTvKaodian = null;
    target.mLlMid = null;
    target.mCommitrecyclerview = null;
    target.mLlWechat = null;
    target.mLlWechatmonunt = null;
    target.mLlQq = null;
    target.mLlRoom = null;
    target.mTvBacktop = null;
    target.tv_answer = null;
    target.et_commitcontent = null;
    target.mLlBottom = null;
    target.tv_danorduo = null;
    target.mTvCollect = null;
    target.mTvCuoti = null;
    target.mRlShouchang = null;

    // Removes the eight listeners; each captured the fragment, so this breaks the view-to-fragment
    // reference and stops later clicks from reaching an unbound fragment.
    mTvJiucuoView.setOnClickListener(null);
    mTvJiucuoView = null;
    mLlWechatView.setOnClickListener(null);
    mLlWechatView = null;
    mLlWechatmonuntView.setOnClickListener(null);
    mLlWechatmonuntView = null;
    mLlQqView.setOnClickListener(null);
    mLlQqView = null;
    mLlRoomView.setOnClickListener(null);
    mLlRoomView = null;
    mTvBacktopView.setOnClickListener(null);
    mTvBacktopView = null;
    mTvCollectView.setOnClickListener(null);
    mTvCollectView = null;
    mTvCuotiView.setOnClickListener(null);
    mTvCuotiView = null;
  }
}
