/*
 * Looks up the three views of the answer-row holder in its item layout and assigns them to the
 * holder's fields; unbind sets those fields back to null.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds ZujuanAnswerActivity.ViewHolder's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class ZujuanAnswerActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there, which is how a second unbind is detected.
   */
  private ZujuanAnswerActivity.ViewHolder target;

  @UiThread
  public ZujuanAnswerActivity$ViewHolder_ViewBinding(final ZujuanAnswerActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field given here.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZujuanAnswerActivity.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
