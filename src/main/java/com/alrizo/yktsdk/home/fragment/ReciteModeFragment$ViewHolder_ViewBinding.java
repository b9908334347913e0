/*
 * Binds the letter, content and container views of an option row holder in ReciteModeFragment. The
 * constructor finds each one by id in the row's root view and fails if any is missing or has the
 * wrong type. unbind nulls the same three fields and throws if bindings were already cleared.
 */
package com.alrizo.yktsdk.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ReciteModeFragment$ViewHolder_ViewBinding implements Unbinder {
  private ReciteModeFragment.ViewHolder target;

  @UiThread
  public ReciteModeFragment$ViewHolder_ViewBinding(ReciteModeFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes any later unbind call throw IllegalStateException.
    ReciteModeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.ll_main = null;
  }
}
