/*
 * Links CertificateQueryActivity's back icon, the three AutoClearEditText inputs with ids name,
 * number and idnumber, and the query button to their views. The lookup throws if an id is missing
 * or has another view type. unbind nulls every field and the target, so calling it twice throws
 * IllegalStateException.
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
import com.brivilio.mycs.widget.AutoClearEditText;

public class CertificateQueryActivity_ViewBinding implements Unbinder {
  private CertificateQueryActivity target;

  @UiThread
  public CertificateQueryActivity_ViewBinding(CertificateQueryActivity target) {
    // Searches from the decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateQueryActivity_ViewBinding(CertificateQueryActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'et_name'", AutoClearEditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.number, "field 'et_number'", AutoClearEditText.class);
    target.et_idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'et_idnumber'", AutoClearEditText.class);
    target.tv_query = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tv_query'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity let go of its views after unbinding.
    target.iv_back = null;
    target.et_name = null;
    target.et_number = null;
    target.et_idnumber = null;
    target.tv_query = null;
  }
}
