/*
 * Looks up eleven views of a CertificateInfoActivity by resource id and stores each one in the
 * matching activity field: the back icon, the title, three action labels and six certificate
 * detail labels. unbind sets all of those fields back to null. The one-argument constructor
 * searches the whole window through its decor view. Each lookup is required, so a missing id or
 * wrong view type fails at binding time with an exception naming the field.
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

public class CertificateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind nulls it, which releases the activity and marks the binding as cleared.
   */
  private CertificateInfoActivity target;

  @UiThread
  public CertificateInfoActivity_ViewBinding(CertificateInfoActivity target) {
    // With no root given, the decor view is used so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateInfoActivity_ViewBinding(CertificateInfoActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_applyfor = Utils.findRequiredViewAsType(source, R.id.tv_applyfor, "field 'tv_applyfor'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dossier = Utils.findRequiredViewAsType(source, R.id.tv_dossier, "field 'tv_dossier'", TextView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.cert_name = Utils.findRequiredViewAsType(source, R.id.cert_name, "field 'cert_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
    target.cert_id = Utils.findRequiredViewAsType(source, R.id.cert_id, "field 'cert_id'", TextView.class);
    target.cert_unit = Utils.findRequiredViewAsType(source, R.id.cert_unit, "field 'cert_unit'", TextView.class);
    target.cert_date = Utils.findRequiredViewAsType(source, R.id.cert_date, "field 'cert_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateInfoActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_applyfor = null;
    target.tv_title = null;
    target.tv_dossier = null;
    target.tv_preview = null;
    target.cert_name = null;
    target.name = null;
    target.id_card = null;
    target.cert_id = null;
    target.cert_unit = null;
    target.cert_date = null;
  }
}
