package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.widget.TextView;

/**
 * Binds SeeAnswerDetailActivity.ViewHolder's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class SeeAnswerDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private SeeAnswerDetailActivity.ViewHolder target;

  @UiThread
  public SeeAnswerDetailActivity$ViewHolder_ViewBinding(final SeeAnswerDetailActivity.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAnswerDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
