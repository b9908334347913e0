/*
 * Holds typed references to the views of the view_tips_dialog layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is absent; otherwise it builds a holder whose fields never change. The root LinearLayout also
 * serves as dialogView, so both fields point at the same object.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.loading.FadeInTextView;
import com.brivilio.mycs.widget.loading.GraduallyTextView;

public final class ViewTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final GraduallyTextView loadingText;

  @NonNull
  public final FadeInTextView loadingText2;

  @NonNull
  public final ProgressBar lvCircularring;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipText;

  private ViewTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull GraduallyTextView loadingText, @NonNull FadeInTextView loadingText2,
      @NonNull ProgressBar lvCircularring, @NonNull ImageView tipImg,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingText = loadingText;
    this.loadingText2 = loadingText2;
    this.lvCircularring = lvCircularring;
    this.tipImg = tipImg;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, so the inflater returns the layout
    // root and not the parent, which is what bind must search. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    LinearLayout dialogView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_text;
      GraduallyTextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_text2;
      FadeInTextView loadingText2 = rootView.findViewById(id);
      if (loadingText2 == null) {
        break missingId;
      }

      id = R.id.lv_circularring;
      ProgressBar lvCircularring = rootView.findViewById(id);
      if (lvCircularring == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = rootView.findViewById(id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new ViewTipsDialogBinding((LinearLayout) rootView, dialogView, loadingText,
          loadingText2, lvCircularring, tipImg, tipText);
    }
    // id still holds the value from the lookup that failed, so the message gives that view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
