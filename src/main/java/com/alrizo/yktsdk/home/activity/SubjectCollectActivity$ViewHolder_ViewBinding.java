/*
 * Binds the title and count TextViews of a SubjectCollectActivity row to its holder. Both lookups
 * are required, so a row layout missing either id, or using another view type, fails when the
 * holder is built. unbind clears both fields once; calling it again throws IllegalStateException.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class SubjectCollectActivity$ViewHolder_ViewBinding implements Unbinder {
  private SubjectCollectActivity.ViewHolder target;

  @UiThread
  public SubjectCollectActivity$ViewHolder_ViewBinding(SubjectCollectActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCollectActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_num = null;
  }
}
