/*
 * Binds the item_reply_comment_doula layout: a LinearLayout root with an EditText (et_comment) and
 * two TextViews (tv_submit and tv_sum). It uses the same et_comment and tv_submit ids as
 * ItemReplyCommentBinding, plus tv_sum. bind requires all three, so a tree without tv_sum fails to
 * bind here. Both inflate overloads route the inflated tree through bind.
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

public final class ItemReplyCommentDoulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSum;

  private ItemReplyCommentDoulaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull TextView tvSubmit, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvSubmit = tvSubmit;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCommentDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyCommentDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_comment_doula, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCommentDoulaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_sum is checked last. When it is the only absent view, the message names tv_sum after
      // the other two lookups have succeeded.
      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new ItemReplyCommentDoulaBinding((LinearLayout) rootView, etComment, tvSubmit, tvSum);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
