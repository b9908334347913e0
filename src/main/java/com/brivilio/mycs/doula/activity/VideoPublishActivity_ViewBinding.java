/*
 * Finds thirteen views of VideoPublishActivity's layout by resource id, stores them in the
 * activity's fields and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, and the other searches a caller-supplied root. Both constructors assign all
 * fields before returning. Bind after the layout is set, and unbind only once.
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

public class VideoPublishActivity_ViewBinding implements Unbinder {
    private VideoPublishActivity target;

    @UiThread
    public VideoPublishActivity_ViewBinding(VideoPublishActivity target) {
        // The search covers the whole window, so the views must be inflated under the decor view
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPublishActivity_ViewBinding(VideoPublishActivity target, View source) {
        this.target = target;
        // Throws when the id is absent from source or the found view is not the requested class;
        // the string is used only to name the field in the error.
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RecyclerView.class);
        target.et_video_text = Utils.findRequiredViewAsType(source, R.id.et_video_text, "field 'et_video_text'", EditText.class);
        target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // The field tv_content is filled from id tv_con, not tv_content, so renaming the layout id
        // means changing this line; the error text still says tv_content.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tv_content'", TextView.class);
        target.tv_video_cate = Utils.findRequiredViewAsType(source, R.id.tv_video_cate, "field 'tv_video_cate'", TextView.class);
        target.rl_links = Utils.findRequiredViewAsType(source, R.id.rl_links, "field 'rl_links'", RelativeLayout.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.rl_authors = Utils.findRequiredViewAsType(source, R.id.rl_authors, "field 'rl_authors'", RelativeLayout.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPublishActivity target = this.target;
        // Reached when unbind runs twice, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding keeps no reference to the activity afterwards.
        this.target = null;

        // Clearing each field releases the activity's hold on the views it was given.
        target.rl_video = null;
        target.et_video_text = null;
        target.tv_publish = null;
        target.rl_category = null;
        target.iv_close = null;
        target.tv_content = null;
        target.tv_video_cate = null;
        target.rl_links = null;
        target.tv_sum = null;
        target.rl_authors = null;
        target.tv_task_name = null;
        target.rl_task = null;
        target.tv_author = null;
    }
}
