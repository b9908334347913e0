/*
 * Binds the item_animation_banner layout, a LinearLayout root with one BannerImage child exposed
 * as ivLoopBanner. Both inflate overloads end in bind, which either finds that child or throws a
 * NullPointerException naming iv_loop_banner.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.utils.banner.view.BannerImage;

public final class ItemAnimationBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BannerImage, so a view of a different class under iv_loop_banner fails at
   * the lookup with ClassCastException.
   */
  @NonNull
  public final BannerImage ivLoopBanner;

  private ItemAnimationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerImage ivLoopBanner) {
    this.rootView = rootView;
    this.ivLoopBanner = ivLoopBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if present, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_animation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationBannerBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_loop_banner;
      BannerImage ivLoopBanner = rootView.findViewById(id);
      if (ivLoopBanner == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemAnimationBannerBinding((LinearLayout) rootView, ivLoopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
