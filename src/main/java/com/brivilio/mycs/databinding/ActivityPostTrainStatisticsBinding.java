/*
 * Gives typed references to the 25 required children of R.layout.activity_post_train_statistics:
 * LinearLayouts, two RecyclerViews, a TitleDefaultView and many TextViews. Both inflate overloads
 * build the tree and pass it to bind, which may also be given a tree inflated elsewhere. bind
 * looks each child up by id under the root, in the order the fields are declared, and passes them
 * all with the root to the private constructor, which only stores them. The root must be a
 * LinearLayout, and the first child missing in lookup order aborts binding with an exception
 * naming its id.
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

public final class ActivityPostTrainStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAcceptNum;

  @NonNull
  public final LinearLayout llAcceptRate;

  @NonNull
  public final LinearLayout llPassNum;

  @NonNull
  public final LinearLayout llPassNumAverage;

  @NonNull
  public final LinearLayout llTakepartNum;

  @NonNull
  public final LinearLayout llTakepartRate;

  @NonNull
  public final LinearLayout llZhuanke;

  @NonNull
  public final RecyclerView rvActivityJunior;

  @NonNull
  public final RecyclerView rvActivityStatistics;

  @NonNull
  public final TitleDefaultView tdvActivityStatisticsTitle;

  @NonNull
  public final TextView tvActivityCurPro;

  @NonNull
  public final TextView tvActivityStatisticsAccept;

  @NonNull
  public final TextView tvCheckJunior;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCurproPassNum;

  @NonNull
  public final TextView tvCurproPassRate;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvPassNumAverage;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvStatisticsParticipate;

  @NonNull
  public final TextView tvStatisticsPassRate;

  @NonNull
  public final TextView tvTakepartNum;

  @NonNull
  public final TextView tvTakepartRate;

  @NonNull
  public final TextView tvUnitDis;

  /**
   * Called only from bind, after every argument has been checked non-null; the fields are final,
   * so a binding never points at different views later.
   */
  private ActivityPostTrainStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAcceptNum, @NonNull LinearLayout llAcceptRate,
      @NonNull LinearLayout llPassNum, @NonNull LinearLayout llPassNumAverage,
      @NonNull LinearLayout llTakepartNum, @NonNull LinearLayout llTakepartRate,
      @NonNull LinearLayout llZhuanke, @NonNull RecyclerView rvActivityJunior,
      @NonNull RecyclerView rvActivityStatistics, @NonNull TitleDefaultView tdvActivityStatisticsTitle,
      @NonNull TextView tvActivityCurPro, @NonNull TextView tvActivityStatisticsAccept,
      @NonNull TextView tvCheckJunior, @NonNull TextView tvCheckMore,
      @NonNull TextView tvCurproPassNum, @NonNull TextView tvCurproPassRate,
      @NonNull TextView tvPassNum, @NonNull TextView tvPassNumAverage,
      @NonNull TextView tvPassRate, @NonNull TextView tvReceiveNum,
      @NonNull TextView tvStatisticsParticipate, @NonNull TextView tvStatisticsPassRate,
      @NonNull TextView tvTakepartNum, @NonNull TextView tvTakepartRate,
      @NonNull TextView tvUnitDis) {
    this.rootView = rootView;
    this.llAcceptNum = llAcceptNum;
    this.llAcceptRate = llAcceptRate;
    this.llPassNum = llPassNum;
    this.llPassNumAverage = llPassNumAverage;
    this.llTakepartNum = llTakepartNum;
    this.llTakepartRate = llTakepartRate;
    this.llZhuanke = llZhuanke;
    this.rvActivityJunior = rvActivityJunior;
    this.rvActivityStatistics = rvActivityStatistics;
    this.tdvActivityStatisticsTitle = tdvActivityStatisticsTitle;
    this.tvActivityCurPro = tvActivityCurPro;
    this.tvActivityStatisticsAccept = tvActivityStatisticsAccept;
    this.tvCheckJunior = tvCheckJunior;
    this.tvCheckMore = tvCheckMore;
    this.tvCurproPassNum = tvCurproPassNum;
    this.tvCurproPassRate = tvCurproPassRate;
    this.tvPassNum = tvPassNum;
    this.tvPassNumAverage = tvPassNumAverage;
    this.tvPassRate = tvPassRate;
    this.tvReceiveNum = tvReceiveNum;
    this.tvStatisticsParticipate = tvStatisticsParticipate;
    this.tvStatisticsPassRate = tvStatisticsPassRate;
    this.tvTakepartNum = tvTakepartNum;
    this.tvTakepartRate = tvTakepartRate;
    this.tvUnitDis = tvUnitDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTrainStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTrainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; passing
    // true would make LayoutInflater return parent.
    View root = inflater.inflate(R.layout.activity_post_train_statistics, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTrainStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block is its only normal exit; falling out of it always leads to the
    // throw below.
    missingId: {
      // Because lookups stop at the first null, only one missing id is reported per call, even
      // when several are absent.
      id = R.id.ll_accept_num;
      LinearLayout llAcceptNum = rootView.findViewById(id);
      if (llAcceptNum == null) {
        break missingId;
      }

      id = R.id.ll_accept_rate;
      LinearLayout llAcceptRate = rootView.findViewById(id);
      if (llAcceptRate == null) {
        break missingId;
      }

      id = R.id.ll_pass_num;
      LinearLayout llPassNum = rootView.findViewById(id);
      if (llPassNum == null) {
        break missingId;
      }

      id = R.id.ll_pass_num_average;
      LinearLayout llPassNumAverage = rootView.findViewById(id);
      if (llPassNumAverage == null) {
        break missingId;
      }

      id = R.id.ll_takepart_num;
      LinearLayout llTakepartNum = rootView.findViewById(id);
      if (llTakepartNum == null) {
        break missingId;
      }

      id = R.id.ll_takepart_rate;
      LinearLayout llTakepartRate = rootView.findViewById(id);
      if (llTakepartRate == null) {
        break missingId;
      }

      id = R.id.ll_zhuanke;
      LinearLayout llZhuanke = rootView.findViewById(id);
      if (llZhuanke == null) {
        break missingId;
      }

      // bind only locates the two RecyclerViews; no adapter or layout manager is set on them here.
      id = R.id.rv_activity_junior;
      RecyclerView rvActivityJunior = rootView.findViewById(id);
      if (rvActivityJunior == null) {
        break missingId;
      }

      id = R.id.rv_activity_statistics;
      RecyclerView rvActivityStatistics = rootView.findViewById(id);
      if (rvActivityStatistics == null) {
        break missingId;
      }

      id = R.id.tdv_activity_statistics_title;
      // findViewById's generic result is cast to TitleDefaultView on assignment, so a view of
      // another type under this id throws ClassCastException instead of taking the missing-view
      // path.
      TitleDefaultView tdvActivityStatisticsTitle = rootView.findViewById(id);
      if (tdvActivityStatisticsTitle == null) {
        break missingId;
      }

      // The TextView lookups below likewise fail with ClassCastException, not the missing-view
      // exception, if the id belongs to a view that is not a TextView.
      id = R.id.tv_activity_cur_pro;
      TextView tvActivityCurPro = rootView.findViewById(id);
      if (tvActivityCurPro == null) {
        break missingId;
      }

      id = R.id.tv_activity_statistics_accept;
      TextView tvActivityStatisticsAccept = rootView.findViewById(id);
      if (tvActivityStatisticsAccept == null) {
        break missingId;
      }

      id = R.id.tv_check_junior;
      TextView tvCheckJunior = rootView.findViewById(id);
      if (tvCheckJunior == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_curpro_pass_num;
      TextView tvCurproPassNum = rootView.findViewById(id);
      if (tvCurproPassNum == null) {
        break missingId;
      }

      id = R.id.tv_curpro_pass_rate;
      TextView tvCurproPassRate = rootView.findViewById(id);
      if (tvCurproPassRate == null) {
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

      id = R.id.tv_pass_rate;
      TextView tvPassRate = rootView.findViewById(id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_statistics_participate;
      TextView tvStatisticsParticipate = rootView.findViewById(id);
      if (tvStatisticsParticipate == null) {
        break missingId;
      }

      id = R.id.tv_statistics_pass_rate;
      TextView tvStatisticsPassRate = rootView.findViewById(id);
      if (tvStatisticsPassRate == null) {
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

      // Last lookup; passing it means all 25 locals are non-null.
      id = R.id.tv_unit_dis;
      TextView tvUnitDis = rootView.findViewById(id);
      if (tvUnitDis == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order; since many neighbours share
      // a type, a swap would still compile and bind the wrong view to a field. The root cast
      // throws ClassCastException if it is not a LinearLayout.
      return new ActivityPostTrainStatisticsBinding((LinearLayout) rootView, llAcceptNum,
          llAcceptRate, llPassNum, llPassNumAverage, llTakepartNum, llTakepartRate, llZhuanke,
          rvActivityJunior, rvActivityStatistics, tdvActivityStatisticsTitle, tvActivityCurPro,
          tvActivityStatisticsAccept, tvCheckJunior, tvCheckMore, tvCurproPassNum, tvCurproPassRate,
          tvPassNum, tvPassNumAverage, tvPassRate, tvReceiveNum, tvStatisticsParticipate,
          tvStatisticsPassRate, tvTakepartNum, tvTakepartRate, tvUnitDis);
    }
    // For example, with every LinearLayout, RecyclerView and the title view present but
    // tv_activity_cur_pro absent, id is R.id.tv_activity_cur_pro, and getResourceName yields its
    // package:id/tv_activity_cur_pro name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this NullPointerException can read from the message which layout child was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
