/*
 * Binds the small home card, a LinearLayout root with two ImageViews, a RoundImageView and four
 * TextViews, to typed final fields. inflate builds the tree from R.layout.item_home_small and
 * passes it to bind. bind resolves the seven children in field order and either builds the binding
 * with all of them or throws naming the first id not found.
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

public final class ItemHomeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeSmallBg;

  @NonNull
  public final RoundImageView ivItemHomeSmallPic;

  /**
   * Found under the shared id R.id.iv_vip, the same id the history-course and history-video rows
   * look up.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvItemHomeSmallChapter;

  @NonNull
  public final TextView tvItemHomeSmallSize;

  @NonNull
  public final TextView tvItemHomeSmallSum;

  @NonNull
  public final TextView tvItemHomeSmallTag;

  private ItemHomeSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHomeSmallBg,
      @NonNull RoundImageView ivItemHomeSmallPic, @NonNull ImageView ivVip,
      @NonNull TextView tvItemHomeSmallChapter, @NonNull TextView tvItemHomeSmallSize,
      @NonNull TextView tvItemHomeSmallSum, @NonNull TextView tvItemHomeSmallTag) {
    this.rootView = rootView;
    this.ivItemHomeSmallBg = ivItemHomeSmallBg;
    this.ivItemHomeSmallPic = ivItemHomeSmallPic;
    this.ivVip = ivVip;
    this.tvItemHomeSmallChapter = tvItemHomeSmallChapter;
    this.tvItemHomeSmallSize = tvItemHomeSmallSize;
    this.tvItemHomeSmallSum = tvItemHomeSmallSum;
    this.tvItemHomeSmallTag = tvItemHomeSmallTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The card is returned detached, with its root layout attributes dropped for lack of a parent.
   */
  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_home_small, parent, false);
    // parent must be non-null whenever this branch runs, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id already set, so the lookups after it never run and
    // only the first gap is reported.
    missingId: {
      id = R.id.iv_item_home_small_bg;
      ImageView ivItemHomeSmallBg = rootView.findViewById(id);
      if (ivItemHomeSmallBg == null) {
        break missingId;
      }

      id = R.id.iv_item_home_small_pic;
      // The generic findViewById result is checked against RoundImageView on assignment, so a view
      // of another class under this id throws ClassCastException.
      RoundImageView ivItemHomeSmallPic = rootView.findViewById(id);
      if (ivItemHomeSmallPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_item_home_small_chapter;
      TextView tvItemHomeSmallChapter = rootView.findViewById(id);
      if (tvItemHomeSmallChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_home_small_size;
      TextView tvItemHomeSmallSize = rootView.findViewById(id);
      if (tvItemHomeSmallSize == null) {
        break missingId;
      }

      id = R.id.tv_item_home_small_sum;
      TextView tvItemHomeSmallSum = rootView.findViewById(id);
      if (tvItemHomeSmallSum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_small_tag;
      TextView tvItemHomeSmallTag = rootView.findViewById(id);
      if (tvItemHomeSmallTag == null) {
        break missingId;
      }

      // The root cast runs only once all seven children are found, so the missing-view error
      // always takes priority over a wrong root type.
      return new ItemHomeSmallBinding((LinearLayout) rootView, ivItemHomeSmallBg,
          ivItemHomeSmallPic, ivVip, tvItemHomeSmallChapter, tvItemHomeSmallSize,
          tvItemHomeSmallSum, tvItemHomeSmallTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
