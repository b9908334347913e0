/*
 * Binds the activity_train_catalog_detail layout: bind looks up seven required children of a
 * LinearLayout root, namely two images, a RecyclerView, three TextViews and an ExpandableTextView,
 * and stores them in public final fields so callers skip repeated findViewById calls. The inflate
 * overloads create the view tree and then defer to bind, so every path to an instance passes the
 * same checks. A missing child aborts construction with a NullPointerException naming the
 * resource, and a root that is not a LinearLayout fails the cast in the final constructor call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ActivityTrainCatalogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityTrainCatalogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull RecyclerView rvChapter,
      @NonNull TextView tvAccuracy, @NonNull TextView tvCate, @NonNull ExpandableTextView tvExpand,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvChapter = rvChapter;
    this.tvAccuracy = tvAccuracy;
    this.tvCate = tvCate;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToParent as false so the root takes layout parameters from parent
    // without being attached here; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_train_catalog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCatalogDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and id always holds the ID being checked, so after a break it
    // names the first missing view. If both iv_back and tv_name were absent, only iv_back is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      ExpandableTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityTrainCatalogDetailBinding((LinearLayout) rootView, ivBack, ivBg,
          rvChapter, tvAccuracy, tvCate, tvExpand, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
