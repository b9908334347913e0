/*
 * Binds three views of AUIVideoFunctionListsActivity by id into its fields: the recycler list, the
 * swipe-refresh layout and the back image. unbind() nulls those fields again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * The fields are usable only after binding, and unbind() may run only once.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class AUIVideoFunctionListsActivity_ViewBinding implements Unbinder {
    private AUIVideoFunctionListsActivity target;

    @UiThread
    public AUIVideoFunctionListsActivity_ViewBinding(AUIVideoFunctionListsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AUIVideoFunctionListsActivity_ViewBinding(AUIVideoFunctionListsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted field
        // name appears in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AUIVideoFunctionListsActivity target = this.target;
        // The first unbind() clears target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.iv_back = null;
    }
}
