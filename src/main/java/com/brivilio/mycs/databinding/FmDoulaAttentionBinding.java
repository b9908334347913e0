/*
 * Gives typed access to the fm_doula_attention layout under a LinearLayout root: a button, a
 * NestedScrollView, an image, a RecyclerView and a SmartRefreshLayout. Both inflate overloads feed
 * the inflated root into bind. bind resolves the five ids in declaration order and returns a
 * binding only if every view is present. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmDoulaAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNodata;

  /**
   * Despite the cl prefix, the view under cl_no_data in this layout must be a NestedScrollView.
   * The same id is bound as a ConstraintLayout in FmCommentBinding, because each layout declares
   * its own view for it.
   */
  @NonNull
  public final NestedScrollView clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rlPersonalAttention;

  @NonNull
  public final SmartRefreshLayout srlFmMainAttention;

  private FmDoulaAttentionBinding(@NonNull LinearLayout rootView, @NonNull Button btnNodata,
      @NonNull NestedScrollView clNoData, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RecyclerView rlPersonalAttention, @NonNull SmartRefreshLayout srlFmMainAttention) {
    this.rootView = rootView;
    this.btnNodata = btnNodata;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlPersonalAttention = rlPersonalAttention;
    this.srlFmMainAttention = srlFmMainAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDoulaAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDoulaAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; the view is attached separately, and only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.fm_doula_attention, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDoulaAttentionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so breaking out leaves it identifying the first
    // unresolved view, and later lookups are skipped.
    missingId: {
      id = R.id.btn_nodata;
      Button btnNodata = rootView.findViewById(id);
      if (btnNodata == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      // The assignment casts the found view, so a view under cl_no_data of a type other than
      // NestedScrollView throws ClassCastException instead of breaking out.
      NestedScrollView clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_personal_attention;
      RecyclerView rlPersonalAttention = rootView.findViewById(id);
      if (rlPersonalAttention == null) {
        break missingId;
      }

      id = R.id.srl_fm_main_attention;
      SmartRefreshLayout srlFmMainAttention = rootView.findViewById(id);
      if (srlFmMainAttention == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new FmDoulaAttentionBinding((LinearLayout) rootView, btnNodata, clNoData,
          ivSolicatarticalesNodata, rlPersonalAttention, srlFmMainAttention);
    }
    // getResourceName gives the id's package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
