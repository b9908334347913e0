/*
 * Gives typed access to the back image, title text and web view inside the
 * activity_fadada_real_authentication layout, whose root is a LinearLayout. Callers either
 * inflate, which builds the view tree and then hands its root to bind, or call bind directly on a
 * root inflated elsewhere. bind looks up the three children in a fixed order and calls the private
 * constructor only when all are found; otherwise it throws. getRoot later returns that same root.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityFadadaRealAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvBody;

  private ActivityFadadaRealAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull WebView wvBody) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wvBody = wvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFadadaRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFadadaRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; the addView below
    // does the attaching, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fadada_real_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFadadaRealAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_body;
      WebView wvBody = rootView.findViewById(id);
      if (wvBody == null) {
        break missingId;
      }

      return new ActivityFadadaRealAuthenticationBinding((LinearLayout) rootView, ivBack, tvTitle,
          wvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
