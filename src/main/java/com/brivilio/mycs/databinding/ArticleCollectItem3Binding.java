/*
 * Binds the article_collect_item3 layout: three RoundBorderImageView images, a delete icon, two
 * text views and the LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * reporting its resource name. llThree is never looked up; it is the root itself, so getRoot and
 * llThree return the same LinearLayout.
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

public final class ArticleCollectItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundBorderImageView imgPersonalOne;

  @NonNull
  public final RoundBorderImageView imgPersonalThree;

  @NonNull
  public final RoundBorderImageView imgPersonalTwo;

  @NonNull
  public final ImageView ivItemCollectArticleDel;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  /**
   * Only bind calls this, and the images arrive as one, three, two, which matches the argument
   * order in bind, not numeric order.
   */
  private ArticleCollectItem3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundBorderImageView imgPersonalOne,
      @NonNull RoundBorderImageView imgPersonalThree,
      @NonNull RoundBorderImageView imgPersonalTwo,
      @NonNull ImageView ivItemCollectArticleDel, @NonNull LinearLayout llThree,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.ivItemCollectArticleDel = ivItemCollectArticleDel;
    this.llThree = llThree;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCollectItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCollectItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_collect_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCollectItem3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_personal_one;
      // If a view is found under this id but is of another class, the cast throws
      // ClassCastException, which does not go through the missing-id path.
      RoundBorderImageView imgPersonalOne = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalOne == null) {
        break missingId;
      }

      id = R.id.img_personal_three;
      RoundBorderImageView imgPersonalThree = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalThree == null) {
        break missingId;
      }

      id = R.id.img_personal_two;
      RoundBorderImageView imgPersonalTwo = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalTwo == null) {
        break missingId;
      }

      id = R.id.iv_item_collect_article_del;
      ImageView ivItemCollectArticleDel = (ImageView) rootView.findViewById(id);
      if (ivItemCollectArticleDel == null) {
        break missingId;
      }

      // No id check is needed here, because the root was passed in already, so llThree can never
      // raise the missing-view exception. The cast fails only if the root is not a LinearLayout.
      LinearLayout llThree = (LinearLayout) rootView;

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = (TextView) rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      // When several views are absent, only the first in this sequence is named; for example,
      // missing tv_personal_title and tv_read reports tv_personal_title.
      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      return new ArticleCollectItem3Binding((LinearLayout) rootView, imgPersonalOne,
          imgPersonalThree, imgPersonalTwo, ivItemCollectArticleDel, llThree, tvPersonalTitle,
          tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
