/*
 * Links MyCredentialsActivity's six @BindView fields to views in its layout and releases them on
 * unbind(). Five of the lookups are required. tv_takepart is looked up as optional, matching its
 * @Nullable annotation.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class MyCredentialsActivity_ViewBinding implements Unbinder {
  private MyCredentialsActivity target;

  @UiThread
  public MyCredentialsActivity_ViewBinding(MyCredentialsActivity target) {
    // The decor view of the activity's window is used as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCredentialsActivity_ViewBinding(MyCredentialsActivity target, View source) {
    this.target = target;

    // A required lookup fails the constructor if the id is missing or the view has a different
    // type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_testimonial = Utils.findRequiredViewAsType(source, R.id.tv_testimonial, "field 'tv_testimonial'", TextView.class);
    // An optional lookup stores null instead of failing when R.id.tv_takepart is absent from the
    // layout.
    target.tv_takepart = Utils.findOptionalViewAsType(source, R.id.tv_takepart, "field 'tv_takepart'", TextView.class);
    target.rv_testimonial = Utils.findRequiredViewAsType(source, R.id.rv_testimonial, "field 'rv_testimonial'", RecyclerView.class);
    target.vs_activity_plan_publish_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_publish_no_record, "field 'vs_activity_plan_publish_no_record'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCredentialsActivity target = this.target;
    // unbind() can succeed only once, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_testimonial = null;
    // The optional field is cleared like the required ones, so after unbind() every bound field on
    // the activity is null.
    target.tv_takepart = null;
    target.rv_testimonial = null;
    target.vs_activity_plan_publish_no_record = null;
  }
}
