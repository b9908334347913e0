/*
 * Binds the socialize_share_menu_item layout, giving typed access to its icon, a
 * SocializeImageView from the Umeng share board library, and its text label under a LinearLayout
 * root. inflate inflates the layout and passes the root to bind, which resolves both children by
 * id in order and throws naming the first one missing.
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
import com.umeng.socialize.shareboard.SocializeImageView;

public final class SocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only on request, which then needs a non-null
   * parent.
   */
  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so if the image view is missing the error names
    // socialize_image_view and the text view is not checked.
    missingId: {
      id = R.id.socialize_image_view;
      // findViewById is generic; a view with this id that is not a SocializeImageView causes
      // ClassCastException here, not the missing-view error.
      SocializeImageView socializeImageView = rootView.findViewById(id);
      if (socializeImageView == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView socializeTextView = rootView.findViewById(id);
      if (socializeTextView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or the cast
      // throws.
      return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    // Turns the numeric id into a readable resource name for the message, e.g. one ending in
    // id/socialize_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
