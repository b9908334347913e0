/*
 * Fills the single list view field of DoulaFullVideoFragment from the layout by id and clears it
 * on unbind.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.control.AUIVideoFunctionListView;

public class DoulaFullVideoFragment_ViewBinding implements Unbinder {
    private DoulaFullVideoFragment target;

    @UiThread
    public DoulaFullVideoFragment_ViewBinding(DoulaFullVideoFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the source view or the view is not an
        // AUIVideoFunctionListView.
        target.mVideoFunctionListView = Utils.findRequiredViewAsType(source, R.id.aui_video_list_view, "field 'mVideoFunctionListView'", AUIVideoFunctionListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaFullVideoFragment target = this.target;
        // Unbind works once; a second call throws because the target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoFunctionListView = null;
    }
}
