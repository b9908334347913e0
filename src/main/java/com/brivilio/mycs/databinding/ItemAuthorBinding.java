/*
 * Binds the item_author layout, a CardView root holding a check box, a round head image and three
 * text views, to typed fields. The root doubles as the cardview field. Both inflate overloads
 * route into bind, which checks the children in declaration order and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Looked up by the id checkview, the one view here whose field name matches its id without a
   * type prefix.
   */
  @NonNull
  public final CheckBox checkview;

  @NonNull
  public final CircleImageView imgFansHead;

  @NonNull
  public final TextView tvFansHospital;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvZzys;

  private ItemAuthorBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull CheckBox checkview, @NonNull CircleImageView imgFansHead,
      @NonNull TextView tvFansHospital, @NonNull TextView tvFansName, @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.checkview = checkview;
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
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is reused as cardview without a lookup; a non-CardView root throws
      // ClassCastException before any child is checked.
      CardView cardview = (CardView) rootView;

      id = R.id.checkview;
      CheckBox checkview = rootView.findViewById(id);
      if (checkview == null) {
        break missingId;
      }

      id = R.id.img_fans_head;
      // The inferred CircleImageView type makes a different view class under img_fans_head fail
      // here with ClassCastException.
      CircleImageView imgFansHead = rootView.findViewById(id);
      if (imgFansHead == null) {
        break missingId;
      }

      id = R.id.tv_fans_hospital;
      TextView tvFansHospital = rootView.findViewById(id);
      if (tvFansHospital == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = rootView.findViewById(id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist; rootView and cardview get the same
      // object.
      return new ItemAuthorBinding((CardView) rootView, cardview, checkview, imgFansHead,
          tvFansHospital, tvFansName, tvZzys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
