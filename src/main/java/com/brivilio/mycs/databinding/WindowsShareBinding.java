/*
 * Gives typed access to the windows_share layout: its LinearLayout root, a GridView and a
 * TextView. inflate creates the layout and passes its root to bind. bind looks both children up by
 * id and either throws a NullPointerException naming the first one not found or returns the
 * holder.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class WindowsShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvWindowsShareBody;

  /**
   * Declared as a TextView, so the view under iv_windows_share_close must be a TextView or a
   * subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView ivWindowsShareClose;

  private WindowsShareBinding(@NonNull LinearLayout rootView, @NonNull GridView gvWindowsShareBody,
      @NonNull TextView ivWindowsShareClose) {
    this.rootView = rootView;
    this.gvWindowsShareBody = gvWindowsShareBody;
    this.ivWindowsShareClose = ivWindowsShareClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation, and only on request, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.windows_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.gv_windows_share_body;
      GridView gvWindowsShareBody = rootView.findViewById(id);
      if (gvWindowsShareBody == null) {
        break missingId;
      }

      id = R.id.iv_windows_share_close;
      TextView ivWindowsShareClose = rootView.findViewById(id);
      if (ivWindowsShareClose == null) {
        break missingId;
      }

      return new WindowsShareBinding((LinearLayout) rootView, gvWindowsShareBody,
          ivWindowsShareClose);
    }
    // Reached only after a break, when id still holds whichever of the two ids was being looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
