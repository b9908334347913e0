/*
 * Attaches NewBIZActivity's views to its fields and later detaches them. The constructor looks up
 * the title bar, name field, area label, area row and submit button by id under a root view and
 * assigns them. unbind sets those fields back to null.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class NewBIZActivity_ViewBinding implements Unbinder {
  private NewBIZActivity target;

  @UiThread
  public NewBIZActivity_ViewBinding(NewBIZActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBIZActivity_ViewBinding(NewBIZActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // class; the quoted text names the field in that error.
    target.tdv_company_title = Utils.findRequiredViewAsType(source, R.id.tdv_company_title, "field 'tdv_company_title'", TitleDefaultView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.tv_company_area = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tv_company_area'", TextView.class);
    target.rl_company_area = Utils.findRequiredViewAsType(source, R.id.rl_company_area, "field 'rl_company_area'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBIZActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_company_title = null;
    target.et_company_name = null;
    target.tv_company_area = null;
    target.rl_company_area = null;
    target.btn_submit = null;
  }
}
