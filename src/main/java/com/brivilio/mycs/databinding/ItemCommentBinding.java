/*
 * Gives typed access to the views of the item_comment layout: a LinearLayout root, four
 * LinearLayout children and a TextView. Both inflate overloads end in bind, which finds every
 * child by id before the private constructor runs, so a returned instance never holds a null view.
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

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuanggao;

  @NonNull
  public final LinearLayout llGuanliyuan;

  @NonNull
  public final LinearLayout llJinyan;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final TextView tvCancel;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGuanggao,
      @NonNull LinearLayout llGuanliyuan, @NonNull LinearLayout llJinyan,
      @NonNull LinearLayout llJubao, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llGuanggao = llGuanggao;
    this.llGuanliyuan = llGuanliyuan;
    this.llJinyan = llJinyan;
    this.llJubao = llJubao;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root instead of the parent, while a
    // non-null parent still supplies layout params; attaching follows, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so after a break it names the first missing view: with
    // ll_guanggao and ll_guanliyuan found but ll_jinyan absent, id is R.id.ll_jinyan and the later
    // lookups never run.
    missingId: {
      id = R.id.ll_guanggao;
      LinearLayout llGuanggao = (LinearLayout) rootView.findViewById(id);
      if (llGuanggao == null) {
        break missingId;
      }

      id = R.id.ll_guanliyuan;
      LinearLayout llGuanliyuan = (LinearLayout) rootView.findViewById(id);
      if (llGuanliyuan == null) {
        break missingId;
      }

      id = R.id.ll_jinyan;
      LinearLayout llJinyan = (LinearLayout) rootView.findViewById(id);
      if (llJinyan == null) {
        break missingId;
      }

      id = R.id.ll_jubao;
      LinearLayout llJubao = (LinearLayout) rootView.findViewById(id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; each cast above also throws ClassCastException
      // if a view with that id has another type.
      return new ItemCommentBinding((LinearLayout) rootView, llGuanggao, llGuanliyuan, llJinyan,
          llJubao, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
