/*
 * Binds the prompt_face_recognized layout, exposing its root LinearLayout and three TextViews as
 * final fields. inflate creates the view tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. Lookups run in a fixed order, and the first absent view
 * ends binding with a NullPointerException that names its resource. Instances are created only
 * through the private constructor after every view has been found.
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

public final class PromptFaceRecognizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private PromptFaceRecognizedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptFaceRecognizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent, which gives a detached root with
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptFaceRecognizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself rather than the parent,
    // which bind relies on. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.prompt_face_recognized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptFaceRecognizedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_ok;
      // Each lookup records its id before searching, so a failure anywhere leaves the right id for
      // the error message.
      TextView tvDialogOk = rootView.findViewById(id);
      if (tvDialogOk == null) {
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

      // The rootView argument must be a LinearLayout for this cast to succeed.
      return new PromptFaceRecognizedBinding((LinearLayout) rootView, tvDialogOk,
          tvDialogTipsContent, tvDialogTipsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
