/*
 * Wraps the item_obtained layout, holding its root LinearLayout, an ImageView and two TextViews.
 * The inflate overloads build the tree and pass it to bind. bind finds the three children by id
 * and builds the holder, or throws a NullPointerException naming the first missing id.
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

public final class ItemObtainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChoose;

  @NonNull
  public final TextView tvItemCategory;

  @NonNull
  public final TextView tvItemName;

  private ItemObtainedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemChoose,
      @NonNull TextView tvItemCategory, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemChoose = ivItemChoose;
    this.tvItemCategory = tvItemCategory;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields matching layout params and leaves the
    // attach step to the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtainedBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The image is checked first, then category, then name, so the message names the earliest of
      // these that is absent.
      id = R.id.iv_item_choose;
      ImageView ivItemChoose = rootView.findViewById(id);
      if (ivItemChoose == null) {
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

      return new ItemObtainedBinding((LinearLayout) rootView, ivItemChoose, tvItemCategory,
          tvItemName);
    }
    // getResourceName converts the stored numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
