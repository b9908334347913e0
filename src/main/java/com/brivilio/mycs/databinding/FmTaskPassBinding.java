/*
 * Wraps the fm_task_pass layout: its LinearLayout root plus four required children, an
 * AutoClearEditText, a RecyclerView, a SmartRefreshLayout and a ViewStub. Instances come only from
 * bind, which both inflate overloads call after inflating, so a caller holding a FmTaskPassBinding
 * can use every field without null checks.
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

public final class FmTaskPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityPass;

  @NonNull
  public final RecyclerView rvFmTaskPass;

  @NonNull
  public final SmartRefreshLayout srlFmTaskPass;

  @NonNull
  public final ViewStub vsFmTaskPass;

  private FmTaskPassBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityPass, @NonNull RecyclerView rvFmTaskPass,
      @NonNull SmartRefreshLayout srlFmTaskPass, @NonNull ViewStub vsFmTaskPass) {
    this.rootView = rootView;
    this.acetActivityPass = acetActivityPass;
    this.rvFmTaskPass = rvFmTaskPass;
    this.srlFmTaskPass = srlFmTaskPass;
    this.vsFmTaskPass = vsFmTaskPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, and the narrower return type lets callers
    // use it as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FmTaskPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it, while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fm_task_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskPassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block id holds the
    // lookup that failed. For example, if both the list and the stub are absent, the list's id is
    // reported because it is checked first.
    missingId: {
      id = R.id.acet_activity_pass;
      AutoClearEditText acetActivityPass = rootView.findViewById(id);
      if (acetActivityPass == null) {
        break missingId;
      }

      id = R.id.rv_fm_task_pass;
      RecyclerView rvFmTaskPass = rootView.findViewById(id);
      if (rvFmTaskPass == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_pass;
      SmartRefreshLayout srlFmTaskPass = rootView.findViewById(id);
      if (srlFmTaskPass == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_pass;
      ViewStub vsFmTaskPass = rootView.findViewById(id);
      if (vsFmTaskPass == null) {
        break missingId;
      }

      return new FmTaskPassBinding((LinearLayout) rootView, acetActivityPass, rvFmTaskPass,
          srlFmTaskPass, vsFmTaskPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
