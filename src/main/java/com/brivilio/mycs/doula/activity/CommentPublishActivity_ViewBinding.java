/*
 * Connects a CommentPublishActivity to its layout views with ButterKnife. Construction looks up
 * five views by id and stores them in the activity's fields, and unbind clears those fields again;
 * unbind works only once per binding.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CommentPublishActivity_ViewBinding implements Unbinder {
    private CommentPublishActivity target;

    @UiThread
    public CommentPublishActivity_ViewBinding(CommentPublishActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentPublishActivity_ViewBinding(CommentPublishActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent under the source view or the view is not of the
        // given class; the quoted text names the field in that error.
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a second unbind call hits the exception
        // above.
        this.target = null;

        target.rv_pic = null;
        target.tv_publish = null;
        target.et_text = null;
        target.tv_sum = null;
        target.iv_close = null;
    }
}
