/*
 * Binds a layout whose LinearLayout root contains one TextView, tv_name. Both inflate overloads
 * funnel into bind, which looks up that single view and throws a NullPointerException carrying its
 * resource name when it is absent.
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

public final class LayoutItemMyliuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private LayoutItemMyliuyanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyliuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyliuyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_myliuyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyliuyanBinding bind(@NonNull View rootView) {
    // With just one view to find, bind checks it directly instead of using a labelled block, yet
    // reports a missing view in the same way.
    String missingId;
    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root to LinearLayout throws ClassCastException if the bound view is of another
    // type.
    return new LayoutItemMyliuyanBinding((LinearLayout) rootView, tvName);
  }
}
