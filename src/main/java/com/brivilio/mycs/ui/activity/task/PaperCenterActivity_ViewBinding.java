/*
 * Binds six views of PaperCenterActivity's layout, the title, keyword, search, refresh, list and
 * no-record fields, to its @BindView fields and nulls them again in unbind(). Each id and type
 * here matches the activity's annotations one for one.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperCenterActivity_ViewBinding implements Unbinder {
    private PaperCenterActivity target;

    @UiThread
    public PaperCenterActivity_ViewBinding(PaperCenterActivity target) {
        // The decor view is the root, so lookups cover every view in the activity's content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperCenterActivity_ViewBinding(PaperCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the id is missing or the view has another
        // class.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_center_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.acetKeyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_paper_center_keyword, "field 'acetKeyword'", AutoClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_center_search, "field 'tvSearch'", TextView.class);
        target.srlTask = Utils.findRequiredViewAsType(source, R.id.srl_activity_paper_center_task, "field 'srlTask'", SmartRefreshLayout.class);
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_activity_paper_center_task, "field 'rvTask'", RecyclerView.class);
        // getData changes this stub's visibility, so the id must remain a ViewStub in the layout.
        target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_paper_center_no_record, "field 'vsNoRecord'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperCenterActivity target = this.target;
        // unbind() works once only; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.acetKeyword = null;
        target.tvSearch = null;
        target.srlTask = null;
        target.rvTask = null;
        target.vsNoRecord = null;
    }
}
