/*
 * Butter Knife view binding for CreateTrainPlanActivity. The constructor looks up seven views by
 * id and assigns them to the activity's fields, and unbind sets those fields back to null and
 * drops the activity reference.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class CreateTrainPlanActivity_ViewBinding implements Unbinder {
  private CreateTrainPlanActivity target;

  @UiThread
  public CreateTrainPlanActivity_ViewBinding(CreateTrainPlanActivity target) {
    // With no root view given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTrainPlanActivity_ViewBinding(CreateTrainPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so the layout and these fields must stay in step.
    target.et_train_cycle = Utils.findRequiredViewAsType(source, R.id.et_train_cycle, "field 'et_train_cycle'", EditText.class);
    target.et_train_name = Utils.findRequiredViewAsType(source, R.id.et_train_name, "field 'et_train_name'", EditText.class);
    target.et_train_explain = Utils.findRequiredViewAsType(source, R.id.et_train_explain, "field 'et_train_explain'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tdv_publish_title = Utils.findRequiredViewAsType(source, R.id.tdv_publish_title, "field 'tdv_publish_title'", TitleDefaultView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTrainPlanActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_train_cycle = null;
    target.et_train_name = null;
    target.et_train_explain = null;
    target.tv_save = null;
    target.tdv_publish_title = null;
    target.recyclerView = null;
    target.linearLayout = null;
  }
}
