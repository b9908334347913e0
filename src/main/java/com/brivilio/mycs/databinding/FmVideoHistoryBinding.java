/*
 * Binds the fm_video_history layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout and a ViewStub looked up by ID. inflate produces the tree and bind validates
 * it. Each view is required: bind stops at the first ID findViewById cannot resolve and throws
 * with that ID's resource name. Otherwise it builds the binding through the private constructor.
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

public final class FmVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmVideoHistoryRecord;

  @NonNull
  public final SmartRefreshLayout srlFmVideoHistoryRecord;

  /**
   * Stays pointing at the stub even after inflate() swaps the stub out for its layout. Use the
   * view that inflate() returns to reach the inflated content.
   */
  @NonNull
  public final ViewStub vsFmVideoHistoryNoRecord;

  private FmVideoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmVideoHistoryRecord,
      @NonNull SmartRefreshLayout srlFmVideoHistoryRecord,
      @NonNull ViewStub vsFmVideoHistoryNoRecord) {
    this.rootView = rootView;
    this.rvFmVideoHistoryRecord = rvFmVideoHistoryRecord;
    this.srlFmVideoHistoryRecord = srlFmVideoHistoryRecord;
    this.vsFmVideoHistoryNoRecord = vsFmVideoHistoryNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its layout_ attributes are not applied until the
    // caller adds it with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout params. Attaching is done separately
    // so the returned root is always the inflated one. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVideoHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Lookups run in field order; with only the SmartRefreshLayout absent, the block breaks with
    // id set to R.id.srl_fm_video_history_record and the stub is not searched.
    missingId: {
      id = R.id.rv_fm_video_history_record;
      RecyclerView rvFmVideoHistoryRecord = rootView.findViewById(id);
      if (rvFmVideoHistoryRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_video_history_record;
      SmartRefreshLayout srlFmVideoHistoryRecord = rootView.findViewById(id);
      if (srlFmVideoHistoryRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_video_history_no_record;
      ViewStub vsFmVideoHistoryNoRecord = rootView.findViewById(id);
      if (vsFmVideoHistoryNoRecord == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FmVideoHistoryBinding((LinearLayout) rootView, rvFmVideoHistoryRecord,
          srlFmVideoHistoryRecord, vsFmVideoHistoryNoRecord);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be read off
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
