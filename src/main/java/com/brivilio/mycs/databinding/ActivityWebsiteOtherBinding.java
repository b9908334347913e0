/*
 * Binds the activity_website_other layout: a back image, a second image under iv_show, a title
 * text and a platform WebView, all held as final fields with the LinearLayout root. inflate builds
 * the tree and calls bind. bind either finds all four children or throws NullPointerException
 * naming the first one missing.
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

public final class ActivityWebsiteOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This binding has ivShow where ActivityWebsiteBinding has ivShare, so the two classes are not
   * interchangeable even though their other fields match.
   */
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvBody;

  private ActivityWebsiteOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShow, @NonNull TextView tvTitle, @NonNull WebView wvBody) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShow = ivShow;
    this.tvTitle = tvTitle;
    this.wvBody = wvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, so the root is never added to parent
    // twice.
    View root = inflater.inflate(R.layout.activity_website_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteOtherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_back, iv_show, tv_title, wv_body. Each sets id first, so a break leaves id
    // naming the first null child.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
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

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new ActivityWebsiteOtherBinding((LinearLayout) rootView, ivBack, ivShow, tvTitle,
          wvBody);
    }
    // getResourceName resolves the stored ID to its full name, for example
    // com.brivilio.mycs:id/iv_show when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
