/*
 * Exposes the two ImageViews and two RecyclerViews of the activity_category_course layout as final
 * fields under a LinearLayout root. Inflation goes through one of the inflate methods, which
 * delegate to bind. bind finds each child by id and throws a NullPointerException naming the first
 * one it cannot find. Because the constructor is private and called only after all four lookups
 * succeed, no field of an instance can be null.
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

public final class ActivityCategoryCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityTrainCategoryBack;

  @NonNull
  public final ImageView ivActivityTrainCategorySearch;

  @NonNull
  public final RecyclerView rvActivityTrainCategoryLeft;

  @NonNull
  public final RecyclerView rvActivityTrainCategoryRight;

  /**
   * Called only from bind with views already found and checked, so the fields below always refer
   * to children of rootView.
   */
  private ActivityCategoryCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityTrainCategoryBack,
      @NonNull ImageView ivActivityTrainCategorySearch,
      @NonNull RecyclerView rvActivityTrainCategoryLeft,
      @NonNull RecyclerView rvActivityTrainCategoryRight) {
    this.rootView = rootView;
    this.ivActivityTrainCategoryBack = ivActivityTrainCategoryBack;
    this.ivActivityTrainCategorySearch = ivActivityTrainCategorySearch;
    this.rvActivityTrainCategoryLeft = rvActivityTrainCategoryLeft;
    this.rvActivityTrainCategoryRight = rvActivityTrainCategoryRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens through
    // addView below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryCourseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the root and all of its descendants, so each child may sit anywhere in
    // the tree. A missing child ends the block early, leaving its id for the error path.
    missingId: {
      id = R.id.iv_activity_train_category_back;
      ImageView ivActivityTrainCategoryBack = rootView.findViewById(id);
      if (ivActivityTrainCategoryBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_train_category_search;
      ImageView ivActivityTrainCategorySearch = rootView.findViewById(id);
      if (ivActivityTrainCategorySearch == null) {
        break missingId;
      }

      id = R.id.rv_activity_train_category_left;
      RecyclerView rvActivityTrainCategoryLeft = rootView.findViewById(id);
      if (rvActivityTrainCategoryLeft == null) {
        break missingId;
      }

      id = R.id.rv_activity_train_category_right;
      RecyclerView rvActivityTrainCategoryRight = rootView.findViewById(id);
      if (rvActivityTrainCategoryRight == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a LinearLayout. A mismatched root
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityCategoryCourseBinding((LinearLayout) rootView, ivActivityTrainCategoryBack,
          ivActivityTrainCategorySearch, rvActivityTrainCategoryLeft, rvActivityTrainCategoryRight);
    }
    // Runs only after a break, and id is then the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
