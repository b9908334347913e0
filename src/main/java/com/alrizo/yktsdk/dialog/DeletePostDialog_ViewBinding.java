/*
 * Wires DeletePostDialog's two buttons. Each button is found in the source view, stored in the
 * dialog's field and in a private field here, and its clicks are routed to onViewClicked through a
 * debouncing listener. unbind clears the dialog fields and detaches both listeners through the
 * private copies, so it does not depend on fields it has just nulled.
 */
package com.alrizo.yktsdk.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class DeletePostDialog_ViewBinding implements Unbinder {
  private DeletePostDialog target;

  private View viewBtDelete;

  private View viewBtnCancel;

  @UiThread
  public DeletePostDialog_ViewBinding(DeletePostDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeletePostDialog_ViewBinding(final DeletePostDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onViewClicked'");
    target.bt_delete = Utils.castView(view, R.id.bt_delete, "field 'bt_delete'", Button.class);
    // Kept here so unbind can still reach the view to remove its listener after target's field has
    // been nulled.
    viewBtDelete = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePostDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_delete = null;
    target.btnCancel = null;

    viewBtDelete.setOnClickListener(null);
    viewBtDelete = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
