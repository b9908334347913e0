/*
 * Holds typed references to the views of the activity_id_card layout: one Button, two ImageViews
 * and a TitleDefaultView inside a LinearLayout root. Callers reach it through inflate, which
 * creates the views and defers to bind, or by calling bind directly on an existing tree. bind
 * checks the four ids in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdCardQy;

  @NonNull
  public final ImageView imgIdCardFm;

  @NonNull
  public final ImageView imgIdCardZm;

  @NonNull
  public final TitleDefaultView tdvActivityIdcardTitle;

  private ActivityIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnIdCardQy,
      @NonNull ImageView imgIdCardFm, @NonNull ImageView imgIdCardZm,
      @NonNull TitleDefaultView tdvActivityIdcardTitle) {
    this.rootView = rootView;
    this.btnIdCardQy = btnIdCardQy;
    this.imgIdCardFm = imgIdCardFm;
    this.imgIdCardZm = imgIdCardZm;
    this.tdvActivityIdcardTitle = tdvActivityIdcardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params; attaching is left to the next step, so
    // bind runs on the same tree whether or not the view was added.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    // attachToParent must not be true with a null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // If both btn_id_card_qy and img_id_card_fm are absent, the exception names btn_id_card_qy,
      // because the checks stop at the first failure.
      id = R.id.btn_id_card_qy;
      Button btnIdCardQy = rootView.findViewById(id);
      if (btnIdCardQy == null) {
        break missingId;
      }

      id = R.id.img_id_card_fm;
      ImageView imgIdCardFm = rootView.findViewById(id);
      if (imgIdCardFm == null) {
        break missingId;
      }

      id = R.id.img_id_card_zm;
      ImageView imgIdCardZm = rootView.findViewById(id);
      if (imgIdCardZm == null) {
        break missingId;
      }

      id = R.id.tdv_activity_idcard_title;
      TitleDefaultView tdvActivityIdcardTitle = rootView.findViewById(id);
      if (tdvActivityIdcardTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityIdCardBinding((LinearLayout) rootView, btnIdCardQy, imgIdCardFm,
          imgIdCardZm, tdvActivityIdcardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
