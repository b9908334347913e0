/*
 * Binds the item_admin layout, whose root is a CardView, to typed fields for a round head image, a
 * delete icon and six text views. The root itself also fills the cardview field, so the two fields
 * refer to one object. Both inflate overloads lead to bind. bind returns an instance only after
 * every required child is found, and otherwise throws a NullPointerException naming the missing
 * view's resource.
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

public final class ItemAdminBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvChuangzuo;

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

  private ItemAdminBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivDelete,
      @NonNull TextView tvChuangzuo, @NonNull TextView tvFensi, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvHospital, @NonNull TextView tvName, @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgHead = imgHead;
    this.ivDelete = ivDelete;
    this.tvChuangzuo = tvChuangzuo;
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
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // attaching happens through addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root stands in for the cardview view, so it has no lookup and can never be the one
      // reported missing; the cast throws ClassCastException before any lookup if the root is not
      // a CardView.
      CardView cardview = (CardView) rootView;

      id = R.id.img_head;
      // The generic findViewById infers CircleImageView here, so a view of another class under
      // img_head fails with ClassCastException rather than being reported missing.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_chuangzuo;
      TextView tvChuangzuo = rootView.findViewById(id);
      if (tvChuangzuo == null) {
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

      return new ItemAdminBinding((CardView) rootView, cardview, imgHead, ivDelete, tvChuangzuo,
          tvFensi, tvGuanzhu, tvHospital, tvName, tvZzys);
    }
    // getResourceName turns the int id into its package:type/entry form; if tv_zzys is the only
    // absent view, all seven earlier lookups pass and the message names tv_zzys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
