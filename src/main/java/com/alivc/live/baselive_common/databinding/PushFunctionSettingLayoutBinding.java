/*
 * Holds typed references to the views of the push_function_setting_layout resource: a LinearLayout
 * root with mostly Switches, plus EditTexts and TextViews. inflate creates the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind finds each required child by ID in a
 * fixed order and builds the binding only if none is missing; otherwise it throws with the name of
 * the first missing ID. Fields are final, set once by the private constructor, and never null on a
 * constructed instance.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class PushFunctionSettingLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot; it is the view in which all child lookups
   * were done.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch asyncSwitch;

  @NonNull
  public final EditText authTime;

  @NonNull
  public final Switch autofocusSwitch;

  @NonNull
  public final Switch beautyOnSwitch;

  @NonNull
  public final Switch cameraSwitch;

  @NonNull
  public final Switch externVideo;

  @NonNull
  public final TextView localLog;

  @NonNull
  public final Switch logSwitch;

  @NonNull
  public final TextView mainOrientation;

  @NonNull
  public final Switch musicModeSwitch;

  @NonNull
  public final Switch networkImage;

  @NonNull
  public final Switch pauseImage;

  @NonNull
  public final Switch previewMirrorSwitch;

  @NonNull
  public final EditText privacyKey;

  @NonNull
  public final Switch pushMirrorSwitch;

  @NonNull
  public final TextView pushMode;

  @NonNull
  public final EditText retryCount;

  @NonNull
  public final EditText retryInterval;

  @NonNull
  public final TextView settingDisplayMode;

  @NonNull
  public final TextView waterPosition;

  @NonNull
  public final Switch watermarkSwitch;

  /**
   * Private, so bind is the only way to construct an instance. Most parameters are Switches in a
   * row, so an argument order that differs from the call in bind still compiles but connects a
   * field to the wrong switch.
   */
  private PushFunctionSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Switch asyncSwitch, @NonNull EditText authTime, @NonNull Switch autofocusSwitch,
      @NonNull Switch beautyOnSwitch, @NonNull Switch cameraSwitch, @NonNull Switch externVideo,
      @NonNull TextView localLog, @NonNull Switch logSwitch, @NonNull TextView mainOrientation,
      @NonNull Switch musicModeSwitch, @NonNull Switch networkImage, @NonNull Switch pauseImage,
      @NonNull Switch previewMirrorSwitch, @NonNull EditText privacyKey,
      @NonNull Switch pushMirrorSwitch, @NonNull TextView pushMode, @NonNull EditText retryCount,
      @NonNull EditText retryInterval, @NonNull TextView settingDisplayMode,
      @NonNull TextView waterPosition, @NonNull Switch watermarkSwitch) {
    this.rootView = rootView;
    this.asyncSwitch = asyncSwitch;
    this.authTime = authTime;
    this.autofocusSwitch = autofocusSwitch;
    this.beautyOnSwitch = beautyOnSwitch;
    this.cameraSwitch = cameraSwitch;
    this.externVideo = externVideo;
    this.localLog = localLog;
    this.logSwitch = logSwitch;
    this.mainOrientation = mainOrientation;
    this.musicModeSwitch = musicModeSwitch;
    this.networkImage = networkImage;
    this.pauseImage = pauseImage;
    this.previewMirrorSwitch = previewMirrorSwitch;
    this.privacyKey = privacyKey;
    this.pushMirrorSwitch = pushMirrorSwitch;
    this.pushMode = pushMode;
    this.retryCount = retryCount;
    this.retryInterval = retryInterval;
    this.settingDisplayMode = settingDisplayMode;
    this.waterPosition = waterPosition;
    this.watermarkSwitch = watermarkSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes, and the caller must
   * place getRoot() into a container.
   */
  @NonNull
  public static PushFunctionSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushFunctionSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind then casts to LinearLayout; a non-null parent is used only to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.push_function_setting_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookup happens after attaching, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PushFunctionSettingLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup is still available to the
    // throw after a break.
    int id;
    // Every null lookup breaks out of this block and skips the return, so the code after it runs
    // only for a missing view. For example, if retry_count is absent, id equals R.id.retry_count
    // at the break, the later lookups never run, and the message names retry_count.
    missingId: {
      id = R.id.async_switch;
      // findViewById checks rootView itself and its descendants, and casts the result to the
      // declared type, so a view with this ID of another class throws ClassCastException rather
      // than being reported as missing.
      Switch asyncSwitch = rootView.findViewById(id);
      if (asyncSwitch == null) {
        break missingId;
      }

      id = R.id.auth_time;
      EditText authTime = rootView.findViewById(id);
      if (authTime == null) {
        break missingId;
      }

      id = R.id.autofocus_switch;
      Switch autofocusSwitch = rootView.findViewById(id);
      if (autofocusSwitch == null) {
        break missingId;
      }

      id = R.id.beautyOn_switch;
      Switch beautyOnSwitch = rootView.findViewById(id);
      if (beautyOnSwitch == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      Switch cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.extern_video;
      Switch externVideo = rootView.findViewById(id);
      if (externVideo == null) {
        break missingId;
      }

      id = R.id.local_log;
      TextView localLog = rootView.findViewById(id);
      if (localLog == null) {
        break missingId;
      }

      id = R.id.log_switch;
      Switch logSwitch = rootView.findViewById(id);
      if (logSwitch == null) {
        break missingId;
      }

      id = R.id.main_orientation;
      TextView mainOrientation = rootView.findViewById(id);
      if (mainOrientation == null) {
        break missingId;
      }

      id = R.id.music_mode_switch;
      Switch musicModeSwitch = rootView.findViewById(id);
      if (musicModeSwitch == null) {
        break missingId;
      }

      id = R.id.network_image;
      Switch networkImage = rootView.findViewById(id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.pause_image;
      Switch pauseImage = rootView.findViewById(id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.preview_mirror_switch;
      Switch previewMirrorSwitch = rootView.findViewById(id);
      if (previewMirrorSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_key;
      EditText privacyKey = rootView.findViewById(id);
      if (privacyKey == null) {
        break missingId;
      }

      id = R.id.push_mirror_switch;
      Switch pushMirrorSwitch = rootView.findViewById(id);
      if (pushMirrorSwitch == null) {
        break missingId;
      }

      id = R.id.push_mode;
      TextView pushMode = rootView.findViewById(id);
      if (pushMode == null) {
        break missingId;
      }

      id = R.id.retry_count;
      EditText retryCount = rootView.findViewById(id);
      if (retryCount == null) {
        break missingId;
      }

      id = R.id.retry_interval;
      EditText retryInterval = rootView.findViewById(id);
      if (retryInterval == null) {
        break missingId;
      }

      id = R.id.setting_display_mode;
      TextView settingDisplayMode = rootView.findViewById(id);
      if (settingDisplayMode == null) {
        break missingId;
      }

      id = R.id.water_position;
      TextView waterPosition = rootView.findViewById(id);
      if (waterPosition == null) {
        break missingId;
      }

      id = R.id.watermark_switch;
      Switch watermarkSwitch = rootView.findViewById(id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout, and the arguments must follow the constructor's parameter
      // order.
      return new PushFunctionSettingLayoutBinding((LinearLayout) rootView, asyncSwitch, authTime,
          autofocusSwitch, beautyOnSwitch, cameraSwitch, externVideo, localLog, logSwitch,
          mainOrientation, musicModeSwitch, networkImage, pauseImage, previewMirrorSwitch,
          privacyKey, pushMirrorSwitch, pushMode, retryCount, retryInterval, settingDisplayMode,
          waterPosition, watermarkSwitch);
    }
    // Converts the failing numeric ID into its full resource name for the message; getResourceName
    // looks it up in the resources reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never see a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
