/*
 * Binds R.layout.layout_doula_item_5 to an object holding typed, final references to twenty-three
 * child views, so each is found once when the binding is built. It has the same shape as the
 * four-image item binding, but adds img_personal_five and requires ll_five where that one requires
 * ll_four. Callers either inflate the layout here or pass an already inflated root to bind. bind
 * searches that root for each required id in turn and throws on the first one missing, so a
 * constructed binding never holds a null view. getRoot hands back the root so it can be placed or
 * shown.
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

public final class LayoutDoulaItem5Binding implements ViewBinding {
  /**
   * The inflated layout's root. It is typed as LinearLayout because bind casts to that type, which
   * throws ClassCastException if the layout's root element is a different view.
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
  public final LinearLayout llFive;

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
   * Private, so every instance passes through bind's lookups first. It only copies the references
   * it is given, in the same order bind passes them.
   */
  private LayoutDoulaItem5Binding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull BorderImageView imgPersonalFive, @NonNull BorderImageView imgPersonalFour,
      @NonNull BorderImageView imgPersonalOne, @NonNull BorderImageView imgPersonalThree,
      @NonNull BorderImageView imgPersonalTwo, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGroup, @NonNull ImageView ivItemCollectDoulaDel,
      @NonNull ImageView ivRead, @NonNull LinearLayout llFive, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPersonalLink, @NonNull TextView tvBean, @NonNull TextView tvDel,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead, @NonNull TextView tvReport,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.imgPersonalFive = imgPersonalFive;
    this.imgPersonalFour = imgPersonalFour;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.ivCheck = ivCheck;
    this.ivGroup = ivGroup;
    this.ivItemCollectDoulaDel = ivItemCollectDoulaDel;
    this.ivRead = ivRead;
    this.llFive = llFive;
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
  public static LayoutDoulaItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent. The inflater then cannot create layout params
    // for the root, so its layout_width, layout_height and other layout_ attributes from the XML
    // have no effect until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout's own root view.
    // Passing parent still lets the root receive layout params generated by that parent.
    View root = inflater.inflate(R.layout.layout_doula_item_5, parent, false);
    // Attaching is done here with addView, which appends root after parent's existing children. A
    // true flag with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the fresh root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDoulaItem5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a single exit for every missing view. A break skips the return and
    // lands on the throw, with id naming the lookup that failed.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id that came back
      // null. The order here also decides which id is reported when several are missing: with
      // img_personal_five and tv_del both absent, the message names img_personal_five.
      id = R.id.focus_attention;
      // findViewById checks the root and all its descendants, not just direct children, and
      // returns null when no view carries the id.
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

      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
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

      // Runs only after all twenty-three lookups found views. Casting the root last means a root
      // of the wrong type is reported as a ClassCastException, not as a missing id.
      return new LayoutDoulaItem5Binding((LinearLayout) rootView, focusAttention, imgHead,
          imgPersonalFive, imgPersonalFour, imgPersonalOne, imgPersonalThree, imgPersonalTwo,
          ivCheck, ivGroup, ivItemCollectDoulaDel, ivRead, llFive, llHead, llPersonalLink,
          tvBean, tvDel, tvGroup, tvName, tvPersonalLink, tvPersonalTitle, tvRead, tvReport,
          tvZzys);
    }
    // getResourceName turns the failing id back into its package:type/entry form, for example
    // com.brivilio.mycs:id/ll_five when ll_five is absent, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the resource name, and the NullPointerException
    // goes to whichever caller of bind or inflate asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
