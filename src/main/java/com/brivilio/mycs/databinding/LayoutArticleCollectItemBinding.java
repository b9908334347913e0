/*
 * Binds the layout_article_collect_item layout, keeping its RoundBorderImageView, an ImageView and
 * two text views plus the LinearLayout root. inflate builds the tree and passes it to bind, which
 * finds four children by id and throws naming the first one that is absent. The root is also
 * stored as llOne, so llOne and getRoot() return the same view.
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
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class LayoutArticleCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBorderImageView imgPersonal;

  @NonNull
  public final ImageView ivItemCollectArticleDel;

  /**
   * Set from the root itself in bind, not from an id lookup, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  private LayoutArticleCollectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundBorderImageView imgPersonal, @NonNull ImageView ivItemCollectArticleDel,
      @NonNull LinearLayout llOne, @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.imgPersonal = imgPersonal;
    this.ivItemCollectArticleDel = ivItemCollectArticleDel;
    this.llOne = llOne;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params during inflation; addView attaches afterwards, and
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static LayoutArticleCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCollectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_personal;
      RoundBorderImageView imgPersonal = rootView.findViewById(id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.iv_item_collect_article_del;
      ImageView ivItemCollectArticleDel = rootView.findViewById(id);
      if (ivItemCollectArticleDel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, partway through the
      // lookups.
      LinearLayout llOne = (LinearLayout) rootView;

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      return new LayoutArticleCollectItemBinding((LinearLayout) rootView, imgPersonal,
          ivItemCollectArticleDel, llOne, tvPersonalTitle, tvRead);
    }
    // Reached only after a break, with id at the failed lookup; getResourceName returns the name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
