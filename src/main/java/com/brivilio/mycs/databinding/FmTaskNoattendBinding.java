/*
 * Holds typed references to the four required child views of the fm_task_noattend layout, under a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each view and builds the
 * instance, so every public field is set once and is never null afterwards.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmTaskNoattendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final RecyclerView rvFmTaskNoattend;

  @NonNull
  public final SmartRefreshLayout srlFmTaskNoattend;

  /**
   * Kept as the stub itself, so bind must run while the stub is still in the tree; an inflated
   * ViewStub removes itself from its parent, and the lookup would then fail.
   */
  @NonNull
  public final ViewStub vsFmTaskNoattend;

  private FmTaskNoattendBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword,
      @NonNull RecyclerView rvFmTaskNoattend, @NonNull SmartRefreshLayout srlFmTaskNoattend,
      @NonNull ViewStub vsFmTaskNoattend) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.rvFmTaskNoattend = rvFmTaskNoattend;
    this.srlFmTaskNoattend = srlFmTaskNoattend;
    this.vsFmTaskNoattend = vsFmTaskNoattend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskNoattendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskNoattendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_task_noattend, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. The root is added here rather
      // than by the inflater, so bind receives the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskNoattendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

      id = R.id.rv_fm_task_noattend;
      RecyclerView rvFmTaskNoattend = rootView.findViewById(id);
      if (rvFmTaskNoattend == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_noattend;
      SmartRefreshLayout srlFmTaskNoattend = rootView.findViewById(id);
      if (srlFmTaskNoattend == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_noattend;
      ViewStub vsFmTaskNoattend = rootView.findViewById(id);
      if (vsFmTaskNoattend == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FmTaskNoattendBinding((LinearLayout) rootView, acetActivityTaskCenterKeyword,
          rvFmTaskNoattend, srlFmTaskNoattend, vsFmTaskNoattend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
