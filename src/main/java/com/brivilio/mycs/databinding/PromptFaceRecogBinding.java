/*
 * Gives typed access to the prompt_face_recog layout: its root LinearLayout, a CheckBox and two
 * TextViews. Callers either inflate the layout, which then calls bind, or call bind on an existing
 * view tree. bind resolves each view once and stops at the first id it cannot find, reporting that
 * id by resource name. The final fields are set only by the private constructor once every lookup
 * has succeeded.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class PromptFaceRecogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptFaceRecogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptFaceRecogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptFaceRecogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters. The manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.prompt_face_recog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptFaceRecogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_check;
      // findViewById checks rootView itself and then its descendants, so the checkbox may sit at
      // any depth under the root.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_content;
      TextView tvDialogTipsContent = rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = rootView.findViewById(id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new PromptFaceRecogBinding((LinearLayout) rootView, cbCheck, tvDialogTipsContent,
          tvDialogTipsTitle);
    }
    // id holds the last id tried. With cb_check present and tv_dialog_tips_content absent, the
    // message names tv_dialog_tips_content, and tv_dialog_tips_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
