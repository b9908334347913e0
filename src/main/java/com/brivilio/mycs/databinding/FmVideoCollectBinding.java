/*
 * Binds the fm_video_collect layout: a RecyclerView, a SmartRefreshLayout and a ViewStub found
 * under a LinearLayout root. Both inflate overloads inflate the layout and hand it to bind. bind
 * looks the three views up in order and throws on the first one missing, so a constructed instance
 * holds all of them. getRoot returns the same root that bind received.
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

public final class FmVideoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFmVideoCollectRecord;

  @NonNull
  public final SmartRefreshLayout srlFmVideoCollectRecord;

  /**
   * After inflate() the stub removes itself from its parent, so this field then refers to a
   * detached stub. A second inflate() on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsFmVideoCollectNoRecord;

  private FmVideoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFmVideoCollectRecord,
      @NonNull SmartRefreshLayout srlFmVideoCollectRecord,
      @NonNull ViewStub vsFmVideoCollectNoRecord) {
    this.rootView = rootView;
    this.rvFmVideoCollectRecord = rvFmVideoCollectRecord;
    this.srlFmVideoCollectRecord = srlFmVideoCollectRecord;
    this.vsFmVideoCollectNoRecord = vsFmVideoCollectNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, and the parent still provides the
    // root's layout params. The manual addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.fm_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmVideoCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Example: with the RecyclerView and the SmartRefreshLayout present but no stub, id ends as
    // R.id.vs_fm_video_collect_no_record and the exception names it.
    missingId: {
      id = R.id.rv_fm_video_collect_record;
      RecyclerView rvFmVideoCollectRecord = rootView.findViewById(id);
      if (rvFmVideoCollectRecord == null) {
        break missingId;
      }

      id = R.id.srl_fm_video_collect_record;
      SmartRefreshLayout srlFmVideoCollectRecord = rootView.findViewById(id);
      if (srlFmVideoCollectRecord == null) {
        break missingId;
      }

      id = R.id.vs_fm_video_collect_no_record;
      ViewStub vsFmVideoCollectNoRecord = rootView.findViewById(id);
      if (vsFmVideoCollectNoRecord == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, after all three children were
      // already found.
      return new FmVideoCollectBinding((LinearLayout) rootView, rvFmVideoCollectRecord,
          srlFmVideoCollectRecord, vsFmVideoCollectNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
