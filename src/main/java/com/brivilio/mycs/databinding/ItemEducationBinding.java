/*
 * Wraps the item_education layout, whose root is a LinearLayout, and exposes its picture view and
 * two text views as final fields. Either inflate overload ends in bind, which looks up the three
 * children in turn. bind constructs the binding only when none is missing; otherwise it throws
 * with the absent view's resource name.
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

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivItemPic;

  @NonNull
  public final TextView tvItemCategory;

  @NonNull
  public final TextView tvItemName;

  /**
   * The constructor is private, so instances only come from bind, which makes sure every argument
   * is non-null.
   */
  private ItemEducationBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView rivItemPic,
      @NonNull TextView tvItemCategory, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.rivItemPic = rivItemPic;
    this.tvItemCategory = tvItemCategory;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root; inflating with true would
    // make inflate return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, so if several views are missing, the message names
    // riv_item_pic before the others.
    missingId: {
      id = R.id.riv_item_pic;
      RoundImageView rivItemPic = rootView.findViewById(R.id.riv_item_pic);
      if (rivItemPic == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      TextView tvItemCategory = rootView.findViewById(R.id.tv_item_category);
      if (tvItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemEducationBinding((LinearLayout) rootView, rivItemPic, tvItemCategory,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
