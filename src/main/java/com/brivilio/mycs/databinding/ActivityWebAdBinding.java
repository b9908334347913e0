/*
 * Ties the activity_web_ad layout to typed references. inflate turns the layout into a view tree
 * and hands it to bind. bind looks up a bridge web view and a title view by ID in that tree, and
 * the private constructor stores them with the root LinearLayout. Callers use getRoot as the
 * content view and reach the two children through the public fields.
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
import com.brivilio.mycs.widget.TitleDefaultView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityWebAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The jsbridge library's BridgeWebView, found under bwv_activity_web_ad_body.
   */
  @NonNull
  public final BridgeWebView bwvActivityWebAdBody;

  @NonNull
  public final TitleDefaultView tdvActivityWebAdTitle;

  private ActivityWebAdBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView bwvActivityWebAdBody,
      @NonNull TitleDefaultView tdvActivityWebAdTitle) {
    this.rootView = rootView;
    this.bwvActivityWebAdBody = bwvActivityWebAdBody;
    this.tdvActivityWebAdTitle = tdvActivityWebAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while a non-null parent still
    // supplies layout parameters. Attachment happens only on the next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_web_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child not found. The code after the block turns that ID into a resource
    // name for the exception message.
    missingId: {
      id = R.id.bwv_activity_web_ad_body;
      BridgeWebView bwvActivityWebAdBody = rootView.findViewById(id);
      if (bwvActivityWebAdBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_web_ad_title;
      TitleDefaultView tdvActivityWebAdTitle = rootView.findViewById(id);
      if (tdvActivityWebAdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityWebAdBinding((LinearLayout) rootView, bwvActivityWebAdBody,
          tdvActivityWebAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
