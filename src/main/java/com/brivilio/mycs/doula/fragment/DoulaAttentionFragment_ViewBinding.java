/*
 * Binds the four views that DoulaAttentionFragment uses: the constructor looks each one up by id
 * in the inflated source view and assigns it to the fragment's field, with findRequiredViewAsType
 * failing if a view is absent or of the wrong type. unbind clears those fields and the held
 * fragment so the views can be released.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaAttentionFragment_ViewBinding implements Unbinder {
    private DoulaAttentionFragment target;

    @UiThread
    public DoulaAttentionFragment_ViewBinding(DoulaAttentionFragment target, View source) {
        this.target = target;
        target.btn_nodata = Utils.findRequiredViewAsType(source, R.id.btn_nodata, "field 'btn_nodata'", Button.class);
        target.rl_personal_attention = Utils.findRequiredViewAsType(source, R.id.rl_personal_attention, "field 'rl_personal_attention'", RecyclerView.class);
        target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", NestedScrollView.class);
        target.srl_fm_main_attention = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_attention, "field 'srl_fm_main_attention'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaAttentionFragment target = this.target;
        // A second unbind finds the target already null and throws, so unbind may run only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_nodata = null;
        target.rl_personal_attention = null;
        target.constraintLayout_nodata = null;
        target.srl_fm_main_attention = null;
    }
}
