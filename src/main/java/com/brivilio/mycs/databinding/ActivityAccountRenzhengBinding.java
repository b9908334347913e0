/*
 * Binds the activity_account_renzheng layout, whose root is a LinearLayout, to typed references
 * for ten of its views. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a view tree inflated elsewhere. bind looks up each id in a fixed order and throws
 * on the first one that is absent, so any instance it returns holds every view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityAccountRenzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCcz;

  @NonNull
  public final CheckBox cbTgy;

  @NonNull
  public final CheckBox cbZyrz;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox rbRealAuthCb;

  @NonNull
  public final TextView tvRealAuthArgment;

  @NonNull
  public final TextView tvRealAuthStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded; that is what
   * backs the NonNull marks on the fields.
   */
  private ActivityAccountRenzhengBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCcz,
      @NonNull CheckBox cbTgy, @NonNull CheckBox cbZyrz, @NonNull ImageView ivBack,
      @NonNull CheckBox rbRealAuthCb, @NonNull TextView tvRealAuthArgment,
      @NonNull TextView tvRealAuthStart, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.cbCcz = cbCcz;
    this.cbTgy = cbTgy;
    this.cbZyrz = cbZyrz;
    this.ivBack = ivBack;
    this.rbRealAuthCb = rbRealAuthCb;
    this.tvRealAuthArgment = tvRealAuthArgment;
    this.tvRealAuthStart = tvRealAuthStart;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_account_renzheng, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRenzhengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the constructor.
    missingId: {
      id = R.id.cb_ccz;
      CheckBox cbCcz = rootView.findViewById(id);
      if (cbCcz == null) {
        break missingId;
      }

      id = R.id.cb_tgy;
      CheckBox cbTgy = rootView.findViewById(id);
      if (cbTgy == null) {
        break missingId;
      }

      id = R.id.cb_zyrz;
      CheckBox cbZyrz = rootView.findViewById(id);
      if (cbZyrz == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_real_auth_cb;
      CheckBox rbRealAuthCb = rootView.findViewById(id);
      if (rbRealAuthCb == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_argment;
      TextView tvRealAuthArgment = rootView.findViewById(id);
      if (tvRealAuthArgment == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_start;
      TextView tvRealAuthStart = rootView.findViewById(id);
      if (tvRealAuthStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAccountRenzhengBinding((LinearLayout) rootView, cbCcz, cbTgy, cbZyrz,
          ivBack, rbRealAuthCb, tvRealAuthArgment, tvRealAuthStart, tvTips, tvTips2, tvTips3);
    }
    // Converts the numeric id to its full resource name. For example, if cb_tgy is the first
    // absent view, the message ends in ":id/cb_tgy". Only that first absent id is reported,
    // however many views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
