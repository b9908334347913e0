/*
 * Binds the choose_tips layout, a LinearLayout root with four text views: cancel, content, ok and
 * title. Inflating either way ends in bind, which checks the four ids in that order and throws
 * with the name of the first one missing. The returned binding then exposes each view to callers.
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

public final class ChooseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsOk;

  @NonNull
  public final TextView tvDialogTipsTitle;

  /**
   * Fields are assigned straight from bind's lookups and nothing here checks them, so the non-null
   * guarantee rests on bind.
   */
  private ChooseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsContent,
      @NonNull TextView tvDialogTipsOk, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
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
  public static ChooseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call itself never attaches, so attachToParent alone decides whether addView
    // runs. inflate(inflater) passes null and false, which leaves the root without a parent for
    // its host to add.
    View root = inflater.inflate(R.layout.choose_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_dialog_tips_cancel;
      TextView tvDialogTipsCancel = (TextView) rootView.findViewById(id);
      if (tvDialogTipsCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_content;
      TextView tvDialogTipsContent = (TextView) rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      // If the layout lacks tv_dialog_tips_ok but keeps the others, the exception message ends
      // with that id's name, since cancel and content were found first.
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

      return new ChooseTipsBinding((LinearLayout) rootView, tvDialogTipsCancel, tvDialogTipsContent,
          tvDialogTipsOk, tvDialogTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
