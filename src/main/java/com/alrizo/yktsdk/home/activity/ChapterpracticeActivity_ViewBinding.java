/*
 * Binds the refresh layout and the list of ChapterpracticeActivity to its fields, searching the
 * window's decor view or a given root, and sets them back to null on unbind.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class ChapterpracticeActivity_ViewBinding implements Unbinder {
    private ChapterpracticeActivity target;

    @UiThread
    public ChapterpracticeActivity_ViewBinding(ChapterpracticeActivity target) {
        // Without a root the window's decor view is searched, which needs the activity's content
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterpracticeActivity_ViewBinding(ChapterpracticeActivity target, View source) {
        this.target = target;

        // Required lookups throw, naming the field, if the id is missing or the view type does not
        // match.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterpracticeActivity target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
    }
}
