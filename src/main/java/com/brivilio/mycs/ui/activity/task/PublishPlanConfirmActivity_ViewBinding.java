/*
 * Binds the nine views that PublishPlanConfirmActivity marks with BindView, and clears them on
 * unbind. The single-argument constructor searches the activity's decor view; the two-argument one
 * searches the given root. Every lookup is required, so a missing id or a view of another class
 * aborts construction. unbind may run only once.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class PublishPlanConfirmActivity_ViewBinding implements Unbinder {
  private PublishPlanConfirmActivity target;

  @UiThread
  public PublishPlanConfirmActivity_ViewBinding(PublishPlanConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPlanConfirmActivity_ViewBinding(PublishPlanConfirmActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the IllegalStateException message, so a failed lookup names
    // the field to check in the layout.
    target.titleDefaultView = Utils.findRequiredViewAsType(source, R.id.tdv_publish_title, "field 'titleDefaultView'", TitleDefaultView.class);
    // These fields are typed as TextView, so the layout may use any TextView subclass for these
    // ids.
    target.et_train_name = Utils.findRequiredViewAsType(source, R.id.et_train_name, "field 'et_train_name'", TextView.class);
    target.et_train_plan_name = Utils.findRequiredViewAsType(source, R.id.et_train_plan_name, "field 'et_train_plan_name'", TextView.class);
    target.et_train_plan_cycle = Utils.findRequiredViewAsType(source, R.id.et_train_plan_cycle, "field 'et_train_plan_cycle'", TextView.class);
    target.et_train_object = Utils.findRequiredViewAsType(source, R.id.et_train_object, "field 'et_train_object'", TextView.class);
    target.ll_face = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'll_face'", LinearLayout.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPlanConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any second call fail at once with the exception
    // above.
    this.target = null;

    target.titleDefaultView = null;
    target.et_train_name = null;
    target.et_train_plan_name = null;
    target.et_train_plan_cycle = null;
    target.et_train_object = null;
    target.ll_face = null;
    target.tv_publish = null;
    target.cbx = null;
    target.tv_faceRecog = null;
  }
}
