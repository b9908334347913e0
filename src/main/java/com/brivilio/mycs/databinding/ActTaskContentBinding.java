/*
 * Holds typed references to the views of the act_task_content layout: a LinearLayout root with an
 * edit field, an image, a search row, a list inside a SmartRefreshLayout, five text views and a
 * ViewStub. The inflate overloads create the layout and hand its root to bind. bind looks up each
 * of the eleven required ids in field order, stops at the first one that is absent and throws with
 * that view's resource name. Only when all eleven are found does it call the private constructor,
 * so callers get either a binding whose every field is non-null or an exception.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActTaskContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to LinearLayout, so
   * binding a root of another class fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etFmTaskKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFmTaskSearch;

  @NonNull
  public final RecyclerView rvFmTaskContent;

  @NonNull
  public final SmartRefreshLayout srlFmTaskContent;

  @NonNull
  public final TextView tvFmTaskCategory;

  @NonNull
  public final TextView tvFmTaskResource;

  @NonNull
  public final TextView tvFmTaskTutorial;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewStub vsFmTaskContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each final field is set once here and never changes after.
   */
  private ActTaskContentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etFmTaskKeyword, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFmTaskSearch, @NonNull RecyclerView rvFmTaskContent,
      @NonNull SmartRefreshLayout srlFmTaskContent, @NonNull TextView tvFmTaskCategory,
      @NonNull TextView tvFmTaskResource, @NonNull TextView tvFmTaskTutorial,
      @NonNull TextView tvOk, @NonNull TextView tvSelect, @NonNull ViewStub vsFmTaskContent) {
    this.rootView = rootView;
    this.etFmTaskKeyword = etFmTaskKeyword;
    this.ivBack = ivBack;
    this.llFmTaskSearch = llFmTaskSearch;
    this.rvFmTaskContent = rvFmTaskContent;
    this.srlFmTaskContent = srlFmTaskContent;
    this.tvFmTaskCategory = tvFmTaskCategory;
    this.tvFmTaskResource = tvFmTaskResource;
    this.tvFmTaskTutorial = tvFmTaskTutorial;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
    this.vsFmTaskContent = vsFmTaskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false for attach so the inflater can build layout params for the
    // root without adding it; the addView below attaches it, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.act_task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // for example, with iv_back absent the block exits after the second lookup, the throw reports
    // R.id.iv_back, and the nine later views are never searched.
    missingId: {
      id = R.id.et_fm_task_keyword;
      AutoClearEditText etFmTaskKeyword = rootView.findViewById(id);
      if (etFmTaskKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_fm_task_search;
      LinearLayout llFmTaskSearch = rootView.findViewById(id);
      if (llFmTaskSearch == null) {
        break missingId;
      }

      id = R.id.rv_fm_task_content;
      RecyclerView rvFmTaskContent = rootView.findViewById(id);
      if (rvFmTaskContent == null) {
        break missingId;
      }

      id = R.id.srl_fm_task_content;
      SmartRefreshLayout srlFmTaskContent = rootView.findViewById(id);
      if (srlFmTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_fm_task_category;
      TextView tvFmTaskCategory = rootView.findViewById(id);
      if (tvFmTaskCategory == null) {
        break missingId;
      }

      id = R.id.tv_fm_task_resource;
      TextView tvFmTaskResource = rootView.findViewById(id);
      if (tvFmTaskResource == null) {
        break missingId;
      }

      id = R.id.tv_fm_task_tutorial;
      TextView tvFmTaskTutorial = rootView.findViewById(id);
      if (tvFmTaskTutorial == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vs_fm_task_content;
      ViewStub vsFmTaskContent = rootView.findViewById(id);
      if (vsFmTaskContent == null) {
        break missingId;
      }

      return new ActTaskContentBinding((LinearLayout) rootView, etFmTaskKeyword, ivBack,
          llFmTaskSearch, rvFmTaskContent, srlFmTaskContent, tvFmTaskCategory, tvFmTaskResource,
          tvFmTaskTutorial, tvOk, tvSelect, vsFmTaskContent);
    }
    // getResourceName turns the numeric id into the form package:id/name so the message names the
    // layout entry; it throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
