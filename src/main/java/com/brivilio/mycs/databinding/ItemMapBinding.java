/*
 * Wraps the item_map layout's root LinearLayout with a Button and two TextViews found under it.
 * bind is the single place that finds the views. It is called by inflate after the tree is built,
 * or directly on an existing tree, and an absent view ends in a NullPointerException naming its
 * id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view under cbx must be a Button or a subclass of it; anything else
   * throws ClassCastException in bind.
   */
  @NonNull
  public final Button cbx;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvName;

  private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull Button cbx,
      @NonNull TextView tvAd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.tvAd = tvAd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent during inflation. addView runs only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cbx;
      Button cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMapBinding((LinearLayout) rootView, cbx, tvAd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
