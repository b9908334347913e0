/*
 * Binds include_fans_artical_video_about_fans: a LinearLayout root holding five TextViews. Both
 * inflate overloads inflate without attaching, optionally add the root to parent, and pass it to
 * bind. bind looks the five views up one by one and builds the binding only when none is null, so
 * callers can set text on any field without null checks.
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

public final class IncludeFansArticalVideoAboutFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvDoulaNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvVideoNum;

  private IncludeFansArticalVideoAboutFansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArticleNum, @NonNull TextView tvDoulaNum, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.tvArticleNum = tvArticleNum;
    this.tvDoulaNum = tvDoulaNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFansArticalVideoAboutFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFansArticalVideoAboutFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the root is attached by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_fans_artical_video_about_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFansArticalVideoAboutFansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run article, doula, fans, follow, video. If both tv_doula_num and tv_video_num are
      // missing, only tv_doula_num is reported.
      id = R.id.tv_article_num;
      TextView tvArticleNum = rootView.findViewById(id);
      if (tvArticleNum == null) {
        break missingId;
      }

      id = R.id.tv_doula_num;
      TextView tvDoulaNum = rootView.findViewById(id);
      if (tvDoulaNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The root cast follows the five lookups, so a wrong root type is reported only once all
      // children exist.
      return new IncludeFansArticalVideoAboutFansBinding((LinearLayout) rootView, tvArticleNum,
          tvDoulaNum, tvFansNum, tvFollowNum, tvVideoNum);
    }
    // For example, "Missing required view with ID: com.brivilio.mycs:id/tv_fans_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
