/*
 * Binds the activity_train_detail layout, whose root is a RelativeLayout holding a countdown view,
 * a video player, a TabLayout with a ViewPager, several TextViews and LinearLayouts, and one
 * included sub-layout. bind resolves each child by ID in a fixed order. For the included tv_reply
 * element, it wraps the found view in its own ItemDetailCommentBinding, so callers reach that
 * layout's children through a nested binding. The inflate overloads only create the tree and defer
 * to bind, and any missing child stops construction with a NullPointerException naming that ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularCountdownView circleCircle;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final SwitchVideoPlayer svpActivityVideoDetailPlayer;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindoudaozhang;

  /**
   * Holds a nested binding built from the view found under ID tv_reply, not that view itself;
   * reach the included layout's children through it.
   */
  @NonNull
  public final ItemDetailCommentBinding tvReply;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ViewPager vpMain;

  private ActivityTrainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull LinearLayout llDaozhang,
      @NonNull LinearLayout llTask, @NonNull SwitchVideoPlayer svpActivityVideoDetailPlayer,
      @NonNull TabLayout tabMain, @NonNull TextView tvJindou, @NonNull TextView tvJindoudaozhang,
      @NonNull ItemDetailCommentBinding tvReply, @NonNull TextView tvStudy,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.llDaozhang = llDaozhang;
    this.llTask = llTask;
    this.svpActivityVideoDetailPlayer = svpActivityVideoDetailPlayer;
    this.tabMain = tabMain;
    this.tvJindou = tvJindou;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvReply = tvReply;
    this.tvStudy = tvStudy;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters. Attaching happens afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so on a break the thrown message names the first missing child
    // in this order.
    missingId: {
      id = R.id.circle_circle;
      CircularCountdownView circleCircle = rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.svp_activity_video_detail_player;
      SwitchVideoPlayer svpActivityVideoDetailPlayer = rootView.findViewById(id);
      if (svpActivityVideoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.tab_main;
      TabLayout tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // Looked up as a plain View because only the nested binding is stored. The null check still
      // runs first, so a missing tv_reply is reported by this method like any other child.
      View tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }
      // The nested bind runs before tv_study and vp_main are checked, so whatever it does with the
      // included layout happens even if one of those later lookups then fails.
      ItemDetailCommentBinding binding_tvReply = ItemDetailCommentBinding.bind(tvReply);

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the nested binding, not the raw tv_reply view, is
      // passed to the constructor.
      return new ActivityTrainDetailBinding((RelativeLayout) rootView, circleCircle, llDaozhang,
          llTask, svpActivityVideoDetailPlayer, tabMain, tvJindou, tvJindoudaozhang,
          binding_tvReply, tvStudy, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
