/*
 * Wraps the dialog_info_collect layout, whose LinearLayout root holds an ImageView and five
 * TextViews, and exposes each child as a non-null final field. The inflate overloads create the
 * views and delegate to bind. bind searches for the children in declaration order, and the first
 * one not found aborts with an exception naming its id. Construction is therefore all or nothing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogInfoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogInfoCollectLogo;

  @NonNull
  public final TextView tvDialogInfoCollectCollect;

  @NonNull
  public final TextView tvDialogInfoCollectDepartment;

  @NonNull
  public final TextView tvDialogInfoCollectExit;

  @NonNull
  public final TextView tvDialogInfoCollectPlatform;

  @NonNull
  public final TextView tvRealStatus;

  /**
   * Stores views that bind has already checked and does no checking of its own.
   */
  private DialogInfoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogInfoCollectLogo, @NonNull TextView tvDialogInfoCollectCollect,
      @NonNull TextView tvDialogInfoCollectDepartment, @NonNull TextView tvDialogInfoCollectExit,
      @NonNull TextView tvDialogInfoCollectPlatform, @NonNull TextView tvRealStatus) {
    this.rootView = rootView;
    this.ivDialogInfoCollectLogo = ivDialogInfoCollectLogo;
    this.tvDialogInfoCollectCollect = tvDialogInfoCollectCollect;
    this.tvDialogInfoCollectDepartment = tvDialogInfoCollectDepartment;
    this.tvDialogInfoCollectExit = tvDialogInfoCollectExit;
    this.tvDialogInfoCollectPlatform = tvDialogInfoCollectPlatform;
    this.tvRealStatus = tvRealStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that every field was found under, and it is the view to hand
    // to a dialog or container.
    return rootView;
  }

  @NonNull
  public static DialogInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself. When
    // attachToParent is set, the addView call below does the attaching, and a null parent then
    // fails there.
    View root = inflater.inflate(R.layout.dialog_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoCollectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block can report which id it was.
    int id;
    missingId: {
      // The ImageView is checked first. If several views are missing, the message names this one
      // before any TextView.
      id = R.id.iv_dialog_info_collect_logo;
      ImageView ivDialogInfoCollectLogo = rootView.findViewById(id);
      if (ivDialogInfoCollectLogo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_collect_collect;
      TextView tvDialogInfoCollectCollect = rootView.findViewById(id);
      if (tvDialogInfoCollectCollect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_collect_department;
      TextView tvDialogInfoCollectDepartment = rootView.findViewById(id);
      if (tvDialogInfoCollectDepartment == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_collect_exit;
      TextView tvDialogInfoCollectExit = rootView.findViewById(id);
      if (tvDialogInfoCollectExit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_collect_platform;
      TextView tvDialogInfoCollectPlatform = rootView.findViewById(id);
      if (tvDialogInfoCollectPlatform == null) {
        break missingId;
      }

      // This id follows a different spelling from the others, and the lookup uses the exact
      // constant. Renaming the id in the layout means changing this line as well.
      id = R.id.tv_realStatus;
      TextView tvRealStatus = rootView.findViewById(id);
      if (tvRealStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new DialogInfoCollectBinding((LinearLayout) rootView, ivDialogInfoCollectLogo,
          tvDialogInfoCollectCollect, tvDialogInfoCollectDepartment, tvDialogInfoCollectExit,
          tvDialogInfoCollectPlatform, tvRealStatus);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // tv_dialog_info_collect_exit gives a message ending in id/tv_dialog_info_collect_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
