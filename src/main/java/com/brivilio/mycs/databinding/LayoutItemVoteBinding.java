/*
 * Binds the vote item layout, exposing an inner LinearLayout ll_add and a TextView tv_name beneath
 * a LinearLayout root. Callers may inflate a fresh copy or bind an existing root. Either way bind
 * resolves both views by ID and throws a NullPointerException naming the first absent one, so
 * returned fields are never null.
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

public final class LayoutItemVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvName;

  private LayoutItemVoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, not through inflate, so the value passed on to bind is
    // always the layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ll_add;
      // findViewById also matches the root itself if its ID is ll_add, so the root could satisfy
      // this lookup.
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemVoteBinding((LinearLayout) rootView, llAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
