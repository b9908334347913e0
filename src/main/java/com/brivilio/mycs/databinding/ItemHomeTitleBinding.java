/*
 * Binds the item_home_title layout, a LinearLayout root holding one TextView, to a typed field:
 * inflate builds the view tree and hands its root to bind, which finds the child by ID and either
 * returns a binding or throws with the missing ID's name.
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

public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHomeTag;

  private ItemHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHomeTag) {
    this.rootView = rootView;
    this.tvItemHomeTag = tvItemHomeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take the root's layout params
    // from the parent without adding it to the parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_home_tag;
      TextView tvItemHomeTag = rootView.findViewById(id);
      if (tvItemHomeTag == null) {
        break missingId;
      }

      // This cast runs only after the TextView was found, so a root of another type fails here
      // with a ClassCastException.
      return new ItemHomeTitleBinding((LinearLayout) rootView, tvItemHomeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
