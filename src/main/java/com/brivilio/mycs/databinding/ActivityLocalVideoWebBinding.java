/*
 * Gives typed access to the four views of the local video web layout: a LinearLayout container, a
 * title view, a VideoView and a WebView. inflate builds the tree and hands its root to bind, which
 * looks each view up by id and builds the holder only when all four exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityLocalVideoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * This WebView comes from com.tencent.smtt.sdk, not android.webkit, so the layout must declare
   * that class under wv_local_video_tencent for the implicit cast in bind to succeed.
   */
  @NonNull
  public final WebView wvLocalVideoTencent;

  private ActivityLocalVideoWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoView, @NonNull TitleDefaultView tdvActivityWebTitle,
      @NonNull VideoView videoView, @NonNull WebView wvLocalVideoTencent) {
    this.rootView = rootView;
    this.llVideoView = llVideoView;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.videoView = videoView;
    this.wvLocalVideoTencent = wvLocalVideoTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the method returns the layout root; attaching
    // happens afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_local_video_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order: container, title, video view, web view. Whichever absent view
    // comes first in that order is the one named in the exception.
    missingId: {
      id = R.id.ll_videoView;
      LinearLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wv_local_video_tencent;
      WebView wvLocalVideoTencent = rootView.findViewById(id);
      if (wvLocalVideoTencent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, matching getRoot's return
      // type.
      return new ActivityLocalVideoWebBinding((LinearLayout) rootView, llVideoView, tdvActivityWebTitle, videoView,
          wvLocalVideoTencent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
