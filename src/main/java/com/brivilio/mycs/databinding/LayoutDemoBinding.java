/*
 * Wraps the layout_demo layout, exposing its icon ImageView and title TextView alongside the
 * LinearLayout root. Both inflate overloads pass the inflated root to bind, which finds both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class LayoutDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView demoIcon;

  @NonNull
  public final TextView demoTitle;

  private LayoutDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView demoIcon,
      @NonNull TextView demoTitle) {
    this.rootView = rootView;
    this.demoIcon = demoIcon;
    this.demoTitle = demoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own root; the optional addView then
    // attaches it, and bind always receives that root.
    View root = inflater.inflate(R.layout.layout_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.demo_icon;
      ImageView demoIcon = rootView.findViewById(id);
      if (demoIcon == null) {
        break missingId;
      }

      id = R.id.demo_title;
      TextView demoTitle = rootView.findViewById(id);
      if (demoTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new LayoutDemoBinding((LinearLayout) rootView, demoIcon, demoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
