/*
 * Gives typed access to the prompt_push layout, the largest of these prompts, with a root
 * LinearLayout and six TextViews, two of which are test-notification and test-remind views.
 * Callers inflate it, which finishes in bind, or call bind on a tree they already hold. bind walks
 * the six ids in a fixed order and throws a NullPointerException naming the first that cannot be
 * found. The private constructor sets the final fields only after all six lookups succeed, so no
 * field is ever null.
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

public final class PromptPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAfter;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsOpen;

  @NonNull
  public final TextView tvDialogTipsTitle;

  @NonNull
  public final TextView tvTestNotification;

  @NonNull
  public final TextView tvTestRemind;

  private PromptPushBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogAfter,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsOpen,
      @NonNull TextView tvDialogTipsTitle, @NonNull TextView tvTestNotification,
      @NonNull TextView tvTestRemind) {
    this.rootView = rootView;
    this.tvDialogAfter = tvDialogAfter;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsOpen = tvDialogTipsOpen;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
    this.tvTestNotification = tvTestNotification;
    this.tvTestRemind = tvTestRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, which yields a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which is what bind expects.
    // The parent, when present, only shapes layout parameters. Attaching with a null parent would
    // fail at addView below.
    View root = inflater.inflate(R.layout.prompt_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptPushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_after;
      // Lookup order is tv_dialog_after, tv_dialog_tips_content, tv_dialog_tips_open,
      // tv_dialog_tips_title, tv_test_notification, then tv_test_remind. The first absent id in
      // that order is the one reported.
      TextView tvDialogAfter = rootView.findViewById(id);
      if (tvDialogAfter == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_content;
      TextView tvDialogTipsContent = rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_open;
      TextView tvDialogTipsOpen = rootView.findViewById(id);
      if (tvDialogTipsOpen == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_test_notification;
      TextView tvTestNotification = rootView.findViewById(id);
      if (tvTestNotification == null) {
        break missingId;
      }

      id = R.id.tv_test_remind;
      TextView tvTestRemind = rootView.findViewById(id);
      if (tvTestRemind == null) {
        break missingId;
      }

      // Runs only once all six views are found. The cast requires the root to be a LinearLayout.
      return new PromptPushBinding((LinearLayout) rootView, tvDialogAfter, tvDialogTipsContent,
          tvDialogTipsOpen, tvDialogTipsTitle, tvTestNotification, tvTestRemind);
    }
    // id is the last one assigned before the break. For example, if the first five views exist but
    // tv_test_remind does not, the exception names tv_test_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
