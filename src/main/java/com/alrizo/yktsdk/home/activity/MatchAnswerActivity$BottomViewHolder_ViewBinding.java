package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;
import android.widget.TextView;
import com.norsarix.simgalibrary.widget.CircleImageView;

/**
 * Binds MatchAnswerActivity.BottomViewHolder's @BindView fields and @OnClick handlers to the views of its layout (what
 * ButterKnife's processor writes; written out here like the other _ViewBinding classes).
 */
public class MatchAnswerActivity$BottomViewHolder_ViewBinding implements Unbinder {
  private MatchAnswerActivity.BottomViewHolder target;

  @UiThread
  public MatchAnswerActivity$BottomViewHolder_ViewBinding(final MatchAnswerActivity.BottomViewHolder target, View source) {
    this.target = target;

    target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivhead'", CircleImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAnswerActivity.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tv_1 = null;
  }
}
