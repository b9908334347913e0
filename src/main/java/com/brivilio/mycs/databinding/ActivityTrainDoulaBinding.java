/*
 * Binds the activity_train_doula layout to a LinearLayout root and four required children: two
 * ImageViews and the left and right category RecyclerViews. Both inflate overloads funnel into
 * bind, which finds each child by ID and only then calls the private constructor, so a returned
 * binding always has all fields set. A missing child throws a NullPointerException carrying the
 * resource name of the first absent ID.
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

public final class ActivityTrainDoulaBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityTrainDoulaBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTrainDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching, and the check below adds the
    // root itself. Passing true with a null parent therefore throws on addView.
    View root = inflater.inflate(R.layout.activity_train_doula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDoulaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      return new ActivityTrainDoulaBinding((LinearLayout) rootView, ivActivityBack,
          ivActivityTrainCourseSearch, rvActivityTrainCategoryLeft, rvActivityTrainCategoryRight);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null. For
    // example, if iv_activity_train_course_search is absent, the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
