/*
 * ButterKnife view binding for the match list's row holder. The constructor looks up six required
 * TextViews in the row view and stores them on the holder, and unbind clears them again. It runs
 * once per holder, from ButterKnife.bind in the holder's constructor.
 */
package com.alrizo.yktsdk.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class MatchFragment$ViewHolder_ViewBinding implements Unbinder {
  private MatchFragment.ViewHolder target;

  @UiThread
  public MatchFragment$ViewHolder_ViewBinding(MatchFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or is not a TextView;
    // the quoted string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", TextView.class);
    target.tv_rightstatus = Utils.findRequiredViewAsType(source, R.id.tv_rightstatus, "field 'tv_rightstatus'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_integral = null;
    target.tv_qishu = null;
    target.tv_rightstatus = null;
    target.tv_time = null;
    target.tv_follow = null;
  }
}
