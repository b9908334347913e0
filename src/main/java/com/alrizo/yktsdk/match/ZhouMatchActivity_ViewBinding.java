/*
 * Binds the views of a ZhouMatchActivity to its fields and sends clicks on three of them to the
 * activity's onViewClicked, following the ButterKnife Unbinder contract. The constructor looks up
 * each required view in the source tree and casts it to its declared type. It also keeps the three
 * clickable views so unbind can detach their listeners. unbind clears the activity's view fields
 * and those listeners, and succeeds only once per binding.
 */
package com.alrizo.yktsdk.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class ZhouMatchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private ZhouMatchActivity target;

  /**
   * Kept, like the two fields below, only so unbind can remove the click listener it set.
   */
  private View mRankClickView;

  private View mLlStartClickView;

  private View mShuomingClickView;

  @UiThread
  public ZhouMatchActivity_ViewBinding(ZhouMatchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhouMatchActivity_ViewBinding(final ZhouMatchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_toplunnum = Utils.findRequiredViewAsType(source, R.id.tv_toplunnum, "field 'tv_toplunnum'", TextView.class);
    target.mTvMatchnum = Utils.findRequiredViewAsType(source, R.id.tv_matchnum, "field 'mTvMatchnum'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv6'", TextView.class);
    // For clickable views, lookup and cast are split so the raw view can be stored and given a
    // listener as well as assigned to the field.
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'mTvRank' and method 'onViewClicked'");
    target.mTvRank = Utils.castView(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    mRankClickView = view;
    // All three listeners call the same onViewClicked, which must tell the sources apart by v's
    // id; the debouncing base ignores clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBottomtime = Utils.findRequiredViewAsType(source, R.id.tv_bottomtime, "field 'mTvBottomtime'", TextView.class);
    target.mTvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'mTvStarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'mLlStart' and method 'onViewClicked'");
    target.mLlStart = Utils.castView(view, R.id.ll_start, "field 'mLlStart'", LinearLayout.class);
    mLlStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'mTvShuoming' and method 'onViewClicked'");
    target.mTvShuoming = Utils.castView(view, R.id.tv_shuoming, "field 'mTvShuoming'", TextView.class);
    mShuomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_matchtitle = Utils.findRequiredViewAsType(source, R.id.tv_matchtitle, "field 'tv_matchtitle'", TextView.class);
    target.tv_consumeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_consumeIntegral, "field 'tv_consumeIntegral'", TextView.class);
    target.ll_lastlun = Utils.findRequiredViewAsType(source, R.id.ll_lastlun, "field 'll_lastlun'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhouMatchActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toplunnum = null;
    target.mTvMatchnum = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTvRank = null;
    target.mTvBottomtime = null;
    target.mTvStarttime = null;
    target.mLlStart = null;
    target.mTvShuoming = null;
    target.tv_matchtitle = null;
    target.tv_consumeIntegral = null;
    target.ll_lastlun = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    mRankClickView.setOnClickListener(null);
    mRankClickView = null;
    mLlStartClickView.setOnClickListener(null);
    mLlStartClickView = null;
    mShuomingClickView.setOnClickListener(null);
    mShuomingClickView = null;
  }
}
