/*
 * Binds the second-level chapter screen's refresh layout, list and header text view to the
 * activity's fields, looking them up in a given view or, with the one-argument constructor, in the
 * window's decor view. unbind clears all three fields and can succeed only once; a second call
 * throws IllegalStateException.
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

public class ChapterpracticeActivity1_ViewBinding implements Unbinder {
    private ChapterpracticeActivity1 target;

    @UiThread
    public ChapterpracticeActivity1_ViewBinding(ChapterpracticeActivity1 target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterpracticeActivity1_ViewBinding(ChapterpracticeActivity1 target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterpracticeActivity1 target = this.target;
        // The stored target is nulled on the first unbind, which is what makes this check reject a
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
        target.tv_1 = null;
    }
}
