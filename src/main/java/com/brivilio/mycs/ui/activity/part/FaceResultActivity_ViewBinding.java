/*
 * Binds FaceResultActivity's six view fields to views found by id, and clears them again in
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup is
 * required and typed, so a missing id or a view of the wrong class fails during binding. unbind
 * sets target to null before clearing the fields, so a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.part;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class FaceResultActivity_ViewBinding implements Unbinder {
  private FaceResultActivity target;

  @UiThread
  public FaceResultActivity_ViewBinding(FaceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceResultActivity_ViewBinding(FaceResultActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_face_result_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_activity_face_result_result, "field 'ivResult'", ImageView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_activity_face_result_success, "field 'llSuccess'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_result_tips, "field 'tvTips'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_activity_face_result_fail, "field 'llFail'", LinearLayout.class);
    target.tvRecollect = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_result_recollect, "field 'tvRecollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceResultActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.ivResult = null;
    target.llSuccess = null;
    target.tvTips = null;
    target.llFail = null;
    target.tvRecollect = null;
  }
}
