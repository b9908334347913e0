/*
 * Wires the views of a MyBeanActivity layout into that activity's fields and later clears them. A
 * binding is made from the activity and, optionally, a root view to search; each of nineteen
 * fields is looked up by its resource id and checked against its declared widget type. unbind()
 * may be called at most once: it drops the link to the activity and sets every bound field back to
 * null so the views can be released.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBeanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null, which is also how a second
   * unbind() is detected.
   */
  private MyBeanActivity target;

  @UiThread
  public MyBeanActivity_ViewBinding(MyBeanActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the
    // activity's content when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBeanActivity_ViewBinding(MyBeanActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws, naming the field, if the view is missing
    // or not of the given type; a layout without rv_goods stops here instead of leaving a null
    // field.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.srl_goods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srl_goods'", SmartRefreshLayout.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
    target.civ_fm_mine_pic = Utils.findRequiredViewAsType(source, R.id.civ_fm_mine_pic, "field 'civ_fm_mine_pic'", CircleImageView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_getBeans = Utils.findRequiredViewAsType(source, R.id.tv_getBeans, "field 'tv_getBeans'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.ll_shouhuo = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo, "field 'll_shouhuo'", LinearLayout.class);
    target.iv_order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'iv_order'", ImageView.class);
    target.iv_pay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'iv_pay'", ImageView.class);
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    target.iv_shouhuo = Utils.findRequiredViewAsType(source, R.id.iv_shouhuo, "field 'iv_shouhuo'", ImageView.class);
    target.iv_dengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'iv_dengji'", ImageView.class);
    target.tv_dan = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'tv_dan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBeanActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing means the guard above trips on any later call.
    this.target = null;

    // Nulling each field lets the views, and the context they hold, be collected even if the
    // activity object stays reachable.
    target.rv_goods = null;
    target.srl_goods = null;
    target.cl_no_data = null;
    target.civ_fm_mine_pic = null;
    target.tv_nums = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_getBeans = null;
    target.iv_back = null;
    target.ll_order = null;
    target.ll_pay = null;
    target.ll_finish = null;
    target.ll_shouhuo = null;
    target.iv_order = null;
    target.iv_pay = null;
    target.iv_finish = null;
    target.iv_shouhuo = null;
    target.iv_dengji = null;
    target.tv_dan = null;
  }
}
