/*
 * Wraps the view tree of R.layout.layout_doula_item_4 in an object whose final fields hold typed
 * references to twenty-two child views, so callers look each view up once instead of on every use.
 * Control runs from inflate to bind to the private constructor. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and hands its root to bind. bind resolves
 * every required id against that root and either builds the instance or throws, so any instance
 * that exists has every field set. The only state is the root and the references found beneath it.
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

public final class LayoutDoulaItem4Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails with a ClassCastException, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final BorderImageView imgPersonalFour;

  @NonNull
  public final BorderImageView imgPersonalOne;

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
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPersonalLink;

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
   * Private, so instances come only from bind, directly or through inflate. It stores the
   * references without checks because bind has already rejected every null lookup.
   */
  private LayoutDoulaItem4Binding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull BorderImageView imgPersonalFour, @NonNull BorderImageView imgPersonalOne,
      @NonNull BorderImageView imgPersonalThree, @NonNull BorderImageView imgPersonalTwo,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGroup,
      @NonNull ImageView ivItemCollectDoulaDel, @NonNull ImageView ivRead,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull TextView tvBean, @NonNull TextView tvDel,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead, @NonNull TextView tvReport,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.imgPersonalFour = imgPersonalFour;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.llFour = llFour;
    this.llHead = llHead;
    this.llPersonalLink = llPersonalLink;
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

  @NonNull
  public static LayoutDoulaItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes in the XML are dropped. Use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but passes false for attaching,
    // so the value returned is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_doula_item_4, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The return inside is the only way out when every lookup succeeds.
    missingId: {
      // id is set before each lookup so the error path can name it. Lookups run in this fixed
      // order and stop at the first missing view: if both tv_read and tv_zzys are absent, only
      // tv_read is reported and tv_zzys is never searched.
      id = R.id.focus_attention;
      // findViewById checks the root itself and then its descendants at any depth, returning the
      // first match, so where a view sits in the layout's nesting does not matter.
      FocusView focusAttention = rootView.findViewById(id);
      if (focusAttention == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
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

      // Reached only when all twenty-two lookups returned non-null views. The root cast happens
      // here, last.
      return new LayoutDoulaItem4Binding((LinearLayout) rootView, focusAttention, imgHead,
          imgPersonalFour, imgPersonalOne, imgPersonalThree, imgPersonalTwo, ivCheck, ivGroup,
          ivItemCollectDoulaDel, ivRead, llFour, llHead, llPersonalLink, tvBean, tvDel, tvGroup,
          tvName, tvPersonalLink, tvPersonalTitle, tvRead, tvReport, tvZzys);
    }
    // getResourceName yields package:type/entry. For example, a missing tv_bean gives
    // com.brivilio.mycs:id/tv_bean, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
