/*
 * Holds typed references to the views of the layout_doula_item_7 layout, whose root is a
 * LinearLayout. It has the same views as LayoutDoulaItem6Binding plus a seventh BorderImageView
 * and a LinearLayout with id ll_seven in place of ll_six. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves every required child by id in a fixed order.
 * bind then either passes them all to the private constructor or throws a NullPointerException
 * naming the first id that was absent. After construction the binding only exposes its final
 * fields and getRoot.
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
import com.brivilio.mycs.widget.BorderImageView;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.FocusView;

/**
 * bind is the only way to get an instance, since the constructor is private; all fields are final
 * and set once there, so each binding refers to one view tree for its whole life.
 */
public final class LayoutDoulaItem7Binding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind; getRoot returns this same object, not a copy or a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final BorderImageView imgPersonalFive;

  @NonNull
  public final BorderImageView imgPersonalFour;

  @NonNull
  public final BorderImageView imgPersonalOne;

  @NonNull
  public final BorderImageView imgPersonalSeven;

  @NonNull
  public final BorderImageView imgPersonalSix;

  @NonNull
  public final BorderImageView imgPersonalThree;

  @NonNull
  public final BorderImageView imgPersonalTwo;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivItemCollectDoulaDel;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPersonalLink;

  @NonNull
  public final LinearLayout llSeven;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalLink;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZzys;

  /**
   * Copies each argument into its field with no null checks of its own, relying on bind having
   * rejected any missing view first. The parameter order, including imgPersonalSeven after
   * imgPersonalOne and llSeven after llPersonalLink, must match the call in bind.
   */
  private LayoutDoulaItem7Binding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull BorderImageView imgPersonalFive, @NonNull BorderImageView imgPersonalFour,
      @NonNull BorderImageView imgPersonalOne, @NonNull BorderImageView imgPersonalSeven,
      @NonNull BorderImageView imgPersonalSix, @NonNull BorderImageView imgPersonalThree,
      @NonNull BorderImageView imgPersonalTwo, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGroup, @NonNull ImageView ivItemCollectDoulaDel,
      @NonNull ImageView ivRead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull LinearLayout llSeven,
      @NonNull TextView tvBean, @NonNull TextView tvDel, @NonNull TextView tvGroup,
      @NonNull TextView tvName, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead, @NonNull TextView tvReport,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.imgPersonalFive = imgPersonalFive;
    this.imgPersonalFour = imgPersonalFour;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalSeven = imgPersonalSeven;
    this.imgPersonalSix = imgPersonalSix;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.llHead = llHead;
    this.llPersonalLink = llPersonalLink;
    this.llSeven = llSeven;
    this.tvBean = tvBean;
    this.tvDel = tvDel;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvPersonalLink = tvPersonalLink;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
    this.tvReport = tvReport;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Because the parent is null, LayoutInflater
   * generates no layout params for the root from the layout's XML.
   */
  @NonNull
  public static LayoutDoulaItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it. attachToRoot is false
    // on purpose: attaching here would make inflate return the parent, and bind needs the layout's
    // own root to search from and to cast.
    View root = inflater.inflate(R.layout.layout_doula_item_7, parent, false);
    // The root is added to the parent only after inflating. With attachToParent true, parent must
    // be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below. findViewById checks the root and all
   * descendants, keeping the first match found when an id repeats, so nested copies of an id can
   * make bind pick an unexpected view.
   */
  @NonNull
  public static LayoutDoulaItem7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the id just tried;
    // the constructor call at the end runs only when all lookups succeed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with both img_personal_seven and ll_seven missing, the error names
      // img_personal_seven because it is looked up first.
      id = R.id.focus_attention;
      FocusView focusAttention = rootView.findViewById(id);
      if (focusAttention == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_personal_five;
      BorderImageView imgPersonalFive = rootView.findViewById(id);
      if (imgPersonalFive == null) {
        break missingId;
      }

      id = R.id.img_personal_four;
      BorderImageView imgPersonalFour = rootView.findViewById(id);
      if (imgPersonalFour == null) {
        break missingId;
      }

      id = R.id.img_personal_one;
      BorderImageView imgPersonalOne = rootView.findViewById(id);
      if (imgPersonalOne == null) {
        break missingId;
      }

      id = R.id.img_personal_seven;
      BorderImageView imgPersonalSeven = rootView.findViewById(id);
      if (imgPersonalSeven == null) {
        break missingId;
      }

      id = R.id.img_personal_six;
      BorderImageView imgPersonalSix = rootView.findViewById(id);
      if (imgPersonalSix == null) {
        break missingId;
      }

      id = R.id.img_personal_three;
      BorderImageView imgPersonalThree = rootView.findViewById(id);
      if (imgPersonalThree == null) {
        break missingId;
      }

      id = R.id.img_personal_two;
      BorderImageView imgPersonalTwo = rootView.findViewById(id);
      if (imgPersonalTwo == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_item_collect_doula_del;
      ImageView ivItemCollectDoulaDel = rootView.findViewById(id);
      if (ivItemCollectDoulaDel == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_personal_link;
      LinearLayout llPersonalLink = rootView.findViewById(id);
      if (llPersonalLink == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayout llSeven = rootView.findViewById(id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_link;
      TextView tvPersonalLink = rootView.findViewById(id);
      if (tvPersonalLink == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the root's type. A root of another type clears every
      // lookup and then throws a ClassCastException here instead of the missing-view error below.
      return new LayoutDoulaItem7Binding((LinearLayout) rootView, focusAttention, imgHead,
          imgPersonalFive, imgPersonalFour, imgPersonalOne, imgPersonalSeven, imgPersonalSix,
          imgPersonalThree, imgPersonalTwo, ivCheck, ivGroup, ivItemCollectDoulaDel, ivRead,
          llHead, llPersonalLink, llSeven, tvBean, tvDel, tvGroup, tvName, tvPersonalLink,
          tvPersonalTitle, tvRead, tvReport, tvZzys);
    }
    // Reached only through a break. The numeric id is turned into its full resource name of the
    // form package:type/entry, so the message shows an entry such as id/ll_seven rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
