/*
 * Fills the activity's six view fields by looking each ID up in a source view and casting it to
 * the field's type, then sets them to null again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, and a second unbind throws because the target
 * reference is cleared on the first.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestimonialTrainActivity_ViewBinding implements Unbinder {
  private TestimonialTrainActivity target;

  @UiThread
  public TestimonialTrainActivity_ViewBinding(TestimonialTrainActivity target) {
    // The decor view is the window's root, so every ID in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestimonialTrainActivity_ViewBinding(TestimonialTrainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_testimonial = Utils.findRequiredViewAsType(source, R.id.tv_testimonial, "field 'tv_testimonial'", TextView.class);
    target.rv_testimonial_train = Utils.findRequiredViewAsType(source, R.id.rv_testimonial_train, "field 'rv_testimonial_train'", RecyclerView.class);
    target.srl_testimonial_train = Utils.findRequiredViewAsType(source, R.id.srl_testimonial_train, "field 'srl_testimonial_train'", SmartRefreshLayout.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestimonialTrainActivity target = this.target;
    // The null target marks bindings already cleared, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_testimonial = null;
    target.rv_testimonial_train = null;
    target.srl_testimonial_train = null;
    target.vs_activity_plan_no_record = null;
  }
}
