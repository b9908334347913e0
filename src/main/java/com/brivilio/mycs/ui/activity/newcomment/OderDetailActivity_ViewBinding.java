/*
 * Binds each @BindView field of OderDetailActivity to its view by id, and clears the fields again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root. Each lookup throws with the field's name if the id is missing or
 * the view has another type, so the layout and these ids must change together. unbind works once;
 * a second call throws because target is already null.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class OderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; cleared in unbind, which is how a repeated unbind is detected.
   */
  private OderDetailActivity target;

  @UiThread
  public OderDetailActivity_ViewBinding(OderDetailActivity target) {
    // Searching from the decor view finds views anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OderDetailActivity_ViewBinding(OderDetailActivity target, View source) {
    // Kept so unbind can later clear the same activity's fields.
    this.target = target;

    // Every field is required: a lookup that fails stops the whole binding with an exception, so
    // later fields stay unset.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.ll_address_new = Utils.findRequiredViewAsType(source, R.id.ll_address_new, "field 'll_address_new'", LinearLayout.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.tv_jindou_num = Utils.findRequiredViewAsType(source, R.id.tv_jindou_num, "field 'tv_jindou_num'", TextView.class);
    target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.tv_topay = Utils.findRequiredViewAsType(source, R.id.tv_topay, "field 'tv_topay'", TextView.class);
    target.ll_kaquan = Utils.findRequiredViewAsType(source, R.id.ll_kaquan, "field 'll_kaquan'", LinearLayout.class);
    target.tv_kaquan_num = Utils.findRequiredViewAsType(source, R.id.tv_kaquan_num, "field 'tv_kaquan_num'", TextView.class);
    target.tv_kaquan_copy = Utils.findRequiredViewAsType(source, R.id.tv_kaquan_copy, "field 'tv_kaquan_copy'", TextView.class);
    target.rl_address_top = Utils.findRequiredViewAsType(source, R.id.rl_address_top, "field 'rl_address_top'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its views; any code that touches
    // these fields after unbind will see null.
    target.rl_bg = null;
    target.tv_status = null;
    target.tv_minute = null;
    target.ll_address_new = null;
    target.ll_address_info = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_value = null;
    target.tv_num = null;
    target.tv_ordernum = null;
    target.tv_ordertime = null;
    target.tv_jindou_num = null;
    target.tv_jindou = null;
    target.tv_duihuan = null;
    target.tv_topay = null;
    target.ll_kaquan = null;
    target.tv_kaquan_num = null;
    target.tv_kaquan_copy = null;
    target.rl_address_top = null;
    target.iv_close = null;
  }
}
