/*
 * Collects the seven child views of the item_face_record layout under a LinearLayout root: two
 * ImageViews, a nested LinearLayout and four TextViews. inflate creates the tree, using the parent
 * only for layout params, attaches it when asked, and hands the root to bind. bind checks each id
 * in turn. It either returns a complete binding or throws an exception naming the first view it
 * could not find.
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

public final class ItemFaceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNative;

  @NonNull
  public final ImageView ivRecog;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvItemClient;

  @NonNull
  public final TextView tvItemTaskRecogtime;

  @NonNull
  public final TextView tvItemTrainTask;

  @NonNull
  public final TextView tvName;

  /**
   * Every parameter arrives non-null from bind; the constructor stores the references and does no
   * lookups itself.
   */
  private ItemFaceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNative,
      @NonNull ImageView ivRecog, @NonNull LinearLayout llAll, @NonNull TextView tvItemClient,
      @NonNull TextView tvItemTaskRecogtime, @NonNull TextView tvItemTrainTask,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNative = ivNative;
    this.ivRecog = ivRecog;
    this.llAll = llAll;
    this.tvItemClient = tvItemClient;
    this.tvItemTaskRecogtime = tvItemTaskRecogtime;
    this.tvItemTrainTask = tvItemTrainTask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root; with true it
    // would be the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_face_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run in the same order as the constructor's parameters, so when both iv_native and
    // iv_recog are missing, only iv_native is reported.
    missingId: {
      id = R.id.iv_native;
      ImageView ivNative = rootView.findViewById(R.id.iv_native);
      if (ivNative == null) {
        break missingId;
      }

      id = R.id.iv_recog;
      ImageView ivRecog = rootView.findViewById(R.id.iv_recog);
      if (ivRecog == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_item_client;
      TextView tvItemClient = rootView.findViewById(R.id.tv_item_client);
      if (tvItemClient == null) {
        break missingId;
      }

      id = R.id.tv_item_task_recogtime;
      TextView tvItemTaskRecogtime = rootView.findViewById(R.id.tv_item_task_recogtime);
      if (tvItemTaskRecogtime == null) {
        break missingId;
      }

      id = R.id.tv_item_train_task;
      TextView tvItemTrainTask = rootView.findViewById(R.id.tv_item_train_task);
      if (tvItemTrainTask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemFaceRecordBinding((LinearLayout) rootView, ivNative, ivRecog, llAll,
          tvItemClient, tvItemTaskRecogtime, tvItemTrainTask, tvName);
    }
    // The message is the fixed prefix followed by the full resource name, which holds the package,
    // the id type and the entry name, for example ending in id/tv_item_client when that TextView
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
