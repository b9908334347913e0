/*
 * Binds include_artical_video_fans_about: a LinearLayout root with one required LinearLayout
 * child, llFans. The inflate overloads lead into bind, which looks up that child and returns the
 * binding, or throws a NullPointerException naming ll_fans when it is absent.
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

public final class IncludeArticalVideoFansAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFans;

  private IncludeArticalVideoFansAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFans) {
    this.rootView = rootView;
    this.llFans = llFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticalVideoFansAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticalVideoFansAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.include_artical_video_fans_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticalVideoFansAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // findViewById checks rootView itself before its descendants, so if the root carried this
      // id, llFans would be the root.
      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new IncludeArticalVideoFansAboutBinding((LinearLayout) rootView, llFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
