/*
 * Connects EntryModeDialog's views and handlers. The title and radio group are bound as plain
 * fields. The resurrection-card button forwards every checked change to onCheckedChanged. Cancel
 * and confirm forward clicks to onViewClicked through debouncing listeners. The three views that
 * carry listeners are also kept here, so unbind can detach the listeners after it nulls the
 * dialog's fields. A second unbind throws.
 */
package com.alrizo.yktsdk.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;

public class EntryModeDialog_ViewBinding implements Unbinder {
  private EntryModeDialog target;

  private View viewRbResurrectionCard;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public EntryModeDialog_ViewBinding(EntryModeDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryModeDialog_ViewBinding(final EntryModeDialog target, View source) {
    this.target = target;

    View view;
    target.pTvEntryModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_entry_mode_title, "field 'pTvEntryModeTitle'", TextView.class);
    // The description string is used only in the exception message if the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.rb_entry_mode_resurrection_card, "field 'pRbEntryModeResurrectionCard' and method 'onCheckedChanged'");
    target.pRbEntryModeResurrectionCard = Utils.castView(view, R.id.rb_entry_mode_resurrection_card, "field 'pRbEntryModeResurrectionCard'", RadioButton.class);
    viewRbResurrectionCard = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The group is bound as a field only; it gets no listener.
    target.pRgEntryModeSelect = Utils.findRequiredViewAsType(source, R.id.rg_entry_mode_select, "field 'pRgEntryModeSelect'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_entry_mode_cancel, "field 'pBtnEntryModeCancel' and method 'onViewClicked'");
    target.pBtnEntryModeCancel = Utils.castView(view, R.id.btn_entry_mode_cancel, "field 'pBtnEntryModeCancel'", BGButton.class);
    viewBtnCancel = view;
    // Debounced, so a quick double tap on cancel reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is wired the same way as cancel and shares the same handler.
    view = Utils.findRequiredView(source, R.id.btn_entry_mode_confirm, "field 'pBtnEntryModeConfirm' and method 'onViewClicked'");
    target.pBtnEntryModeConfirm = Utils.castView(view, R.id.btn_entry_mode_confirm, "field 'pBtnEntryModeConfirm'", BGButton.class);
    viewBtnConfirm = view;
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
    EntryModeDialog target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvEntryModeTitle = null;
    target.pRbEntryModeResurrectionCard = null;
    target.pRgEntryModeSelect = null;
    target.pBtnEntryModeCancel = null;
    target.pBtnEntryModeConfirm = null;

    ((CompoundButton) viewRbResurrectionCard).setOnCheckedChangeListener(null);
    viewRbResurrectionCard = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
