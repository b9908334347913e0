/*
 * Fills nine view fields of CollectionSuccessActivity with views found by id under a root view,
 * and sets them back to null in unbind. The fields cover a title, a handling text, and a success
 * group with picture, tag and tips. They also cover a fail group with tips and a recollect text.
 * Each lookup goes through findRequiredViewAsType, which requires the id to exist with the given
 * type.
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

public class CollectionSuccessActivity_ViewBinding implements Unbinder {
  private CollectionSuccessActivity target;

  @UiThread
  public CollectionSuccessActivity_ViewBinding(CollectionSuccessActivity target) {
    // The decor view must already hold the activity's content, or every required lookup below
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionSuccessActivity_ViewBinding(CollectionSuccessActivity target, View source) {
    this.target = target;

    // The field names are short forms of the ids, so renaming a field or an id means changing both
    // this line and its unbind counterpart.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_collect_success_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvHanding = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_success_handing, "field 'tvHanding'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_activity_collect_success_success, "field 'llSuccess'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_collect_success_pic, "field 'ivPic'", ImageView.class);
    target.llSuccessTag = Utils.findRequiredViewAsType(source, R.id.ll_activity_collect_success_success_tag, "field 'llSuccessTag'", LinearLayout.class);
    target.tvSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_success_success_tips, "field 'tvSuccessTips'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_activity_collect_success_fail, "field 'llFail'", LinearLayout.class);
    target.tvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_success_fail_tips, "field 'tvFailTips'", TextView.class);
    // This id uses an activity_face_result segment instead of activity_collect_success, and it
    // must still be present in the layout this activity shows.
    target.tvRecollect = Utils.findRequiredViewAsType(source, R.id.tv_activity_face_result_recollect, "field 'tvRecollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSuccessActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references after unbinding.
    target.tdvTitle = null;
    target.tvHanding = null;
    target.llSuccess = null;
    target.ivPic = null;
    target.llSuccessTag = null;
    target.tvSuccessTips = null;
    target.llFail = null;
    target.tvFailTips = null;
    target.tvRecollect = null;
  }
}
