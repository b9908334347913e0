/*
 * Binds the item_certificate_dossier layout. inflate builds the tree, and bind finds seven views
 * by id and keeps them with the root LinearLayout: an image view, two nested LinearLayouts and
 * four text views. Lookups run in the order the fields are declared. The first failure throws a
 * NullPointerException naming that id, so each public field of a returned binding is non-null.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemCertificateDossierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTaskProgress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llItemTaskRecordStudyProgress;

  @NonNull
  public final TextView tvItemTaskRecordStartTime;

  @NonNull
  public final TextView tvItemTestTimelong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemCertificateDossierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTaskProgress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llItemTaskRecordStudyProgress,
      @NonNull TextView tvItemTaskRecordStartTime, @NonNull TextView tvItemTestTimelong,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivItemTaskProgress = ivItemTaskProgress;
    this.llAll = llAll;
    this.llItemTaskRecordStudyProgress = llItemTaskRecordStudyProgress;
    this.tvItemTaskRecordStartTime = tvItemTaskRecordStartTime;
    this.tvItemTestTimelong = tvItemTestTimelong;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateDossierBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_width and layout_height on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. addView is therefore the
    // only attach and happens at most once.
    View root = inflater.inflate(R.layout.item_certificate_dossier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateDossierBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_task_progress;
      ImageView ivItemTaskProgress = rootView.findViewById(id);
      if (ivItemTaskProgress == null) {
        break missingId;
      }

      id = R.id.ll_all;
      // findViewById also compares the root view's own id, so this lookup succeeds if the root
      // itself carries the ll_all id.
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_item_task_record_study_progress;
      LinearLayout llItemTaskRecordStudyProgress = rootView.findViewById(id);
      if (llItemTaskRecordStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_start_time;
      TextView tvItemTaskRecordStartTime = rootView.findViewById(id);
      if (tvItemTaskRecordStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_test_timelong;
      TextView tvItemTestTimelong = rootView.findViewById(id);
      if (tvItemTestTimelong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all seven
      // lookups have passed.
      return new ItemCertificateDossierBinding((LinearLayout) rootView, ivItemTaskProgress, llAll,
          llItemTaskRecordStudyProgress, tvItemTaskRecordStartTime, tvItemTestTimelong, tvName,
          tvPosition);
    }
    // With the first three views present and tv_item_task_record_start_time absent, the message
    // names that id and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
