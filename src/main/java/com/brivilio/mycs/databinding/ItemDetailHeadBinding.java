/*
 * Holds typed references to the four child views of the item_detail_head layout, which sit under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves every child by id and
 * builds the instance only when all four are present; otherwise it throws an exception naming the
 * first absent id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.FocusView;

public final class ItemDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FocusView focusview;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  private ItemDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull FocusView focusview,
      @NonNull CircleImageView imgHead, @NonNull TextView tvHospital, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.focusview = focusview;
    this.imgHead = imgHead;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because inflating with true would return the parent
    // rather than the new root, and bind needs the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_detail_head, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; reaching the
    // return inside it means all four views were found.
    missingId: {
      id = R.id.focusview;
      FocusView focusview = rootView.findViewById(R.id.focusview);
      if (focusview == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemDetailHeadBinding((ConstraintLayout) rootView, focusview, imgHead, tvHospital,
          tvName);
    }
    // If tv_name is missing, for example, id is left equal to R.id.tv_name, and getResourceName
    // turns it into its full name ending in id/tv_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
