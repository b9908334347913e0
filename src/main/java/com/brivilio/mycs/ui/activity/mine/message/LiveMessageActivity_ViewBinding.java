/*
 * Binds four view fields of a LiveMessageActivity to views found by id under a root view, and
 * clears them again. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one takes any root. unbind() may be called only once per instance, after a
 * constructor has filled the fields.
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

public class LiveMessageActivity_ViewBinding implements Unbinder {
    private LiveMessageActivity target;

    @UiThread
    public LiveMessageActivity_ViewBinding(LiveMessageActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveMessageActivity_ViewBinding(LiveMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted field
        // name labels that error.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_invitation_message_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_invitation_message_no_record, "field 'vsNoRecord'", ViewStub.class);
        target.srlBody = Utils.findRequiredViewAsType(source, R.id.srl_activity_invitation_message_body, "field 'srlBody'", SmartRefreshLayout.class);
        target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_activity_invitation_message_body, "field 'rvBody'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMessageActivity target = this.target;
        // A second unbind() throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity drop its references to these views.
        target.tdvTitle = null;
        target.vsNoRecord = null;
        target.srlBody = null;
        target.rvBody = null;
    }
}
