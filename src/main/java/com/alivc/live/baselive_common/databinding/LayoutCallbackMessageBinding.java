/*
 * Typed holder for the layout_callback_message layout: a FrameLayout root holding one TextView,
 * reached as textMsg. inflate creates the layout and hands it to bind, which finds the text view
 * by id or throws with the missing id's name.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class LayoutCallbackMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textMsg;

  private LayoutCallbackMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added by hand only when asked; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_callback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallbackMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so a missing text_msg is the only failure bind can report.
      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      // The cast assumes the root is this layout's FrameLayout.
      return new LayoutCallbackMessageBinding((FrameLayout) rootView, textMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
