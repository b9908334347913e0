/*
 * Binds the activity_map layout. inflate builds the view tree, and bind resolves ten children by
 * ID plus the root itself. bind throws a NullPointerException with the name of the first ID it
 * could not find. Unlike the other children, llRoot is never looked up: it is the root view cast
 * to LinearLayout, so llRoot and getRoot() return the same object. The lookups run in a fixed
 * order, which decides which ID is reported when several are absent.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final EditText etMapSearchKeyword;

  @NonNull
  public final ImageView ivMapSearchClean;

  @NonNull
  public final ImageView ivRelocation;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout llNoresult;

  @NonNull
  public final LinearLayout llPart;

  /**
   * The same instance as rootView, not a separate child, so changes made through either reference
   * affect the one root layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final TextView tvMapCancel;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  /**
   * Private; callers get instances through bind or inflate, which pass only non-null views.
   */
  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnVisit,
      @NonNull EditText etMapSearchKeyword, @NonNull ImageView ivMapSearchClean,
      @NonNull ImageView ivRelocation, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout llNoresult, @NonNull LinearLayout llPart, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvMap, @NonNull TextView tvMapCancel,
      @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.btnVisit = btnVisit;
    this.etMapSearchKeyword = etMapSearchKeyword;
    this.ivMapSearchClean = ivMapSearchClean;
    this.ivRelocation = ivRelocation;
    this.ivTitleClose = ivTitleClose;
    this.llNoresult = llNoresult;
    this.llPart = llPart;
    this.llRoot = llRoot;
    this.rvMap = rvMap;
    this.tvMapCancel = tvMapCancel;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. Attaching is done below by
    // addView, so the view returned here is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the ID that failed. For
    // example, if rv_map is missing, id holds R.id.rv_map when control reaches the exception
    // below.
    missingId: {
      id = R.id.btn_visit;
      Button btnVisit = rootView.findViewById(id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.et_map_search_keyword;
      EditText etMapSearchKeyword = rootView.findViewById(id);
      if (etMapSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_map_search_clean;
      ImageView ivMapSearchClean = rootView.findViewById(id);
      if (ivMapSearchClean == null) {
        break missingId;
      }

      id = R.id.iv_relocation;
      ImageView ivRelocation = rootView.findViewById(id);
      if (ivRelocation == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ll_noresult;
      LinearLayout llNoresult = rootView.findViewById(id);
      if (llNoresult == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = rootView.findViewById(id);
      if (llPart == null) {
        break missingId;
      }

      // This cast runs before rv_map is looked up. A root that is not a LinearLayout throws
      // ClassCastException here, even if later children are also missing. The result becomes
      // llRoot.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.rv_map;
      RecyclerView rvMap = rootView.findViewById(id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.tv_map_cancel;
      TextView tvMapCancel = rootView.findViewById(id);
      if (tvMapCancel == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts give the same object as
      // rootView1.
      return new ActivityMapBinding((LinearLayout) rootView, btnVisit, etMapSearchKeyword,
          ivMapSearchClean, ivRelocation, ivTitleClose, llNoresult, llPart, rootView1, rvMap,
          tvMapCancel, tvSolicatarticalesNodata);
    }
    // Turns the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
