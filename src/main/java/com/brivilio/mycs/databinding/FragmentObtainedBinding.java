/*
 * Holds typed references to the views of the fragment_obtained layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout, a TextView and a ViewStub. Both inflate overloads end in
 * bind, which looks each child up by id once and passes the results to the private constructor, so
 * a built binding never holds a null view. Callers reach the tree through getRoot and the public
 * final fields.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentObtainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityObtained;

  @NonNull
  public final SmartRefreshLayout srlActivityObtained;

  @NonNull
  public final TextView tvAll;

  /**
   * Kept as the stub itself; ViewStub.inflate replaces the stub in its parent, and this final
   * field keeps pointing at the removed stub afterwards.
   */
  @NonNull
  public final ViewStub vsActivityObtainedNoRecord;

  private FragmentObtainedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityObtained, @NonNull SmartRefreshLayout srlActivityObtained,
      @NonNull TextView tvAll, @NonNull ViewStub vsActivityObtainedNoRecord) {
    this.rootView = rootView;
    this.rvActivityObtained = rvActivityObtained;
    this.srlActivityObtained = srlActivityObtained;
    this.tvAll = tvAll;
    this.vsActivityObtainedNoRecord = vsActivityObtainedNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_obtained, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObtainedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_activity_obtained;
      RecyclerView rvActivityObtained = rootView.findViewById(id);
      if (rvActivityObtained == null) {
        break missingId;
      }

      id = R.id.srl_activity_obtained;
      SmartRefreshLayout srlActivityObtained = rootView.findViewById(id);
      if (srlActivityObtained == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.vs_activity_obtained_no_record;
      ViewStub vsActivityObtainedNoRecord = rootView.findViewById(id);
      if (vsActivityObtainedNoRecord == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentObtainedBinding((LinearLayout) rootView, rvActivityObtained,
          srlActivityObtained, tvAll, vsActivityObtainedNoRecord);
    }
    // Only the first missing view in lookup order is reported, for example "Missing required view
    // with ID: com.brivilio.mycs:id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
