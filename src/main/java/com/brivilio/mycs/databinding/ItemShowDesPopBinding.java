/*
 * Binds the item_show_des_pop layout, whose LinearLayout root holds the TextViews tv_des and
 * tv_down. Both inflate paths end in bind. bind finds each view once, throws NullPointerException
 * naming the first missing id, and otherwise returns an instance with both fields set.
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

public final class ItemShowDesPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDown;

  private ItemShowDesPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() wherever it is
   * shown.
   */
  @NonNull
  public static ItemShowDesPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowDesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_des_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowDesPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump past the return with one break, so both views share a
    // single error path.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      return new ItemShowDesPopBinding((LinearLayout) rootView, tvDes, tvDown);
    }
    // id here is tv_des's id if that lookup failed, otherwise tv_down's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
