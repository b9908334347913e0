/*
 * Binds the item_live_snap layout, whose root LinearLayout holds one TextView that callers reach
 * through a field. inflate creates the tree and bind looks up the TextView, throwing a
 * NullPointerException with its resource name if it is absent.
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

public final class ItemLiveSnapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLiveSnap;

  private ItemLiveSnapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLiveSnap) {
    this.rootView = rootView;
    this.tvItemLiveSnap = tvItemLiveSnap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemLiveSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block keeps the same shape as the multi-view bindings even with a single lookup: a
   * break skips the return, and id still names tv_item_live_snap.
   */
  @NonNull
  public static ItemLiveSnapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_live_snap;
      TextView tvItemLiveSnap = rootView.findViewById(id);
      if (tvItemLiveSnap == null) {
        break missingId;
      }

      return new ItemLiveSnapBinding((LinearLayout) rootView, tvItemLiveSnap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
