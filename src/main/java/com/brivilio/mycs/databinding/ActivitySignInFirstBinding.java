/*
 * Binds the activity_sign_in_first layout. inflate creates the tree from the layout resource and
 * passes its root to bind, which finds a Button, an ImageView and a TitleDefaultView by id before
 * building the object. The root is cast to LinearLayout and returned by getRoot. If any of the
 * three ids is absent, bind throws a NullPointerException naming it and no binding is made.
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
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySignInFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final TitleDefaultView tdvTtitle;

  private ActivitySignInFirstBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin,
      @NonNull ImageView ivSignin, @NonNull TitleDefaultView tdvTtitle) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.ivSignin = ivSignin;
    this.tdvTtitle = tdvTtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that bind
    // receives the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to it. For example, a layout lacking
    // iv_signin reports iv_signin even if tdv_ttitle is also missing.
    missingId: {
      id = R.id.btn_signin;
      Button btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = rootView.findViewById(id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.tdv_ttitle;
      TitleDefaultView tdvTtitle = rootView.findViewById(id);
      if (tdvTtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivitySignInFirstBinding((LinearLayout) rootView, btnSignin, ivSignin,
          tdvTtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
