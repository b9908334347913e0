/*
 * Binds the views of PublishPlanActivity's layout into its fields and clears them again. One
 * constructor takes the activity alone and uses its window's decor view as the search root. The
 * other accepts any root view, so the same lookups can run against another view tree. Every lookup
 * is required, so construction fails if an id is absent from the root or its view has the wrong
 * class. unbind nulls the same twenty fields and may run only once per binding object.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class PublishPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared, which is how a
   * second unbind is detected.
   */
  private PublishPlanActivity target;

  @UiThread
  public PublishPlanActivity_ViewBinding(PublishPlanActivity target) {
    // The decor view is the window's top view, so every id below is searched across the whole
    // activity content, including the title widget.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPlanActivity_ViewBinding(PublishPlanActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the view to the
    // given class. A missing view or a wrong class throws IllegalStateException with the quoted
    // field name in its message. A layout edit that drops or retypes any of these ids therefore
    // fails when the binding is built, not later as a null field.
    target.titleDefaultView = Utils.findRequiredViewAsType(source, R.id.tdv_publish_title, "field 'titleDefaultView'", TitleDefaultView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.rl_plan_unit = Utils.findRequiredViewAsType(source, R.id.rl_plan_unit, "field 'rl_plan_unit'", RelativeLayout.class);
    target.iv_start_date = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'iv_start_date'", ImageView.class);
    target.iv_end_date = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'iv_end_date'", ImageView.class);
    target.et_train_name = Utils.findRequiredViewAsType(source, R.id.et_train_name, "field 'et_train_name'", EditText.class);
    target.et_train_plan = Utils.findRequiredViewAsType(source, R.id.et_train_plan, "field 'et_train_plan'", EditText.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
    target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    target.tv_own_unit = Utils.findRequiredViewAsType(source, R.id.tv_own_unit, "field 'tv_own_unit'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    target.tv_train_cycle = Utils.findRequiredViewAsType(source, R.id.tv_train_cycle, "field 'tv_train_cycle'", TextView.class);
    target.ll_select_date = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'll_select_date'", LinearLayout.class);
    // Only this field is bound as a plain View, with no class check, so its id may point at any
    // widget type in the layout.
    target.view_subordinate = Utils.findRequiredView(source, R.id.view_subordinate, "field 'view_subordinate'");
    target.ll_subordinate = Utils.findRequiredViewAsType(source, R.id.ll_subordinate, "field 'll_subordinate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the stored one before touching the views means a
    // repeated call hits the exception at once.
    PublishPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleDefaultView = null;
    target.tv_level = null;
    target.rl_plan_unit = null;
    target.iv_start_date = null;
    target.iv_end_date = null;
    target.et_train_name = null;
    target.et_train_plan = null;
    target.tv_starttime = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_endtime = null;
    target.tv_faceRecog = null;
    target.cbx = null;
    target.tv_own_unit = null;
    target.tv_unit = null;
    target.tv_post = null;
    target.tv_train_cycle = null;
    target.ll_select_date = null;
    target.view_subordinate = null;
    target.ll_subordinate = null;
  }
}
