/*
 * Binds the activity_credentials_info layout into final typed fields: a LinearLayout root with a
 * back ImageView, a RelativeLayout named tdvTitle and three TextViews. inflate creates the tree
 * and passes it to bind. bind resolves five ids in field order and either constructs the binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityCredentialsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RelativeLayout, so the tdv_title view must be a RelativeLayout or a subclass of it.
   * Otherwise the generic result of findViewById fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvDossier;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  private ActivityCredentialsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvDossier, @NonNull TextView tvPreview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tdvTitle = tdvTitle;
    this.tvDossier = tvDossier;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but not the attach flag. Attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credentials_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break skips the return, leaving id at the lookup that came back null, and the throw
    // then reports it. If tv_preview is missing, tv_title is never queried.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_dossier;
      TextView tvDossier = rootView.findViewById(id);
      if (tvDossier == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCredentialsInfoBinding((LinearLayout) rootView, ivBack, tdvTitle,
          tvDossier, tvPreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
