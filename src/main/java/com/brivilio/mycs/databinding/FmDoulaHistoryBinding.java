/*
 * Gives typed access to the fm_doula_history layout: a LinearLayout root containing a
 * RecyclerView, a SmartRefreshLayout and a ViewStub. The inflate overloads inflate the layout and
 * call bind on the root. bind resolves the three ids in a fixed order and returns a binding only
 * when each is present, else it throws, naming the first missing view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmDoulaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmDoulaHistoryRecord;

  @NonNull
  public final SmartRefreshLayout srlFmDoulaHistoryRecord;

  /**
   * Inflating the stub removes it from the hierarchy, leaving this field pointing at the detached
   * stub rather than at the view shown in its place.
   */
  @NonNull
  public final ViewStub vsFmDoulaHistoryNoRecord;

  private FmDoulaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmDoulaHistoryRecord,
      @NonNull SmartRefreshLayout srlFmDoulaHistoryRecord,
      @NonNull ViewStub vsFmDoulaHistoryNoRecord) {
    this.rootView = rootView;
    this.rvFmDoulaHistoryRecord = rvFmDoulaHistoryRecord;
    this.srlFmDoulaHistoryRecord = srlFmDoulaHistoryRecord;
    this.vsFmDoulaHistoryNoRecord = vsFmDoulaHistoryNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDoulaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params for the root are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDoulaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent contributes only layout params, and attaching is
    // handled by the flag below.
    View root = inflater.inflate(R.layout.fm_doula_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDoulaHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out keeps the first unresolved id for the
    // error, and later views are not looked up.
    missingId: {
      id = R.id.rv_fm_doula_history_record;
      RecyclerView rvFmDoulaHistoryRecord = rootView.findViewById(id);
      if (rvFmDoulaHistoryRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_doula_history_record;
      SmartRefreshLayout srlFmDoulaHistoryRecord = rootView.findViewById(id);
      if (srlFmDoulaHistoryRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_doula_history_no_record;
      ViewStub vsFmDoulaHistoryNoRecord = rootView.findViewById(id);
      if (vsFmDoulaHistoryNoRecord == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new FmDoulaHistoryBinding((LinearLayout) rootView, rvFmDoulaHistoryRecord,
          srlFmDoulaHistoryRecord, vsFmDoulaHistoryNoRecord);
    }
    // getResourceName turns the integer id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
