/*
 * Binds the refresh layout, the list and the three breadcrumb text views of
 * ChapterpracticeActivity3 to its fields, searching either the window's decor view or a given
 * root, and clears those fields on unbind.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class ChapterpracticeActivity3_ViewBinding implements Unbinder {
    private ChapterpracticeActivity3 target;

    @UiThread
    public ChapterpracticeActivity3_ViewBinding(ChapterpracticeActivity3 target) {
        // With no root given, the whole window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterpracticeActivity3_ViewBinding(ChapterpracticeActivity3 target, View source) {
        this.target = target;

        // Each lookup is required and throws, naming the field, when the id is absent from the
        // layout or the view has the wrong type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterpracticeActivity3 target = this.target;
        // Unbinding twice throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
    }
}
