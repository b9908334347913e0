/*
 * Binds IdCardActivity to its layout with ButterKnife: it fills titleView and sends clicks on
 * btn_id_card_qy to onClick with the clicked view, and unbind undoes both.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class IdCardActivity_ViewBinding implements Unbinder {
  private IdCardActivity target;

  private View idCardButton;

  @UiThread
  public IdCardActivity_ViewBinding(IdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardActivity_ViewBinding(final IdCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_idcard_title, "field 'titleView'", TitleDefaultView.class);
    // Throws if the layout lacks this id, because the view is required.
    view = Utils.findRequiredView(source, R.id.btn_id_card_qy, "method 'onClick'");
    idCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on so that onClick can match it by id.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    idCardButton.setOnClickListener(null);
    idCardButton = null;
  }
}
