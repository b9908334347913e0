/*
 * Binds the item_examine_record layout: a LinearLayout root holding an image view, two nested
 * LinearLayouts and six TextViews, all exposed as final public fields. The inflate overloads build
 * the tree without attaching it during inflation, optionally add it to a parent, and pass the root
 * to bind. bind resolves each of the nine ids with findViewById on the root, so it finds a view at
 * any depth below the root. It builds the binding only if every lookup succeeds; a failed lookup
 * ends in a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemExamineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTaskRecordStudyProgress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llItemTaskRecordStudyProgress;

  @NonNull
  public final TextView tvItemTaskFaceRecog;

  @NonNull
  public final TextView tvItemTaskRecordFinishPro;

  @NonNull
  public final TextView tvItemTaskRecordStartTime;

  @NonNull
  public final TextView tvItemTaskRecordTestTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  /**
   * Takes views that bind has already checked; it is private so that a partly bound instance
   * cannot be created.
   */
  private ItemExamineRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTaskRecordStudyProgress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llItemTaskRecordStudyProgress, @NonNull TextView tvItemTaskFaceRecog,
      @NonNull TextView tvItemTaskRecordFinishPro, @NonNull TextView tvItemTaskRecordStartTime,
      @NonNull TextView tvItemTaskRecordTestTime, @NonNull TextView tvName,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivItemTaskRecordStudyProgress = ivItemTaskRecordStudyProgress;
    this.llAll = llAll;
    this.llItemTaskRecordStudyProgress = llItemTaskRecordStudyProgress;
    this.tvItemTaskFaceRecog = tvItemTaskFaceRecog;
    this.tvItemTaskRecordFinishPro = tvItemTaskRecordFinishPro;
    this.tvItemTaskRecordStartTime = tvItemTaskRecordStartTime;
    this.tvItemTaskRecordTestTime = tvItemTaskRecordTestTime;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false turns the root's layout attributes into params for that parent
    // type, while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.item_examine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nine lookups run in declaration order, and only the first missing id is reported, so
    // fixing that one can expose another on the next run.
    missingId: {
      id = R.id.iv_item_task_record_study_progress;
      ImageView ivItemTaskRecordStudyProgress = rootView.findViewById(R.id.iv_item_task_record_study_progress);
      if (ivItemTaskRecordStudyProgress == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_item_task_record_study_progress;
      LinearLayout llItemTaskRecordStudyProgress = rootView.findViewById(R.id.ll_item_task_record_study_progress);
      if (llItemTaskRecordStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_task_face_recog;
      TextView tvItemTaskFaceRecog = rootView.findViewById(R.id.tv_item_task_face_recog);
      if (tvItemTaskFaceRecog == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_finish_pro;
      TextView tvItemTaskRecordFinishPro = rootView.findViewById(R.id.tv_item_task_record_finish_pro);
      if (tvItemTaskRecordFinishPro == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_start_time;
      TextView tvItemTaskRecordStartTime = rootView.findViewById(R.id.tv_item_task_record_start_time);
      if (tvItemTaskRecordStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_task_record_test_time;
      TextView tvItemTaskRecordTestTime = rootView.findViewById(R.id.tv_item_task_record_test_time);
      if (tvItemTaskRecordTestTime == null) {
        break missingId;
      }

      // Each lookup searches only this root's subtree, so the same id used in other layouts never
      // matches here.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemExamineRecordBinding((LinearLayout) rootView, ivItemTaskRecordStudyProgress,
          llAll, llItemTaskRecordStudyProgress, tvItemTaskFaceRecog, tvItemTaskRecordFinishPro,
          tvItemTaskRecordStartTime, tvItemTaskRecordTestTime, tvName, tvResult);
    }
    // getResourceName expands the int id into its package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
