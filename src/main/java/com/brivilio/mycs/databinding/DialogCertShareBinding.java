/*
 * Gives typed access to the twenty views of the dialog_cert_share layout, whose root is a
 * LinearLayout. Both inflate overloads produce a view tree and pass it to bind. bind looks up
 * every child by id in one fixed sequence and stops at the first absent one, throwing with its
 * resource name. Only when all twenty are found does it call the private constructor. The
 * resulting final fields refer to views inside the tree returned by getRoot, so one binding
 * matches exactly one inflated tree.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class DialogCertShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as RoundImageView, so the view under iv_credit must be that class or a subclass; a plain
   * ImageView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCredit;

  @NonNull
  public final ImageView ivItemShareDl;

  @NonNull
  public final ImageView ivItemSharePyq;

  @NonNull
  public final ImageView ivItemShareQq;

  @NonNull
  public final ImageView ivItemShareWx;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItemShareDl;

  @NonNull
  public final LinearLayout llItemSharePyq;

  @NonNull
  public final LinearLayout llItemShareQq;

  @NonNull
  public final LinearLayout llItemShareWx;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvCountry;

  /**
   * Unlike its neighbours, this field is looked up under tv_item_pyq, not tv_item_share_pyq, so
   * the layout must use that id.
   */
  @NonNull
  public final TextView tvItemPyq;

  @NonNull
  public final TextView tvItemShareDl;

  @NonNull
  public final TextView tvItemShareQq;

  @NonNull
  public final TextView tvItemShareWx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWindowsShareClose;

  /**
   * Many parameters share a type, so reordering the arguments in the call at the end of bind still
   * compiles but wires the wrong views. The constructor checks nothing and relies on bind having
   * found each one.
   */
  private DialogCertShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull RoundImageView ivCredit, @NonNull ImageView ivItemShareDl,
      @NonNull ImageView ivItemSharePyq, @NonNull ImageView ivItemShareQq,
      @NonNull ImageView ivItemShareWx, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llItemShareDl, @NonNull LinearLayout llItemSharePyq,
      @NonNull LinearLayout llItemShareQq, @NonNull LinearLayout llItemShareWx,
      @NonNull LinearLayout llPic, @NonNull RelativeLayout rlPic, @NonNull TextView tvCountry,
      @NonNull TextView tvItemPyq, @NonNull TextView tvItemShareDl, @NonNull TextView tvItemShareQq,
      @NonNull TextView tvItemShareWx, @NonNull TextView tvName,
      @NonNull TextView tvWindowsShareClose) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCredit = ivCredit;
    this.ivItemShareDl = ivItemShareDl;
    this.ivItemSharePyq = ivItemSharePyq;
    this.ivItemShareQq = ivItemShareQq;
    this.ivItemShareWx = ivItemShareWx;
    this.llBottom = llBottom;
    this.llItemShareDl = llItemShareDl;
    this.llItemSharePyq = llItemSharePyq;
    this.llItemShareQq = llItemShareQq;
    this.llItemShareWx = llItemShareWx;
    this.llPic = llPic;
    this.rlPic = rlPic;
    this.tvCountry = tvCountry;
    this.tvItemPyq = tvItemPyq;
    this.tvItemShareDl = tvItemShareDl;
    this.tvItemShareQq = tvItemShareQq;
    this.tvItemShareWx = tvItemShareWx;
    this.tvName = tvName;
    this.tvWindowsShareClose = tvWindowsShareClose;
  }

  /**
   * Returns the view that bind received, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, and bind would
    // then search and cast the wrong view. Attaching manually below keeps the inflated layout as
    // the root.
    View root = inflater.inflate(R.layout.dialog_cert_share, parent, false);
    // A true flag with a null parent fails on addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so with several views missing only the
      // earliest in this sequence is reported.
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      RoundImageView ivCredit = rootView.findViewById(id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_item_share_dl;
      ImageView ivItemShareDl = rootView.findViewById(id);
      if (ivItemShareDl == null) {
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

      id = R.id.iv_item_share_wx;
      ImageView ivItemShareWx = rootView.findViewById(id);
      if (ivItemShareWx == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these containers may sit at any
      // depth; a single match is returned per id.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_share_dl;
      LinearLayout llItemShareDl = rootView.findViewById(id);
      if (llItemShareDl == null) {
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

      id = R.id.ll_item_share_wx;
      LinearLayout llItemShareWx = rootView.findViewById(id);
      if (llItemShareWx == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // This is the only RelativeLayout lookup, so the view under rl_pic must be a RelativeLayout
      // or a subclass.
      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_windows_share_close;
      TextView tvWindowsShareClose = rootView.findViewById(id);
      if (tvWindowsShareClose == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogCertShareBinding((LinearLayout) rootView, ivCode, ivCredit, ivItemShareDl,
          ivItemSharePyq, ivItemShareQq, ivItemShareWx, llBottom, llItemShareDl, llItemSharePyq,
          llItemShareQq, llItemShareWx, llPic, rlPic, tvCountry, tvItemPyq, tvItemShareDl,
          tvItemShareQq, tvItemShareWx, tvName, tvWindowsShareClose);
    }
    // After a break, id still holds the failed lookup's value, which getResourceName turns into a
    // package:type/entry name. For example, a missing ll_pic gives a message ending in
    // ":id/ll_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
