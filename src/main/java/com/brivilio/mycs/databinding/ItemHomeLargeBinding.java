/*
 * Binds the large home card, a LinearLayout root with four image views and five TextViews, to
 * typed final fields. Either inflate overload builds the tree from R.layout.item_home_large and
 * forwards it to bind. bind resolves all nine children in declaration order and constructs the
 * binding only when each is present, otherwise it throws with the resource name of the first
 * missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemHomeLargeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeLargeBg;

  /**
   * Typed as RoundImageView, so the view under R.id.iv_item_home_large_pic must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivItemHomeLargePic;

  @NonNull
  public final ImageView ivItemHomeLargePortrait;

  /**
   * Looked up under its own id, R.id.iv_large_vip, not the R.id.iv_vip that the small and history
   * rows use.
   */
  @NonNull
  public final ImageView ivLargeVip;

  @NonNull
  public final TextView tvItemHomeLargeChapter;

  @NonNull
  public final TextView tvItemHomeLargeDoctor;

  @NonNull
  public final TextView tvItemHomeLargeSize;

  @NonNull
  public final TextView tvItemHomeLargeSum;

  @NonNull
  public final TextView tvItemHomeLargeTag;

  private ItemHomeLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHomeLargeBg,
      @NonNull RoundImageView ivItemHomeLargePic, @NonNull ImageView ivItemHomeLargePortrait,
      @NonNull ImageView ivLargeVip, @NonNull TextView tvItemHomeLargeChapter,
      @NonNull TextView tvItemHomeLargeDoctor, @NonNull TextView tvItemHomeLargeSize,
      @NonNull TextView tvItemHomeLargeSum, @NonNull TextView tvItemHomeLargeTag) {
    this.rootView = rootView;
    this.ivItemHomeLargeBg = ivItemHomeLargeBg;
    this.ivItemHomeLargePic = ivItemHomeLargePic;
    this.ivItemHomeLargePortrait = ivItemHomeLargePortrait;
    this.ivLargeVip = ivLargeVip;
    this.tvItemHomeLargeChapter = tvItemHomeLargeChapter;
    this.tvItemHomeLargeDoctor = tvItemHomeLargeDoctor;
    this.tvItemHomeLargeSize = tvItemHomeLargeSize;
    this.tvItemHomeLargeSum = tvItemHomeLargeSum;
    this.tvItemHomeLargeTag = tvItemHomeLargeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached card whose root layout attributes are dropped, because no parent is
   * available when inflating.
   */
  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false keeps the root's layout params, and the returned view is
    // the card root, not parent.
    View root = inflater.inflate(R.layout.item_home_large, parent, false);
    // A true flag with a null parent fails in addView, so callers pass true only with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Order matters for the error: if both the portrait and the doctor view are missing, the
    // portrait lookup breaks first and only iv_item_home_large_portrait is reported.
    missingId: {
      id = R.id.iv_item_home_large_bg;
      ImageView ivItemHomeLargeBg = rootView.findViewById(id);
      if (ivItemHomeLargeBg == null) {
        break missingId;
      }

      id = R.id.iv_item_home_large_pic;
      RoundImageView ivItemHomeLargePic = rootView.findViewById(id);
      if (ivItemHomeLargePic == null) {
        break missingId;
      }

      id = R.id.iv_item_home_large_portrait;
      ImageView ivItemHomeLargePortrait = rootView.findViewById(id);
      if (ivItemHomeLargePortrait == null) {
        break missingId;
      }

      id = R.id.iv_large_vip;
      ImageView ivLargeVip = rootView.findViewById(id);
      if (ivLargeVip == null) {
        break missingId;
      }

      id = R.id.tv_item_home_large_chapter;
      TextView tvItemHomeLargeChapter = rootView.findViewById(id);
      if (tvItemHomeLargeChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_home_large_doctor;
      TextView tvItemHomeLargeDoctor = rootView.findViewById(id);
      if (tvItemHomeLargeDoctor == null) {
        break missingId;
      }

      id = R.id.tv_item_home_large_size;
      TextView tvItemHomeLargeSize = rootView.findViewById(id);
      if (tvItemHomeLargeSize == null) {
        break missingId;
      }

      id = R.id.tv_item_home_large_sum;
      TextView tvItemHomeLargeSum = rootView.findViewById(id);
      if (tvItemHomeLargeSum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_large_tag;
      TextView tvItemHomeLargeTag = rootView.findViewById(id);
      if (tvItemHomeLargeTag == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null, so the constructor receives no null
      // arguments.
      return new ItemHomeLargeBinding((LinearLayout) rootView, ivItemHomeLargeBg, ivItemHomeLargePic,
          ivItemHomeLargePortrait, ivLargeVip, tvItemHomeLargeChapter, tvItemHomeLargeDoctor,
          tvItemHomeLargeSize, tvItemHomeLargeSum, tvItemHomeLargeTag);
    }
    // id still holds the lookup that failed, so the resource name identifies the exact missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
