/*
 * Binds CategorySelectActivity's back image and its left and right category RecyclerViews to the
 * activity's fields by view id, and unbind() nulls them. The one-argument constructor looks them
 * up in the window's decor view. Because the first unbind() clears target, a second call throws
 * IllegalStateException.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CategorySelectActivity_ViewBinding implements Unbinder {
    private CategorySelectActivity target;

    @UiThread
    public CategorySelectActivity_ViewBinding(CategorySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategorySelectActivity_ViewBinding(CategorySelectActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_activity_back, "field 'ivBack'", ImageView.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_category_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_category_right, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategorySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvLeft = null;
        target.rvRight = null;
    }
}
