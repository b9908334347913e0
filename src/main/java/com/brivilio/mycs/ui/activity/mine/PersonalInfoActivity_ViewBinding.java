/*
 * Looks up the three view fields of PersonalInfoActivity by id and assigns them, then clears them
 * on unbind. The one-argument constructor searches the window's decor view. unbind() nulls the
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // quoted field name goes into its error message.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_activity_personal_info_left, "field 'llLeft'", LinearLayout.class);
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_personal_info_title, "field 'tabTitle'", TabLayout.class);
        target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_personal_info_body, "field 'vpBody'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A null target means unbind already ran, so it is treated as an illegal second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tabTitle = null;
        target.vpBody = null;

    }
}
