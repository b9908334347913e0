/*
 * Binds the item_apply_record layout, a LinearLayout root with five text views, to typed fields.
 * The root is exposed twice, as the private rootView returned by getRoot and as the public llView.
 * Both inflate overloads delegate to bind, which finds each text view by id and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind does no lookup by id for it.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCelphone;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpress;

  private ItemApplyRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvAddress, @NonNull TextView tvCelphone, @NonNull TextView tvConsignee,
      @NonNull TextView tvCopy, @NonNull TextView tvExpress) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvAddress = tvAddress;
    this.tvCelphone = tvCelphone;
    this.tvConsignee = tvConsignee;
    this.tvCopy = tvCopy;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout fails with ClassCastException
      // before the text views are checked, and llView can never be reported missing.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_celphone;
      TextView tvCelphone = rootView.findViewById(id);
      if (tvCelphone == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      return new ItemApplyRecordBinding((LinearLayout) rootView, llView, tvAddress, tvCelphone,
          tvConsignee, tvCopy, tvExpress);
    }
    // With only tv_express absent, the four earlier lookups pass and the message names tv_express.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
