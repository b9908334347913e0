/*
 * Exposes the item_self_record layout's LinearLayout root and three TextViews:
 * tv_item_self_record_chapter_name, tv_item_self_record_study_duration and
 * tv_item_self_record_study_time. ItemSelfstudyRecordBinding looks up these same three ids against
 * a different layout, so an id change in either layout must be matched in that layout's own
 * binding. Construction always goes through bind, which checks every child before returning.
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

public final class ItemSelfRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSelfRecordChapterName;

  @NonNull
  public final TextView tvItemSelfRecordStudyDuration;

  @NonNull
  public final TextView tvItemSelfRecordStudyTime;

  private ItemSelfRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSelfRecordChapterName,
      @NonNull TextView tvItemSelfRecordStudyDuration,
      @NonNull TextView tvItemSelfRecordStudyTime) {
    this.rootView = rootView;
    this.tvItemSelfRecordChapterName = tvItemSelfRecordChapterName;
    this.tvItemSelfRecordStudyDuration = tvItemSelfRecordStudyDuration;
    this.tvItemSelfRecordStudyTime = tvItemSelfRecordStudyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are dropped because there is no parent to build
   * layout params from them.
   */
  @NonNull
  public static ItemSelfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each id may sit at any depth in
      // the layout, not only as a direct child.
      id = R.id.tv_item_self_record_chapter_name;
      TextView tvItemSelfRecordChapterName = rootView.findViewById(id);
      if (tvItemSelfRecordChapterName == null) {
        break missingId;
      }

      id = R.id.tv_item_self_record_study_duration;
      TextView tvItemSelfRecordStudyDuration = rootView.findViewById(id);
      if (tvItemSelfRecordStudyDuration == null) {
        break missingId;
      }

      id = R.id.tv_item_self_record_study_time;
      TextView tvItemSelfRecordStudyTime = rootView.findViewById(id);
      if (tvItemSelfRecordStudyTime == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null, which is what lets the fields
      // carry @NonNull.
      return new ItemSelfRecordBinding((LinearLayout) rootView, tvItemSelfRecordChapterName,
          tvItemSelfRecordStudyDuration, tvItemSelfRecordStudyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
