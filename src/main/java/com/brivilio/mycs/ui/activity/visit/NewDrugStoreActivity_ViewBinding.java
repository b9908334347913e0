/*
 * Attaches NewDrugStoreActivity's views to its fields and detaches them again. The constructor
 * finds the title bar, name field, type and area labels, both picker rows and the submit button by
 * id under a root view and assigns them to the activity. unbind nulls the same seven fields, so it
 * must pair with one earlier binding.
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

public class NewDrugStoreActivity_ViewBinding implements Unbinder {
  private NewDrugStoreActivity target;

  @UiThread
  public NewDrugStoreActivity_ViewBinding(NewDrugStoreActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDrugStoreActivity_ViewBinding(NewDrugStoreActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // class; the quoted text names the field in that error.
    target.tdv_drugstore_title = Utils.findRequiredViewAsType(source, R.id.tdv_drugstore_title, "field 'tdv_drugstore_title'", TitleDefaultView.class);
    target.et_drugshop_name = Utils.findRequiredViewAsType(source, R.id.et_drugshop_name, "field 'et_drugshop_name'", EditText.class);
    target.tv_drugstore_type = Utils.findRequiredViewAsType(source, R.id.tv_drugstore_type, "field 'tv_drugstore_type'", TextView.class);
    target.tv_drugstore_area = Utils.findRequiredViewAsType(source, R.id.tv_drugstore_area, "field 'tv_drugstore_area'", TextView.class);
    target.rl_drugstore_area = Utils.findRequiredViewAsType(source, R.id.rl_drugstore_area, "field 'rl_drugstore_area'", RelativeLayout.class);
    target.rl_drugstore_type = Utils.findRequiredViewAsType(source, R.id.rl_drugstore_type, "field 'rl_drugstore_type'", RelativeLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDrugStoreActivity target = this.target;
    // Calling unbind again throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_drugstore_title = null;
    target.et_drugshop_name = null;
    target.tv_drugstore_type = null;
    target.tv_drugstore_area = null;
    target.rl_drugstore_area = null;
    target.rl_drugstore_type = null;
    target.btn_submit = null;
  }
}
