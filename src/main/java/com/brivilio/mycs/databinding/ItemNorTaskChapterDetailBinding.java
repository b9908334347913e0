/*
 * Wraps the item_nor_task_chapter_detail layout, exposing two ImageViews and four TextViews under
 * a root LinearLayout. The inflate overloads build the tree and end in bind. bind finds every
 * child by id, in the order the fields are declared, and builds the immutable holder only when all
 * six exist. The first absent child stops binding with a NullPointerException whose message
 * carries that child's resource name.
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

public final class ItemNorTaskChapterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNorTaskChapterDetailLine;

  @NonNull
  public final ImageView ivItemNorTaskChapterDetailStatus;

  @NonNull
  public final TextView tvItemNorTaskChapterDetailChapterName;

  @NonNull
  public final TextView tvItemNorTaskChapterDetailChapterRate;

  @NonNull
  public final TextView tvItemNorTaskChapterDetailChapterTag;

  @NonNull
  public final TextView tvItemNorTaskChapterDetailDuration;

  private ItemNorTaskChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNorTaskChapterDetailLine,
      @NonNull ImageView ivItemNorTaskChapterDetailStatus,
      @NonNull TextView tvItemNorTaskChapterDetailChapterName,
      @NonNull TextView tvItemNorTaskChapterDetailChapterRate,
      @NonNull TextView tvItemNorTaskChapterDetailChapterTag,
      @NonNull TextView tvItemNorTaskChapterDetailDuration) {
    this.rootView = rootView;
    this.ivItemNorTaskChapterDetailLine = ivItemNorTaskChapterDetailLine;
    this.ivItemNorTaskChapterDetailStatus = ivItemNorTaskChapterDetailStatus;
    this.tvItemNorTaskChapterDetailChapterName = tvItemNorTaskChapterDetailChapterName;
    this.tvItemNorTaskChapterDetailChapterRate = tvItemNorTaskChapterDetailChapterRate;
    this.tvItemNorTaskChapterDetailChapterTag = tvItemNorTaskChapterDetailChapterTag;
    this.tvItemNorTaskChapterDetailDuration = tvItemNorTaskChapterDetailDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorTaskChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root carries no layout params from a container; whoever adds
    // getRoot() later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorTaskChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, which
    // keeps bind working on the new root and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_nor_task_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorTaskChapterDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Images are resolved before texts. If, say, the status image is missing, the line image has
      // already been found and id holds the status image's id when the block exits.
      id = R.id.iv_item_nor_task_chapter_detail_line;
      ImageView ivItemNorTaskChapterDetailLine = rootView.findViewById(id);
      if (ivItemNorTaskChapterDetailLine == null) {
        break missingId;
      }

      id = R.id.iv_item_nor_task_chapter_detail_status;
      ImageView ivItemNorTaskChapterDetailStatus = rootView.findViewById(id);
      if (ivItemNorTaskChapterDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_nor_task_chapter_detail_chapter_name;
      TextView tvItemNorTaskChapterDetailChapterName = rootView.findViewById(id);
      if (tvItemNorTaskChapterDetailChapterName == null) {
        break missingId;
      }

      id = R.id.tv_item_nor_task_chapter_detail_chapter_rate;
      TextView tvItemNorTaskChapterDetailChapterRate = rootView.findViewById(id);
      if (tvItemNorTaskChapterDetailChapterRate == null) {
        break missingId;
      }

      id = R.id.tv_item_nor_task_chapter_detail_chapter_tag;
      TextView tvItemNorTaskChapterDetailChapterTag = rootView.findViewById(id);
      if (tvItemNorTaskChapterDetailChapterTag == null) {
        break missingId;
      }

      // Last lookup: if the name, rate and tag texts were found but the duration text was not, the
      // error names tv_item_nor_task_chapter_detail_duration.
      id = R.id.tv_item_nor_task_chapter_detail_duration;
      TextView tvItemNorTaskChapterDetailDuration = rootView.findViewById(id);
      if (tvItemNorTaskChapterDetailDuration == null) {
        break missingId;
      }

      // All six children were found; the cast requires the root to be a LinearLayout.
      return new ItemNorTaskChapterDetailBinding((LinearLayout) rootView,
          ivItemNorTaskChapterDetailLine, ivItemNorTaskChapterDetailStatus,
          tvItemNorTaskChapterDetailChapterName, tvItemNorTaskChapterDetailChapterRate,
          tvItemNorTaskChapterDetailChapterTag, tvItemNorTaskChapterDetailDuration);
    }
    // Only reached through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
