/*
 * Binds the fm_train layout, whose LinearLayout root holds an ImageView, a nested LinearLayout, a
 * RecyclerView and a plain View, each found by ID. Both inflate overloads end in bind, which
 * checks the four views in the order the fields are declared. It builds the instance only when all
 * four are present, and otherwise throws naming the first absent ID. Callers then reach the views
 * through the public final fields and the root through getRoot.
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

public final class FmTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFmTrainSearch;

  @NonNull
  public final LinearLayout llFmTrainRetry;

  @NonNull
  public final RecyclerView rvFmTrainBody;

  /**
   * Typed as plain View, so this lookup accepts any view class under that ID and cannot fail on
   * type.
   */
  @NonNull
  public final View viewTop;

  private FmTrainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFmTrainSearch,
      @NonNull LinearLayout llFmTrainRetry, @NonNull RecyclerView rvFmTrainBody, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivFmTrainSearch = ivFmTrainSearch;
    this.llFmTrainRetry = llFmTrainRetry;
    this.rvFmTrainBody = rvFmTrainBody;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are dropped, so layout params must be
    // set when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Returning root, not parent, and adding
    // it in the next step keeps the result the inflated layout even when attaching.
    View root = inflater.inflate(R.layout.fm_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTrainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_fm_train_search;
      ImageView ivFmTrainSearch = rootView.findViewById(id);
      if (ivFmTrainSearch == null) {
        break missingId;
      }

      id = R.id.ll_fm_train_retry;
      LinearLayout llFmTrainRetry = rootView.findViewById(id);
      if (llFmTrainRetry == null) {
        break missingId;
      }

      id = R.id.rv_fm_train_body;
      RecyclerView rvFmTrainBody = rootView.findViewById(id);
      if (rvFmTrainBody == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new FmTrainBinding((LinearLayout) rootView, ivFmTrainSearch, llFmTrainRetry,
          rvFmTrainBody, viewTop);
    }
    // Reached only through a break, so id names the view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
