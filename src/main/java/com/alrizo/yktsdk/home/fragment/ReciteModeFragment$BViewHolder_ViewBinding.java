/*
 * Binds the four views of a comment row holder in ReciteModeFragment, the avatar, content, name
 * and like count. The constructor looks each one up by id under the row's root view and stores it
 * in the holder's fields, failing at once if a view is missing or has the wrong type. unbind later
 * sets those fields to null, and it can run only once.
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

public class ReciteModeFragment$BViewHolder_ViewBinding implements Unbinder {
  private ReciteModeFragment.BViewHolder target;

  @UiThread
  public ReciteModeFragment$BViewHolder_ViewBinding(ReciteModeFragment.BViewHolder target,
      View source) {
    this.target = target;

    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_firstname = Utils.findRequiredViewAsType(source, R.id.tv_firstname, "field 'tv_firstname'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before its fields are nulled, so a second unbind fails the
    // null check and throws instead of clearing again.
    ReciteModeFragment.BViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ci_head = null;
    target.tv_content = null;
    target.tv_firstname = null;
    target.tv_dianzan = null;
  }
}
