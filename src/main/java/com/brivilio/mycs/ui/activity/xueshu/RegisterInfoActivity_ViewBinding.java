/*
 * Binds the registration detail screen's views into the activity's fields and releases them again.
 * The constructor resolves each view by id from one root on the UI thread, checking its type.
 * unbind clears the binding's target and then every field it filled. The constructor must run
 * before unbind, and unbind may run only once, since a second call throws.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to tell a first release from a
   * repeated one.
   */
  private RegisterInfoActivity target;

  @UiThread
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    // The decor view is the root of the activity's window, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target, View source) {
    // Kept before the lookups, so an exception in one of them leaves earlier fields assigned on
    // the activity.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    // The message names the quoted field, and the lookups run top to bottom, stopping at the first
    // failure.
    target.tv_register_name = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'tv_register_name'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_gzdw = Utils.findRequiredViewAsType(source, R.id.et_gzdw, "field 'et_gzdw'", EditText.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_zk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    target.img_sfzz = Utils.findRequiredViewAsType(source, R.id.img_sfzz, "field 'img_sfzz'", ImageView.class);
    target.img_sfzf = Utils.findRequiredViewAsType(source, R.id.img_sfzf, "field 'img_sfzf'", ImageView.class);
    target.img_zzzs = Utils.findRequiredViewAsType(source, R.id.img_zzzs, "field 'img_zzzs'", ImageView.class);
    target.img_zgzs = Utils.findRequiredViewAsType(source, R.id.img_zgzs, "field 'img_zgzs'", ImageView.class);
    target.img_zczs = Utils.findRequiredViewAsType(source, R.id.img_zczs, "field 'img_zczs'", ImageView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.fl_upload_zzzs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zzzs, "field 'fl_upload_zzzs'", FrameLayout.class);
    target.fl_upload_zgzs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zgzs, "field 'fl_upload_zgzs'", FrameLayout.class);
    target.fl_upload_zczs = Utils.findRequiredViewAsType(source, R.id.fl_upload_zczs, "field 'fl_upload_zczs'", FrameLayout.class);
    // Checked only as TextView, so an EditText or any other TextView subclass at this id is
    // accepted.
    target.et_bz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The layout id and the field name differ here (img_del versus iv_del). Searching the layout
    // for the field name will not find the view, while error messages report the field name.
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'iv_del'", ImageView.class);
    target.iv_del2 = Utils.findRequiredViewAsType(source, R.id.img_del2, "field 'iv_del2'", ImageView.class);
    target.iv_del3 = Utils.findRequiredViewAsType(source, R.id.img_del3, "field 'iv_del3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterInfoActivity target = this.target;
    // The first unbind nulls the target, so calling it again reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its activity reference first.
    this.target = null;

    // Nulls exactly the fields the constructor set. Keep both lists in step when adding a view, or
    // its reference outlives unbind.
    target.tv_register_name = null;
    target.et_phone = null;
    target.tv_type = null;
    target.et_number = null;
    target.et_gzdw = null;
    target.tv_sf = null;
    target.tv_zk = null;
    target.tv_zc = null;
    target.img_sfzz = null;
    target.img_sfzf = null;
    target.img_zzzs = null;
    target.img_zgzs = null;
    target.img_zczs = null;
    target.btn_next = null;
    target.fl_upload_zzzs = null;
    target.fl_upload_zgzs = null;
    target.fl_upload_zczs = null;
    target.et_bz = null;
    target.tv_edit = null;
    target.iv_back = null;
    target.iv_del = null;
    target.iv_del2 = null;
    target.iv_del3 = null;
  }
}
