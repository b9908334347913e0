/*
 * Connects each view field of LaowuInfoActivity to its widget in the layout and later disconnects
 * them. One constructor takes the activity alone and searches under its window's decor view. The
 * other takes any root view, stores the activity and assigns all twenty-four fields from that
 * root. unbind may run only once: it clears the stored activity, then sets every bound field back
 * to null.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LaowuInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until the first
   * unbind, and a null value marks the bindings as already cleared.
   */
  private LaowuInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public LaowuInfoActivity_ViewBinding(LaowuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. When an id is absent under source, or the view found is not of the
   * given class, ButterKnife throws an IllegalStateException whose message includes the quoted
   * field description.
   */
  @UiThread
  public LaowuInfoActivity_ViewBinding(LaowuInfoActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so a failure part way through leaves the earlier fields assigned
    // and the later ones untouched.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_lwf = Utils.findRequiredViewAsType(source, R.id.tv_lwf, "field 'tv_lwf'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_gzdw = Utils.findRequiredViewAsType(source, R.id.et_gzdw, "field 'et_gzdw'", EditText.class);
    target.ll_sf = Utils.findRequiredViewAsType(source, R.id.ll_sf, "field 'll_sf'", LinearLayout.class);
    target.ll_zk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'll_zk'", LinearLayout.class);
    target.ll_zc = Utils.findRequiredViewAsType(source, R.id.ll_zc, "field 'll_zc'", LinearLayout.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_banknumber = Utils.findRequiredViewAsType(source, R.id.et_banknumber, "field 'et_banknumber'", EditText.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", EditText.class);
    target.img_sfzz = Utils.findRequiredViewAsType(source, R.id.img_sfzz, "field 'img_sfzz'", ImageView.class);
    target.img_sfzf = Utils.findRequiredViewAsType(source, R.id.img_sfzf, "field 'img_sfzf'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.fl_upload_sfzz = Utils.findRequiredViewAsType(source, R.id.fl_upload_sfzz, "field 'fl_upload_sfzz'", FrameLayout.class);
    target.fl_upload_sfzf = Utils.findRequiredViewAsType(source, R.id.fl_upload_sfzf, "field 'fl_upload_sfzf'", FrameLayout.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because this.target is nulled next, and the local is still needed to
    // clear the fields.
    LaowuInfoActivity target = this.target;
    // A second call finds the field null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the widgets be released with the view tree; code that reads
    // them after unbind gets null.
    target.tdv_ttitle = null;
    target.tv_task = null;
    target.tv_lwf = null;
    target.tv_name = null;
    target.et_phone = null;
    target.et_gzdw = null;
    target.ll_sf = null;
    target.ll_zk = null;
    target.ll_zc = null;
    target.tv_sf = null;
    target.tv_zk = null;
    target.tv_zc = null;
    target.tv_type = null;
    target.et_number = null;
    target.et_banknumber = null;
    target.tv_bankname = null;
    target.et_branch = null;
    target.img_sfzz = null;
    target.img_sfzf = null;
    target.tv_sign = null;
    target.btn_next = null;
    target.fl_upload_sfzz = null;
    target.fl_upload_sfzf = null;
    target.iv_sign = null;
  }
}
