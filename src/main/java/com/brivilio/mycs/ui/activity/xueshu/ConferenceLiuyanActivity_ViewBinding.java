/*
 * Fills the activity's @BindView fields: the constructor looks up each id under a source view and
 * stores it, typed, in the matching field. unbind then nulls every field and its own target, so
 * the activity no longer holds its views.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ConferenceLiuyanActivity_ViewBinding implements Unbinder {
  private ConferenceLiuyanActivity target;

  @UiThread
  public ConferenceLiuyanActivity_ViewBinding(ConferenceLiuyanActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConferenceLiuyanActivity_ViewBinding(ConferenceLiuyanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConferenceLiuyanActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_ttitle = null;
    target.et_msg = null;
    target.et_phone = null;
    target.btn_submit = null;
  }
}
