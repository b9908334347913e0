/*
 * Inflates or binds the pop_sop_content layout and holds its LinearLayout root plus one
 * RecyclerView. Both inflate overloads end in bind, which looks the RecyclerView up under rootView
 * and throws if it is absent, so any instance holds two non-null views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PopSopContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopStaffContent;

  private PopSopContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopStaffContent) {
    this.rootView = rootView;
    this.rvPopStaffContent = rvPopStaffContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The add is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSopContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_pop_staff_content;
      // id is assigned before the lookup so that, after the break, it still holds the id that was
      // not found.
      RecyclerView rvPopStaffContent = rootView.findViewById(id);
      if (rvPopStaffContent == null) {
        break missingId;
      }

      return new PopSopContentBinding((LinearLayout) rootView, rvPopStaffContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
