/*
 * Binds the six views TrainCatalogActivity uses from its layout onto that activity's fields, and
 * clears them again on unbind. The two-argument constructor looks up each id under the given root
 * view; the one-argument form uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TrainCatalogActivity_ViewBinding implements Unbinder {
    private TrainCatalogActivity target;

    @UiThread
    public TrainCatalogActivity_ViewBinding(TrainCatalogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainCatalogActivity_ViewBinding(TrainCatalogActivity target, View source) {
        this.target = target;

        // Each lookup fails, quoting the field name, if the id is absent or the view is not of the
        // given class.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_catalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rv_catalog'", RecyclerView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainCatalogActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rv_catalog = null;
        target.tv_save = null;
        target.tv_add = null;
        target.ll_add = null;
    }
}
