/*
 * Binds the letter, text and container views of one answer-option row holder by id from the row
 * layout, and nulls them again on unbind. unbind is single-use: once the target is cleared, a
 * second call throws IllegalStateException.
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

public class AnswerModeFragment$ViewHolder_ViewBinding implements Unbinder {
  private AnswerModeFragment.ViewHolder target;

  @UiThread
  public AnswerModeFragment$ViewHolder_ViewBinding(AnswerModeFragment.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerModeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.ll_main = null;
  }
}
