/*
 * Inflates the pop_staff layout, or wraps an already inflated view, and keeps its LinearLayout
 * root and the RecyclerView under it. The one-argument inflate passes a null parent with no
 * attach, and every path funnels into bind, the only caller of the private constructor.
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

public final class PopStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopStaffContent;

  private PopStaffBinding(@NonNull LinearLayout rootView,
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
  public static PopStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterward. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_pop_staff_content;
      RecyclerView rvPopStaffContent = rootView.findViewById(id);
      if (rvPopStaffContent == null) {
        break missingId;
      }

      return new PopStaffBinding((LinearLayout) rootView, rvPopStaffContent);
    }
    // Reached only by the break, so id names the missing RecyclerView. Its full resource name,
    // such as package:id/rv_pop_staff_content, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
