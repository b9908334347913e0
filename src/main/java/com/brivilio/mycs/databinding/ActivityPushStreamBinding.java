/*
 * Gives typed access to the views of the activity_push_stream layout, a RelativeLayout root
 * holding eighteen required children. The inflate overloads build that tree and delegate to bind,
 * which looks the children up by ID in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first ID it could not find. Instances are immutable, and the root
 * is exposed only through getRoot.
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

public final class ActivityPushStreamBinding implements ViewBinding {
  /**
   * The concrete RelativeLayout type matches the cast in bind, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are set once by the constructor and are never null, because bind refuses to
   * build an instance while any lookup has failed.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout rlGongao;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatermark;

  /**
   * Reachable only through bind, which has already checked every argument for null; the argument
   * order here must match the order of the new expression in bind.
   */
  private ActivityPushStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull ImageView ivDel, @NonNull ImageView ivFloat,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShare, @NonNull ImageView ivStartLive,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llStartLive, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull SurfaceView previewView, @NonNull RelativeLayout rlGongao, @NonNull TextView tvGonggao,
      @NonNull TextView tvLookNum, @NonNull TextView tvPraiseNum, @NonNull TextView tvTime,
      @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivDel = ivDel;
    this.ivFloat = ivFloat;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivStartLive = ivStartLive;
    this.ivSwitch = ivSwitch;
    this.llPraise = llPraise;
    this.llStartLive = llStartLive;
    this.llTime = llTime;
    this.llTop = llTop;
    this.previewView = previewView;
    this.rlGongao = rlGongao;
    this.tvGonggao = tvGonggao;
    this.tvLookNum = tvLookNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller is expected to add the root,
   * for example by handing getRoot to setContentView.
   */
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_push_stream, parent, false);
    // Attaching separately keeps one code path into bind, whatever the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that inflated the layout themselves can call this directly, but the root passed in
   * must be a RelativeLayout for the final cast to work.
   */
  @NonNull
  public static ActivityPushStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id; a null result breaks out of the block, and the code
    // after it reports whichever ID id holds, so the earliest absent view in this sequence is the
    // one named.
    missingId: {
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

      id = R.id.iv_startLive;
      ImageView ivStartLive = rootView.findViewById(id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_startLive;
      LinearLayout llStartLive = rootView.findViewById(id);
      if (llStartLive == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_gongao;
      RelativeLayout rlGongao = rootView.findViewById(id);
      if (rlGongao == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      TextView tvGonggao = rootView.findViewById(id);
      if (tvGonggao == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups found their views; the cast here is the point where a
      // root of the wrong class would throw ClassCastException.
      return new ActivityPushStreamBinding((RelativeLayout) rootView, imgHead, ivDel, ivFloat,
          ivPraise, ivShare, ivStartLive, ivSwitch, llPraise, llStartLive, llTime, llTop,
          previewView, rlGongao, tvGonggao, tvLookNum, tvPraiseNum, tvTime, tvWatermark);
    }
    // The resource name, not the numeric ID, goes into the message; an ID unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
