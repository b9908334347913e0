/*
 * Connects LiveActivity's filter bar, list, refresh layout, empty-state stub and back button to
 * its fields, and clears them again. The constructor resolves each resource id under the given
 * root, which defaults to the window's decor view. unbind nulls the same fields once and throws on
 * a second call.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // These resource ids must exist in the layout returned by LiveActivity.setLayoutId. A missing
    // id or a view of another class makes the lookup throw, with the quoted field name in the
    // message.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_fm_live_search, "field 'llSearch'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_reset, "field 'tvReset'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_keyword, "field 'tvKeyword'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_fm_live, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fm_live, "field 'rv'", RecyclerView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_major, "field 'tvMajor'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_area, "field 'tvArea'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_status, "field 'tvStatus'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs_fm_live_net, "field 'vs'", ViewStub.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes unbind one-shot. The fields nulled below are the ten assigned in
    // the constructor.
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.tvReset = null;
    target.tvKeyword = null;
    target.srl = null;
    target.rv = null;
    target.tvMajor = null;
    target.tvArea = null;
    target.tvStatus = null;
    target.vs = null;
    target.iv_back = null;
  }
}
