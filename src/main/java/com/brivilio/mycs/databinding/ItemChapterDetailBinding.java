/*
 * Holds typed references to the views of the item_chapter_detail layout, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through either inflate method, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up five child
 * ids under the root and throws at the first one it does not find. Otherwise it wraps the root and
 * the five views in a new instance whose fields never change.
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

public final class ItemChapterDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChapterDetailPlaying;

  @NonNull
  public final ImageView ivItemChapterDetailTag;

  @NonNull
  public final LinearLayout llItemChapterDetailBody;

  @NonNull
  public final TextView tvItemChapterDetailTime;

  @NonNull
  public final TextView tvItemChapterDetailTitle;

  private ItemChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChapterDetailPlaying, @NonNull ImageView ivItemChapterDetailTag,
      @NonNull LinearLayout llItemChapterDetailBody, @NonNull TextView tvItemChapterDetailTime,
      @NonNull TextView tvItemChapterDetailTitle) {
    this.rootView = rootView;
    this.ivItemChapterDetailPlaying = ivItemChapterDetailPlaying;
    this.ivItemChapterDetailTag = ivItemChapterDetailTag;
    this.llItemChapterDetailBody = llItemChapterDetailBody;
    this.tvItemChapterDetailTime = tvItemChapterDetailTime;
    this.tvItemChapterDetailTitle = tvItemChapterDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it. Passing false
    // keeps the returned view the inflated root rather than the parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_chapter_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_chapter_detail_playing;
      ImageView ivItemChapterDetailPlaying = rootView.findViewById(id);
      if (ivItemChapterDetailPlaying == null) {
        break missingId;
      }

      id = R.id.iv_item_chapter_detail_tag;
      ImageView ivItemChapterDetailTag = rootView.findViewById(id);
      if (ivItemChapterDetailTag == null) {
        break missingId;
      }

      id = R.id.ll_item_chapter_detail_body;
      LinearLayout llItemChapterDetailBody = rootView.findViewById(id);
      if (llItemChapterDetailBody == null) {
        break missingId;
      }

      id = R.id.tv_item_chapter_detail_time;
      TextView tvItemChapterDetailTime = rootView.findViewById(id);
      if (tvItemChapterDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_item_chapter_detail_title;
      TextView tvItemChapterDetailTitle = rootView.findViewById(id);
      if (tvItemChapterDetailTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChapterDetailBinding((LinearLayout) rootView, ivItemChapterDetailPlaying,
          ivItemChapterDetailTag, llItemChapterDetailBody, tvItemChapterDetailTime,
          tvItemChapterDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
