/*
 * Binds the item_select_layer layout, a LinearLayout root with five TextViews and four plain
 * Views. Both inflate overloads end in bind, which looks up all nine children in declaration order
 * and builds the instance only when every lookup succeeds. The four view_ children are kept as
 * bare View with no cast, so any widget type satisfies them. The text children, by contrast, must
 * be TextViews. The first missing ID ends binding with a NullPointerException naming it.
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

public final class ItemSelectLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHos;

  @NonNull
  public final TextView tvItemMayor;

  @NonNull
  public final TextView tvItemPopStaff;

  @NonNull
  public final TextView tvItemProvince;

  @NonNull
  public final TextView tvItemZone;

  /**
   * Typed as View, so no cast is applied and a child of any class is accepted under this ID. The
   * same holds for the other three view_ fields.
   */
  @NonNull
  public final View viewDistrict;

  @NonNull
  public final View viewHos;

  @NonNull
  public final View viewMayor;

  @NonNull
  public final View viewProvince;

  /**
   * Private, so construction only happens after bind has null-checked all nine children.
   */
  private ItemSelectLayerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHos,
      @NonNull TextView tvItemMayor, @NonNull TextView tvItemPopStaff,
      @NonNull TextView tvItemProvince, @NonNull TextView tvItemZone, @NonNull View viewDistrict,
      @NonNull View viewHos, @NonNull View viewMayor, @NonNull View viewProvince) {
    this.rootView = rootView;
    this.tvItemHos = tvItemHos;
    this.tvItemMayor = tvItemMayor;
    this.tvItemPopStaff = tvItemPopStaff;
    this.tvItemProvince = tvItemProvince;
    this.tvItemZone = tvItemZone;
    this.viewDistrict = viewDistrict;
    this.viewHos = viewHos;
    this.viewMayor = viewMayor;
    this.viewProvince = viewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only informs layout params until addView runs in the
    // next step. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_select_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLayerBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one labeled block. For example, if tv_item_zone is absent, the five
    // checks before it pass, id is set to R.id.tv_item_zone, and the break skips the four view_
    // lookups entirely.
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

      id = R.id.tv_item_province;
      TextView tvItemProvince = (TextView) rootView.findViewById(id);
      if (tvItemProvince == null) {
        break missingId;
      }

      id = R.id.tv_item_zone;
      TextView tvItemZone = (TextView) rootView.findViewById(id);
      if (tvItemZone == null) {
        break missingId;
      }

      // No cast here, unlike the TextView lookups above, so only absence, not the widget's class,
      // can fail this step.
      id = R.id.view_district;
      View viewDistrict = rootView.findViewById(id);
      if (viewDistrict == null) {
        break missingId;
      }

      id = R.id.view_hos;
      View viewHos = rootView.findViewById(id);
      if (viewHos == null) {
        break missingId;
      }

      id = R.id.view_mayor;
      View viewMayor = rootView.findViewById(id);
      if (viewMayor == null) {
        break missingId;
      }

      id = R.id.view_province;
      View viewProvince = rootView.findViewById(id);
      if (viewProvince == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check, reached only once all nine children
      // are found.
      return new ItemSelectLayerBinding((LinearLayout) rootView, tvItemHos, tvItemMayor,
          tvItemPopStaff, tvItemProvince, tvItemZone, viewDistrict, viewHos, viewMayor,
          viewProvince);
    }
    // getResourceName maps the saved int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
