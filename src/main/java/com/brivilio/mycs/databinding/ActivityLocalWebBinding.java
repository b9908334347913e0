/*
 * Wraps the local web layout, exposing its title view and an android.webkit WebView alongside the
 * LinearLayout root. Callers get it from inflate, which delegates to bind, or from bind on an
 * existing tree, and bind returns a holder only when both child views are found.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityLocalWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  /**
   * This field is a plain android.webkit.WebView, unlike the com.tencent.smtt.sdk WebView held by
   * the local video web binding.
   */
  @NonNull
  public final WebView wvLocalVideo;

  private ActivityLocalWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityWebTitle, @NonNull WebView wvLocalVideo) {
    this.rootView = rootView;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.wvLocalVideo = wvLocalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout params here; adding to it is a separate
    // step, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_local_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.wv_local_video;
      WebView wvLocalVideo = rootView.findViewById(id);
      if (wvLocalVideo == null) {
        break missingId;
      }

      // Both lookups have passed by this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityLocalWebBinding((LinearLayout) rootView, tdvActivityWebTitle, wvLocalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
