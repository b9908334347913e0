/*
 * Collects the eight views of the activity_setting layout into final fields on one object: four
 * ItemInfoView rows, a Switch, a TitleDefaultView, a LinearLayout and a TextView. Calls flow from
 * inflate to bind. bind finds each child under the LinearLayout root and stops at the first absent
 * ID, reporting it by name. Otherwise it passes all eight views to the private constructor.
 * Callers reach the root through getRoot and the children through the public fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private with no setter; getRoot is the only way out and returns the same LinearLayout that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView iivActivitySettingAbout;

  @NonNull
  public final ItemInfoView iivActivitySettingFeedback;

  @NonNull
  public final ItemInfoView iivActivitySettingSecret;

  @NonNull
  public final ItemInfoView iivActivitySettingSecurity;

  @NonNull
  public final LinearLayout llActivitySettingExit;

  @NonNull
  public final Switch swhActivitySettingMessage;

  @NonNull
  public final TitleDefaultView tdvActivitySettingTitle;

  @NonNull
  public final TextView tvActivitySettingExit;

  /**
   * Argument order must match the return statement in bind. The four ItemInfoView parameters share
   * a type, so swapping two of them would still compile and bind the wrong rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView iivActivitySettingAbout,
      @NonNull ItemInfoView iivActivitySettingFeedback,
      @NonNull ItemInfoView iivActivitySettingSecret,
      @NonNull ItemInfoView iivActivitySettingSecurity,
      @NonNull LinearLayout llActivitySettingExit, @NonNull Switch swhActivitySettingMessage,
      @NonNull TitleDefaultView tdvActivitySettingTitle, @NonNull TextView tvActivitySettingExit) {
    this.rootView = rootView;
    this.iivActivitySettingAbout = iivActivitySettingAbout;
    this.iivActivitySettingFeedback = iivActivitySettingFeedback;
    this.iivActivitySettingSecret = iivActivitySettingSecret;
    this.iivActivitySettingSecurity = iivActivitySettingSecurity;
    this.llActivitySettingExit = llActivitySettingExit;
    this.swhActivitySettingMessage = swhActivitySettingMessage;
    this.tdvActivitySettingTitle = tdvActivitySettingTitle;
    this.tvActivitySettingExit = tvActivitySettingExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view, which bind
    // needs. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup so that, on break, it identifies the view that came back
    // null.
    missingId: {
      id = R.id.iiv_activity_setting_about;
      ItemInfoView iivActivitySettingAbout = rootView.findViewById(id);
      if (iivActivitySettingAbout == null) {
        break missingId;
      }

      id = R.id.iiv_activity_setting_feedback;
      ItemInfoView iivActivitySettingFeedback = rootView.findViewById(id);
      if (iivActivitySettingFeedback == null) {
        break missingId;
      }

      id = R.id.iiv_activity_setting_secret;
      ItemInfoView iivActivitySettingSecret = rootView.findViewById(id);
      if (iivActivitySettingSecret == null) {
        break missingId;
      }

      id = R.id.iiv_activity_setting_security;
      ItemInfoView iivActivitySettingSecurity = rootView.findViewById(id);
      if (iivActivitySettingSecurity == null) {
        break missingId;
      }

      id = R.id.ll_activity_setting_exit;
      LinearLayout llActivitySettingExit = rootView.findViewById(id);
      if (llActivitySettingExit == null) {
        break missingId;
      }

      // This is the platform android.widget.Switch. If the layout used an unrelated class under
      // this ID, the assignment would fail with ClassCastException rather than yield null.
      id = R.id.swh_activity_setting_message;
      Switch swhActivitySettingMessage = rootView.findViewById(id);
      if (swhActivitySettingMessage == null) {
        break missingId;
      }

      id = R.id.tdv_activity_setting_title;
      TitleDefaultView tdvActivitySettingTitle = rootView.findViewById(id);
      if (tdvActivitySettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_setting_exit;
      TextView tvActivitySettingExit = rootView.findViewById(id);
      if (tvActivitySettingExit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, iivActivitySettingAbout,
          iivActivitySettingFeedback, iivActivitySettingSecret, iivActivitySettingSecurity,
          llActivitySettingExit, swhActivitySettingMessage, tdvActivitySettingTitle,
          tvActivitySettingExit);
    }
    // With all four ItemInfoView rows and ll_activity_setting_exit present but
    // swh_activity_setting_message absent, id equals that ID here, and the exception message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
