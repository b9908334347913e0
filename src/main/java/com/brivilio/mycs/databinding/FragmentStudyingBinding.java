/*
 * Binds the fragment_studying layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a TextView and a second LinearLayout. Each inflate overload inflates without
 * attaching, optionally adds the root to parent, and hands it to bind. bind resolves the four
 * children in declaration order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStudyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityStudying;

  @NonNull
  public final SmartRefreshLayout srlCredit;

  @NonNull
  public final TextView tvTakepart;

  /**
   * Typed as a LinearLayout, so the layout element with this id must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout vsActivityStudyingNoRecord;

  private FragmentStudyingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityStudying, @NonNull SmartRefreshLayout srlCredit,
      @NonNull TextView tvTakepart, @NonNull LinearLayout vsActivityStudyingNoRecord) {
    this.rootView = rootView;
    this.rvActivityStudying = rvActivityStudying;
    this.srlCredit = srlCredit;
    this.tvTakepart = tvTakepart;
    this.vsActivityStudyingNoRecord = vsActivityStudyingNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_studying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_activity_studying;
      RecyclerView rvActivityStudying = rootView.findViewById(id);
      if (rvActivityStudying == null) {
        break missingId;
      }

      id = R.id.srl_credit;
      SmartRefreshLayout srlCredit = rootView.findViewById(id);
      if (srlCredit == null) {
        break missingId;
      }

      id = R.id.tv_takepart;
      TextView tvTakepart = rootView.findViewById(id);
      if (tvTakepart == null) {
        break missingId;
      }

      id = R.id.vs_activity_studying_no_record;
      LinearLayout vsActivityStudyingNoRecord = rootView.findViewById(id);
      if (vsActivityStudyingNoRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentStudyingBinding((LinearLayout) rootView, rvActivityStudying, srlCredit,
          tvTakepart, vsActivityStudyingNoRecord);
    }
    // Reports the first missing id in lookup order, for example "Missing required view with ID:
    // com.brivilio.mycs:id/srl_credit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
