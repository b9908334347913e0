/*
 * Binds the PDF screen layout, R.layout.activity_pdf, to its two required children, a PdfWebview
 * and a title view. inflate loads the root and optionally attaches it, then bind looks both
 * children up by ID and throws if either is absent.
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
import com.brivilio.mycs.ui.PdfWebview;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PdfWebview showPdf;

  @NonNull
  public final TitleDefaultView tdvActivityTitle;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull PdfWebview showPdf,
      @NonNull TitleDefaultView tdvActivityTitle) {
    this.rootView = rootView;
    this.showPdf = showPdf;
    this.tdvActivityTitle = tdvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; attaching, which needs a non-null parent,
    // happens below.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks show_pdf first, then tdv_activity_title. id keeps the last ID tried, so the error
    // names the first one missing.
    missingId: {
      id = R.id.show_pdf;
      PdfWebview showPdf = rootView.findViewById(id);
      if (showPdf == null) {
        break missingId;
      }

      id = R.id.tdv_activity_title;
      TitleDefaultView tdvActivityTitle = rootView.findViewById(id);
      if (tdvActivityTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPdfBinding((LinearLayout) rootView, showPdf, tdvActivityTitle);
    }
    // If both views are absent, only show_pdf is reported, since the block exits at its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
