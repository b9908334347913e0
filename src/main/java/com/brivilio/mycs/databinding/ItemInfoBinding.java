/*
 * Holds typed references to the item_info layout's root LinearLayout, one ImageView and two
 * TextViews. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves the three children in a fixed order and builds the binding only when all three are
 * found.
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

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInfoGoto;

  @NonNull
  public final TextView tvItemInfoContent;

  @NonNull
  public final TextView tvItemInfoOption;

  private ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemInfoGoto,
      @NonNull TextView tvItemInfoContent, @NonNull TextView tvItemInfoOption) {
    this.rootView = rootView;
    this.ivItemInfoGoto = ivItemInfoGoto;
    this.tvItemInfoContent = tvItemInfoContent;
    this.tvItemInfoOption = tvItemInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root from the parent's layout params without
    // adding it; attaching is done below only on request, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing ID; for
    // example, if tv_item_info_content is absent, tv_item_info_option is never looked up and the
    // message names tv_item_info_content.
    missingId: {
      id = R.id.iv_item_info_goto;
      ImageView ivItemInfoGoto = rootView.findViewById(id);
      if (ivItemInfoGoto == null) {
        break missingId;
      }

      id = R.id.tv_item_info_content;
      TextView tvItemInfoContent = rootView.findViewById(id);
      if (tvItemInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_item_info_option;
      TextView tvItemInfoOption = rootView.findViewById(id);
      if (tvItemInfoOption == null) {
        break missingId;
      }

      return new ItemInfoBinding((LinearLayout) rootView, ivItemInfoGoto, tvItemInfoContent,
          tvItemInfoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
