/*
 * Binds the activity_good_web layout, including a WebView, to typed fields under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves five IDs in order and
 * returns an instance only if each lookup finds a view. The first missing ID is reported through a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityGoodWebBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvActivityWebBody;

  private ActivityGoodWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvExchange, @NonNull TextView tvTitle,
      @NonNull WebView wvActivityWebBody) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
    this.wvActivityWebBody = wvActivityWebBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating here also constructs the WebView in the tree. Attachment is done only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_good_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodWebBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first null result and leaves that ID in id for the error message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The generic lookup casts to WebView, so a different class under this ID throws
      // ClassCastException instead of the missing-ID error.
      id = R.id.wv_activity_web_body;
      WebView wvActivityWebBody = rootView.findViewById(id);
      if (wvActivityWebBody == null) {
        break missingId;
      }

      return new ActivityGoodWebBinding((LinearLayout) rootView, ivClose, rlTop, tvExchange,
          tvTitle, wvActivityWebBody);
    }
    // Example: if tv_exchange is absent, iv_close and rl_top are found, the search stops there,
    // and the message carries tv_exchange's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
