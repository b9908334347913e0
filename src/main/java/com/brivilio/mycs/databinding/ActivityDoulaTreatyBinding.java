/*
 * Binds the activity_doula_treaty layout: a LinearLayout root holding a TitleDefaultView title and
 * a TextView body, both required. inflate always passes the new view to bind, which looks up the
 * two children by ID and throws if either is missing, so every constructed instance has non-null
 * fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * A view binding for a layout file.
 */
public final class ActivityDoulaTreatyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvDoulaTreatyTitle;

  @NonNull
  public final TextView tvDoulaTreatyBody;

  private ActivityDoulaTreatyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvDoulaTreatyTitle, @NonNull TextView tvDoulaTreatyBody) {
    this.rootView = rootView;
    this.tdvDoulaTreatyTitle = tdvDoulaTreatyTitle;
    this.tvDoulaTreatyBody = tvDoulaTreatyBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoulaTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoulaTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_doula_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoulaTreatyBinding bind(@NonNull View rootView) {
    // The title is looked up first, then the body; id tracks the lookup in progress so that a
    // failure can be reported by name after the labeled block.
    int id;
    missingId: {
      id = R.id.tdv_doula_treaty_title;
      TitleDefaultView tdvDoulaTreatyTitle = rootView.findViewById(R.id.tdv_doula_treaty_title);
      if (tdvDoulaTreatyTitle == null) {
        break missingId;
      }

      id = R.id.tv_doula_treaty_body;
      TextView tvDoulaTreatyBody = rootView.findViewById(R.id.tv_doula_treaty_body);
      if (tvDoulaTreatyBody == null) {
        break missingId;
      }

      return new ActivityDoulaTreatyBinding((LinearLayout) rootView, tdvDoulaTreatyTitle,
          tvDoulaTreatyBody);
    }
    // Reached only through break missingId; for example, a missing body gives a message naming
    // tv_doula_treaty_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
