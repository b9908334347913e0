/*
 * Binds the title view and the vote list of VoteAdminNameActivity by id from a root view. unbind
 * sets both fields to null and refuses a second call.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class VoteAdminNameActivity_ViewBinding implements Unbinder {
    private VoteAdminNameActivity target;

    @UiThread
    public VoteAdminNameActivity_ViewBinding(VoteAdminNameActivity target) {
        // Uses the activity's decor view as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoteAdminNameActivity_ViewBinding(VoteAdminNameActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.tdv_ttitle = Utils.findRequiredViewAsType(source, R.id.tdv_ttitle, "field 'tdv_ttitle'", TitleDefaultView.class);
        target.rv_vote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rv_vote'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteAdminNameActivity target = this.target;
        // Throws when the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdv_ttitle = null;
        target.rv_vote = null;
    }
}
