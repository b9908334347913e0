/*
 * Binds the activity_webview_task layout to typed fields, including the app's own TitleDefaultView
 * widget. The inflate overloads inflate the layout without attaching it through the inflater and
 * then delegate to bind. Bind finds five children by ID, reuses the root as mFrameLayout and
 * builds the binding. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityWebviewTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * bind casts the view found under llLayout1 to RelativeLayout, so changing that view's type in
   * the layout breaks binding with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLayout1;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final WebView wvActivityWeb;

  private ActivityWebviewTaskBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout llLayout1,
      @NonNull FrameLayout mFrameLayout, @NonNull TitleDefaultView tdvActivityWebTitle,
      @NonNull TextView tvPublish, @NonNull WebView wvActivityWeb) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.llLayout1 = llLayout1;
    this.mFrameLayout = mFrameLayout;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.tvPublish = tvPublish;
    this.wvActivityWeb = wvActivityWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_task, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps the inflate return value as the layout's
      // own root, which bind needs; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id to its own ID first, so a break carries that ID to the error path below;
    // checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.llLayout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llLayout1;
      RelativeLayout llLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.wv_activity_web;
      WebView wvActivityWeb = (WebView) rootView.findViewById(id);
      if (wvActivityWeb == null) {
        break missingId;
      }

      return new ActivityWebviewTaskBinding((FrameLayout) rootView, llLayout, llLayout1, mFrameLayout,
          tdvActivityWebTitle, tvPublish, wvActivityWeb);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message ends in
    // something like id/tv_publish and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
