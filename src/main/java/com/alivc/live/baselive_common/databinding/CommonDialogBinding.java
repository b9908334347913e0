/*
 * Typed holder for the views of the common_dialog layout, whose root is a FrameLayout. The inflate
 * overloads create the layout and pass it to bind. bind looks up the title, tip text, content
 * containers, separator lines and the cancel and confirm buttons by id. It fails fast with the
 * resource name of the first view it cannot find. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dialogBottomSpace;

  @NonNull
  public final View dialogBtnLine;

  @NonNull
  public final View dialogBtnTopLine;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final FrameLayout dialogContentContainer2;

  @NonNull
  public final LinearLayout dialogContentLayout;

  @NonNull
  public final FrameLayout dialogExpandContentContainer;

  @NonNull
  public final TextView dialogTipContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private CommonDialogBinding(@NonNull FrameLayout rootView, @NonNull View dialogBottomSpace,
      @NonNull View dialogBtnLine, @NonNull View dialogBtnTopLine,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogConfirmBtn,
      @NonNull ScrollView dialogContentContainer,
      @NonNull FrameLayout dialogContentContainer2, @NonNull LinearLayout dialogContentLayout,
      @NonNull FrameLayout dialogExpandContentContainer, @NonNull TextView dialogTipContent,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomSpace = dialogBottomSpace;
    this.dialogBtnLine = dialogBtnLine;
    this.dialogBtnTopLine = dialogBtnTopLine;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogContentContainer2 = dialogContentContainer2;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogExpandContentContainer = dialogExpandContentContainer;
    this.dialogTipContent = dialogTipContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When asked, the view is attached by hand below,
    // so bind always receives the inflated root. Passing a parent still lets the root's layout
    // params be resolved from it. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    // Each lookup below breaks out of this block on the first null and skips the rest. The return
    // inside is reached only when all eleven views exist.
    missingId: {
      id = R.id.dialog_bottom_space;
      View dialogBottomSpace = rootView.findViewById(id);
      if (dialogBottomSpace == null) {
        break missingId;
      }

      id = R.id.dialog_btn_line;
      View dialogBtnLine = rootView.findViewById(id);
      if (dialogBtnLine == null) {
        break missingId;
      }

      id = R.id.dialog_btn_top_line;
      View dialogBtnTopLine = rootView.findViewById(id);
      if (dialogBtnTopLine == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = rootView.findViewById(id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      TextView dialogConfirmBtn = rootView.findViewById(id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ScrollView dialogContentContainer = rootView.findViewById(id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_container2;
      FrameLayout dialogContentContainer2 = rootView.findViewById(id);
      if (dialogContentContainer2 == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      LinearLayout dialogContentLayout = rootView.findViewById(id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_expand_content_container;
      FrameLayout dialogExpandContentContainer = rootView.findViewById(id);
      if (dialogExpandContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tip_content;
      TextView dialogTipContent = rootView.findViewById(id);
      if (dialogTipContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is this layout's FrameLayout; any other root type
      // throws ClassCastException.
      return new CommonDialogBinding((FrameLayout) rootView, dialogBottomSpace, dialogBtnLine,
          dialogBtnTopLine, dialogCancelBtn, dialogConfirmBtn, dialogContentContainer,
          dialogContentContainer2, dialogContentLayout, dialogExpandContentContainer,
          dialogTipContent, dialogTitle);
    }
    // Reached only through a break. Turns the failing id into its full resource name for the
    // message; for example, when dialog_title is absent the message ends with id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
