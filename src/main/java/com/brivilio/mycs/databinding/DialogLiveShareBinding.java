/*
 * Binds the dialog_live_share layout: a LinearLayout root with five ImageViews, five TextViews and
 * five LinearLayouts beneath it, each exposed as a typed field. The inflate overloads create the
 * hierarchy and hand the root to bind. bind looks up the fifteen child ids one after another. It
 * builds the binding only when every lookup succeeds. The first missing id stops the scan and is
 * named in a NullPointerException, so callers never see a partly filled binding.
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

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five ImageView fields. Together with the LinearLayout and TextView fields below, it is
   * found by id under the root.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivItemSharePyq;

  @NonNull
  public final ImageView ivItemShareQq;

  @NonNull
  public final ImageView ivItemShareSave;

  @NonNull
  public final ImageView ivItemShareWx;

  /**
   * Declared and looked up as a TextView despite its prefix, so callers get TextView methods. If
   * the layout gave this id a different view type, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivWindowsShareClose;

  /**
   * A LinearLayout found by id inside the root; it is a separate view from the root itself.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItemSharePyq;

  @NonNull
  public final LinearLayout llItemShareQq;

  @NonNull
  public final LinearLayout llItemShareSave;

  @NonNull
  public final LinearLayout llItemShareWx;

  @NonNull
  public final TextView tvItemPyq;

  @NonNull
  public final TextView tvItemShareDl;

  @NonNull
  public final TextView tvItemShareQq;

  @NonNull
  public final TextView tvItemShareWx;

  /**
   * Takes the root plus fifteen children in a fixed order. bind passes them in the same order, and
   * several parameters share a type, so reordering one side without the other would still compile
   * but wire the wrong views to fields.
   */
  private DialogLiveShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivItemSharePyq, @NonNull ImageView ivItemShareQq,
      @NonNull ImageView ivItemShareSave, @NonNull ImageView ivItemShareWx,
      @NonNull TextView ivWindowsShareClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llItemSharePyq, @NonNull LinearLayout llItemShareQq,
      @NonNull LinearLayout llItemShareSave, @NonNull LinearLayout llItemShareWx,
      @NonNull TextView tvItemPyq, @NonNull TextView tvItemShareDl, @NonNull TextView tvItemShareQq,
      @NonNull TextView tvItemShareWx) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivItemSharePyq = ivItemSharePyq;
    this.ivItemShareQq = ivItemShareQq;
    this.ivItemShareSave = ivItemShareSave;
    this.ivItemShareWx = ivItemShareWx;
    this.ivWindowsShareClose = ivWindowsShareClose;
    this.llBottom = llBottom;
    this.llItemSharePyq = llItemSharePyq;
    this.llItemShareQq = llItemShareQq;
    this.llItemShareSave = llItemShareSave;
    this.llItemShareWx = llItemShareWx;
    this.tvItemPyq = tvItemPyq;
    this.tvItemShareDl = tvItemShareDl;
    this.tvItemShareQq = tvItemShareQq;
    this.tvItemShareWx = tvItemShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the code after the labelled block can name the view that
    // was absent.
    int id;
    // Every lookup leaves this block on null. Only a complete set reaches the return inside it.
    missingId: {
      // Lookups run in this order, so with several ids missing, the earliest one here is the one
      // reported.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item_share_pyq;
      ImageView ivItemSharePyq = rootView.findViewById(id);
      if (ivItemSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_item_share_qq;
      ImageView ivItemShareQq = rootView.findViewById(id);
      if (ivItemShareQq == null) {
        break missingId;
      }

      id = R.id.iv_item_share_save;
      ImageView ivItemShareSave = rootView.findViewById(id);
      if (ivItemShareSave == null) {
        break missingId;
      }

      id = R.id.iv_item_share_wx;
      ImageView ivItemShareWx = rootView.findViewById(id);
      if (ivItemShareWx == null) {
        break missingId;
      }

      id = R.id.iv_windows_share_close;
      // The variable's TextView type makes the returned view be checked as a TextView at this
      // assignment.
      TextView ivWindowsShareClose = rootView.findViewById(id);
      if (ivWindowsShareClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_share_pyq;
      LinearLayout llItemSharePyq = rootView.findViewById(id);
      if (llItemSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_item_share_qq;
      LinearLayout llItemShareQq = rootView.findViewById(id);
      if (llItemShareQq == null) {
        break missingId;
      }

      id = R.id.ll_item_share_save;
      LinearLayout llItemShareSave = rootView.findViewById(id);
      if (llItemShareSave == null) {
        break missingId;
      }

      id = R.id.ll_item_share_wx;
      LinearLayout llItemShareWx = rootView.findViewById(id);
      if (llItemShareWx == null) {
        break missingId;
      }

      id = R.id.tv_item_pyq;
      TextView tvItemPyq = rootView.findViewById(id);
      if (tvItemPyq == null) {
        break missingId;
      }

      id = R.id.tv_item_share_dl;
      TextView tvItemShareDl = rootView.findViewById(id);
      if (tvItemShareDl == null) {
        break missingId;
      }

      id = R.id.tv_item_share_qq;
      TextView tvItemShareQq = rootView.findViewById(id);
      if (tvItemShareQq == null) {
        break missingId;
      }

      id = R.id.tv_item_share_wx;
      TextView tvItemShareWx = rootView.findViewById(id);
      if (tvItemShareWx == null) {
        break missingId;
      }

      // Passes the root and all fifteen found views, with the root cast to LinearLayout; a root of
      // another type throws ClassCastException here.
      return new DialogLiveShareBinding((LinearLayout) rootView, ivBg, ivItemSharePyq,
          ivItemShareQq, ivItemShareSave, ivItemShareWx, ivWindowsShareClose, llBottom,
          llItemSharePyq, llItemShareQq, llItemShareSave, llItemShareWx, tvItemPyq, tvItemShareDl,
          tvItemShareQq, tvItemShareWx);
    }
    // For example, if ll_item_share_qq is missing but every earlier id was found, id equals
    // R.id.ll_item_share_qq and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
