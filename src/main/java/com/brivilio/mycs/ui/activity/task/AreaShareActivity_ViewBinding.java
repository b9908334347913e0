/*
 * Binds the activity's seven view fields by id through ButterKnife and clears them again on
 * unbind.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class AreaShareActivity_ViewBinding implements Unbinder {

    private AreaShareActivity target;

    @UiThread
    public AreaShareActivity_ViewBinding(AreaShareActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaShareActivity_ViewBinding(AreaShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is another type, naming
        // the field in the message.
        target.rv_select_unit = Utils.findRequiredViewAsType(source, R.id.rv_select_unit, "field 'rv_select_unit'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.ll_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'll_unit_name'", LinearLayout.class);
        target.tv_title_select= Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
        target.tv_ok= Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice.
        AreaShareActivity _target = target;
        if (_target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Nulling each field drops the activity's references to its views.
        _target.rv_select_unit = null;
        _target.iv_back = null;
        _target.ll_unit_name = null;
        _target.tv_title_select= null;
        _target.tv_ok= null;
        _target.tv_unit = null;
        _target.cb_check_all = null;
    }
}
