/*
 * Attaches the four SystemMessageActivity fields marked with @BindView to the views with the
 * matching system-message ids, and detaches them when unbinding. The lookup starts either from the
 * window's decor view or from a supplied root. Clearing is allowed once per instance.
 */
package com.brivilio.mycs.ui.activity.mine.message;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
    private SystemMessageActivity target;

    @UiThread
    public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
        // The decor view covers the whole window, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class raises an error that names the quoted field.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_system_message_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_system_message_no_record, "field 'vsNoRecord'", ViewStub.class);
        target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_activity_system_message_body, "field 'srlBody'", SmartRefreshLayout.class);
        target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_activity_system_message_body, "field 'rvBody'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageActivity target = this.target;
        // target being null means unbind() already ran, so a repeated call fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, SystemMessageActivity's own null check on srlBody skips
        // finishing the refresh.
        target.tdvTitle = null;
        target.vsNoRecord = null;
        target.srlBody = null;
        target.rvBody = null;
    }
}
