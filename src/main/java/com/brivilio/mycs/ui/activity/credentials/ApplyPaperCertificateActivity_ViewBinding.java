/*
 * Connects ApplyPaperCertificateActivity's @BindView fields to views in its layout and clears them
 * again through the ButterKnife Unbinder contract.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ApplyPaperCertificateActivity_ViewBinding implements Unbinder {
  private ApplyPaperCertificateActivity target;

  @UiThread
  public ApplyPaperCertificateActivity_ViewBinding(ApplyPaperCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPaperCertificateActivity_ViewBinding(ApplyPaperCertificateActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different view type, and the
    // quoted field name appears in that message.
    target.et_fm_input_name = Utils.findRequiredViewAsType(source, R.id.et_fm_input_name, "field 'et_fm_input_name'", EditText.class);
    target.et_fm_input_cellphone = Utils.findRequiredViewAsType(source, R.id.et_fm_input_cellphone, "field 'et_fm_input_cellphone'", EditText.class);
    target.pro_city_area = Utils.findRequiredViewAsType(source, R.id.pro_city_area, "field 'pro_city_area'", TextView.class);
    target.pro_detail = Utils.findRequiredViewAsType(source, R.id.pro_detail, "field 'pro_detail'", EditText.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is set to null on the first call.
    ApplyPaperCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fm_input_name = null;
    target.et_fm_input_cellphone = null;
    target.pro_city_area = null;
    target.pro_detail = null;
    target.tv_post = null;
    target.iv_back = null;
  }
}
