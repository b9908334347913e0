/*
 * Holds typed references to the views of the push_args_setting_layout resource: a LinearLayout
 * root with switches, seek bars, edit fields, text views and one LivePushResolutionView. Callers
 * either call inflate, which inflates the layout and passes the new root to bind, or call bind on
 * a view tree that already holds this layout. bind looks up each required ID under the root and
 * constructs the binding only when every lookup succeeds, so each public field is non-null once an
 * instance exists. The instance keeps no other state, and its fields are final and never
 * reassigned.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.LivePushResolutionView;
import com.alivc.live.baselive_common.R;

public final class PushArgsSettingLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned by getRoot; all public fields were found inside this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, by the constructor, from a lookup in bind, so adding a
   * view means adding a field, a constructor parameter and a lookup block together.
   */
  @NonNull
  public final Switch advanceConfig;

  @NonNull
  public final LinearLayout advanceLayout;

  @NonNull
  public final EditText audioBitrate;

  @NonNull
  public final TextView audioChannel;

  @NonNull
  public final Switch audioHardenc;

  @NonNull
  public final TextView audioKbDesc;

  @NonNull
  public final TextView audioProfiles;

  @NonNull
  public final SeekBar audioRateSeekbar;

  @NonNull
  public final TextView audioRateText;

  @NonNull
  public final TextView bFrameNum;

  @NonNull
  public final Switch bitrateControl;

  @NonNull
  public final SeekBar fpsSeekbar;

  @NonNull
  public final TextView fpsText;

  @NonNull
  public final SeekBar gopSeekbar;

  @NonNull
  public final TextView gopText;

  @NonNull
  public final Switch hardSwitch;

  @NonNull
  public final EditText initRateEdit;

  @NonNull
  public final TextView initialKbDesc;

  @NonNull
  public final TextView kbDesc;

  @NonNull
  public final SeekBar minFpsSeekbar;

  @NonNull
  public final TextView minFpsText;

  @NonNull
  public final TextView minKbDesc;

  @NonNull
  public final EditText minRateEdit;

  @NonNull
  public final TextView qualityModes;

  /**
   * The only field of a type from this module; the layout entry with ID resolution_view must be a
   * LivePushResolutionView or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LivePushResolutionView resolutionView;

  @NonNull
  public final EditText targetRateEdit;

  @NonNull
  public final Switch variableResolution;

  @NonNull
  public final TextView videoEncoderType;

  /**
   * Private, so instances come only from bind. Arguments are positional and many neighbouring
   * parameters share a type, such as the TextViews and Switches, so a swapped pair in the call at
   * the end of bind would still compile but attach the wrong view to a field.
   */
  private PushArgsSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Switch advanceConfig, @NonNull LinearLayout advanceLayout,
      @NonNull EditText audioBitrate, @NonNull TextView audioChannel,
      @NonNull Switch audioHardenc, @NonNull TextView audioKbDesc, @NonNull TextView audioProfiles,
      @NonNull SeekBar audioRateSeekbar, @NonNull TextView audioRateText,
      @NonNull TextView bFrameNum, @NonNull Switch bitrateControl, @NonNull SeekBar fpsSeekbar,
      @NonNull TextView fpsText, @NonNull SeekBar gopSeekbar, @NonNull TextView gopText,
      @NonNull Switch hardSwitch, @NonNull EditText initRateEdit, @NonNull TextView initialKbDesc,
      @NonNull TextView kbDesc, @NonNull SeekBar minFpsSeekbar, @NonNull TextView minFpsText,
      @NonNull TextView minKbDesc, @NonNull EditText minRateEdit, @NonNull TextView qualityModes,
      @NonNull LivePushResolutionView resolutionView, @NonNull EditText targetRateEdit,
      @NonNull Switch variableResolution, @NonNull TextView videoEncoderType) {
    this.rootView = rootView;
    this.advanceConfig = advanceConfig;
    this.advanceLayout = advanceLayout;
    this.audioBitrate = audioBitrate;
    this.audioChannel = audioChannel;
    this.audioHardenc = audioHardenc;
    this.audioKbDesc = audioKbDesc;
    this.audioProfiles = audioProfiles;
    this.audioRateSeekbar = audioRateSeekbar;
    this.audioRateText = audioRateText;
    this.bFrameNum = bFrameNum;
    this.bitrateControl = bitrateControl;
    this.fpsSeekbar = fpsSeekbar;
    this.fpsText = fpsText;
    this.gopSeekbar = gopSeekbar;
    this.gopText = gopText;
    this.hardSwitch = hardSwitch;
    this.initRateEdit = initRateEdit;
    this.initialKbDesc = initialKbDesc;
    this.kbDesc = kbDesc;
    this.minFpsSeekbar = minFpsSeekbar;
    this.minFpsText = minFpsText;
    this.minKbDesc = minKbDesc;
    this.minRateEdit = minRateEdit;
    this.qualityModes = qualityModes;
    this.resolutionView = resolutionView;
    this.targetRateEdit = targetRateEdit;
    this.variableResolution = variableResolution;
    this.videoEncoderType = videoEncoderType;
  }

  /**
   * Returns the root typed as LinearLayout, a covariant override of ViewBinding.getRoot, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams from the root's layout_ attributes, and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PushArgsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater.inflate only so the root's layout_ attributes
   * become LayoutParams suited to that parent. Attaching is done separately with addView, so
   * attachToParent true requires a non-null parent, or addView is called on null and throws
   * NullPointerException.
   */
  @NonNull
  public static PushArgsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.push_args_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PushArgsSettingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the ID being looked up when a
    // break happens, survives the block and names the missing view in the exception message.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the return,
    // so control reaches the throw only when a view is missing. For example, if advance_layout is
    // absent, id still equals R.id.advance_layout at the break and the message names that
    // resource. Only the first missing ID in this order is reported, even when later ones are
    // missing too.
    missingId: {
      id = R.id.advance_config;
      // findViewById searches rootView itself and all its descendants; the result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // instead of taking the missing-view path.
      Switch advanceConfig = rootView.findViewById(id);
      if (advanceConfig == null) {
        break missingId;
      }

      id = R.id.advance_layout;
      LinearLayout advanceLayout = rootView.findViewById(id);
      if (advanceLayout == null) {
        break missingId;
      }

      id = R.id.audio_bitrate;
      EditText audioBitrate = rootView.findViewById(id);
      if (audioBitrate == null) {
        break missingId;
      }

      id = R.id.audio_channel;
      TextView audioChannel = rootView.findViewById(id);
      if (audioChannel == null) {
        break missingId;
      }

      id = R.id.audio_hardenc;
      Switch audioHardenc = rootView.findViewById(id);
      if (audioHardenc == null) {
        break missingId;
      }

      id = R.id.audio_kb_desc;
      TextView audioKbDesc = rootView.findViewById(id);
      if (audioKbDesc == null) {
        break missingId;
      }

      id = R.id.audio_profiles;
      TextView audioProfiles = rootView.findViewById(id);
      if (audioProfiles == null) {
        break missingId;
      }

      id = R.id.audio_rate_seekbar;
      SeekBar audioRateSeekbar = rootView.findViewById(id);
      if (audioRateSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_rate_text;
      TextView audioRateText = rootView.findViewById(id);
      if (audioRateText == null) {
        break missingId;
      }

      id = R.id.b_frame_num;
      TextView bFrameNum = rootView.findViewById(id);
      if (bFrameNum == null) {
        break missingId;
      }

      id = R.id.bitrate_control;
      Switch bitrateControl = rootView.findViewById(id);
      if (bitrateControl == null) {
        break missingId;
      }

      id = R.id.fps_seekbar;
      SeekBar fpsSeekbar = rootView.findViewById(id);
      if (fpsSeekbar == null) {
        break missingId;
      }

      id = R.id.fps_text;
      TextView fpsText = rootView.findViewById(id);
      if (fpsText == null) {
        break missingId;
      }

      id = R.id.gop_seekbar;
      SeekBar gopSeekbar = rootView.findViewById(id);
      if (gopSeekbar == null) {
        break missingId;
      }

      id = R.id.gop_text;
      TextView gopText = rootView.findViewById(id);
      if (gopText == null) {
        break missingId;
      }

      id = R.id.hard_switch;
      Switch hardSwitch = rootView.findViewById(id);
      if (hardSwitch == null) {
        break missingId;
      }

      id = R.id.init_rate_edit;
      EditText initRateEdit = rootView.findViewById(id);
      if (initRateEdit == null) {
        break missingId;
      }

      id = R.id.initial_kb_desc;
      TextView initialKbDesc = rootView.findViewById(id);
      if (initialKbDesc == null) {
        break missingId;
      }

      id = R.id.kb_desc;
      TextView kbDesc = rootView.findViewById(id);
      if (kbDesc == null) {
        break missingId;
      }

      id = R.id.min_fps_seekbar;
      SeekBar minFpsSeekbar = rootView.findViewById(id);
      if (minFpsSeekbar == null) {
        break missingId;
      }

      id = R.id.min_fps_text;
      TextView minFpsText = rootView.findViewById(id);
      if (minFpsText == null) {
        break missingId;
      }

      id = R.id.min_kb_desc;
      TextView minKbDesc = rootView.findViewById(id);
      if (minKbDesc == null) {
        break missingId;
      }

      id = R.id.min_rate_edit;
      EditText minRateEdit = rootView.findViewById(id);
      if (minRateEdit == null) {
        break missingId;
      }

      id = R.id.quality_modes;
      TextView qualityModes = rootView.findViewById(id);
      if (qualityModes == null) {
        break missingId;
      }

      id = R.id.resolution_view;
      LivePushResolutionView resolutionView = rootView.findViewById(id);
      if (resolutionView == null) {
        break missingId;
      }

      id = R.id.target_rate_edit;
      EditText targetRateEdit = rootView.findViewById(id);
      if (targetRateEdit == null) {
        break missingId;
      }

      id = R.id.variable_resolution;
      Switch variableResolution = rootView.findViewById(id);
      if (variableResolution == null) {
        break missingId;
      }

      id = R.id.video_encoder_type;
      TextView videoEncoderType = rootView.findViewById(id);
      if (videoEncoderType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child ID was found. The argument order must match the constructor's parameter list
      // exactly.
      return new PushArgsSettingLayoutBinding((LinearLayout) rootView, advanceConfig, advanceLayout,
          audioBitrate, audioChannel, audioHardenc, audioKbDesc, audioProfiles, audioRateSeekbar,
          audioRateText, bFrameNum, bitrateControl, fpsSeekbar, fpsText, gopSeekbar, gopText,
          hardSwitch, initRateEdit, initialKbDesc, kbDesc, minFpsSeekbar, minFpsText, minKbDesc,
          minRateEdit, qualityModes, resolutionView, targetRateEdit, variableResolution,
          videoEncoderType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means no caller can ever hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
