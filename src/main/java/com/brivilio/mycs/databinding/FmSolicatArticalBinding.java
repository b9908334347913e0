/*
 * Binds the views of the fm_solicat_artical layout for type-safe access. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up the no-data view, the list and the
 * refresh layout by ID, in that order, and then wraps them with the root. If a view is missing,
 * bind throws and names that view's resource ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of fm_solicat_artical by ID: the refreshable list and its no-data view. Any absent one stops
 * construction, so the fields are never null.
 */
public final class FmSolicatArticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final RecyclerView rlSolicatArtical;

  @NonNull
  public final SmartRefreshLayout srlFmSolicatArtical;

  private FmSolicatArticalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData,
      @NonNull RecyclerView rlSolicatArtical,
      @NonNull SmartRefreshLayout srlFmSolicatArtical) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.rlSolicatArtical = rlSolicatArtical;
    this.srlFmSolicatArtical = srlFmSolicatArtical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSolicatArticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSolicatArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. inflate(..., true)
    // would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fm_solicat_artical, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSolicatArticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the search. That way, breaking out of the labelled
    // block leaves id set to the first view that was not found.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.rl_solicat_artical;
      RecyclerView rlSolicatArtical = rootView.findViewById(id);
      if (rlSolicatArtical == null) {
        break missingId;
      }

      id = R.id.srl_fm_solicat_artical;
      SmartRefreshLayout srlFmSolicatArtical = rootView.findViewById(id);
      if (srlFmSolicatArtical == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FmSolicatArticalBinding((LinearLayout) rootView, clNoData, rlSolicatArtical, srlFmSolicatArtical);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
