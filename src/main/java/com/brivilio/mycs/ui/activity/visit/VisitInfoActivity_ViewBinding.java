/*
 * Connects VisitInfoActivity's view fields to its layout in the same way: the constructor finds
 * each required view by id, casts it to the field's type and stores it on the activity. unbind
 * releases the activity and nulls every field it set. Several fields are named differently from
 * their view ids, so the field name and the id must be kept in step separately. Each instance
 * binds once and can unbind once; after that the activity's fields are null and must not be used.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class VisitInfoActivity_ViewBinding implements Unbinder {
  private VisitInfoActivity target;

  @UiThread
  public VisitInfoActivity_ViewBinding(VisitInfoActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitInfoActivity_ViewBinding(VisitInfoActivity target, View source) {
    // The target is kept only so unbind can null the same fields later.
    this.target = target;

    // A missing id or a wrong view type throws at once, with the quoted field name in the message,
    // instead of leaving the field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.iv_take = Utils.findRequiredViewAsType(source, R.id.iv_take, "field 'iv_take'", ImageView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    // Field textName is bound to id tv_name, so renaming either side means editing this line and
    // the matching one in unbind.
    target.textName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textName'", TextView.class);
    target.tv_fm_time = Utils.findRequiredViewAsType(source, R.id.tv_fm_time, "field 'tv_fm_time'", TextView.class);
    target.et_fm_visit_content = Utils.findRequiredViewAsType(source, R.id.et_fm_visit_content, "field 'et_fm_visit_content'", EditText.class);
    target.tv_fm_visit_num = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_num, "field 'tv_fm_visit_num'", TextView.class);
    // Field textAd is bound to id tv_ad.
    target.textAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'textAd'", TextView.class);
    target.tv_fm_proName = Utils.findRequiredViewAsType(source, R.id.tv_fm_proName, "field 'tv_fm_proName'", TextView.class);
    target.tv_fm_visit_style = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_style, "field 'tv_fm_visit_style'", TextView.class);
    target.tv_fm_meet = Utils.findRequiredViewAsType(source, R.id.tv_fm_meet, "field 'tv_fm_meet'", TextView.class);
    target.tv_fm_goal = Utils.findRequiredViewAsType(source, R.id.tv_fm_goal, "field 'tv_fm_goal'", TextView.class);
    target.tv_fm_pro = Utils.findRequiredViewAsType(source, R.id.tv_fm_pro, "field 'tv_fm_pro'", TextView.class);
    target.tv_fm_timelong = Utils.findRequiredViewAsType(source, R.id.tv_fm_timelong, "field 'tv_fm_timelong'", TextView.class);
    target.tv_fm_advice = Utils.findRequiredViewAsType(source, R.id.tv_fm_advice, "field 'tv_fm_advice'", TextView.class);
    target.tv_fm_visit_info_post = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_info_post, "field 'tv_fm_visit_info_post'", TextView.class);
    target.tv_customer_compamy = Utils.findRequiredViewAsType(source, R.id.tv_customer_compamy, "field 'tv_customer_compamy'", TextView.class);
    target.tv_info_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_info_customer_name, "field 'tv_info_customer_name'", TextView.class);
    // The title view uses id tdv_visit_info_title but is stored in titleDefaultView.
    target.titleDefaultView = Utils.findRequiredViewAsType(source, R.id.tdv_visit_info_title, "field 'titleDefaultView'", TitleDefaultView.class);
    // Field rl_visit_client is bound to id rl_fm_visit_client, whose name carries an extra "fm"
    // segment.
    target.rl_visit_client = Utils.findRequiredViewAsType(source, R.id.rl_fm_visit_client, "field 'rl_visit_client'", RelativeLayout.class);
    target.rl_visit_style = Utils.findRequiredViewAsType(source, R.id.rl_visit_style, "field 'rl_visit_style'", RelativeLayout.class);
    target.rl_fm_visit_goal = Utils.findRequiredViewAsType(source, R.id.rl_fm_visit_goal, "field 'rl_fm_visit_goal'", RelativeLayout.class);
    target.rl_fm_visit_pro = Utils.findRequiredViewAsType(source, R.id.rl_fm_visit_pro, "field 'rl_fm_visit_pro'", RelativeLayout.class);
    target.rl_visit_meetpoint = Utils.findRequiredViewAsType(source, R.id.rl_visit_meetpoint, "field 'rl_visit_meetpoint'", RelativeLayout.class);
    target.rl_fm_visit_timelong = Utils.findRequiredViewAsType(source, R.id.rl_fm_visit_timelong, "field 'rl_fm_visit_timelong'", RelativeLayout.class);
    target.rl_visit_advice = Utils.findRequiredViewAsType(source, R.id.rl_visit_advice, "field 'rl_visit_advice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInfoActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling fields makes any repeat call fail at the guard rather than
    // partway through.
    this.target = null;

    // Each field set in the constructor is nulled here, so a field added above needs a matching
    // line here.
    target.imageView = null;
    target.iv_take = null;
    target.iv_cancel = null;
    target.textName = null;
    target.tv_fm_time = null;
    target.et_fm_visit_content = null;
    target.tv_fm_visit_num = null;
    target.textAd = null;
    target.tv_fm_proName = null;
    target.tv_fm_visit_style = null;
    target.tv_fm_meet = null;
    target.tv_fm_goal = null;
    target.tv_fm_pro = null;
    target.tv_fm_timelong = null;
    target.tv_fm_advice = null;
    target.tv_fm_visit_info_post = null;
    target.tv_customer_compamy = null;
    target.tv_info_customer_name = null;
    target.titleDefaultView = null;
    target.rl_visit_client = null;
    target.rl_visit_style = null;
    target.rl_fm_visit_goal = null;
    target.rl_fm_visit_pro = null;
    target.rl_visit_meetpoint = null;
    target.rl_fm_visit_timelong = null;
    target.rl_visit_advice = null;
  }
}
