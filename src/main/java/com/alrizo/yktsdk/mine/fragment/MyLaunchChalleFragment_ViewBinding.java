package com.alrizo.yktsdk.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import androidx.recyclerview.widget.RecyclerView;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;

/**
 * Binds MyLaunchChalleFragment's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class MyLaunchChalleFragment_ViewBinding implements Unbinder {
  private MyLaunchChalleFragment target;

  @UiThread
  public MyLaunchChalleFragment_ViewBinding(final MyLaunchChalleFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLaunchChalleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
