/*
 * Wraps the layout_doula_item_9 layout, rooted at a LinearLayout, in an object with typed,
 * non-null references to the root and 27 child views. Compared with the eight-image variant, it
 * adds a ninth BorderImageView and an llNine container in place of llEight. inflate creates the
 * tree and passes it to bind, which fetches each child by ID in a fixed order and only then calls
 * the private constructor. The first ID that finds no view stops binding with a
 * NullPointerException carrying that ID's resource name, so no half-filled binding is ever
 * returned.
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

public final class LayoutDoulaItem9Binding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot; bind sets it by casting its argument, so it
   * is the exact view inflate produced or the caller handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from a lookup that bind has already checked, so
   * it never holds null and never changes for this binding.
   */
  @NonNull
  public final FocusView focusAttention;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final BorderImageView imgPersonalEight;

  @NonNull
  public final BorderImageView imgPersonalFive;

  @NonNull
  public final BorderImageView imgPersonalFour;

  /**
   * The ninth image view; in bind its ID is looked up between img_personal_four and
   * img_personal_one, so its absence is reported before any later ID.
   */
  @NonNull
  public final BorderImageView imgPersonalNine;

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

  /**
   * Container looked up as a LinearLayout; a view with this ID of another type fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LinearLayout llNine;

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
   * Only bind calls this, and only after all 27 lookups have succeeded; the arguments are stored
   * unchanged into the fields of the same names.
   */
  private LayoutDoulaItem9Binding(@NonNull LinearLayout rootView,
      @NonNull FocusView focusAttention, @NonNull CircleImageView imgHead,
      @NonNull BorderImageView imgPersonalEight, @NonNull BorderImageView imgPersonalFive,
      @NonNull BorderImageView imgPersonalFour, @NonNull BorderImageView imgPersonalNine,
      @NonNull BorderImageView imgPersonalOne, @NonNull BorderImageView imgPersonalSeven,
      @NonNull BorderImageView imgPersonalSix, @NonNull BorderImageView imgPersonalThree,
      @NonNull BorderImageView imgPersonalTwo, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGroup, @NonNull ImageView ivItemCollectDoulaDel,
      @NonNull ImageView ivRead, @NonNull LinearLayout llHead, @NonNull LinearLayout llNine,
      @NonNull LinearLayout llPersonalLink, @NonNull TextView tvBean, @NonNull TextView tvDel,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvPersonalLink,
      @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead, @NonNull TextView tvReport,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.focusAttention = focusAttention;
    this.imgHead = imgHead;
    this.imgPersonalEight = imgPersonalEight;
    this.imgPersonalFive = imgPersonalFive;
    this.imgPersonalFour = imgPersonalFour;
    this.imgPersonalNine = imgPersonalNine;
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
    this.llNine = llNine;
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

  /**
   * Returns the LinearLayout root of the bound tree, the view built by inflate or the one given to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes from the XML are not
   * turned into layout parameters at this point.
   */
  @NonNull
  public static LayoutDoulaItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoulaItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout parameters that fit it, while false
    // defers attachment to the lines below and keeps one path into bind.
    View root = inflater.inflate(R.layout.layout_doula_item_9, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it without a
    // check; the one-argument overload never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since attaching happens first, a failed lookup in bind throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these IDs, but the view passed in must itself be a
   * LinearLayout, or the final cast fails.
   */
  @NonNull
  public static LayoutDoulaItem9Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // left at the ID whose lookup returned null.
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

      id = R.id.img_personal_eight;
      BorderImageView imgPersonalEight = rootView.findViewById(id);
      if (imgPersonalEight == null) {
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

      // Checked in this fixed order, so if both img_personal_nine and tv_zzys are absent, the
      // error names img_personal_nine because its lookup comes first.
      id = R.id.img_personal_nine;
      BorderImageView imgPersonalNine = rootView.findViewById(id);
      if (imgPersonalNine == null) {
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

      // Sits between ll_head and ll_personal_link in the lookup order; if both ll_nine and tv_bean
      // are absent, the error names ll_nine.
      id = R.id.ll_nine;
      LinearLayout llNine = rootView.findViewById(id);
      if (llNine == null) {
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

      // Reached only when all 27 lookups succeeded; the cast still requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutDoulaItem9Binding((LinearLayout) rootView, focusAttention, imgHead,
          imgPersonalEight, imgPersonalFive, imgPersonalFour, imgPersonalNine, imgPersonalOne,
          imgPersonalSeven, imgPersonalSix, imgPersonalThree, imgPersonalTwo, ivCheck, ivGroup,
          ivItemCollectDoulaDel, ivRead, llHead, llNine, llPersonalLink, tvBean, tvDel, tvGroup,
          tvName, tvPersonalLink, tvPersonalTitle, tvRead, tvReport, tvZzys);
    }
    // getResourceName converts the failing int ID into its package:id/entry form, e.g. a failure
    // at ll_nine gives a name ending in id/ll_nine.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with that resource name, so it names the layout ID
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
