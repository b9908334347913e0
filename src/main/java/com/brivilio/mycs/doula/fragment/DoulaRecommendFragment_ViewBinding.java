/*
 * Binds and releases the three views the recommendation fragment uses. The constructor looks each
 * one up by id in the given root view and assigns it, type-checked, to the fragment's field;
 * findRequiredViewAsType fails when a view is missing or of another type. unbind clears those
 * fields and the stored target, so a second call throws.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaRecommendFragment_ViewBinding implements Unbinder {
    private DoulaRecommendFragment target;

    @UiThread
    public DoulaRecommendFragment_ViewBinding(DoulaRecommendFragment target, View source) {
        this.target = target;

        target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rl_personal_artical, "field 'fl_artical'", RecyclerView.class);
        target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", NestedScrollView.class);
        target.srl_fm_main_recom = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_recom, "field 'srl_fm_main_recom'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaRecommendFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_artical = null;
        target.constraintLayout_nodata = null;
        target.srl_fm_main_recom = null;
    }
}
