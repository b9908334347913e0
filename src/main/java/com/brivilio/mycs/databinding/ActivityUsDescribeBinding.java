/*
 * Binds the activity_us_describe layout, whose only required child is a single title view, to a
 * typed field. inflate builds the tree and passes the root to bind. bind finds the title by id and
 * returns the binding, or throws a NullPointerException naming the id if the title is missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityUsDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleDefaultView tdvActivityUsDescribeTitle;

  private ActivityUsDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleDefaultView tdvActivityUsDescribeTitle) {
    this.rootView = rootView;
    this.tdvActivityUsDescribeTitle = tdvActivityUsDescribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root as the inflated layout itself. With
    // true, LayoutInflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_us_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsDescribeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.tdv_activity_us_describe_title;
      TitleDefaultView tdvActivityUsDescribeTitle = rootView.findViewById(id);
      if (tdvActivityUsDescribeTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound view is of another type.
      return new ActivityUsDescribeBinding((LinearLayout) rootView, tdvActivityUsDescribeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
