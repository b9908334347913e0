/*
 * Wraps the activity_web layout. inflate builds its view tree, and bind pulls out a title view, a
 * FrameLayout with ID video_fullView and a platform WebView, throwing NullPointerException if any
 * of them is absent. The binding keeps these as final fields beside the LinearLayout root, which
 * getRoot hands back for use as content.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  /**
   * FrameLayout looked up under video_fullView; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final WebView wvActivityWebBody;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityWebTitle, @NonNull FrameLayout videoFullView,
      @NonNull WebView wvActivityWebBody) {
    this.rootView = rootView;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.videoFullView = videoFullView;
    this.wvActivityWebBody = wvActivityWebBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, video_fullView, web body. The first null breaks out with id
    // still set to that view's ID, so only that one is named in the message.
    missingId: {
      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.video_fullView;
      FrameLayout videoFullView = rootView.findViewById(id);
      if (videoFullView == null) {
        break missingId;
      }

      id = R.id.wv_activity_web_body;
      WebView wvActivityWebBody = rootView.findViewById(id);
      if (wvActivityWebBody == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, tdvActivityWebTitle, videoFullView,
          wvActivityWebBody);
    }
    // getResourceName gives a name in package:type/entry form, for example
    // com.brivilio.mycs:id/wv_activity_web_body when the web view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
