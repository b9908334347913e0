/*
 * Links CertificatePreviewActivity's five annotated view fields to views found by id and clears
 * them again on unbind. findRequiredViewAsType throws when an id is absent or its view has a
 * different type, and names the field in the message. unbind nulls the stored target first, so a
 * second call throws IllegalStateException.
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
import com.github.barteksc.pdfviewer.PDFView;

public class CertificatePreviewActivity_ViewBinding implements Unbinder {
  private CertificatePreviewActivity target;

  @UiThread
  public CertificatePreviewActivity_ViewBinding(CertificatePreviewActivity target) {
    // The window's decor view is used as the search root, so every id in the activity layout is
    // reachable, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatePreviewActivity_ViewBinding(CertificatePreviewActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificatePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.iv_back = null;
    target.tv_share = null;
    target.tv_download = null;
    target.iv_center = null;
    target.pdfView = null;
  }
}
