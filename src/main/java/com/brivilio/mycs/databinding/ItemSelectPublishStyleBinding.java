/*
 * Binds the item_select_publish_style layout, a LinearLayout root with four required TextViews
 * whose IDs match four of the text IDs used by item_select_layer. It inflates its own layout
 * resource, so its fields point into a separate tree. Both inflate overloads route through bind,
 * which checks the four IDs in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ItemSelectPublishStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHos;

  @NonNull
  public final TextView tvItemMayor;

  @NonNull
  public final TextView tvItemPopStaff;

  @NonNull
  public final TextView tvItemZone;

  /**
   * Private, so instances exist only after bind has found all four TextViews.
   */
  private ItemSelectPublishStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHos,
      @NonNull TextView tvItemMayor, @NonNull TextView tvItemPopStaff,
      @NonNull TextView tvItemZone) {
    this.rootView = rootView;
    this.tvItemHos = tvItemHos;
    this.tvItemMayor = tvItemMayor;
    this.tvItemPopStaff = tvItemPopStaff;
    this.tvItemZone = tvItemZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPublishStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPublishStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when asked; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_select_publish_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPublishStyleBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_item_hos, tv_item_mayor, tv_item_pop_staff, tv_item_zone. If both
    // tv_item_hos and tv_item_zone are missing, only tv_item_hos is reported.
    missingId: {
      id = R.id.tv_item_hos;
      TextView tvItemHos = (TextView) rootView.findViewById(id);
      if (tvItemHos == null) {
        break missingId;
      }

      id = R.id.tv_item_mayor;
      TextView tvItemMayor = (TextView) rootView.findViewById(id);
      if (tvItemMayor == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = (TextView) rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      id = R.id.tv_item_zone;
      TextView tvItemZone = (TextView) rootView.findViewById(id);
      if (tvItemZone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new ItemSelectPublishStyleBinding((LinearLayout) rootView, tvItemHos, tvItemMayor,
          tvItemPopStaff, tvItemZone);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
