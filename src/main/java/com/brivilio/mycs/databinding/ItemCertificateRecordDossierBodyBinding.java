/*
 * Binds the item_certificate_record_dossier_body layout. Its root LinearLayout is exposed both
 * through getRoot and as llItemTaskRecordDetailBody, and a second LinearLayout is found by id.
 * inflate builds the tree and hands the root to bind. If the content layout is absent, bind throws
 * a NullPointerException naming ll_item_task_record_detail_content.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemCertificateRecordDossierBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTaskRecordDetailBody;

  @NonNull
  public final LinearLayout llItemTaskRecordDetailContent;

  private ItemCertificateRecordDossierBodyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTaskRecordDetailBody,
      @NonNull LinearLayout llItemTaskRecordDetailContent) {
    this.rootView = rootView;
    this.llItemTaskRecordDetailBody = llItemTaskRecordDetailBody;
    this.llItemTaskRecordDetailContent = llItemTaskRecordDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateRecordDossierBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateRecordDossierBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The separate addView after inflating keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.item_certificate_record_dossier_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateRecordDossierBodyBinding bind(@NonNull View rootView) {
    // The root itself is the body layout; only the content layout has to be looked up.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before the content view is searched for.
      LinearLayout llItemTaskRecordDetailBody = (LinearLayout) rootView;
      id = R.id.ll_item_task_record_detail_content;
      LinearLayout llItemTaskRecordDetailContent = rootView.findViewById(id);
      if (llItemTaskRecordDetailContent == null) {
        break missingId;
      }

      return new ItemCertificateRecordDossierBodyBinding((LinearLayout) rootView,
          llItemTaskRecordDetailBody, llItemTaskRecordDetailContent);
    }
    // The content lookup is the only break, so id here is always
    // R.id.ll_item_task_record_detail_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
