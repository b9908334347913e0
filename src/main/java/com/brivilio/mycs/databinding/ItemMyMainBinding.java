/*
 * Wraps the item_my_main layout, whose root is a RelativeLayout, and exposes an ImageView, a
 * LinearLayout and a TextView found inside it. The inflate overloads build the tree and end in
 * bind. bind resolves the children by id in order and throws naming the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemMyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llXshy;

  @NonNull
  public final TextView tvName;

  private ItemMyMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout llOne, @NonNull LinearLayout llXshy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llOne = llOne;
    this.llXshy = llXshy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens outside the inflater, so bind always receives the new root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // llOne is the root itself rather than a child, so it needs no lookup or null check, and the
      // same object is stored both as rootView and as llOne.
      RelativeLayout llOne = (RelativeLayout) rootView;

      id = R.id.ll_xshy;
      LinearLayout llXshy = rootView.findViewById(id);
      if (llXshy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyMainBinding((RelativeLayout) rootView, ivBg, llOne, llXshy, tvName);
    }
    // The id here is whichever of iv_bg, ll_xshy or tv_name was last tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
