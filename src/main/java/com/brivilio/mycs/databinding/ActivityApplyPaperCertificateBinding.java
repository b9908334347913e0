/*
 * Binds the paper certificate application screen. The screen has three EditText inputs, a back
 * ImageView, a publish LinearLayout, a RelativeLayout titled tdvTitle, and five TextViews. inflate
 * loads activity_apply_paper_certificate and passes its root to bind. bind looks up all eleven
 * views in a fixed order, stores them in final public fields beside the LinearLayout root, and
 * throws a NullPointerException naming the first ID it cannot find. No binding is returned unless
 * all eleven lookups succeed.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityApplyPaperCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFmInputCellphone;

  @NonNull
  public final EditText etFmInputName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView proCityArea;

  @NonNull
  public final EditText proDetail;

  /**
   * Typed as RelativeLayout despite its name, so the view with ID tdv_title must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyPaperCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFmInputCellphone, @NonNull EditText etFmInputName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPublish, @NonNull TextView proCityArea,
      @NonNull EditText proDetail, @NonNull RelativeLayout tdvTitle, @NonNull TextView tvLeftName,
      @NonNull TextView tvPost, @NonNull TextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFmInputCellphone = etFmInputCellphone;
    this.etFmInputName = etFmInputName;
    this.ivBack = ivBack;
    this.llPublish = llPublish;
    this.proCityArea = proCityArea;
    this.proDetail = proDetail;
    this.tdvTitle = tdvTitle;
    this.tvLeftName = tvLeftName;
    this.tvPost = tvPost;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPaperCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPaperCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; if attachToParent is true, the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_paper_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPaperCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run from et_fm_input_cellphone to tv_title. If only tv_title is missing, all ten
    // earlier lookups succeed before the break reports tv_title.
    missingId: {
      id = R.id.et_fm_input_cellphone;
      EditText etFmInputCellphone = rootView.findViewById(id);
      if (etFmInputCellphone == null) {
        break missingId;
      }

      id = R.id.et_fm_input_name;
      EditText etFmInputName = rootView.findViewById(id);
      if (etFmInputName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.pro_city_area;
      TextView proCityArea = rootView.findViewById(id);
      if (proCityArea == null) {
        break missingId;
      }

      id = R.id.pro_detail;
      EditText proDetail = rootView.findViewById(id);
      if (proDetail == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      // findViewById is generic, so a view with this ID that is not a RelativeLayout fails with
      // ClassCastException here rather than being reported as missing.
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityApplyPaperCertificateBinding((LinearLayout) rootView, etFmInputCellphone,
          etFmInputName, ivBack, llPublish, proCityArea, proDetail, tdvTitle, tvLeftName, tvPost,
          tvPublish, tvTitle);
    }
    // getResourceName turns the failing ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
