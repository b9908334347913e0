/*
 * Binds the activity_web_tecent layout, whose WebView type comes from the imported
 * com.tencent.smtt.sdk package rather than android.webkit. bind finds a FrameLayout, an inner
 * LinearLayout, the title view and that WebView by ID. The llMain field is simply the root itself.
 * inflate feeds bind, and any missing child stops construction with a NullPointerException naming
 * its ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebTecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScreen;

  /**
   * The same object as rootView. bind assigns it from the root without searching, so it has no
   * missing-ID case.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TitleDefaultView tdvActivityWebTitle;

  /**
   * This WebView comes from com.tencent.smtt.sdk, not the platform class, so calls on it follow
   * that library's API.
   */
  @NonNull
  public final WebView wvActivityWebBody;

  private ActivityWebTecentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScreen,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llWeb,
      @NonNull TitleDefaultView tdvActivityWebTitle, @NonNull WebView wvActivityWebBody) {
    this.rootView = rootView;
    this.flScreen = flScreen;
    this.llMain = llMain;
    this.llWeb = llWeb;
    this.tdvActivityWebTitle = tdvActivityWebTitle;
    this.wvActivityWebBody = wvActivityWebBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.activity_web_tecent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_screen;
      FrameLayout flScreen = rootView.findViewById(id);
      if (flScreen == null) {
        break missingId;
      }

      // There is no findViewById here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.tdv_activity_web_title;
      TitleDefaultView tdvActivityWebTitle = rootView.findViewById(id);
      if (tdvActivityWebTitle == null) {
        break missingId;
      }

      id = R.id.wv_activity_web_body;
      WebView wvActivityWebBody = rootView.findViewById(id);
      if (wvActivityWebBody == null) {
        break missingId;
      }

      // rootView and llMain are passed as the same reference, so getRoot and llMain both return
      // the layout's top view.
      return new ActivityWebTecentBinding((LinearLayout) rootView, flScreen, llMain, llWeb,
          tdvActivityWebTitle, wvActivityWebBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
