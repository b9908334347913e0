/*
 * Binds the activity_train_course layout to a LinearLayout root with four required children: two
 * ImageViews and two RecyclerViews, the left and right lists. Either inflate overload builds the
 * tree and hands its root to bind, which resolves every child by ID before calling the private
 * constructor, so a returned instance never holds a null field. Any absent child makes bind throw
 * a NullPointerException with that ID's resource name instead of returning a partial binding.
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

public final class ActivityTrainCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityTrainCourseBack;

  @NonNull
  public final ImageView ivActivityTrainCourseSearch;

  @NonNull
  public final RecyclerView rvActivityTrainCourseLeft;

  @NonNull
  public final RecyclerView rvActivityTrainCourseRight;

  private ActivityTrainCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityTrainCourseBack,
      @NonNull ImageView ivActivityTrainCourseSearch,
      @NonNull RecyclerView rvActivityTrainCourseLeft,
      @NonNull RecyclerView rvActivityTrainCourseRight) {
    this.rootView = rootView;
    this.ivActivityTrainCourseBack = ivActivityTrainCourseBack;
    this.ivActivityTrainCourseSearch = ivActivityTrainCourseSearch;
    this.rvActivityTrainCourseLeft = rvActivityTrainCourseLeft;
    this.rvActivityTrainCourseRight = rvActivityTrainCourseRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_course, parent, false);
    // Attaching is done here rather than by inflate, so with attachToParent true the parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, skipping the return.
    // Reaching the code after the block therefore always means a view was missing, and later
    // checks only run when all earlier ones passed.
    missingId: {
      id = R.id.iv_activity_train_course_back;
      ImageView ivActivityTrainCourseBack = rootView.findViewById(id);
      if (ivActivityTrainCourseBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_train_course_search;
      ImageView ivActivityTrainCourseSearch = rootView.findViewById(id);
      if (ivActivityTrainCourseSearch == null) {
        break missingId;
      }

      id = R.id.rv_activity_train_course_left;
      RecyclerView rvActivityTrainCourseLeft = rootView.findViewById(id);
      if (rvActivityTrainCourseLeft == null) {
        break missingId;
      }

      id = R.id.rv_activity_train_course_right;
      RecyclerView rvActivityTrainCourseRight = rootView.findViewById(id);
      if (rvActivityTrainCourseRight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityTrainCourseBinding((LinearLayout) rootView, ivActivityTrainCourseBack,
          ivActivityTrainCourseSearch, rvActivityTrainCourseLeft, rvActivityTrainCourseRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
