/*
 * Binds the activity_splash layout: a RelativeLayout root holding a SplashVideoPlayer, an
 * ImageView, a LinearLayout and a Button. Either inflate overload builds the tree and passes the
 * root to bind. bind looks up the four children by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id not found.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SplashVideoPlayer adVideoPlayer;

  @NonNull
  public final ImageView ivActivitySplashAds;

  @NonNull
  public final LinearLayout llActivitySplashTime;

  /**
   * Typed as Button: bind assigns the lookup for tv_activity_splash_time to a Button variable, so
   * the view under that id must be a Button or subclass, or a ClassCastException is thrown there.
   */
  @NonNull
  public final Button tvActivitySplashTime;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull SplashVideoPlayer adVideoPlayer, @NonNull ImageView ivActivitySplashAds,
      @NonNull LinearLayout llActivitySplashTime, @NonNull Button tvActivitySplashTime) {
    this.rootView = rootView;
    this.adVideoPlayer = adVideoPlayer;
    this.ivActivitySplashAds = ivActivitySplashAds;
    this.llActivitySplashTime = llActivitySplashTime;
    this.tvActivitySplashTime = tvActivitySplashTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each lookup sets id before the search, so a break leaves id naming exactly the view that was
    // not found; e.g. if only iv_activity_splash_ads is missing, id is R.id.iv_activity_splash_ads
    // and the two later lookups never run.
    missingId: {
      id = R.id.adVideoPlayer;
      SplashVideoPlayer adVideoPlayer = rootView.findViewById(id);
      if (adVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_activity_splash_ads;
      ImageView ivActivitySplashAds = rootView.findViewById(id);
      if (ivActivitySplashAds == null) {
        break missingId;
      }

      id = R.id.ll_activity_splash_time;
      LinearLayout llActivitySplashTime = rootView.findViewById(id);
      if (llActivitySplashTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_splash_time;
      Button tvActivitySplashTime = rootView.findViewById(id);
      if (tvActivitySplashTime == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, adVideoPlayer, ivActivitySplashAds,
          llActivitySplashTime, tvActivitySplashTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // because the lookups run in the order above, only the first missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
