/*
 * Gives typed access to the views of the activity_pull_stream layout, so callers need no lookups
 * of their own. Either inflate overload builds the tree from that layout and hands its root to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor in one call. Every field is final and set once,
 * and the root is reachable only through getRoot. A caller may also skip inflation and call bind
 * on a tree it built itself, as long as the root is a RelativeLayout that holds every ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * which layout this class wraps.
 */
public final class ActivityPullStreamBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the layout root to that class; outside
   * code reaches it only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind returns only after each
   * of its lookups has found a view.
   */
  @NonNull
  public final CircularCountdownView circleCircle;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGonggao;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SwitchVideoPlayer svpPlayer;

  @NonNull
  public final TextView tvJindoudaozhang;

  @NonNull
  public final TextView tvJindounum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Private so that instances come only from bind, which has already ruled out null for every
   * argument; the constructor itself stores the references without checking them.
   */
  private ActivityPullStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull CircleImageView imgHead,
      @NonNull ImageView ivDel, @NonNull ImageView ivFloat, @NonNull ImageView ivHorizontal,
      @NonNull ImageView ivMore, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDaozhang, @NonNull LinearLayout llPraise, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlGonggao, @NonNull SurfaceView surfaceView,
      @NonNull SwitchVideoPlayer svpPlayer, @NonNull TextView tvJindoudaozhang,
      @NonNull TextView tvJindounum, @NonNull TextView tvLookNum, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvStudy, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.imgHead = imgHead;
    this.ivDel = ivDel;
    this.ivFloat = ivFloat;
    this.ivHorizontal = ivHorizontal;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llDaozhang = llDaozhang;
    this.llPraise = llPraise;
    this.llTask = llTask;
    this.llTop = llTop;
    this.rlGonggao = rlGonggao;
    this.surfaceView = surfaceView;
    this.svpPlayer = svpPlayer;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvJindounum = tvJindounum;
    this.tvLookNum = tvLookNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvStudy = tvStudy;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root element are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityPullStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityPullStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // the parent, while still returning the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_pull_stream, parent, false);
    // Attaching by hand afterwards means the view given to bind is the layout root whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already built; rootView itself must be a RelativeLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPullStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a null result, which breaks out of this labeled block,
    // leaves id holding the ID that failed. Only the first missing view in this order is reported:
    // if both iv_del and tv_study were absent, the message would name iv_del alone.
    missingId: {
      id = R.id.circle_circle;
      CircularCountdownView circleCircle = rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = rootView.findViewById(id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = rootView.findViewById(id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_gonggao;
      RelativeLayout rlGonggao = rootView.findViewById(id);
      if (rlGonggao == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.svp_player;
      SwitchVideoPlayer svpPlayer = rootView.findViewById(id);
      if (svpPlayer == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_jindounum;
      TextView tvJindounum = rootView.findViewById(id);
      if (tvJindounum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded. Because the cast happens here, a
      // root of the wrong type fails with ClassCastException, never with the missing-view message.
      return new ActivityPullStreamBinding((RelativeLayout) rootView, circleCircle, imgHead,
          ivDel, ivFloat, ivHorizontal, ivMore, ivPraise, ivShare, llDaozhang, llPraise, llTask,
          llTop, rlGonggao, surfaceView, svpPlayer, tvJindoudaozhang, tvJindounum, tvLookNum,
          tvPraiseNum, tvStudy, tvWatermark);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than an integer. It throws Resources.NotFoundException if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, which also reaches callers of both
    // inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
