/*
 * Exposes three TextViews of the item_selfstudy_record layout under a LinearLayout root, by the
 * ids tv_item_self_record_chapter_name, tv_item_self_record_study_duration and
 * tv_item_self_record_study_time. These are the same ids ItemSelfRecordBinding checks in
 * item_self_record. A caller inflates through either inflate overload or hands an existing view to
 * bind; each route ends in the same ordered lookups and the same failure message.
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

public final class ItemSelfstudyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSelfRecordChapterName;

  @NonNull
  public final TextView tvItemSelfRecordStudyDuration;

  @NonNull
  public final TextView tvItemSelfRecordStudyTime;

  /**
   * Takes views already found by bind; no checks are repeated here.
   */
  private ItemSelfstudyRecordBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemSelfstudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfstudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflater returns the layout's root. With true, it would
    // return parent, and bind would search and cast the parent's tree instead.
    View root = inflater.inflate(R.layout.item_selfstudy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfstudyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      return new ItemSelfstudyRecordBinding((LinearLayout) rootView, tvItemSelfRecordChapterName,
          tvItemSelfRecordStudyDuration, tvItemSelfRecordStudyTime);
    }
    // Reached only via a break, with id holding the first id whose lookup returned null. For
    // example, if the chapter name view exists but the duration view does not, the message names
    // tv_item_self_record_study_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
