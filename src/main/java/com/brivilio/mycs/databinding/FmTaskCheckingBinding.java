/*
 * Wraps the fm_task_checking layout, a LinearLayout root holding an AutoClearEditText, a
 * RecyclerView, a SmartRefreshLayout and a ViewStub, and hands these to callers as final fields.
 * Instances come only from bind, which is reached directly or through either inflate overload.
 * bind throws instead of returning a partial binding.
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

public final class FmTaskCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityAutoEditText;

  @NonNull
  public final RecyclerView rvFmTaskChecking;

  @NonNull
  public final SmartRefreshLayout srlFmTaskChecking;

  /**
   * Holds the ViewStub itself, not the view it inflates. Once inflated, a stub removes itself from
   * the hierarchy, so calling bind again on the same root would fail at this id.
   */
  @NonNull
  public final ViewStub vsFmTaskChecking;

  private FmTaskCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityAutoEditText, @NonNull RecyclerView rvFmTaskChecking,
      @NonNull SmartRefreshLayout srlFmTaskChecking, @NonNull ViewStub vsFmTaskChecking) {
    this.rootView = rootView;
    this.acetActivityAutoEditText = acetActivityAutoEditText;
    this.rvFmTaskChecking = rvFmTaskChecking;
    this.srlFmTaskChecking = srlFmTaskChecking;
    this.vsFmTaskChecking = vsFmTaskChecking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then attaches by hand
    // when asked; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_task_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskCheckingBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first null leaves its id in id and breaks to the
    // throw. For example, a layout lacking only srl_fm_task_checking is reported by that name
    // after the first two views were found.
    missingId: {
      id = R.id.acet_activity_autoEditText;
      AutoClearEditText acetActivityAutoEditText = rootView.findViewById(id);
      if (acetActivityAutoEditText == null) {
        break missingId;
      }

      id = R.id.rv_fm_task_checking;
      RecyclerView rvFmTaskChecking = rootView.findViewById(id);
      if (rvFmTaskChecking == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_checking;
      SmartRefreshLayout srlFmTaskChecking = rootView.findViewById(id);
      if (srlFmTaskChecking == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_checking;
      ViewStub vsFmTaskChecking = rootView.findViewById(id);
      if (vsFmTaskChecking == null) {
        break missingId;
      }

      return new FmTaskCheckingBinding((LinearLayout) rootView, acetActivityAutoEditText,
          rvFmTaskChecking, srlFmTaskChecking, vsFmTaskChecking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
