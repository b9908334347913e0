/*
 * Binds R.layout.sample_switch_video to an object with typed references to its twenty-seven named
 * child views and its RelativeLayout root. Creation runs one way only: inflate builds the view
 * tree and passes it to bind, and bind, which callers may also call directly on an existing tree,
 * resolves each ID in turn before the private constructor stores the results. Any absent ID stops
 * the process with an exception, so a binding never exists with a null field. The child list
 * covers the same IDs as SampleSwitchExamBinding plus several more, and start is typed as
 * ENPlayView here rather than ImageView.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class SampleSwitchVideoBinding implements ViewBinding {
  /**
   * Root view cast from the argument to bind; getRoot returns exactly this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final, set once in the constructor, and non-null because bind
   * rejects missing views before constructing.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVipBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llVipTips;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlVipPay;

  @NonNull
  public final RelativeLayout rlVipScreen;

  @NonNull
  public final ImageView smallClose;

  /**
   * Declared as ENPlayView, so a layout whose R.id.start view is a plain ImageView fails the cast
   * in bind.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindouzhi;

  @NonNull
  public final TextView tvOpenVipTag;

  @NonNull
  public final TextView tvVipName;

  /**
   * Private so that the null checks in bind cannot be bypassed; the argument order must match the
   * field list exactly, since several arguments share a type and a swap would still compile.
   */
  private SampleSwitchVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivVipBack,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llVipTips, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull RelativeLayout rlVipPay,
      @NonNull RelativeLayout rlVipScreen, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvInfo, @NonNull TextView tvJindou, @NonNull TextView tvJindouzhi,
      @NonNull TextView tvOpenVipTag, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivVipBack = ivVipBack;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llVipTips = llVipTips;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.rlVipPay = rlVipPay;
    this.rlVipScreen = rlVipScreen;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvInfo = tvInfo;
    this.tvJindou = tvJindou;
    this.tvJindouzhi = tvJindouzhi;
    this.tvOpenVipTag = tvOpenVipTag;
    this.tvVipName = tvVipName;
  }

  /**
   * Callers that inflated with attachToParent false add this returned view to their container
   * themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then carries no layout
   * parameters from a container.
   */
  @NonNull
  public static SampleSwitchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly; with
   * false, a given parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static SampleSwitchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root, not the parent, so bind
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.sample_switch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all twenty-seven required IDs, since findViewById
   * also checks the view itself; every lookup has to succeed before the constructor runs.
   */
  @NonNull
  public static SampleSwitchVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the ID that failed, which is the only reason id is declared
    // outside this block and reassigned before each lookup.
    missingId: {
      id = R.id.back;
      // The found view is cast to the declared type on assignment, so a view of an incompatible
      // class under this ID raises ClassCastException rather than breaking out.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_vip_back;
      ImageView ivVipBack = rootView.findViewById(id);
      if (ivVipBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_vip_tips;
      LinearLayout llVipTips = rootView.findViewById(id);
      if (llVipTips == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_vip_pay;
      RelativeLayout rlVipPay = rootView.findViewById(id);
      if (rlVipPay == null) {
        break missingId;
      }

      id = R.id.rl_vip_screen;
      RelativeLayout rlVipScreen = rootView.findViewById(id);
      if (rlVipScreen == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = rootView.findViewById(id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindouzhi;
      TextView tvJindouzhi = rootView.findViewById(id);
      if (tvJindouzhi == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_tag;
      TextView tvOpenVipTag = rootView.findViewById(id);
      if (tvOpenVipTag == null) {
        break missingId;
      }

      id = R.id.tv_vipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even though
      // every child was found.
      return new SampleSwitchVideoBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivVipBack, layoutBottom, layoutTop, llVipTips,
          loading, lockScreen, previewLayout, progress, rlVipPay, rlVipScreen, smallClose, start,
          surfaceContainer, switchSize, thumb, title, total, tvInfo, tvJindou, tvJindouzhi,
          tvOpenVipTag, tvVipName);
    }
    // Reached only by a break. For example, if everything through rlVipPay is found but
    // rl_vip_screen is not, id holds R.id.rl_vip_screen and the exception message names that
    // resource; later IDs are never checked, so only the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
