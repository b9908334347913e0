/*
 * Binds the prompt_remind layout, exposing its root LinearLayout and four TextViews as final
 * fields. These use the same ids as the first four views of the push prompt, without its two test
 * views. Both inflate overloads end in bind, which can also be applied to an existing tree. bind
 * looks up the four views in order and throws at the first absent one, naming its resource.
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

public final class PromptRemindBinding implements ViewBinding {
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

  private PromptRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogAfter,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsOpen,
      @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogAfter = tvDialogAfter;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsOpen = tvDialogTipsOpen;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root for bind. Attachment is
    // done manually afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.prompt_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_after;
      // findViewById searches rootView and its descendants, so each view only has to exist
      // somewhere under the root.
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

      // Reached only after all four lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new PromptRemindBinding((LinearLayout) rootView, tvDialogAfter, tvDialogTipsContent,
          tvDialogTipsOpen, tvDialogTipsTitle);
    }
    // With tv_dialog_after and tv_dialog_tips_content present but tv_dialog_tips_open absent, id
    // still holds tv_dialog_tips_open, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
