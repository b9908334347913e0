/*
 * Gives typed access to the prompt_tips layout: a LinearLayout root and three TextViews. Both
 * inflate overloads build the tree and hand its root to bind, which resolves each child by id in
 * turn and builds an instance only if all three exist.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PromptTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsOk;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTipsContent,
      @NonNull TextView tvDialogTipsOk, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsOk = tvDialogTipsOk;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach, so it returns the inflated root rather than parent, which is
    // what bind needs; the optional addView follows.
    View root = inflater.inflate(R.layout.prompt_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_dialog_tips_content;
      TextView tvDialogTipsContent = (TextView) rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_ok;
      TextView tvDialogTipsOk = (TextView) rootView.findViewById(id);
      if (tvDialogTipsOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      return new PromptTipsBinding((LinearLayout) rootView, tvDialogTipsContent, tvDialogTipsOk,
          tvDialogTipsTitle);
    }
    // Only reached by a break, so id names the lookup that failed. For a layout without
    // tv_dialog_tips_ok, the content lookup succeeded and the title lookup never ran, so the
    // message ends in id/tv_dialog_tips_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
