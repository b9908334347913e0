/*
 * Binds the scroll_type_left layout, whose LinearLayout root doubles as the item field and which
 * holds one TextView. inflate inflates the layout and passes the root to bind, which requires
 * left_text to be present and throws naming it otherwise.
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

public final class ScrollTypeLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView leftText;

  private ScrollTypeLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView leftText) {
    this.rootView = rootView;
    this.item = item;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static ScrollTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTypeLeftBinding bind(@NonNull View rootView) {
    // item is the root itself, not a looked-up child, so item and getRoot() always return the same
    // object; the cast throws if the root is not a LinearLayout.
    LinearLayout item = (LinearLayout) rootView;

    // With only one required child, the check is inline rather than a labeled block that breaks
    // out.
    int id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // Reached only when left_text was found.
    return new ScrollTypeLeftBinding((LinearLayout) rootView, item, leftText);
  }
}
