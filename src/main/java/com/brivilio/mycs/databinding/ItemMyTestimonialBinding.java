/*
 * Wraps the item_my_testimonial layout: a RelativeLayout root holding two images, a nested
 * RelativeLayout and four TextViews, one image being the app's own RoundBorderImageView. The
 * inflate overloads create the tree and hand it to bind, which checks each child in field order
 * and builds the holder only when all are present. The root doubles as the llOne field, so callers
 * reach the same view through getRoot() and llOne.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class ItemMyTestimonialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPass;

  /**
   * Declared as the app's widget class, so the layout's img_personal view must be that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundBorderImageView imgPersonal;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTestExecute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemMyTestimonialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPass,
      @NonNull RoundBorderImageView imgPersonal, @NonNull RelativeLayout llOne,
      @NonNull RelativeLayout rlPersonal, @NonNull TextView tvLimit,
      @NonNull TextView tvTestExecute, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgPass = imgPass;
    this.imgPersonal = imgPersonal;
    this.llOne = llOne;
    this.rlPersonal = rlPersonal;
    this.tvLimit = tvLimit;
    this.tvTestExecute = tvTestExecute;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params.
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTestimonialBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_pass;
      ImageView imgPass = rootView.findViewById(id);
      if (imgPass == null) {
        break missingId;
      }

      id = R.id.img_personal;
      RoundBorderImageView imgPersonal = rootView.findViewById(id);
      if (imgPersonal == null) {
        break missingId;
      }

      // The root is reused as llOne, so this step cannot fail and leaves id unchanged; a later
      // missing view is still reported by its own id.
      RelativeLayout llOne = (RelativeLayout) rootView;

      id = R.id.rl_personal;
      RelativeLayout rlPersonal = rootView.findViewById(id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_test_execute;
      TextView tvTestExecute = rootView.findViewById(id);
      if (tvTestExecute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is cast again for rootView, the
      // same object as llOne.
      return new ItemMyTestimonialBinding((RelativeLayout) rootView, imgPass, imgPersonal, llOne,
          rlPersonal, tvLimit, tvTestExecute, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example the entry for tv_unit when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
