/*
 * Binds the item_banner layout, a LinearLayout root with one plain ImageView child exposed as
 * ivLoopBanner. Both inflate overloads end in bind, which returns the binding when iv_loop_banner
 * is found and otherwise throws a NullPointerException naming it.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under iv_loop_banner is accepted.
   */
  @NonNull
  public final ImageView ivLoopBanner;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoopBanner) {
    this.rootView = rootView;
    this.ivLoopBanner = ivLoopBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent only lends layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_loop_banner;
      ImageView ivLoopBanner = rootView.findViewById(id);
      if (ivLoopBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBannerBinding((LinearLayout) rootView, ivLoopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
