/*
 * Binds thirty-six views of PublishTrainActivity's layout into its fields and releases them again.
 * Construction looks up each id under a root view, which is the decor view by default, and assigns
 * the view only after checking its class. Any absent id or mismatched type stops construction with
 * an exception that names the field. unbind nulls the stored target first and then every bound
 * field; a second call throws.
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

public class PublishTrainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind relies on this to refuse a repeated
   * call.
   */
  private PublishTrainActivity target;

  @UiThread
  public PublishTrainActivity_ViewBinding(PublishTrainActivity target) {
    // Delegates to the two-argument constructor, using the activity's decor view, the top view of
    // its window, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTrainActivity_ViewBinding(PublishTrainActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, the binding object is never
    // returned, so no caller can hold one for a partly filled activity.
    this.target = target;

    // The same id is bound to titleDefaultView in the two plan screens. The id is shared, but each
    // activity uses its own field name.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_publish_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.rl_fm_publish_style = Utils.findRequiredViewAsType(source, R.id.rl_fm_publish_style, "field 'rl_fm_publish_style'", RelativeLayout.class);
    target.rl_fm_personnel = Utils.findRequiredViewAsType(source, R.id.rl_fm_personnel, "field 'rl_fm_personnel'", RelativeLayout.class);
    target.rl_fm_task_hos = Utils.findRequiredViewAsType(source, R.id.rl_fm_task_hos, "field 'rl_fm_task_hos'", RelativeLayout.class);
    target.rl_task_subordinate = Utils.findRequiredViewAsType(source, R.id.rl_task_subordinate, "field 'rl_task_subordinate'", RelativeLayout.class);
    target.rl_fm_task_content = Utils.findRequiredViewAsType(source, R.id.rl_fm_task_content, "field 'rl_fm_task_content'", RelativeLayout.class);
    target.rl_fm_unit = Utils.findRequiredViewAsType(source, R.id.rl_fm_unit, "field 'rl_fm_unit'", RelativeLayout.class);
    target.ll_forward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'll_forward'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.rl_forward_level = Utils.findRequiredViewAsType(source, R.id.rl_forward_level, "field 'rl_forward_level'", RelativeLayout.class);
    target.rl_accurracy = Utils.findRequiredViewAsType(source, R.id.rl_accurracy, "field 'rl_accurracy'", RelativeLayout.class);
    // view_accuracy, view_hos and view_subordinate are bound with findRequiredView, which checks
    // presence but not class, so they are held as plain View.
    target.view_accuracy = Utils.findRequiredView(source, R.id.view_accuracy, "field 'view_accuracy'");
    target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
    target.tv_pub_selected = Utils.findRequiredViewAsType(source, R.id.tv_pub_selected, "field 'tv_pub_selected'", TextView.class);
    target.iv_start_date = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'iv_start_date'", ImageView.class);
    target.iv_end_date = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'iv_end_date'", ImageView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.view_hos = Utils.findRequiredView(source, R.id.view_hos, "field 'view_hos'");
    target.view_subordinate = Utils.findRequiredView(source, R.id.view_subordinate, "field 'view_subordinate'");
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_layer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tv_layer'", TextView.class);
    target.tv_fm_visit_info_post = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_info_post, "field 'tv_fm_visit_info_post'", TextView.class);
    target.et_fm_input = Utils.findRequiredViewAsType(source, R.id.et_fm_input, "field 'et_fm_input'", EditText.class);
    target.et_fm_fill = Utils.findRequiredViewAsType(source, R.id.et_fm_fill, "field 'et_fm_fill'", EditText.class);
    // pass_rate is bound as an EditText, so its id must point at an EditText or a subclass of it.
    target.pass_rate = Utils.findRequiredViewAsType(source, R.id.pass_rate, "field 'pass_rate'", EditText.class);
    target.tv_task_con = Utils.findRequiredViewAsType(source, R.id.tv_task_con, "field 'tv_task_con'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_hos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tv_hos'", TextView.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    target.tv_forward_unit = Utils.findRequiredViewAsType(source, R.id.tv_forward_unit, "field 'tv_forward_unit'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
    // cbx and tv_faceRecog use the same ids as in the plan screens, but they are resolved against
    // this activity's own view tree.
    target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means the null check above catches any later call.
    this.target = null;

    // Each assignment drops the activity's reference to one view. The order does not matter,
    // because no listeners are removed here.
    target.tdvTitle = null;
    target.rl_fm_publish_style = null;
    target.rl_fm_personnel = null;
    target.rl_fm_task_hos = null;
    target.rl_task_subordinate = null;
    target.rl_fm_task_content = null;
    target.rl_fm_unit = null;
    target.ll_forward = null;
    target.ll_all = null;
    target.ll_normal = null;
    target.rl_forward_level = null;
    target.rl_accurracy = null;
    target.view_accuracy = null;
    target.tv_faceRecog = null;
    target.tv_pub_selected = null;
    target.iv_start_date = null;
    target.iv_end_date = null;
    target.tv_starttime = null;
    target.tv_start = null;
    target.tv_end = null;
    target.view_hos = null;
    target.view_subordinate = null;
    target.tv_endtime = null;
    target.tv_layer = null;
    target.tv_fm_visit_info_post = null;
    target.et_fm_input = null;
    target.et_fm_fill = null;
    target.pass_rate = null;
    target.tv_task_con = null;
    target.tv_unit = null;
    target.tv_hos = null;
    target.tv_staff = null;
    target.tv_forward_unit = null;
    target.tv_member = null;
    target.cbx = null;
    target.tv_left_name = null;
  }
}
