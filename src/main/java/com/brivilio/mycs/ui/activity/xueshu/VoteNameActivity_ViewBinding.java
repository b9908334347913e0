/*
 * Connects the activity's six view fields to the views with matching ids in its layout, and clears
 * them again on unbind.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class VoteNameActivity_ViewBinding implements Unbinder {
  private VoteNameActivity target;

  @UiThread
  public VoteNameActivity_ViewBinding(VoteNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteNameActivity_ViewBinding(VoteNameActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type. The quoted
    // field name goes into that error message.
    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.rv_vote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rv_vote'", RecyclerView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_signin = Utils.findRequiredViewAsType(source, R.id.btn_signin, "field 'btn_signin'", Button.class);
    target.ll_fujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'll_fujian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteNameActivity target = this.target;
    // A second unbind throws instead of clearing again. target is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_ttitle = null;
    target.rv_vote = null;
    target.tv_download = null;
    target.tv_title = null;
    target.btn_signin = null;
    target.ll_fujian = null;
  }
}
