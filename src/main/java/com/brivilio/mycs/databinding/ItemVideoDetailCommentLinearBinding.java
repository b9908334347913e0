/*
 * Binds the item_video_detail_comment_linear layout: a LinearLayout root holding a
 * CircleImageView, a report ImageView and four text views. Callers either use inflate or call bind
 * on a view that is already inflated, and both paths end in bind. bind resolves six children by id
 * in order. It either returns an instance with every field set or throws naming the first id it
 * did not find.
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
import com.brivilio.mycs.widget.CircleImageView;

public final class ItemVideoDetailCommentLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgCircleImageView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so every instance has passed bind's null checks first.
   */
  private ItemVideoDetailCommentLinearBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgCircleImageView, @NonNull ImageView report,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.imgCircleImageView = imgCircleImageView;
    this.report = report;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailCommentLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true, so params come from parent while
   * addView does the attaching; in that case parent must be non-null.
   */
  @NonNull
  public static ItemVideoDetailCommentLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_detail_comment_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailCommentLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_circleImageView;
      CircleImageView imgCircleImageView = rootView.findViewById(id);
      if (imgCircleImageView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here, after every child
      // lookup has succeeded.
      return new ItemVideoDetailCommentLinearBinding((LinearLayout) rootView, imgCircleImageView,
          report, tvComment, tvDate, tvName, tvPraise);
    }
    // id holds whichever lookup broke out; for example, it is R.id.report when only the report
    // view is missing, and that view's full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
