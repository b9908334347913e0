/*
 * Connects ArticleSolicitationFinishedFragment to its layout: the constructor looks up the refresh
 * layout, the list and the no-data view by id and stores them in the fragment's fields, and unbind
 * clears them again. Utils.findRequiredViewAsType throws if a view is missing or has another type.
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

public class ArticleSolicitationFinishedFragment_ViewBinding implements Unbinder {
    private ArticleSolicitationFinishedFragment target;

    @UiThread
    public ArticleSolicitationFinishedFragment_ViewBinding(ArticleSolicitationFinishedFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
        target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleSolicitationFinishedFragment target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the fragment's reply handler see that its views are
        // gone.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.cl_no_data = null;
    }
}
