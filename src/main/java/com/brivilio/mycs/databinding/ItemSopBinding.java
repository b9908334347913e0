/*
 * Binds the item_sop layout's EditText, TextView and three ImageViews to typed final fields.
 * inflate builds the view tree and hands its root to bind. bind resolves the five children by id
 * in a fixed order and calls the private constructor only after all of them are found, so a
 * binding either holds every view or is never created. getRoot returns the LinearLayout at the top
 * of the layout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemSopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCon;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMovedown;

  @NonNull
  public final ImageView ivMoveup;

  @NonNull
  public final TextView tvTitle;

  private ItemSopBinding(@NonNull LinearLayout rootView, @NonNull EditText etCon,
      @NonNull ImageView ivDel, @NonNull ImageView ivMovedown, @NonNull ImageView ivMoveup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCon = etCon;
    this.ivDel = ivDel;
    this.ivMovedown = ivMovedown;
    this.ivMoveup = ivMoveup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is done separately below, so
    // attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_sop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order, so if both et_con and tv_title are absent, the exception
      // names et_con and the later lookups never run.
      id = R.id.et_con;
      EditText etCon = rootView.findViewById(id);
      if (etCon == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_movedown;
      ImageView ivMovedown = rootView.findViewById(id);
      if (ivMovedown == null) {
        break missingId;
      }

      id = R.id.iv_moveup;
      ImageView ivMoveup = rootView.findViewById(id);
      if (ivMoveup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type ends in a ClassCastException rather
      // than the missing-view message.
      return new ItemSopBinding((LinearLayout) rootView, etCon, ivDel, ivMovedown, ivMoveup,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the id's name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
