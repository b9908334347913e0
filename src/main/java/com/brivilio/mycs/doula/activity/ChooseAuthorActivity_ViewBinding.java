/*
 * Binds the views of the ChooseAuthorActivity layout into the activity's fields and later clears
 * them. The one-argument constructor uses the window's decor view as the lookup root and hands off
 * to the two-argument one, which finds each view by id and type. unbind() releases the target and
 * nulls every bound field, and it may run only once.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.EditText;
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

public class ChooseAuthorActivity_ViewBinding implements Unbinder {
  /**
   * Set for the lifetime of the binding; unbind() nulls it, and a null value is how a repeated
   * unbind() is detected.
   */
  private ChooseAuthorActivity target;

  @UiThread
  public ChooseAuthorActivity_ViewBinding(ChooseAuthorActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this runs or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAuthorActivity_ViewBinding(ChooseAuthorActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // from the source or the view has another type, so every id here must exist in the layout.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_client_search_keyword, "field 'et_search'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_client, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'cl_no_data'", LinearLayout.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'iv_clear'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAuthorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind() call hits the exception above.
    this.target = null;

    target.et_search = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.tv_ok = null;
    target.iv_search = null;
    target.iv_back = null;
  }
}
