/*
 * Wraps the item_obtain_certificate layout: a root LinearLayout with five TextViews exposed as
 * final fields. Inflation always goes through bind. bind resolves the five children by id in field
 * order and either returns the complete holder or throws naming the first id it could not find.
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

public final class ItemObtainCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubordinate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemObtainCertificateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSubordinate, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSubordinate = tvSubordinate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtainCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout params; getRoot() is attached to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtainCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With attachToParent true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_obtain_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtainCertificateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break it names the view just missed.
      // For example, it names tv_time when name and subordinate were found but time was not.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subordinate;
      TextView tvSubordinate = rootView.findViewById(id);
      if (tvSubordinate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemObtainCertificateBinding((LinearLayout) rootView, tvName, tvSubordinate,
          tvTime, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
