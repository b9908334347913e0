/*
 * Wraps the activity_my_dan layout: its root LinearLayout plus 23 required child views (a Banner,
 * a CircleImageView, seven ImageViews, three LinearLayouts and eleven TextViews), exposed as final
 * fields. inflate builds the tree and hands the root to bind. bind resolves every id in the same
 * order as the fields and constructs the binding only when all 23 are found. Otherwise it throws,
 * naming the first id that is absent. An instance holds only these references, set once in the
 * private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.youth.banner.Banner;

public final class ActivityMyDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCzjs;

  @NonNull
  public final ImageView ivJddhzk;

  @NonNull
  public final ImageView ivKtvip;

  @NonNull
  public final ImageView ivSjjjd;

  @NonNull
  public final ImageView ivSpmfk;

  @NonNull
  public final ImageView ivSpmfk2;

  @NonNull
  public final CircleImageView ivUsericon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llLimitAdd;

  @NonNull
  public final TextView tvChengzhang;

  @NonNull
  public final TextView tvChengzhangguize;

  @NonNull
  public final TextView tvChengzhangzhi;

  @NonNull
  public final TextView tvCurjindouzhi;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindouzhi;

  @NonNull
  public final TextView tvSvipnum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipnum;

  /**
   * Only bind calls this, after checking every view for null. Many parameters share a type, so two
   * swapped TextView arguments would still compile and would silently put views into the wrong
   * fields; the order here must match the call in bind.
   */
  private ActivityMyDanBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerMain,
      @NonNull ImageView ivBack, @NonNull ImageView ivCzjs, @NonNull ImageView ivJddhzk,
      @NonNull ImageView ivKtvip, @NonNull ImageView ivSjjjd, @NonNull ImageView ivSpmfk,
      @NonNull ImageView ivSpmfk2, @NonNull CircleImageView ivUsericon,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llLimit, @NonNull LinearLayout llLimitAdd,
      @NonNull TextView tvChengzhang, @NonNull TextView tvChengzhangguize,
      @NonNull TextView tvChengzhangzhi, @NonNull TextView tvCurjindouzhi,
      @NonNull TextView tvDiscount, @NonNull TextView tvJindou, @NonNull TextView tvJindouzhi,
      @NonNull TextView tvSvipnum, @NonNull TextView tvUsername, @NonNull TextView tvVipDiscount,
      @NonNull TextView tvVipnum) {
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.ivBack = ivBack;
    this.ivCzjs = ivCzjs;
    this.ivJddhzk = ivJddhzk;
    this.ivKtvip = ivKtvip;
    this.ivSjjjd = ivSjjjd;
    this.ivSpmfk = ivSpmfk;
    this.ivSpmfk2 = ivSpmfk2;
    this.ivUsericon = ivUsericon;
    this.llAdd = llAdd;
    this.llLimit = llLimit;
    this.llLimitAdd = llLimitAdd;
    this.tvChengzhang = tvChengzhang;
    this.tvChengzhangguize = tvChengzhangguize;
    this.tvChengzhangzhi = tvChengzhangzhi;
    this.tvCurjindouzhi = tvCurjindouzhi;
    this.tvDiscount = tvDiscount;
    this.tvJindou = tvJindou;
    this.tvJindouzhi = tvJindouzhi;
    this.tvSvipnum = tvSvipnum;
    this.tvUsername = tvUsername;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipnum = tvVipnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyDanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root rather than the parent.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_dan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must supply a non-null parent in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order. If several ids are absent, only the first in this sequence
    // is reported: banner_main is checked before iv_back, and so on.
    missingId: {
      id = R.id.banner_main;
      // findViewById takes its return type from this variable. A view with this id that is not a
      // Banner therefore throws ClassCastException rather than being reported as missing.
      Banner bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_czjs;
      ImageView ivCzjs = rootView.findViewById(id);
      if (ivCzjs == null) {
        break missingId;
      }

      id = R.id.iv_jddhzk;
      ImageView ivJddhzk = rootView.findViewById(id);
      if (ivJddhzk == null) {
        break missingId;
      }

      id = R.id.iv_ktvip;
      ImageView ivKtvip = rootView.findViewById(id);
      if (ivKtvip == null) {
        break missingId;
      }

      id = R.id.iv_sjjjd;
      ImageView ivSjjjd = rootView.findViewById(id);
      if (ivSjjjd == null) {
        break missingId;
      }

      id = R.id.iv_spmfk;
      ImageView ivSpmfk = rootView.findViewById(id);
      if (ivSpmfk == null) {
        break missingId;
      }

      id = R.id.iv_spmfk2;
      ImageView ivSpmfk2 = rootView.findViewById(id);
      if (ivSpmfk2 == null) {
        break missingId;
      }

      id = R.id.iv_usericon;
      // The same typed lookup applies here: the view under iv_usericon must be a CircleImageView,
      // not just an ImageView.
      CircleImageView ivUsericon = rootView.findViewById(id);
      if (ivUsericon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = rootView.findViewById(id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_limit_add;
      LinearLayout llLimitAdd = rootView.findViewById(id);
      if (llLimitAdd == null) {
        break missingId;
      }

      id = R.id.tv_chengzhang;
      TextView tvChengzhang = rootView.findViewById(id);
      if (tvChengzhang == null) {
        break missingId;
      }

      id = R.id.tv_chengzhangguize;
      TextView tvChengzhangguize = rootView.findViewById(id);
      if (tvChengzhangguize == null) {
        break missingId;
      }

      id = R.id.tv_chengzhangzhi;
      TextView tvChengzhangzhi = rootView.findViewById(id);
      if (tvChengzhangzhi == null) {
        break missingId;
      }

      id = R.id.tv_curjindouzhi;
      TextView tvCurjindouzhi = rootView.findViewById(id);
      if (tvCurjindouzhi == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindouzhi;
      TextView tvJindouzhi = rootView.findViewById(id);
      if (tvJindouzhi == null) {
        break missingId;
      }

      id = R.id.tv_svipnum;
      TextView tvSvipnum = rootView.findViewById(id);
      if (tvSvipnum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = rootView.findViewById(id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vipnum;
      TextView tvVipnum = rootView.findViewById(id);
      if (tvVipnum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The 23 arguments follow the
      // constructor's parameter order exactly.
      return new ActivityMyDanBinding((LinearLayout) rootView, bannerMain, ivBack, ivCzjs,
          ivJddhzk, ivKtvip, ivSjjjd, ivSpmfk, ivSpmfk2, ivUsericon, llAdd, llLimit, llLimitAdd,
          tvChengzhang, tvChengzhangguize, tvChengzhangzhi, tvCurjindouzhi, tvDiscount, tvJindou,
          tvJindouzhi, tvSvipnum, tvUsername, tvVipDiscount, tvVipnum);
    }
    // For example, if every lookup up to tv_username succeeds and tv_vip_discount is absent, id is
    // R.id.tv_vip_discount here. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
