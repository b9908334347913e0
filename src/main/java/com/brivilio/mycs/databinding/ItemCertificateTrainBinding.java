/*
 * Binds the item_certificate_train layout. inflate creates the tree and passes its root to bind.
 * bind finds a RoundImageView and five text views by id and stores them with the root
 * LinearLayout. The checks run from rivPic to tvName, and the first absent view ends bind with a
 * NullPointerException naming its id, so each public field of a returned binding is set.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemCertificateTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvExecutive;

  @NonNull
  public final TextView tvIssueLicenceUnit;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemCertificateTrainBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rivPic, @NonNull TextView tvCharge, @NonNull TextView tvDeadline,
      @NonNull TextView tvExecutive, @NonNull TextView tvIssueLicenceUnit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivPic = rivPic;
    this.tvCharge = tvCharge;
    this.tvDeadline = tvDeadline;
    this.tvExecutive = tvExecutive;
    this.tvIssueLicenceUnit = tvIssueLicenceUnit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when asked. Either way, bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.item_certificate_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateTrainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.riv_pic;
      RoundImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_executive;
      TextView tvExecutive = rootView.findViewById(id);
      if (tvExecutive == null) {
        break missingId;
      }

      id = R.id.tv_issue_licence_unit;
      TextView tvIssueLicenceUnit = rootView.findViewById(id);
      if (tvIssueLicenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCertificateTrainBinding((LinearLayout) rootView, rivPic, tvCharge, tvDeadline,
          tvExecutive, tvIssueLicenceUnit, tvName);
    }
    // If riv_pic is found but tv_charge is not, id still holds R.id.tv_charge and the message ends
    // in id/tv_charge. The four later lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
