/*
 * Looks up ten views of a CertificateDossierActivity by resource id and stores each one in the
 * matching package-visible field of the activity. unbind later sets all of those fields back to
 * null. The one-argument constructor searches the activity's whole window through its decor view,
 * while the two-argument form lets a caller choose another root view. Binding must happen after
 * the layout is set. Each lookup is required, so it fails with an exception quoting the field
 * description when the id is absent or the view has another type.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CertificateDossierActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so the binding keeps no reference to the
   * activity and a second unbind call can be detected.
   */
  private CertificateDossierActivity target;

  @UiThread
  public CertificateDossierActivity_ViewBinding(CertificateDossierActivity target) {
    // With no root given, the decor view is used so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateDossierActivity_ViewBinding(CertificateDossierActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_testimonial = Utils.findRequiredViewAsType(source, R.id.rv_testimonial, "field 'rv_testimonial'", RecyclerView.class);
    target.tv_dossier = Utils.findRequiredViewAsType(source, R.id.tv_dossier, "field 'tv_dossier'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_certId = Utils.findRequiredViewAsType(source, R.id.tv_certId, "field 'tv_certId'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_cert_date = Utils.findRequiredViewAsType(source, R.id.tv_cert_date, "field 'tv_cert_date'", TextView.class);
    target.tv_train_time = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tv_train_time'", TextView.class);
    target.tv_train_performance = Utils.findRequiredViewAsType(source, R.id.tv_train_performance, "field 'tv_train_performance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateDossierActivity target = this.target;
    // A second unbind call lands here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_testimonial = null;
    target.tv_dossier = null;
    target.tv_name = null;
    target.tv_idcard = null;
    target.tv_certId = null;
    target.tv_unit = null;
    target.tv_cert_date = null;
    target.tv_train_time = null;
    target.tv_train_performance = null;
  }
}
