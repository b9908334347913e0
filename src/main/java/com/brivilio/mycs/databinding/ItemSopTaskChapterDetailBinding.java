/*
 * Holds typed references to the children of the item_sop_task_chapter_detail layout: an inner
 * LinearLayout, a RoundImageView and two TextViews. Callers get an instance from inflate, which
 * builds the views, or from bind, which wraps a view tree that already exists; both end in one
 * bind pass that finds every child by id before the private constructor runs. Every field is final
 * and set once, so the references stay fixed for the life of the binding while the views' contents
 * can still change.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemSopTaskChapterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemSopTaskChapterDetailBody;

  /**
   * RoundImageView is a project widget; it is found by id and stored the same way as the platform
   * views.
   */
  @NonNull
  public final RoundImageView rivItemSopTaskChapterDetailPic;

  @NonNull
  public final TextView tvItemSopTaskChapterDetailChapterName;

  @NonNull
  public final TextView tvItemSopTaskChapterDetailTargetRate;

  private ItemSopTaskChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemSopTaskChapterDetailBody,
      @NonNull RoundImageView rivItemSopTaskChapterDetailPic,
      @NonNull TextView tvItemSopTaskChapterDetailChapterName,
      @NonNull TextView tvItemSopTaskChapterDetailTargetRate) {
    this.rootView = rootView;
    this.llItemSopTaskChapterDetailBody = llItemSopTaskChapterDetailBody;
    this.rivItemSopTaskChapterDetailPic = rivItemSopTaskChapterDetailPic;
    this.tvItemSopTaskChapterDetailChapterName = tvItemSopTaskChapterDetailChapterName;
    this.tvItemSopTaskChapterDetailTargetRate = tvItemSopTaskChapterDetailTargetRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSopTaskChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no container layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSopTaskChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the root take layout params sized
    // for that parent. Attaching is left to the following step.
    View root = inflater.inflate(R.layout.item_sop_task_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSopTaskChapterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The body layout is checked first, so a layout lacking both it and the target-rate TextView
      // reports ll_item_sop_task_chapter_detail_body.
      id = R.id.ll_item_sop_task_chapter_detail_body;
      LinearLayout llItemSopTaskChapterDetailBody = rootView.findViewById(id);
      if (llItemSopTaskChapterDetailBody == null) {
        break missingId;
      }

      id = R.id.riv_item_sop_task_chapter_detail_pic;
      RoundImageView rivItemSopTaskChapterDetailPic = rootView.findViewById(id);
      if (rivItemSopTaskChapterDetailPic == null) {
        break missingId;
      }

      id = R.id.tv_item_sop_task_chapter_detail_chapter_name;
      TextView tvItemSopTaskChapterDetailChapterName = rootView.findViewById(id);
      if (tvItemSopTaskChapterDetailChapterName == null) {
        break missingId;
      }

      id = R.id.tv_item_sop_task_chapter_detail_target_rate;
      TextView tvItemSopTaskChapterDetailTargetRate = rootView.findViewById(id);
      if (tvItemSopTaskChapterDetailTargetRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here after every child lookup has already succeeded.
      return new ItemSopTaskChapterDetailBinding((LinearLayout) rootView,
          llItemSopTaskChapterDetailBody, rivItemSopTaskChapterDetailPic,
          tvItemSopTaskChapterDetailChapterName, tvItemSopTaskChapterDetailTargetRate);
    }
    // Only the first absent id reaches this message, because each failed lookup leaves the labeled
    // block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
