/*
 * Binds the fm_message layout: a RelativeLayout root holding one CircleImageView with id civ. The
 * inflate overloads load the layout and pass the root to bind. bind returns a binding only when
 * civ is found, and otherwise throws a NullPointerException naming that id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class FmMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civ;

  private FmMessageBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civ) {
    this.rootView = rootView;
    this.civ = civ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMessageBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      // findViewById checks rootView and its descendants. If a view with this id is not a
      // CircleImageView, the cast throws ClassCastException.
      id = R.id.civ;
      CircleImageView civ = (CircleImageView) rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FmMessageBinding((RelativeLayout) rootView, civ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup exists, so when this runs id is always R.id.civ and the message names that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
