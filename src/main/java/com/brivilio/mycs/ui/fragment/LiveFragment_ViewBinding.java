/*
 * Binds LiveFragment's views from its root view and clears them again. The constructor looks up
 * each required view in source by id, casts it to the field's type and stores it on the target.
 * unbind nulls those same fields and drops the target. The second unbind call throws.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, search and filter views of LiveFragment in its root view.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    // The target is kept so unbind can reach the same fields. Setting it to null later is what
    // marks the bindings as cleared.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field description goes into the error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fm_live, "field 'rv'", RecyclerView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_keyword, "field 'tvKeyword'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_fm_live_search, "field 'llSearch'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_fm_live, "field 'srl'", SmartRefreshLayout.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_major, "field 'tvMajor'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_area, "field 'tvArea'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_reset, "field 'tvReset'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_fm_live_status, "field 'tvStatus'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs_fm_live_net, "field 'vs'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // Unbinding twice is an error rather than a silent no-op, since the target would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the fragment holding no references into the released view
    // hierarchy. The list here must match the assignments in the constructor.
    target.rv = null;
    target.tvKeyword = null;
    target.llSearch = null;
    target.srl = null;
    target.tvMajor = null;
    target.tvArea = null;
    target.tvReset = null;
    target.tvStatus = null;
    target.vs = null;
  }
}
