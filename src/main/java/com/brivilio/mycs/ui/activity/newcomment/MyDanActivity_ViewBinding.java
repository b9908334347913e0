/*
 * Connects the views of a MyDanActivity layout to that activity's fields and undoes the connection
 * on request. Construction takes the activity and an optional root view, then resolves
 * twenty-three fields by resource id, including a Banner, a CircleImageView, text views, image
 * views and linear layouts, each checked against its declared type. unbind() runs once per
 * binding: it clears the stored activity and resets all these fields to null.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.youth.banner.Banner;

public class MyDanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the binding as already cleared.
   */
  private MyDanActivity target;

  @UiThread
  public MyDanActivity_ViewBinding(MyDanActivity target) {
    // Without an explicit root, lookups search the whole window decor view, which holds the layout
    // only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDanActivity_ViewBinding(MyDanActivity target, View source) {
    this.target = target;

    // banner_main must be a Banner, or a subtype, in the inflated layout; a missing id or
    // mismatched class raises an exception that quotes the field name.
    target.banner_main = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'banner_main'", Banner.class);
    target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
    target.tv_vipnum = Utils.findRequiredViewAsType(source, R.id.tv_vipnum, "field 'tv_vipnum'", TextView.class);
    target.tv_svipnum = Utils.findRequiredViewAsType(source, R.id.tv_svipnum, "field 'tv_svipnum'", TextView.class);
    target.tv_chengzhang = Utils.findRequiredViewAsType(source, R.id.tv_chengzhang, "field 'tv_chengzhang'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_vip_discount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tv_vip_discount'", TextView.class);
    target.iv_sjjjd = Utils.findRequiredViewAsType(source, R.id.iv_sjjjd, "field 'iv_sjjjd'", ImageView.class);
    target.iv_spmfk = Utils.findRequiredViewAsType(source, R.id.iv_spmfk, "field 'iv_spmfk'", ImageView.class);
    // Each id resolves on its own; a failure on any lookup aborts the constructor and leaves the
    // fields assigned before it already set.
    target.iv_spmfk2 = Utils.findRequiredViewAsType(source, R.id.iv_spmfk2, "field 'iv_spmfk2'", ImageView.class);
    target.iv_czjs = Utils.findRequiredViewAsType(source, R.id.iv_czjs, "field 'iv_czjs'", ImageView.class);
    target.iv_jddhzk = Utils.findRequiredViewAsType(source, R.id.iv_jddhzk, "field 'iv_jddhzk'", ImageView.class);
    target.iv_ktvip = Utils.findRequiredViewAsType(source, R.id.iv_ktvip, "field 'iv_ktvip'", ImageView.class);
    target.tv_chengzhangzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangzhi, "field 'tv_chengzhangzhi'", TextView.class);
    target.tv_jindouzhi = Utils.findRequiredViewAsType(source, R.id.tv_jindouzhi, "field 'tv_jindouzhi'", TextView.class);
    // iv_usericon is typed as CircleImageView rather than ImageView, so the view with this id must
    // be that widget class for the type check to pass.
    target.iv_usericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'iv_usericon'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_curjindouzhi = Utils.findRequiredViewAsType(source, R.id.tv_curjindouzhi, "field 'tv_curjindouzhi'", TextView.class);
    target.tv_chengzhangguize = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangguize, "field 'tv_chengzhangguize'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_limit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'll_limit'", LinearLayout.class);
    target.ll_limit_add = Utils.findRequiredViewAsType(source, R.id.ll_limit_add, "field 'll_limit_add'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDanActivity target = this.target;
    // Reading the field into a local first lets the check and the clearing below use one value; a
    // repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to the constructor without a
    // matching line here would keep its view alive after unbind().
    target.banner_main = null;
    target.tv_jindou = null;
    target.tv_vipnum = null;
    target.tv_svipnum = null;
    target.tv_chengzhang = null;
    target.tv_discount = null;
    target.tv_vip_discount = null;
    target.iv_sjjjd = null;
    target.iv_spmfk = null;
    target.iv_spmfk2 = null;
    target.iv_czjs = null;
    target.iv_jddhzk = null;
    target.iv_ktvip = null;
    target.tv_chengzhangzhi = null;
    target.tv_jindouzhi = null;
    target.iv_usericon = null;
    target.tv_username = null;
    target.tv_curjindouzhi = null;
    target.tv_chengzhangguize = null;
    target.iv_back = null;
    target.ll_limit = null;
    target.ll_limit_add = null;
    target.ll_add = null;
  }
}
