/*
 * Gives typed access to the views of the activity_webview_screen layout. Both inflate overloads
 * inflate that layout and pass the root to bind. Bind resolves five children by ID, casts the root
 * itself to FrameLayout and only then calls the private constructor, so the root is held twice, as
 * rootView and as mFrameLayout. If a required child is absent, bind throws a NullPointerException
 * naming that ID and returns no binding.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityWebviewScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Refers to the same FrameLayout as rootView, since bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView wvActivityWeb;

  private ActivityWebviewScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLayout, @NonNull FrameLayout mFrameLayout,
      @NonNull RelativeLayout tdvTitle, @NonNull View viewTop, @NonNull WebView wvActivityWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLayout = llLayout;
    this.mFrameLayout = mFrameLayout;
    this.tdvTitle = tdvTitle;
    this.viewTop = viewTop;
    this.wvActivityWeb = wvActivityWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attachToRoot
    // stays false and the view is added by hand below; with attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_webview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id on the view that was not found; with both iv_back and wv_activity_web absent, only
    // iv_back is reported because it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a FrameLayout raises
      // ClassCastException here, and only after iv_back and llLayout were found.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = (RelativeLayout) rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.wv_activity_web;
      WebView wvActivityWeb = (WebView) rootView.findViewById(id);
      if (wvActivityWeb == null) {
        break missingId;
      }

      return new ActivityWebviewScreenBinding((FrameLayout) rootView, ivBack, llLayout, mFrameLayout,
          tdvTitle, viewTop, wvActivityWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
