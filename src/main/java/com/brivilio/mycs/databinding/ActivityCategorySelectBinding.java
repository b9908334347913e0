/*
 * Binds the activity_category_select layout: a LinearLayout root holding two ImageViews and two
 * RecyclerViews, exposed as final fields. The inflate methods inflate the layout and pass the root
 * to bind. bind resolves each child by id in a fixed order and builds the instance only when all
 * four exist. On the first absent view it throws a NullPointerException with that view's resource
 * name.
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

public final class ActivityCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityBack;

  @NonNull
  public final ImageView ivActivityTrainCourseSearch;

  @NonNull
  public final RecyclerView rvActivityTrainCategoryLeft;

  @NonNull
  public final RecyclerView rvActivityTrainCategoryRight;

  /**
   * Private, so that every instance comes from bind and holds four non-null children.
   */
  private ActivityCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityBack, @NonNull ImageView ivActivityTrainCourseSearch,
      @NonNull RecyclerView rvActivityTrainCategoryLeft,
      @NonNull RecyclerView rvActivityTrainCategoryRight) {
    this.rootView = rootView;
    this.ivActivityBack = ivActivityBack;
    this.ivActivityTrainCourseSearch = ivActivityTrainCourseSearch;
    this.rvActivityTrainCategoryLeft = rvActivityTrainCategoryLeft;
    this.rvActivityTrainCategoryRight = rvActivityTrainCategoryRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView attaches the root only when attachToParent is true;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id names exactly the view that
      // was not found; later views are not checked.
      id = R.id.iv_activity_back;
      ImageView ivActivityBack = rootView.findViewById(id);
      if (ivActivityBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_train_course_search;
      ImageView ivActivityTrainCourseSearch = rootView.findViewById(id);
      if (ivActivityTrainCourseSearch == null) {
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

      // bind must be given the LinearLayout root of this layout; a child view or another root type
      // fails at this cast.
      return new ActivityCategorySelectBinding((LinearLayout) rootView, ivActivityBack,
          ivActivityTrainCourseSearch, rvActivityTrainCategoryLeft, rvActivityTrainCategoryRight);
    }
    // The resource name is looked up only on failure, so successful binds make no resource-name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
