/*
 * Links the agreement activity's back ImageView (id iv_back) and body TextView (id
 * tv_doula_treaty_body) to their fields, searching the decor view when only the activity is given.
 * A missing or differently typed view makes the lookup throw. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CertificateTrainSeriviceAgreementActivity_ViewBinding implements Unbinder {
  private CertificateTrainSeriviceAgreementActivity target;

  @UiThread
  public CertificateTrainSeriviceAgreementActivity_ViewBinding(
      CertificateTrainSeriviceAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateTrainSeriviceAgreementActivity_ViewBinding(
      CertificateTrainSeriviceAgreementActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageView'", ImageView.class);
    // The layout id tv_doula_treaty_body is bound to the field tv_cert_treaty_body.
    target.tv_cert_treaty_body = Utils.findRequiredViewAsType(source, R.id.tv_doula_treaty_body, "field 'tv_cert_treaty_body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateTrainSeriviceAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_cert_treaty_body = null;
  }
}
