/*
 * Wraps the item_reply_comment layout: a LinearLayout root holding an EditText (et_comment) and a
 * TextView (tv_submit). bind checks the EditText first and the TextView second, and throws with
 * the name of a missing id. The inflate overloads create the tree and delegate to bind, so both
 * routes apply the same checks.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvSubmit;

  private ItemReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      // A found view whose class is not EditText throws ClassCastException on this cast before the
      // null check is reached.
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ItemReplyCommentBinding((LinearLayout) rootView, etComment, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
