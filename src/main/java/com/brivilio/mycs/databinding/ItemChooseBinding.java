/*
 * Binds the item_choose layout, a RelativeLayout root holding one ImageView and one TextView, to
 * typed fields. The inflate overloads create the view and hand it to bind, which looks up both ids
 * and either throws, naming the first one not found, or returns a new instance.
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

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemChoose;

  @NonNull
  public final TextView tvItemChoose;

  private ItemChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemChoose,
      @NonNull TextView tvItemChoose) {
    this.rootView = rootView;
    this.ivItemChoose = ivItemChoose;
    this.tvItemChoose = tvItemChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; the root is added to parent below, so the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_choose;
      ImageView ivItemChoose = rootView.findViewById(id);
      if (ivItemChoose == null) {
        break missingId;
      }

      id = R.id.tv_item_choose;
      TextView tvItemChoose = rootView.findViewById(id);
      if (tvItemChoose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemChooseBinding((RelativeLayout) rootView, ivItemChoose, tvItemChoose);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example the image id if neither child is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
