/*
 * Connects FaceRealActivity's @BindView fields to views in its layout, and disconnects them again,
 * through ButterKnife's Unbinder contract. The constructor looks up each id and stores the typed
 * view in the matching activity field. unbind() clears those fields and can run only once.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class FaceRealActivity_ViewBinding implements Unbinder {
  private FaceRealActivity target;

  @UiThread
  public FaceRealActivity_ViewBinding(FaceRealActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRealActivity_ViewBinding(FaceRealActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of a different type makes the constructor
    // fail instead of leaving a null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_signup = Utils.findRequiredViewAsType(source, R.id.iv_signup, "field 'iv_signup'", ImageView.class);
    target.tv_failure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tv_failure'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRealActivity target = this.target;
    // A second unbind() throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_pic = null;
    target.iv_signup = null;
    target.tv_failure = null;
    target.tv_status = null;
    target.btn_ok = null;
  }
}
