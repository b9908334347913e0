/*
 * Connects the activity_website layout to fields for its back and share images, its title text and
 * a platform WebView. inflate creates the tree, optionally adds it to a parent and hands it to
 * bind. bind checks each child in turn and either builds the binding or throws
 * NullPointerException naming the first absent ID.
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

public final class ActivityWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvBody;

  private ActivityWebsiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvTitle, @NonNull WebView wvBody) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.wvBody = wvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows parent's layout parameters. The tree is attached by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // iv_back, iv_share, tv_title and wv_body are searched in that order. If iv_share and wv_body
    // are both absent, only iv_share is reported, because the break happens at the first null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // after all four children were found.
      return new ActivityWebsiteBinding((LinearLayout) rootView, ivBack, ivShare, tvTitle, wvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
