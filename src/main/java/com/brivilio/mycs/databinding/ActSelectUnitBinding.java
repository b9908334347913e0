/*
 * Binds the act_select_unit layout, rooted in a LinearLayout, to thirteen children. One of them,
 * the ll_bottom section, is wrapped in a nested PartBottomBinding rather than kept as a plain
 * view. The inflate overloads build the tree and call bind. bind resolves each ID in order, builds
 * the nested binding as soon as its container is found, and constructs this binding only when
 * every lookup succeeds. A missing ID ends in a NullPointerException that names it.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActSelectUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acetSelect;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding built from the ll_bottom container rather than the container view itself, so
   * that section's content is reached through this nested object.
   */
  @NonNull
  public final PartBottomBinding llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUnitName;

  @NonNull
  public final RecyclerView rvSelectUnit;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvSubordinate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, passing views it has already found and the nested binding it has already
   * built.
   */
  private ActSelectUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView acetSelect,
      @NonNull CheckBox cbCheck, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull PartBottomBinding llBottom,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llUnitName,
      @NonNull RecyclerView rvSelectUnit, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvSubordinate, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.acetSelect = acetSelect;
    this.cbCheck = cbCheck;
    this.horizontalScrollView = horizontalScrollView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.llUnitName = llUnitName;
    this.rvSelectUnit = rvSelectUnit;
    this.tdvTitle = tdvTitle;
    this.tvSubordinate = tvSubordinate;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching is done through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectUnitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // On the first null the block is abandoned with id holding that ID; e.g. a layout missing
    // iv_arrow jumps to the throw with id == R.id.iv_arrow, and iv_back and every later ID are
    // never checked.
    missingId: {
      id = R.id.acet_select;
      TextView acetSelect = rootView.findViewById(id);
      if (acetSelect == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // Looked up as a plain View because its only use is to be handed to PartBottomBinding.bind.
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by PartBottomBinding.bind surfaces
      // before ll_search and the later IDs are checked.
      PartBottomBinding binding_llBottom = PartBottomBinding.bind(llBottom);

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_unit_name;
      LinearLayout llUnitName = rootView.findViewById(id);
      if (llUnitName == null) {
        break missingId;
      }

      id = R.id.rv_select_unit;
      RecyclerView rvSelectUnit = rootView.findViewById(id);
      if (rvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subordinate;
      TextView tvSubordinate = rootView.findViewById(id);
      if (tvSubordinate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException; the nested binding,
      // not the raw ll_bottom view, is passed on.
      return new ActSelectUnitBinding((LinearLayout) rootView, acetSelect, cbCheck,
          horizontalScrollView, ivArrow, ivBack, binding_llBottom, llSearch, llUnitName,
          rvSelectUnit, tdvTitle, tvSubordinate, tvTitle, tvUnit);
    }
    // The message carries the package:type/entry resource name of the first missing ID, not its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
