/*
 * Binds the item_jinyan layout, whose root is a CardView, to fields for a CircleImageView, an
 * ImageView and five TextViews. inflate creates the tree, optionally attaches it, and then passes
 * it to bind. bind resolves each child by ID and either returns the binding or throws, naming the
 * first ID it could not find. The public cardview field and the private root are the same CardView
 * object.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public final class ItemJinyanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivCancel;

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

  private ItemJinyanBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivCancel, @NonNull TextView tvFensi,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgHead = imgHead;
    this.ivCancel = ivCancel;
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
  public static ItemJinyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJinyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root from the parent's layout params without
    // adding it; the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_jinyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJinyanBinding bind(@NonNull View rootView) {
    int id;
    // The cast to CardView at the top of this block runs before any lookup, so a root of another
    // type throws ClassCastException at once instead of a missing-ID error.
    missingId: {
      // The root view itself is the card
      CardView cardview = (CardView) rootView;

      // Seven lookups follow in field order; for example, if tv_hospital is missing, imgHead
      // through tvGuanzhu have already been found, tv_name and tv_zzys are skipped, and the
      // exception names tv_hospital.
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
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

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public cardview field.
      return new ItemJinyanBinding((CardView) rootView, cardview, imgHead, ivCancel, tvFensi,
          tvGuanzhu, tvHospital, tvName, tvZzys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
