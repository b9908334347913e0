/*
 * Typed holder for layout_local_record_view: a LinearLayout root with start and stop record
 * buttons and a tip text view. inflate creates the layout and calls bind. bind looks up the three
 * views in order and throws NullPointerException with the resource name of the first one that is
 * absent. Nothing here sets click handling; callers attach it through the public fields.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class LayoutLocalRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startLocalRecordBtn;

  @NonNull
  public final Button stopLocalRecordBtn;

  @NonNull
  public final TextView tip;

  /**
   * Private so every instance comes from bind with all three views already found.
   */
  private LayoutLocalRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button startLocalRecordBtn, @NonNull Button stopLocalRecordBtn,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.startLocalRecordBtn = startLocalRecordBtn;
    this.stopLocalRecordBtn = stopLocalRecordBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below runs only when attachToParent is
    // set, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_local_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order start button, stop button, tip. The first null breaks out with id
    // still naming that view, and later views are not looked up.
    missingId: {
      id = R.id.start_local_record_btn;
      Button startLocalRecordBtn = rootView.findViewById(id);
      if (startLocalRecordBtn == null) {
        break missingId;
      }

      id = R.id.stop_local_record_btn;
      Button stopLocalRecordBtn = rootView.findViewById(id);
      if (stopLocalRecordBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is this layout's LinearLayout.
      return new LayoutLocalRecordViewBinding((LinearLayout) rootView, startLocalRecordBtn,
          stopLocalRecordBtn, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
