/*
 * Holds typed references to the views of the single-image personal layout. inflate loads the
 * layout resource and hands its root to bind, which looks up each required child by ID and builds
 * the holder only when all are found. The root must be a LinearLayout containing every looked-up
 * ID, and it is exposed both through getRoot and as llOne.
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

public final class LayoutPersonalItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RoundBorderImageView imgPersonal;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOne;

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

  private LayoutPersonalItem1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull RoundBorderImageView imgPersonal,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOne, @NonNull TextView tvBean,
      @NonNull TextView tvName, @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPersonal = imgPersonal;
    this.llHead = llHead;
    this.llOne = llOne;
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
  public static LayoutPersonalItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params suited to
    // that parent. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personal_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalItem1Binding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so the first lookup that returns null leaves
    // the block and the code after it names exactly that view. Lookups stop there, so only the
    // first absent view is reported. For example, if tv_name is absent, the message names
    // R.id.tv_name.
    int id;
    missingId: {
      id = R.id.img_head;
      // The cast runs before the null check, so a view that exists under this ID but has another
      // type fails with ClassCastException rather than the missing-ID error.
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_personal;
      RoundBorderImageView imgPersonal = (RoundBorderImageView) rootView.findViewById(id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // llOne is the root itself, taken by cast rather than lookup, so it can never be reported
      // missing and is the same object getRoot returns.
      LinearLayout llOne = (LinearLayout) rootView;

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

      return new LayoutPersonalItem1Binding((LinearLayout) rootView, imgHead, imgPersonal, llHead,
          llOne, tvBean, tvName, tvPersonalTitle, tvRead, tvZzys);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
