/*
 * Wraps the item_multi_level layout, holding its root LinearLayout together with one ImageView and
 * one TextView. The inflate overloads create the tree and delegate to bind. bind resolves both
 * children by id and constructs the immutable holder, or throws naming the first id it could not
 * find.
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

public final class ItemMultiLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMultiLevel;

  @NonNull
  public final TextView tvItemMultiLevel;

  private ItemMultiLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMultiLevel,
      @NonNull TextView tvItemMultiLevel) {
    this.rootView = rootView;
    this.ivItemMultiLevel = ivItemMultiLevel;
    this.tvItemMultiLevel = tvItemMultiLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is a separate step, so bind always
    // receives the new root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiLevelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The image is looked up before the text, so when both are absent the error names
      // iv_item_multi_level.
      id = R.id.iv_item_multi_level;
      ImageView ivItemMultiLevel = rootView.findViewById(id);
      if (ivItemMultiLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_multi_level;
      TextView tvItemMultiLevel = rootView.findViewById(id);
      if (tvItemMultiLevel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ItemMultiLevelBinding((LinearLayout) rootView, ivItemMultiLevel, tvItemMultiLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
