/*
 * Finds the eleven views of the client chooser screen by id under a root view and assigns each one
 * to the matching package-visible field of ChooseClientActivity, then nulls them in unbind.
 * Construction either fills every field or fails. After that, unbind releases the activity and can
 * run only once.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseClientActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and a second unbind detects that
   * null and throws.
   */
  private ChooseClientActivity target;

  @UiThread
  public ChooseClientActivity_ViewBinding(ChooseClientActivity target) {
    // Searches the window's decor view, so views anywhere in the activity's window are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClientActivity_ViewBinding(ChooseClientActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the named type. Otherwise the lookup throws with the
    // quoted field text in its message, and the fields after it stay unset.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_choose_title, "field 'titleView'", TitleDefaultView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_client_search_keyword, "field 'et_search'", EditText.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.btn_visited_add = Utils.findRequiredViewAsType(source, R.id.btn_visited_add, "field 'btn_visited_add'", Button.class);
    target.btn_visit_ok = Utils.findRequiredViewAsType(source, R.id.btn_visit_ok, "field 'btn_visit_ok'", Button.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_client, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'cl_no_data'", LinearLayout.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'iv_clear'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.rl_visit = Utils.findRequiredViewAsType(source, R.id.rl_visit, "field 'rl_visit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above instead of running
    // again.
    this.target = null;

    // After this, the activity no longer holds these views, and any later use of these fields
    // throws NullPointerException.
    target.titleView = null;
    target.et_search = null;
    target.btn_add = null;
    target.btn_visited_add = null;
    target.btn_visit_ok = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.rl_visit = null;
  }
}
