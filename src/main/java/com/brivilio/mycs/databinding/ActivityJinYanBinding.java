/*
 * Binds the activity_jin_yan layout to an ImageView and a RecyclerView under a LinearLayout root.
 * bind looks up both views and throws with the missing id's resource name if either is absent;
 * otherwise it returns the three views together.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityJinYanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvJinyan;

  private ActivityJinYanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvJinyan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvJinyan = rvJinyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinYanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The view joins parent
    // only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_jin_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinYanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only iv_close is reported, because the first failed lookup
      // leaves the block.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_jinyan;
      RecyclerView rvJinyan = (RecyclerView) rootView.findViewById(id);
      if (rvJinyan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityJinYanBinding((LinearLayout) rootView, ivClose, rvJinyan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
