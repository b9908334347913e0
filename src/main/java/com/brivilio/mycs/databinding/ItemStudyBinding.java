/*
 * Binds the item_study layout, whose root LinearLayout also fills the llAll field, to typed fields
 * for its five named children. inflate produces the view tree and passes its root to bind. bind
 * casts the root first and then looks up each child by id, so a binding is built only when all of
 * them exist. rootView and llAll are the same object, and getRoot returns it.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to this field and
   * does not look it up as a child.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RoundImageView rivItemPic;

  @NonNull
  public final TextView tvItemCategory;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  private ItemStudyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llRight, @NonNull RoundImageView rivItemPic,
      @NonNull TextView tvItemCategory, @NonNull TextView tvItemName,
      @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llRight = llRight;
    this.rivItemPic = rivItemPic;
    this.tvItemCategory = tvItemCategory;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true with a null parent throws on the
    // addView below.
    View root = inflater.inflate(R.layout.item_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_all layout.
    LinearLayout llAll = (LinearLayout) rootView;

    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Children are checked from ll_right to tv_item_status, and the first one missing stops the
      // search.
      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.riv_item_pic;
      RoundImageView rivItemPic = rootView.findViewById(id);
      if (rivItemPic == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      TextView tvItemCategory = rootView.findViewById(id);
      if (tvItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llAll, so the two fields hold the same object.
      return new ItemStudyBinding((LinearLayout) rootView, llAll, llRight, rivItemPic,
          tvItemCategory, tvItemName, tvItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
