/*
 * Fills the four view fields of DoulaFragment from an inflated layout by id, with each view
 * required to exist with the expected type, and clears them again on unbind.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class DoulaFragment_ViewBinding implements Unbinder {
    private DoulaFragment target;

    @UiThread
    public DoulaFragment_ViewBinding(DoulaFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is of a
        // different type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fm_main_doula, "field 'viewPager'", NoSlideViewPager.class);
        target.tab_activity_main_homepager = Utils.findRequiredViewAsType(source, R.id.tab_activity_main_homepager, "field 'tab_activity_main_homepager'", TabLayout.class);
        target.iv_button = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'iv_button'", ImageView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.iv_fm_doula_search, "field 'search'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoulaFragment target = this.target;
        // Unbind works only once; a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tab_activity_main_homepager = null;
        target.iv_button = null;
        target.search = null;
    }
}
