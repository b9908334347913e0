/*
 * Binds the activity_unit_junior_department layout, which holds a RecyclerView, a title view and
 * seven text views, to typed final fields. inflate builds the tree from the layout and passes its
 * root to bind. bind searches the tree for each of the nine ids in a fixed order and constructs
 * the binding only when every one is found. The first id that cannot be found is turned into its
 * resource name and reported in a NullPointerException. Callers then reach the views through the
 * public fields and the root through getRoot.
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
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityUnitJuniorDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityStatistics;

  @NonNull
  public final TitleDefaultView tdvStatisticsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvPassNumAverage;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvReceiveRate;

  @NonNull
  public final TextView tvTakepartNum;

  @NonNull
  public final TextView tvTakepartRate;

  /**
   * Only bind calls this, so each field holds a view that was found under rootView. The argument
   * order must match the call in bind.
   */
  private ActivityUnitJuniorDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityStatistics, @NonNull TitleDefaultView tdvStatisticsTitle,
      @NonNull TextView tvName, @NonNull TextView tvPassNum, @NonNull TextView tvPassNumAverage,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvReceiveRate,
      @NonNull TextView tvTakepartNum, @NonNull TextView tvTakepartRate) {
    this.rootView = rootView;
    this.rvActivityStatistics = rvActivityStatistics;
    this.tdvStatisticsTitle = tdvStatisticsTitle;
    this.tvName = tvName;
    this.tvPassNum = tvPassNum;
    this.tvPassNumAverage = tvPassNumAverage;
    this.tvReceiveNum = tvReceiveNum;
    this.tvReceiveRate = tvReceiveRate;
    this.tvTakepartNum = tvTakepartNum;
    this.tvTakepartRate = tvTakepartRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitJuniorDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitJuniorDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_junior_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitJuniorDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both tv_pass_num and
      // tv_takepart_rate are absent, the search stops at tv_pass_num, so only that name reaches
      // the message.
      id = R.id.rv_activity_statistics;
      RecyclerView rvActivityStatistics = rootView.findViewById(id);
      if (rvActivityStatistics == null) {
        break missingId;
      }

      id = R.id.tdv_statistics_title;
      TitleDefaultView tdvStatisticsTitle = rootView.findViewById(id);
      if (tdvStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = rootView.findViewById(id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_num_average;
      TextView tvPassNumAverage = rootView.findViewById(id);
      if (tvPassNumAverage == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_rate;
      TextView tvReceiveRate = rootView.findViewById(id);
      if (tvReceiveRate == null) {
        break missingId;
      }

      id = R.id.tv_takepart_num;
      TextView tvTakepartNum = rootView.findViewById(id);
      if (tvTakepartNum == null) {
        break missingId;
      }

      id = R.id.tv_takepart_rate;
      TextView tvTakepartRate = rootView.findViewById(id);
      if (tvTakepartRate == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. A root of any other type makes it
      // throw ClassCastException rather than the missing-view exception.
      return new ActivityUnitJuniorDepartmentBinding((LinearLayout) rootView, rvActivityStatistics,
          tdvStatisticsTitle, tvName, tvPassNum, tvPassNumAverage, tvReceiveNum, tvReceiveRate,
          tvTakepartNum, tvTakepartRate);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view as it appears in the resources instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
