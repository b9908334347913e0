/*
 * Binds the activity_comment_publish layout: a LinearLayout root with an EditText, an ImageView, a
 * RelativeLayout, a RecyclerView and three TextViews. The inflate methods produce the tree and
 * then call bind. bind fetches all seven views up front, throwing on the first one it cannot find,
 * and only then calls the private constructor. The object therefore offers direct non-null field
 * access to views that would otherwise be found by id at each use.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityCommentPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the LinearLayout the whole binding was resolved from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLinks;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSum;

  private ActivityCommentPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlLinks, @NonNull RecyclerView rvPic,
      @NonNull TextView tvContent, @NonNull TextView tvPublish, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.rlLinks = rlLinks;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root rather than parent, which bind
    // requires. The addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_text;
      // The generic findViewById result is cast to EditText on assignment. A same-id view of
      // another type throws ClassCastException instead of breaking to the missing-view path.
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_links;
      RelativeLayout rlLinks = rootView.findViewById(id);
      if (rlLinks == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once all seven lookups succeed. A mismatched root type
      // throws here.
      return new ActivityCommentPublishBinding((LinearLayout) rootView, etText, ivClose, rlLinks,
          rvPic, tvContent, tvPublish, tvSum);
    }
    // id holds the first id in lookup order whose view was absent. For example, a layout lacking
    // tv_sum produces a message ending in id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
