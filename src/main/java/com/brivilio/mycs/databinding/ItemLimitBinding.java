/*
 * Binds the item_limit layout, a LinearLayout root with four ImageViews and six TextViews, to
 * non-null public fields. inflate creates the view tree, adds it to parent only when asked, and
 * hands the root to bind, which resolves the ten children one by one. A missing child stops
 * binding with a NullPointerException that carries that child's resource name, so a caller never
 * receives a partly filled binding.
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

public final class ItemLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCzz;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvChengzhangzhi;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvLimitLive;

  @NonNull
  public final TextView tvLiveFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  private ItemLimitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCzz,
      @NonNull ImageView ivHead, @NonNull ImageView ivJd, @NonNull ImageView ivVip,
      @NonNull TextView tvChengzhangzhi, @NonNull TextView tvJindou,
      @NonNull TextView tvLimitLive, @NonNull TextView tvLiveFinish, @NonNull TextView tvName,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivCzz = ivCzz;
    this.ivHead = ivHead;
    this.ivJd = ivJd;
    this.ivVip = ivVip;
    this.tvChengzhangzhi = tvChengzhangzhi;
    this.tvJindou = tvJindou;
    this.tvLimitLive = tvLimitLive;
    this.tvLiveFinish = tvLiveFinish;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the XML, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_czz first to tv_vip last; if iv_jd is missing, iv_czz and iv_head are
    // found, the break fires with id equal to R.id.iv_jd, and the seven later views are never
    // searched.
    missingId: {
      id = R.id.iv_czz;
      ImageView ivCzz = rootView.findViewById(id);
      if (ivCzz == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = rootView.findViewById(id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_chengzhangzhi;
      TextView tvChengzhangzhi = rootView.findViewById(id);
      if (tvChengzhangzhi == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_limit_live;
      TextView tvLimitLive = rootView.findViewById(id);
      if (tvLimitLive == null) {
        break missingId;
      }

      id = R.id.tv_live_finish;
      TextView tvLiveFinish = rootView.findViewById(id);
      if (tvLiveFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found, so a root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new ItemLimitBinding((LinearLayout) rootView, ivCzz, ivHead, ivJd, ivVip,
          tvChengzhangzhi, tvJindou, tvLimitLive, tvLiveFinish, tvName, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource exception, so
    // callers that handle layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
