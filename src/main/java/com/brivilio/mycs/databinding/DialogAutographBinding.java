/*
 * Holds typed references to the four views of the dialog_autograph layout: a SignaturePad and
 * three TextViews under a LinearLayout root. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by id once, then either builds the binding or throws naming
 * the first id it could not find. All fields are final, so the references stay fixed for the life
 * of the binding.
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
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class DialogAutographBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignaturePad signature;

  @NonNull
  public final TextView tvAutographCancle;

  @NonNull
  public final TextView tvAutographConfrim;

  @NonNull
  public final TextView tvAutographTitle;

  private DialogAutographBinding(@NonNull LinearLayout rootView, @NonNull SignaturePad signature,
      @NonNull TextView tvAutographCancle, @NonNull TextView tvAutographConfrim,
      @NonNull TextView tvAutographTitle) {
    this.rootView = rootView;
    this.signature = signature;
    this.tvAutographCancle = tvAutographCancle;
    this.tvAutographConfrim = tvAutographConfrim;
    this.tvAutographTitle = tvAutographTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching through the inflater would return the parent
    // instead of the inflated root that bind needs. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_autograph, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutographBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signature;
      SignaturePad signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tv_autograph_cancle;
      TextView tvAutographCancle = rootView.findViewById(id);
      if (tvAutographCancle == null) {
        break missingId;
      }

      id = R.id.tv_autograph_confrim;
      TextView tvAutographConfrim = rootView.findViewById(id);
      if (tvAutographConfrim == null) {
        break missingId;
      }

      id = R.id.tv_autograph_title;
      TextView tvAutographTitle = rootView.findViewById(id);
      if (tvAutographTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new DialogAutographBinding((LinearLayout) rootView, signature, tvAutographCancle,
          tvAutographConfrim, tvAutographTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
