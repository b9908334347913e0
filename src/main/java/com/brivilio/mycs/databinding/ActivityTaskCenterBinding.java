/*
 * Holds the tab bar, title view, publish text and pager of the activity_task_center layout as
 * typed fields. The inflate overloads create the layout and pass its root to bind, and bind can
 * also wrap an existing root. bind checks the four children in order and throws on the first
 * absent one, so every field of a built instance is non-null.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabActivityTask;

  @NonNull
  public final TitleDefaultView tdvActivityTaskTitle;

  @NonNull
  public final TextView tvPublishTrain;

  @NonNull
  public final ViewPager vpTask;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private ActivityTaskCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabActivityTask, @NonNull TitleDefaultView tdvActivityTaskTitle,
      @NonNull TextView tvPublishTrain, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.tabActivityTask = tabActivityTask;
    this.tdvActivityTaskTitle = tdvActivityTaskTitle;
    this.tvPublishTrain = tvPublishTrain;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view rather than parent. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tab_activity_task;
      TabLayout tabActivityTask = rootView.findViewById(id);
      if (tabActivityTask == null) {
        break missingId;
      }

      id = R.id.tdv_activity_task_title;
      TitleDefaultView tdvActivityTaskTitle = rootView.findViewById(id);
      if (tdvActivityTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_train;
      TextView tvPublishTrain = rootView.findViewById(id);
      if (tvPublishTrain == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = rootView.findViewById(id);
      if (vpTask == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; if it is not, the cast throws even though all four
      // children were found.
      return new ActivityTaskCenterBinding((RelativeLayout) rootView, tabActivityTask,
          tdvActivityTaskTitle, tvPublishTrain, vpTask);
    }
    // For example, if vp_task is missing, the first three lookups pass and the exception text ends
    // with id/vp_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
