/*
 * Gives typed, final access to the nineteen named views of the layout_doula_item_1 layout under
 * its LinearLayout root. The two inflate methods create the view tree and hand its root to bind,
 * which can also be used on a view inflated elsewhere. bind looks up each child in a fixed order
 * and builds the binding only once every lookup succeeds, so no field of a returned instance is
 * null. llOne is found by its own ll_one id, like every other child.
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

public final class LayoutDoulaItem1Binding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final BorderImageView imgPersonalOne;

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

  /**
   * Because findViewById also checks the view it is called on, this can be the root itself if the
   * root carries the ll_one id.
   */
  @NonNull
  public final LinearLayout llOne;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without checking them again.
   */
  private LayoutDoulaItem1Binding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull BorderImageView imgPersonalOne, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGroup, @NonNull ImageView ivItemCollectDoulaDel,
      @NonNull ImageView ivRead, @NonNull LinearLayout llHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llPersonalLink, @NonNull TextView tvBean, @NonNull TextView tvDel,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead, @NonNull TextView tvReport,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.imgPersonalOne = imgPersonalOne;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.llHead = llHead;
    this.llOne = llOne;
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
  public static LayoutDoulaItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the item root itself; parent, when given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.layout_doula_item_1, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaItem1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block is the single exit for all nineteen checks, and id always holds the most
    // recent id tried. For example, if tv_report is the first absent view, id is R.id.tv_report at
    // the break and the tv_zzys lookup is skipped.
    missingId: {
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

      id = R.id.img_personal_one;
      BorderImageView imgPersonalOne = rootView.findViewById(id);
      if (imgPersonalOne == null) {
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

      id = R.id.ll_one;
      // A layout without ll_one fails here even though the root is a LinearLayout.
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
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

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new LayoutDoulaItem1Binding((LinearLayout) rootView, focusAttention, imgHead,
          imgPersonalOne, ivCheck, ivGroup, ivItemCollectDoulaDel, ivRead, llHead, llOne,
          llPersonalLink, tvBean, tvDel, tvGroup, tvName, tvPersonalLink, tvPersonalTitle, tvRead,
          tvReport, tvZzys);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the id cannot
    // be resolved, and that exception then takes the place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods get a NullPointerException, not a checked
    // exception, when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
