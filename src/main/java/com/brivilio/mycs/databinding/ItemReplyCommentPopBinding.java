/*
 * Binds the item_reply_comment_pop layout. It takes a view tree whose root is a LinearLayout,
 * either by inflating it or by receiving it, looks up eight required children by ID and keeps them
 * in public final fields. Both inflate overloads end in bind, so every instance comes from bind
 * and no field is ever null. The ll_reply child is wrapped in its own ItemDetailCommentBinding
 * rather than kept as a bare view, which gives callers typed access one level deeper. If a
 * required child is absent, binding stops with a NullPointerException that names the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ItemReplyCommentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  /**
   * Built by passing the ll_reply view to ItemDetailCommentBinding.bind inside this class's bind.
   * Any failure from that nested bind surfaces before rv_comment_list is looked up.
   */
  @NonNull
  public final ItemDetailCommentBinding llReply;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final SmartRefreshLayout srlComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  /**
   * Private, so the only path in is bind, which has already checked every argument for null.
   */
  private ItemReplyCommentPopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull ItemDetailCommentBinding llReply, @NonNull RecyclerView rvCommentList,
      @NonNull SmartRefreshLayout srlComment, @NonNull TextView tvComment1,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.llReply = llReply;
    this.rvCommentList = rvCommentList;
    this.srlComment = srlComment;
    this.tvComment1 = tvComment1;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the root is
    // added by hand below. If attachToParent is true and parent is null, the call reaches addView
    // on null and throws.
    View root = inflater.inflate(R.layout.item_reply_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCommentPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then searches. A break therefore leaves id holding
    // exactly the first missing view. The block ends in a return, so control reaches the code
    // after it only through a break.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = (ConstraintLayout) rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = (ImageView) rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      View llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }
      // The nested bind runs as soon as ll_reply is found, before the remaining lookups in this
      // method.
      ItemDetailCommentBinding binding_llReply = ItemDetailCommentBinding.bind(llReply);

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = (RecyclerView) rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.srl_comment;
      SmartRefreshLayout srlComment = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlComment == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = (TextView) rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = (TextView) rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = (TextView) rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded. A root of another type
      // therefore fails with ClassCastException, not with the missing-ID error.
      return new ItemReplyCommentPopBinding((LinearLayout) rootView, clNoData,
          ivSolicatarticalesNodata, binding_llReply, rvCommentList, srlComment, tvComment1,
          tvCommentTitle, tvSolicatarticalesNodata);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing srl_comment is reported as an entry named id/srl_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
