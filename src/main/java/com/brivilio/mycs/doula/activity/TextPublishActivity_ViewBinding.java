/*
 * Finds fourteen views of TextPublishActivity's layout by resource id and writes them into the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root view passed in.
 * Both constructors fill every field before returning. Construct only after the layout is
 * inflated, and call unbind at most once per instance.
 */
package com.brivilio.mycs.doula.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TextPublishActivity_ViewBinding implements Unbinder {
    private TextPublishActivity target;

    @UiThread
    public TextPublishActivity_ViewBinding(TextPublishActivity target) {
        // The decor view is the top of the activity's view tree, so ids anywhere in the content
        // layout are reachable; before setContentView these lookups would find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextPublishActivity_ViewBinding(TextPublishActivity target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with this id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RecyclerView.class);
        target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.iv_links = Utils.findRequiredViewAsType(source, R.id.iv_links, "field 'iv_links'", ImageView.class);
        target.tv_fm_category = Utils.findRequiredViewAsType(source, R.id.tv_fm_category, "field 'tv_fm_category'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.rl_links = Utils.findRequiredViewAsType(source, R.id.rl_links, "field 'rl_links'", RelativeLayout.class);
        target.rl_authors = Utils.findRequiredViewAsType(source, R.id.rl_authors, "field 'rl_authors'", RelativeLayout.class);
        target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextPublishActivity target = this.target;
        // A second unbind reaches this throw because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        // Nulling these fields lets the views be garbage-collected even while the activity object
        // is still referenced.
        target.rl_pic = null;
        target.et_text = null;
        target.tv_publish = null;
        target.rl_category = null;
        target.iv_close = null;
        target.iv_links = null;
        target.tv_fm_category = null;
        target.tv_content = null;
        target.tv_sum = null;
        target.rl_links = null;
        target.rl_authors = null;
        target.rl_task = null;
        target.tv_task_name = null;
        target.tv_author = null;
    }
}
