/*
 * Binds the fm_task_record layout, whose LinearLayout root holds five required children: a
 * RecyclerView, a SmartRefreshLayout, two TextViews and a ViewStub. Unlike the other task bindings
 * here, it has no AutoClearEditText. Data flows one way: inflate creates the tree, bind finds each
 * child by id in a fixed order and builds the immutable holder, and callers then read the public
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

public final class FmTaskRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmTaskRecordRecord;

  @NonNull
  public final SmartRefreshLayout srlFmTaskRecordRecord;

  /**
   * There are two separate TextViews of the same class. bind checks the range view before the
   * reset view, so a layout missing both reports the range id.
   */
  @NonNull
  public final TextView tvFmTaskRecordTimeRange;

  @NonNull
  public final TextView tvFmTaskRecordTimeReset;

  @NonNull
  public final ViewStub vsFmTaskRecord;

  private FmTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmTaskRecordRecord, @NonNull SmartRefreshLayout srlFmTaskRecordRecord,
      @NonNull TextView tvFmTaskRecordTimeRange, @NonNull TextView tvFmTaskRecordTimeReset,
      @NonNull ViewStub vsFmTaskRecord) {
    this.rootView = rootView;
    this.rvFmTaskRecordRecord = rvFmTaskRecordRecord;
    this.srlFmTaskRecordRecord = srlFmTaskRecordRecord;
    this.tvFmTaskRecordTimeRange = tvFmTaskRecordTimeRange;
    this.tvFmTaskRecordTimeReset = tvFmTaskRecordTimeReset;
    this.vsFmTaskRecord = vsFmTaskRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the root receives no layout
    // params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_task_record, parent, false);
    // When attachToParent is true, the parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTaskRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw. A successful run leaves the block only through the return.
    missingId: {
      id = R.id.rv_fm_task_record_record;
      RecyclerView rvFmTaskRecordRecord = rootView.findViewById(id);
      if (rvFmTaskRecordRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_record_record;
      SmartRefreshLayout srlFmTaskRecordRecord = rootView.findViewById(id);
      if (srlFmTaskRecordRecord == null) {
        break missingId;
      }

      id = R.id.tv_fm_task_record_time_range;
      TextView tvFmTaskRecordTimeRange = rootView.findViewById(id);
      if (tvFmTaskRecordTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_fm_task_record_time_reset;
      TextView tvFmTaskRecordTimeReset = rootView.findViewById(id);
      if (tvFmTaskRecordTimeReset == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_record;
      ViewStub vsFmTaskRecord = rootView.findViewById(id);
      if (vsFmTaskRecord == null) {
        break missingId;
      }

      return new FmTaskRecordBinding((LinearLayout) rootView, rvFmTaskRecordRecord,
          srlFmTaskRecordRecord, tvFmTaskRecordTimeRange, tvFmTaskRecordTimeReset, vsFmTaskRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
