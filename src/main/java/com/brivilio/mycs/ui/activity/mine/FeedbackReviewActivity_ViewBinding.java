/*
 * Butter Knife binding for FeedbackReviewActivity: the constructor finds the title view, refresh
 * layout and RecyclerView by id in the given view and assigns them to the activity's fields,
 * throwing if any is missing or has the wrong type. unbind nulls those fields and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackReviewActivity_ViewBinding implements Unbinder {
    private FeedbackReviewActivity target;

    @UiThread
    public FeedbackReviewActivity_ViewBinding(FeedbackReviewActivity target) {
        // For an activity, the source is the window's decor view, which contains the inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackReviewActivity_ViewBinding(FeedbackReviewActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_feedback_review_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_activity_feedback_review, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_activity_feedback_review, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.srl = null;
        target.rv = null;
    }
}
