/*
 * Binds the title bar and two text views of LiuyanDetailActivity from a root view, or from the
 * activity's decor view when none is given, and clears them again in unbind. Each lookup is
 * required and throws when the id is absent or the view is of another type. unbind throws if it is
 * called a second time.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LiuyanDetailActivity_ViewBinding implements Unbinder {
  private LiuyanDetailActivity target;

  @UiThread
  public LiuyanDetailActivity_ViewBinding(LiuyanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuyanDetailActivity_ViewBinding(LiuyanDetailActivity target, View source) {
    this.target = target;

    target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
    target.tv_liuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tv_liuyan'", TextView.class);
    target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tv_huifu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuyanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call fails the null check above.
    this.target = null;

    target.tdv_ttitle = null;
    target.tv_liuyan = null;
    target.tv_huifu = null;
  }
}
