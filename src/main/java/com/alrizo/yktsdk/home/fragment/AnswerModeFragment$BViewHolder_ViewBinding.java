/*
 * Binds the four views of one comment row holder by id from the row layout, and clears them on
 * unbind. The constructor fills the holder's fields. unbind may run once only: a second call finds
 * the target already cleared and throws IllegalStateException.
 */
package com.alrizo.yktsdk.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.yktsdk.R;

public class AnswerModeFragment$BViewHolder_ViewBinding implements Unbinder {
  private AnswerModeFragment.BViewHolder target;

  @UiThread
  public AnswerModeFragment$BViewHolder_ViewBinding(AnswerModeFragment.BViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // without one of these ids fails here instead of leaving a half-bound holder.
    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_firstname = Utils.findRequiredViewAsType(source, R.id.tv_firstname, "field 'tv_firstname'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerModeFragment.BViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ci_head = null;
    target.tv_content = null;
    target.tv_firstname = null;
    target.tv_dianzan = null;
  }
}
