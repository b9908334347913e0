/*
 * Binds the SEI entry layout, a send button and a text field, for a caller-supplied container.
 * Unlike the other bindings here, the layout is inflated straight into the parent, and the parent
 * itself becomes the root.
 */
package com.alivc.live.baselive_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alivc.live.baselive_common.R;

public final class PushSeiViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnSendSei;

  @NonNull
  public final EditText etSei;

  private PushSeiViewLayoutBinding(@NonNull View rootView, @NonNull Button btnSendSei,
      @NonNull EditText etSei) {
    this.rootView = rootView;
    this.btnSendSei = btnSendSei;
    this.etSei = etSei;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSeiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name as the message, because the
    // layout has nowhere else to be inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The lookups below therefore
    // search the parent's whole subtree, and getRoot returns parent rather than a view from this
    // layout.
    inflater.inflate(R.layout.push_sei_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PushSeiViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_send_sei;
      Button btnSendSei = rootView.findViewById(id);
      if (btnSendSei == null) {
        break missingId;
      }

      id = R.id.et_sei;
      EditText etSei = rootView.findViewById(id);
      if (etSei == null) {
        break missingId;
      }

      return new PushSeiViewLayoutBinding(rootView, btnSendSei, etSei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
