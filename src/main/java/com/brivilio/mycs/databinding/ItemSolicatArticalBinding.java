/*
 * Wraps the item_solicat_artical layout so its three TextViews are looked up by id once and then
 * read from final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds all three views. A layout that lacks any of the ids
 * fails inside bind with a NullPointerException naming the first absent id, instead of failing
 * later when a field is used.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemSolicatArticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArticalTaskTime;

  @NonNull
  public final TextView tvArticalTitle;

  @NonNull
  public final TextView tvTaskYusuan;

  private ItemSolicatArticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArticalTaskTime, @NonNull TextView tvArticalTitle,
      @NonNull TextView tvTaskYusuan) {
    this.rootView = rootView;
    this.tvArticalTaskTime = tvArticalTaskTime;
    this.tvArticalTitle = tvArticalTitle;
    this.tvTaskYusuan = tvTaskYusuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolicatArticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolicatArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without adding the view. Attaching, when asked for, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_solicat_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolicatArticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_artical_task_time;
      TextView tvArticalTaskTime = rootView.findViewById(id);
      if (tvArticalTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_artical_title;
      TextView tvArticalTitle = rootView.findViewById(id);
      if (tvArticalTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_yusuan;
      TextView tvTaskYusuan = rootView.findViewById(id);
      if (tvTaskYusuan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemSolicatArticalBinding((ConstraintLayout) rootView, tvArticalTaskTime,
          tvArticalTitle, tvTaskYusuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
