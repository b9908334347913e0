/*
 * Binds the dialog_switch_video_type layout and exposes its root LinearLayout and one list view.
 * The inflate overloads inflate the layout and pass the root to bind. bind returns a binding only
 * when it finds the list view, and otherwise throws a NullPointerException naming the list view's
 * resource.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogSwitchVideoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDialogSwitchVideoTypeList;

  private DialogSwitchVideoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDialogSwitchVideoTypeList) {
    this.rootView = rootView;
    this.lvDialogSwitchVideoTypeList = lvDialogSwitchVideoTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the later addView does the attaching, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_switch_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchVideoTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_dialog_switch_video_type_list;
      ListView lvDialogSwitchVideoTypeList = rootView.findViewById(id);
      if (lvDialogSwitchVideoTypeList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing list is reported before a
      // wrong root type.
      return new DialogSwitchVideoTypeBinding((LinearLayout) rootView, lvDialogSwitchVideoTypeList);
    }
    // Only one lookup exists, so when this line runs, id is always the list view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
