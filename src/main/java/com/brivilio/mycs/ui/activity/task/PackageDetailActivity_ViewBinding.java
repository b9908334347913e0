/*
 * Binds the views of PackageDetailActivity's layout to its fields and clears them again. The
 * constructor looks up each id under a root view and casts it to the field's declared type.
 * unbind() sets the same fields back to null. The two lists must name the same fields, and each
 * binding can be unbound only once.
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

public class PackageDetailActivity_ViewBinding implements Unbinder {
    private PackageDetailActivity target;

    @UiThread
    public PackageDetailActivity_ViewBinding(PackageDetailActivity target) {
        // With no root given, the search starts at the activity window's decor view, so the layout
        // must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackageDetailActivity_ViewBinding(PackageDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the message names the field. Every id below must therefore exist in the layout with the
        // type shown.
        target.et_fm_task_keyword = Utils.findRequiredViewAsType(source, R.id.et_fm_task_keyword, "field 'et_fm_task_keyword'", AutoClearEditText.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_content, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_content, "field 'rv'", RecyclerView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_category, "field 'tvCategory'", TextView.class);
        target.tvTutorial = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_tutorial, "field 'tvTutorial'", TextView.class);
        target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_fm_task_resource, "field 'tvResource'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.vs = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_content, "field 'vs'", ViewStub.class);

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageDetailActivity target = this.target;
        // target is cleared first, so a second unbind() throws here instead of nulling the
        // activity's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_fm_task_keyword = null;
        target.srl = null;
        target.rv = null;
        target.tvCategory = null;
        target.tvTutorial = null;
        target.tvResource = null;
        target.tv_ok = null;
        target.vs = null;

        // iv_back is cleared along with the other fields, matching its lookup in the constructor.
        target.iv_back = null;
    }
}
