/*
 * Gives typed access to the views of the fm_comment layout, whose root must be a LinearLayout.
 * Both inflate overloads end in bind, which looks up each required child by id and calls the
 * private constructor only when every lookup succeeds. A returned binding therefore always holds
 * five non-null child references plus the root. The fields are final and set once, so they reflect
 * the hierarchy as it stood when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rlComment;

  @NonNull
  public final SmartRefreshLayout srlComment;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private FmCommentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rlComment,
      @NonNull SmartRefreshLayout srlComment, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlComment = rlComment;
    this.srlComment = srlComment;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, so the
    // caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fm_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first view that
    // failed, and the views after it are never searched.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RecyclerView rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.srl_comment;
      SmartRefreshLayout srlComment = rootView.findViewById(id);
      if (srlComment == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FmCommentBinding((LinearLayout) rootView, clNoData, ivSolicatarticalesNodata,
          rlComment, srlComment, tvSolicatarticalesNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
