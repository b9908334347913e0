/*
 * Binds ten view fields of SelectTaskMultipleContentActivity to views found by id: a keyword box,
 * a SmartRefreshLayout around a RecyclerView, three category labels, the confirm and select
 * labels, a ViewStub and the back icon. The single-argument constructor searches the activity's
 * window decor view. unbind nulls every field and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTaskMultipleContentActivity_ViewBinding implements Unbinder {
  private SelectTaskMultipleContentActivity target;

  @UiThread
  public SelectTaskMultipleContentActivity_ViewBinding(SelectTaskMultipleContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTaskMultipleContentActivity_ViewBinding(SelectTaskMultipleContentActivity target,
      View source) {
    this.target = target;

    // Each call throws if its id is missing from source or names a view of another class. The
    // quoted field name, such as srl for srl_fm_task_content, is what the error reports.
    target.et_fm_task_keyword = Utils.findRequiredViewAsType(source, R.id.et_fm_task_keyword, "field 'et_fm_task_keyword'", AutoClearEditText.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_content, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_content, "field 'rv'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_category, "field 'tvCategory'", TextView.class);
    target.tvTutorial = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_tutorial, "field 'tvTutorial'", TextView.class);
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_resource, "field 'tvResource'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_content, "field 'vs'", ViewStub.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaskMultipleContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null the check above rejects further unbind calls, so each binding is
    // released at most once.
    this.target = null;

    target.et_fm_task_keyword = null;
    target.srl = null;
    target.rv = null;
    target.tvCategory = null;
    target.tvTutorial = null;
    target.tvResource = null;
    target.tv_ok = null;
    target.vs = null;
    target.iv_back = null;
    target.tv_select = null;
  }
}
