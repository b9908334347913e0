/*
 * Inflates or wraps the fm_task_unpass layout and exposes four of its child views, plus its
 * LinearLayout root, as final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID, and only when all are found does it call the private
 * constructor, so every field of an instance is non-null. A missing child ends bind with a
 * NullPointerException naming that ID, and a root that is not a LinearLayout ends it with a
 * ClassCastException.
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

public final class FmTaskUnpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityAutoEditTextUnpass;

  @NonNull
  public final RecyclerView rvFmTaskUnpass;

  @NonNull
  public final SmartRefreshLayout srlFmTaskUnpass;

  /**
   * Once a ViewStub is inflated it takes itself out of the layout and puts the inflated view in
   * its place, so this field still points at the stub and not at the view that replaced it.
   */
  @NonNull
  public final ViewStub vsFmTaskUnpass;

  private FmTaskUnpassBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityAutoEditTextUnpass, @NonNull RecyclerView rvFmTaskUnpass,
      @NonNull SmartRefreshLayout srlFmTaskUnpass, @NonNull ViewStub vsFmTaskUnpass) {
    this.rootView = rootView;
    this.acetActivityAutoEditTextUnpass = acetActivityAutoEditTextUnpass;
    this.rvFmTaskUnpass = rvFmTaskUnpass;
    this.srlFmTaskUnpass = srlFmTaskUnpass;
    this.vsFmTaskUnpass = vsFmTaskUnpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskUnpassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied, so the caller must
    // give the root layout params when it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root gets layout params that fit it. Passing false keeps
    // the return value the root itself rather than the parent, and attaching is done separately
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_task_unpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskUnpassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each step sets id before calling findViewById, so a break carries the ID of the view that
    // was not found. For example, if the edit text is found but the RecyclerView is not, the block
    // is left with id equal to R.id.rv_fm_task_unpass and the last two lookups never run.
    missingId: {
      id = R.id.acet_activity_autoEditText_unpass;
      AutoClearEditText acetActivityAutoEditTextUnpass = rootView.findViewById(id);
      if (acetActivityAutoEditTextUnpass == null) {
        break missingId;
      }

      id = R.id.rv_fm_task_unpass;
      RecyclerView rvFmTaskUnpass = rootView.findViewById(id);
      if (rvFmTaskUnpass == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_unpass;
      SmartRefreshLayout srlFmTaskUnpass = rootView.findViewById(id);
      if (srlFmTaskUnpass == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_unpass;
      ViewStub vsFmTaskUnpass = rootView.findViewById(id);
      if (vsFmTaskUnpass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new FmTaskUnpassBinding((LinearLayout) rootView, acetActivityAutoEditTextUnpass,
          rvFmTaskUnpass, srlFmTaskUnpass, vsFmTaskUnpass);
    }
    // getResourceName gives the full package:type/entry name, so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
