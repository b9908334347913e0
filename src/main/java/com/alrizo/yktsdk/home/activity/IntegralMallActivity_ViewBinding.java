/*
 * Looks up three required views by id in the given source view and stores them in the activity's
 * fields. The lookup throws if any id is missing or has the wrong type. unbind nulls those fields
 * and can run only once.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import androidx.recyclerview.widget.RecyclerView;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;

/**
 * Binds IntegralMallActivity's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class IntegralMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // view is absent or of another class, so a bad layout fails at bind time.
    target.pRelIntegralMallRefresh = Utils.findRequiredViewAsType(source, R.id.rel_integral_mall_refresh, "field 'pRelIntegralMallRefresh'", RefreshLayout.class);
    target.pRvIntegralMallResurrectionCard = Utils.findRequiredViewAsType(source, R.id.rv_integral_mall_resurrection_card, "field 'pRvIntegralMallResurrectionCard'", RecyclerView.class);
    target.pRvIntegralMallGoods = Utils.findRequiredViewAsType(source, R.id.rv_integral_mall_goods, "field 'pRvIntegralMallGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pRelIntegralMallRefresh = null;
    target.pRvIntegralMallResurrectionCard = null;
    target.pRvIntegralMallGoods = null;
  }
}
