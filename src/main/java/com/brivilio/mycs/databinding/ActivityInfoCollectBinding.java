/*
 * Binds the views of the activity_info_collect layout to typed final fields, so a caller gets a
 * FrameLayout body container and a TitleDefaultView title without doing its own lookups. Both
 * inflate methods end in bind, and bind can also be called on a root that was inflated elsewhere.
 * bind checks every required view and throws with the missing resource name, so a returned object
 * never holds a null field.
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

/**
 * 信息采集
 */
public final class ActivityInfoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flActivityInfoCollectBody;

  @NonNull
  public final TitleDefaultView tdvActivityInfoCollectTitle;

  private ActivityInfoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flActivityInfoCollectBody,
      @NonNull TitleDefaultView tdvActivityInfoCollectTitle) {
    this.rootView = rootView;
    this.flActivityInfoCollectBody = flActivityInfoCollectBody;
    this.tdvActivityInfoCollectTitle = tdvActivityInfoCollectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it.
    // Attaching is done by hand so the returned view is always the layout's own root. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.activity_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.fl_activity_info_collect_body;
      FrameLayout flActivityInfoCollectBody = (FrameLayout) rootView.findViewById(id);
      if (flActivityInfoCollectBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_info_collect_title;
      TitleDefaultView tdvActivityInfoCollectTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityInfoCollectTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInfoCollectBinding((LinearLayout) rootView, flActivityInfoCollectBody,
          tdvActivityInfoCollectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
