/*
 * Binds the prompt_permission_remind layout to typed fields: its root LinearLayout and four
 * TextViews, two of them a publish and a not-publish choice. Creation always runs through bind,
 * either after inflate or when called directly on an existing tree. bind resolves the views in a
 * fixed order and throws a NullPointerException naming the first absent id. The private
 * constructor assigns the final fields only after every lookup has succeeded.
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

public final class PromptPermissionRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNotPublish;

  @NonNull
  public final TextView tvDialogPublish;

  @NonNull
  public final TextView tvDialogTipsTitle;

  @NonNull
  public final TextView tvPermissionContent;

  private PromptPermissionRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNotPublish, @NonNull TextView tvDialogPublish,
      @NonNull TextView tvDialogTipsTitle, @NonNull TextView tvPermissionContent) {
    this.rootView = rootView;
    this.tvDialogNotPublish = tvDialogNotPublish;
    this.tvDialogPublish = tvDialogPublish;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
    this.tvPermissionContent = tvPermissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result is a detached root that the caller must
    // add or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so bind receives the layout's own LinearLayout
    // root rather than the parent. A non-null parent is required when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.prompt_permission_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptPermissionRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_not_publish;
      // findViewById searches rootView and all of its descendants for this id.
      TextView tvDialogNotPublish = rootView.findViewById(id);
      if (tvDialogNotPublish == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish;
      TextView tvDialogPublish = rootView.findViewById(id);
      if (tvDialogPublish == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = rootView.findViewById(id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root element is a LinearLayout.
      return new PromptPermissionRemindBinding((LinearLayout) rootView, tvDialogNotPublish,
          tvDialogPublish, tvDialogTipsTitle, tvPermissionContent);
    }
    // Only the first missing id is reported: with tv_dialog_publish absent, tv_dialog_tips_title
    // and tv_permission_content are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
