/*
 * Gives typed access to the icon and label of the scroll_type_default layout. inflate builds the
 * layout and passes its root to bind, which looks up both children by id, throws naming the first
 * one absent, and otherwise returns a binding whose getRoot is the layout's LinearLayout root.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ScrollTypeDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScrollTypeDefaultType;

  @NonNull
  public final TextView tvScrollTypeDefaultType;

  private ScrollTypeDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScrollTypeDefaultType, @NonNull TextView tvScrollTypeDefaultType) {
    this.rootView = rootView;
    this.ivScrollTypeDefaultType = ivScrollTypeDefaultType;
    this.tvScrollTypeDefaultType = tvScrollTypeDefaultType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind sees the layout root; attaches to parent afterwards only when asked,
   * which needs a non-null parent.
   */
  @NonNull
  public static ScrollTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_type_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTypeDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; the image is
    // checked first, so if both are absent the message names iv_scroll_type_default_type.
    missingId: {
      id = R.id.iv_scroll_type_default_type;
      ImageView ivScrollTypeDefaultType = rootView.findViewById(id);
      if (ivScrollTypeDefaultType == null) {
        break missingId;
      }

      id = R.id.tv_scroll_type_default_type;
      TextView tvScrollTypeDefaultType = rootView.findViewById(id);
      if (tvScrollTypeDefaultType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeed.
      return new ScrollTypeDefaultBinding((LinearLayout) rootView, ivScrollTypeDefaultType,
          tvScrollTypeDefaultType);
    }
    // Builds the message from the id's resource name, e.g. one ending in
    // id/tv_scroll_type_default_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
