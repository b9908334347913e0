/*
 * Binds the activity_sign_in_two layout, which holds two Buttons, an ImageView, two LinearLayouts,
 * two TextViews and a TitleDefaultView. inflate produces the view tree and forwards its root to
 * bind. bind resolves all eight children by id in a fixed order and constructs the binding only
 * when none is missing, so every public field is non-null after construction. getRoot returns the
 * root cast to LinearLayout.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySignInTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivitySignInTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin,
      @NonNull Button btnTake, @NonNull ImageView ivPhoto, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTime, @NonNull TitleDefaultView tdvTtitle, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnTake = btnTake;
    this.ivPhoto = ivPhoto;
    this.llName = llName;
    this.llTime = llTime;
    this.tdvTtitle = tdvTtitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // still returning the root itself, which bind needs to search.
    View root = inflater.inflate(R.layout.activity_sign_in_two, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The eight lookups share one exit: each null result breaks to the throw, with id naming that
    // view. If tv_name and tv_time were both absent, only tv_name is reported, since it is checked
    // first.
    missingId: {
      id = R.id.btn_signin;
      Button btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_take;
      Button btnTake = rootView.findViewById(id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivitySignInTwoBinding((LinearLayout) rootView, btnSignin, btnTake, ivPhoto,
          llName, llTime, tdvTtitle, tvName, tvTime);
    }
    // The resource name, not the raw id number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
