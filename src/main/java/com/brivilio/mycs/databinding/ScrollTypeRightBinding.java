/*
 * Binds the scroll_type_right layout, exposing its single required TextView beside the
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which looks up
 * right_text and throws with that id's resource name if it is absent.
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

public final class ScrollTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightText;

  private ScrollTypeRightBinding(@NonNull LinearLayout rootView, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added to parent afterwards,
   * so parent must not be null then.
   */
  @NonNull
  public static ScrollTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTypeRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // Breaking out leaves id set to right_text, which the code after the block reports.
    missingId: {
      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Only reached when right_text exists; the root must be a LinearLayout or the cast throws.
      return new ScrollTypeRightBinding((LinearLayout) rootView, rightText);
    }
    // The message carries the id's resource name, ending in id/right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
