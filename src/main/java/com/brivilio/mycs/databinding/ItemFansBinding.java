/*
 * Binds the item_fans layout, whose root is a CardView, to a FocusView, a CircleImageView and
 * three TextViews. Unlike the child views, the cardview field is not looked up by id: bind casts
 * the root itself, so cardview and getRoot() return the same object. The other five children are
 * resolved in order, and a missing one aborts bind with a NullPointerException naming its id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.FocusView;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; it is set from the cast in bind, not from a findViewById
   * lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FocusView focusview;

  @NonNull
  public final CircleImageView imgFansHead;

  @NonNull
  public final TextView tvFansHospital;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvZzys;

  private ItemFansBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull FocusView focusview, @NonNull CircleImageView imgFansHead,
      @NonNull TextView tvFansHospital, @NonNull TextView tvFansName, @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.focusview = focusview;
    this.imgFansHead = imgFansHead;
    this.tvFansHospital = tvFansHospital;
    this.tvFansName = tvFansName;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; inflating with true here would return the parent
    // instead of the CardView root.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup and has no null check, so a root that is not a CardView
      // throws ClassCastException before any missing child is reported.
      CardView cardview = (CardView) rootView;

      id = R.id.focusview;
      FocusView focusview = rootView.findViewById(R.id.focusview);
      if (focusview == null) {
        break missingId;
      }

      id = R.id.img_fans_head;
      CircleImageView imgFansHead = rootView.findViewById(R.id.img_fans_head);
      if (imgFansHead == null) {
        break missingId;
      }

      id = R.id.tv_fans_hospital;
      TextView tvFansHospital = rootView.findViewById(R.id.tv_fans_hospital);
      if (tvFansHospital == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = rootView.findViewById(R.id.tv_fans_name);
      if (tvFansName == null) {
        break missingId;
      }

      // tv_zzys is the last lookup; reaching the return below means all five children exist.
      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(R.id.tv_zzys);
      if (tvZzys == null) {
        break missingId;
      }

      return new ItemFansBinding((CardView) rootView, cardview, focusview, imgFansHead,
          tvFansHospital, tvFansName, tvZzys);
    }
    // getResourceName expands the recorded id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
