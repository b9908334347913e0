/*
 * Wraps the item_client_doctor_person layout, whose root is a CardView, together with a Button, a
 * CircleImageView and four TextViews found inside it. Inflation goes through bind, which can also
 * take a view inflated elsewhere. bind first takes the root itself as the cardview field. It then
 * looks up the six child ids in order and throws at the first missing one, so a returned instance
 * has every field set.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class ItemClientDoctorPersonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final Button cbx;

  @NonNull
  public final CircleImageView imgFansHead;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDepart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemClientDoctorPersonBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull Button cbx, @NonNull CircleImageView imgFansHead, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyDepart, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cbx = cbx;
    this.imgFansHead = imgFansHead;
    this.tvCompany = tvCompany;
    this.tvCompanyDepart = tvCompanyDepart;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDoctorPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDoctorPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root; attaching is done separately so
    // the inflater returns the root itself.
    View root = inflater.inflate(R.layout.item_client_doctor_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDoctorPersonBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The card view is the root itself, not a child found by id, so this cast throws
      // ClassCastException before any lookup if the root is not a CardView.
      CardView cardview = (CardView) rootView;

      id = R.id.cbx;
      Button cbx = rootView.findViewById(id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.img_fans_head;
      CircleImageView imgFansHead = rootView.findViewById(id);
      if (imgFansHead == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_depart;
      TextView tvCompanyDepart = rootView.findViewById(id);
      if (tvCompanyDepart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemClientDoctorPersonBinding((CardView) rootView, cardview, cbx, imgFansHead,
          tvCompany, tvCompanyDepart, tvName, tvPosition);
    }
    // Only reached through a break, with id holding the first child id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
