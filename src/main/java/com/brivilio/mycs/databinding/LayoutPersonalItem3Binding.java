/*
 * Holds typed references to the views of the three-image personal layout. inflate loads the layout
 * and passes its root to bind, which resolves every required child by ID and fails on the first
 * one that is absent. The three RoundBorderImageView fields are looked up in the order one, three,
 * two, and the constructor takes them in that same order, so any change to either list must keep
 * the positions in step. The root LinearLayout is reachable both through getRoot and as llThree.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class LayoutPersonalItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RoundBorderImageView imgPersonalOne;

  @NonNull
  public final RoundBorderImageView imgPersonalThree;

  @NonNull
  public final RoundBorderImageView imgPersonalTwo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvZzys;

  /**
   * Several parameters share a type, so positions, not types, decide which view lands in which
   * field.
   */
  private LayoutPersonalItem3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundBorderImageView imgPersonalOne,
      @NonNull RoundBorderImageView imgPersonalThree, @NonNull RoundBorderImageView imgPersonalTwo,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llThree, @NonNull TextView tvBean,
      @NonNull TextView tvName, @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPersonalOne = imgPersonalOne;
    this.imgPersonalThree = imgPersonalThree;
    this.imgPersonalTwo = imgPersonalTwo;
    this.llHead = llHead;
    this.llThree = llThree;
    this.tvBean = tvBean;
    this.tvName = tvName;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent. addView below
    // attaches it only on request and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_personal_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalItem3Binding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and read only after the labelled block is left. It
    // therefore holds the ID of the view that came back null. For example, if img_personal_two is
    // absent, the three earlier lookups succeed, id equals R.id.img_personal_two, and that name
    // appears in the message.
    int id;
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_personal_one;
      // The cast is applied before the null test, so a view of the wrong type under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      RoundBorderImageView imgPersonalOne = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalOne == null) {
        break missingId;
      }

      id = R.id.img_personal_three;
      RoundBorderImageView imgPersonalThree = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalThree == null) {
        break missingId;
      }

      id = R.id.img_personal_two;
      RoundBorderImageView imgPersonalTwo = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonalTwo == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // llThree is the root itself, obtained by cast with no lookup, so it cannot be missing and
      // is identical to what getRoot returns.
      LinearLayout llThree = (LinearLayout) rootView;

      id = R.id.tv_bean;
      TextView tvBean = (TextView) rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = (TextView) rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = (TextView) rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // These arguments must follow the constructor's positional order. Swapping imgPersonalThree
      // and imgPersonalTwo would still compile but would bind the wrong views.
      return new LayoutPersonalItem3Binding((LinearLayout) rootView, imgHead, imgPersonalOne,
          imgPersonalThree, imgPersonalTwo, llHead, llThree, tvBean, tvName, tvPersonalTitle,
          tvRead, tvZzys);
    }
    // This is reached only through a break, so id names the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
