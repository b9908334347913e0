/*
 * Gives typed access to a list item layout with a RoundImageView and four TextViews beneath a
 * LinearLayout root. inflate produces the view tree and defers to bind, which finds the five
 * children by ID in a fixed order: riv_item, then tv_bean, tv_name, tv_status and tv_time. A
 * binding is built only when all five are present; otherwise bind throws a NullPointerException
 * naming the first missing one.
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

public final class LayoutItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivItem;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private LayoutItemLiveBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView rivItem,
      @NonNull TextView tvBean, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rivItem = rivItem;
    this.tvBean = tvBean;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent,
    // while the caller decides separately whether to add the root to it.
    View root = inflater.inflate(R.layout.layout_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The checks run in declaration order and stop at the first failure. If tv_bean and tv_status
    // are both absent, id is R.id.tv_bean at the break, so only tv_bean is reported.
    missingId: {
      id = R.id.riv_item;
      RoundImageView rivItem = rootView.findViewById(id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutItemLiveBinding((LinearLayout) rootView, rivItem, tvBean, tvName, tvStatus,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
