/*
 * Attaches FeedbackActivity's five views to its fields by id under one source view, and clears
 * them in unbind. Each lookup throws, naming the field, if the id is absent or the view has
 * another type. unbind may run once only.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised on a failed lookup or cast.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_feedback_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_activity_feedback_describe, "field 'etDescribe'", EditText.class);
    target.tvDescribeSum = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_describe_sum, "field 'tvDescribeSum'", TextView.class);
    target.acetContact = Utils.findRequiredViewAsType(source, R.id.acet_activity_feedback_contact, "field 'acetContact'", AutoClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_activity_feedback_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before clearing its fields.
    this.target = null;

    target.tdvTitle = null;
    target.etDescribe = null;
    target.tvDescribeSum = null;
    target.acetContact = null;
    target.tvSubmit = null;
  }
}
