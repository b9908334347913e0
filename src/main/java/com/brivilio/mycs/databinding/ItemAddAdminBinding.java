/*
 * Binds the item_add_admin layout: a CardView root holding a CheckBox, a CircleImageView and five
 * TextViews. inflate inflates without attaching, optionally adds the root to parent, then calls
 * bind. bind casts the root, looks up the seven children in a fixed order, and constructs the
 * binding only when every child is present. The root is exposed both by getRoot and by the
 * cardview field, which refer to the same object.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class ItemAddAdminBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; bind sets it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZzys;

  private ItemAddAdminBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull CheckBox cbCheck, @NonNull CircleImageView imgHead, @NonNull TextView tvFensi,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cbCheck = cbCheck;
    this.imgHead = imgHead;
    this.tvFensi = tvFensi;
    this.tvGuanzhu = tvGuanzhu;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true, a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_add_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAdminBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView cardview = (CardView) rootView;

      // Seven lookups follow in a fixed order, from cb_check to tv_zzys; the first null one ends
      // the block, and the later ones are never tried.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = rootView.findViewById(id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      return new ItemAddAdminBinding((CardView) rootView, cardview, cbCheck, imgHead, tvFensi,
          tvGuanzhu, tvHospital, tvName, tvZzys);
    }
    // id holds the id whose lookup failed, for example com.brivilio.mycs:id/tv_hospital when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
