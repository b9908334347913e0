/*
 * Links JijiaoCreditActivity's six view fields to views looked up by id under a root view, and
 * sets them back to null on unbind.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JijiaoCreditActivity_ViewBinding implements Unbinder {
    private JijiaoCreditActivity target;

    @UiThread
    public JijiaoCreditActivity_ViewBinding(JijiaoCreditActivity target) {
        // With no root given, the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JijiaoCreditActivity_ViewBinding(JijiaoCreditActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the field's type; a missing or
        // wrongly typed view throws instead of leaving the field null.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        target.rv_credit = Utils.findRequiredViewAsType(source, R.id.rv_credit, "field 'rv_credit'", RecyclerView.class);
        target.srl_credit = Utils.findRequiredViewAsType(source, R.id.srl_credit, "field 'srl_credit'", SmartRefreshLayout.class);
        target.vs_credit = Utils.findRequiredViewAsType(source, R.id.vs_credit, "field 'vs_credit'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JijiaoCreditActivity target = this.target;
        // Unbinding works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields is why JijiaoCreditActivity null-checks srl_credit before using it.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_credit = null;
        target.rv_credit = null;
        target.srl_credit = null;
        target.vs_credit = null;
    }
}
