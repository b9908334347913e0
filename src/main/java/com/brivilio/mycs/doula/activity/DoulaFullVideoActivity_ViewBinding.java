/*
 * Binds DoulaFullVideoActivity's single video list field to its view by id, and unbind clears it
 * exactly once.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;

public class DoulaFullVideoActivity_ViewBinding implements Unbinder {
    private DoulaFullVideoActivity target;

    @UiThread
    public DoulaFullVideoActivity_ViewBinding(DoulaFullVideoActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoulaFullVideoActivity_ViewBinding(DoulaFullVideoActivity target, View source) {
        this.target = target;

        // Throws if aui_video_list_view is missing or is not an AUIVideoFunctionListView.
        target.mVideoFunctionListView = Utils.findRequiredViewAsType(source, R.id.aui_video_list_view, "field 'mVideoFunctionListView'", AUIVideoFunctionListView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaFullVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds the target null and throws above.
        this.target = null;

        target.mVideoFunctionListView = null;
    }
}
