/*
 * Connects ArticleSolicitationFragment to its layout: the constructor finds the refresh layout,
 * the list and the no-data view by id and assigns them to the fragment's fields, and unbind sets
 * them back to null. Utils.findRequiredViewAsType throws when a view is missing or has another
 * type.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleSolicitationFragment_ViewBinding implements Unbinder {
    private ArticleSolicitationFragment target;

    @UiThread
    public ArticleSolicitationFragment_ViewBinding(ArticleSolicitationFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
        target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleSolicitationFragment target = this.target;
        // The first unbind clears target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, the fragment's reply handler can tell that its views are gone
        // and skips updating them.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.cl_no_data = null;
    }
}
