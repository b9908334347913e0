/*
 * Holds typed references to the views of the activity_statistics layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * each view by id in a fixed order and constructs an instance only once all are present, so no
 * public field of a returned binding is null. A missing view ends the sequence with a
 * NullPointerException that names the first id not found.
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
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable view holder: every field is final and is assigned once by the private constructor from
 * bind's lookups.
 */
public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivActivityStatisticsPic;

  @NonNull
  public final RecyclerView rvActivityStatisticsRank;

  /**
   * srlActivityStatisticsBody and srlActivityStatisticsRank are looked up by separate ids, so they
   * are distinct views and the layout must provide both.
   */
  @NonNull
  public final SmartRefreshLayout srlActivityStatisticsBody;

  @NonNull
  public final SmartRefreshLayout srlActivityStatisticsRank;

  @NonNull
  public final TitleDefaultView tdvActivityStatisticsTitle;

  @NonNull
  public final TextView tvActivityStatisticsAccept;

  @NonNull
  public final TextView tvActivityStatisticsDuration;

  @NonNull
  public final TextView tvActivityStatisticsMajor;

  @NonNull
  public final TextView tvActivityStatisticsName;

  @NonNull
  public final TextView tvActivityStatisticsParticipate;

  @NonNull
  public final TextView tvActivityStatisticsParticipateRate;

  @NonNull
  public final TextView tvActivityStatisticsPass;

  @NonNull
  public final TextView tvActivityStatisticsPassRate;

  @NonNull
  public final TextView tvActivityStatisticsTimeRange;

  @NonNull
  public final TextView tvActivityStatisticsTimeReset;

  /**
   * Private so that the only way to obtain an instance is through bind, after its null checks.
   */
  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivActivityStatisticsPic,
      @NonNull RecyclerView rvActivityStatisticsRank,
      @NonNull SmartRefreshLayout srlActivityStatisticsBody,
      @NonNull SmartRefreshLayout srlActivityStatisticsRank,
      @NonNull TitleDefaultView tdvActivityStatisticsTitle,
      @NonNull TextView tvActivityStatisticsAccept,
      @NonNull TextView tvActivityStatisticsDuration,
      @NonNull TextView tvActivityStatisticsMajor, @NonNull TextView tvActivityStatisticsName,
      @NonNull TextView tvActivityStatisticsParticipate,
      @NonNull TextView tvActivityStatisticsParticipateRate,
      @NonNull TextView tvActivityStatisticsPass, @NonNull TextView tvActivityStatisticsPassRate,
      @NonNull TextView tvActivityStatisticsTimeRange,
      @NonNull TextView tvActivityStatisticsTimeReset) {
    this.rootView = rootView;
    this.ivActivityStatisticsPic = ivActivityStatisticsPic;
    this.rvActivityStatisticsRank = rvActivityStatisticsRank;
    this.srlActivityStatisticsBody = srlActivityStatisticsBody;
    this.srlActivityStatisticsRank = srlActivityStatisticsRank;
    this.tdvActivityStatisticsTitle = tdvActivityStatisticsTitle;
    this.tvActivityStatisticsAccept = tvActivityStatisticsAccept;
    this.tvActivityStatisticsDuration = tvActivityStatisticsDuration;
    this.tvActivityStatisticsMajor = tvActivityStatisticsMajor;
    this.tvActivityStatisticsName = tvActivityStatisticsName;
    this.tvActivityStatisticsParticipate = tvActivityStatisticsParticipate;
    this.tvActivityStatisticsParticipateRate = tvActivityStatisticsParticipateRate;
    this.tvActivityStatisticsPass = tvActivityStatisticsPass;
    this.tvActivityStatisticsPassRate = tvActivityStatisticsPassRate;
    this.tvActivityStatisticsTimeRange = tvActivityStatisticsTimeRange;
    this.tvActivityStatisticsTimeReset = tvActivityStatisticsTimeReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate does not build layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root receives layout params from it; attaching is done by
    // hand below so that inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding after adding means a missing view throws with root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose root is a LinearLayout and whose subtree holds all the ids below,
   * whether or not it came from inflate.
   */
  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id unchanged, skipping the return. Because the checks run
    // top to bottom, a layout missing both the pic and the rank list is reported as missing
    // iv_activity_statistics_pic.
    missingId: {
      id = R.id.iv_activity_statistics_pic;
      CircleImageView ivActivityStatisticsPic = rootView.findViewById(id);
      if (ivActivityStatisticsPic == null) {
        break missingId;
      }

      id = R.id.rv_activity_statistics_rank;
      RecyclerView rvActivityStatisticsRank = rootView.findViewById(id);
      if (rvActivityStatisticsRank == null) {
        break missingId;
      }

      id = R.id.srl_activity_statistics_body;
      SmartRefreshLayout srlActivityStatisticsBody = rootView.findViewById(id);
      if (srlActivityStatisticsBody == null) {
        break missingId;
      }

      id = R.id.srl_activity_statistics_rank;
      SmartRefreshLayout srlActivityStatisticsRank = rootView.findViewById(id);
      if (srlActivityStatisticsRank == null) {
        break missingId;
      }

      id = R.id.tdv_activity_statistics_title;
      // The variable type drives findViewById's cast, so the view with this id must be a
      // TitleDefaultView; any other class throws ClassCastException instead of the missing-view
      // error.
      TitleDefaultView tdvActivityStatisticsTitle = rootView.findViewById(id);
      if (tdvActivityStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_accept;
      TextView tvActivityStatisticsAccept = rootView.findViewById(id);
      if (tvActivityStatisticsAccept == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_duration;
      TextView tvActivityStatisticsDuration = rootView.findViewById(id);
      if (tvActivityStatisticsDuration == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_major;
      TextView tvActivityStatisticsMajor = rootView.findViewById(id);
      if (tvActivityStatisticsMajor == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_name;
      TextView tvActivityStatisticsName = rootView.findViewById(id);
      if (tvActivityStatisticsName == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_participate;
      TextView tvActivityStatisticsParticipate = rootView.findViewById(id);
      if (tvActivityStatisticsParticipate == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_participate_rate;
      TextView tvActivityStatisticsParticipateRate = rootView.findViewById(id);
      if (tvActivityStatisticsParticipateRate == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_pass;
      TextView tvActivityStatisticsPass = rootView.findViewById(id);
      if (tvActivityStatisticsPass == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_pass_rate;
      TextView tvActivityStatisticsPassRate = rootView.findViewById(id);
      if (tvActivityStatisticsPassRate == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_time_range;
      TextView tvActivityStatisticsTimeRange = rootView.findViewById(id);
      if (tvActivityStatisticsTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_time_reset;
      TextView tvActivityStatisticsTimeReset = rootView.findViewById(id);
      if (tvActivityStatisticsTimeReset == null) {
        break missingId;
      }

      // Only reached once all lookups returned non-null; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivityStatisticsBinding((LinearLayout) rootView, ivActivityStatisticsPic,
          rvActivityStatisticsRank, srlActivityStatisticsBody, srlActivityStatisticsRank,
          tdvActivityStatisticsTitle, tvActivityStatisticsAccept, tvActivityStatisticsDuration,
          tvActivityStatisticsMajor, tvActivityStatisticsName, tvActivityStatisticsParticipate,
          tvActivityStatisticsParticipateRate, tvActivityStatisticsPass,
          tvActivityStatisticsPassRate, tvActivityStatisticsTimeRange,
          tvActivityStatisticsTimeReset);
    }
    // getResourceName yields the package:type/entry form of the id, so the message is readable
    // rather than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning a binding with null fields, which keeps the non-null annotations
    // on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
