/*
 * Binds the views of a staff statistics layout onto fields of a StaffStatisticsActivity and sends
 * clicks on most of them to the activity's single onClick(View). The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference and attaches a debounced listener. unbind undoes
 * this: it clears the target's fields, removes every listener it attached and drops its own
 * references. It can run only once per binding, because a second call finds the target already
 * cleared and throws.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind; a null value marks the
     * binding as already unbound.
     */
    private StaffStatisticsActivity target;

    /**
     * Each of these fifteen fields keeps one view that received a click listener, so unbind can
     * still reach the view after the activity's own fields are nulled. Views bound without a
     * listener get no such field.
     */
    private View view7f0a044c;
    private View view7f0a0558;
    private View view7f0a0e6e;
    private View view7f0a0e1c;
    private View view7f0a0553;
    private View view7f0a0f10;
    private View view7f0a0cc5;
    private View view7f0a0ed7;
    private View view7f0a0f29;
    private View view7f0a0e7e;
    private View view7f0a0ccc;
    private View view7f0a0f2a;
    private View view7f0a0f36;
    private View view7f0a0ccd;
    private View view7f0a0f1e;

    /**
     * Uses the activity window's decor view as the search root. The content layout must already be
     * set, because every lookup here is required and fails when the id is not found under the
     * root.
     */
    @UiThread
    public StaffStatisticsActivity_ViewBinding(StaffStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffStatisticsActivity_ViewBinding(final StaffStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views follow the same steps: required lookup, cast to the field's type, store
        // on the target, keep a private reference, then attach a listener that forwards to the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0a044c = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call the same target.onClick, so that method must tell the
                // source apart, for example by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onClick'");
        target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
        view7f0a0558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_orgName, "field 'tv_orgName' and method 'onClick'");
        target.tv_orgName = Utils.castView(view, R.id.tv_orgName, "field 'tv_orgName'", TextView.class);
        view7f0a0e6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The keyword field only gets a lookup and cast, with no listener, so no private reference
        // is kept for it.
        target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_major, "field 'tv_major' and method 'onClick'");
        target.tv_major = Utils.castView(view, R.id.tv_major, "field 'tv_major'", TextView.class);
        view7f0a0e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_time, "field 'iv_time' and method 'onClick'");
        target.iv_time = Utils.castView(view, R.id.iv_time, "field 'iv_time'", ImageView.class);
        view7f0a0553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onClick'");
        target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
        view7f0a0f10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onClick'");
        target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        view7f0a0cc5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_num is display only, so like the keyword field it is bound without a listener and is
        // not tracked for unbind.
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_receive_num, "field 'tv_receive_num' and method 'onClick'");
        target.tv_receive_num = Utils.castView(view, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
        view7f0a0ed7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_takepart_num, "field 'tv_takepart_num' and method 'onClick'");
        target.tv_takepart_num = Utils.castView(view, R.id.tv_takepart_num, "field 'tv_takepart_num'", TextView.class);
        view7f0a0f29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass_num, "field 'tv_pass_num' and method 'onClick'");
        target.tv_pass_num = Utils.castView(view, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
        view7f0a0e7e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_examine_num, "field 'tv_examine_num' and method 'onClick'");
        target.tv_examine_num = Utils.castView(view, R.id.tv_examine_num, "field 'tv_examine_num'", TextView.class);
        view7f0a0ccc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_takepart_rate, "field 'tv_takepart_rate' and method 'onClick'");
        target.tv_takepart_rate = Utils.castView(view, R.id.tv_takepart_rate, "field 'tv_takepart_rate'", TextView.class);
        view7f0a0f2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_pass_rate, "field 'tv_task_pass_rate' and method 'onClick'");
        target.tv_task_pass_rate = Utils.castView(view, R.id.tv_task_pass_rate, "field 'tv_task_pass_rate'", TextView.class);
        view7f0a0f36 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_examine_timelong, "field 'tv_examine_timelong' and method 'onClick'");
        target.tv_examine_timelong = Utils.castView(view, R.id.tv_examine_timelong, "field 'tv_examine_timelong'", TextView.class);
        view7f0a0ccd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_study_timelong, "field 'tv_study_timelong' and method 'onClick'");
        target.tv_study_timelong = Utils.castView(view, R.id.tv_study_timelong, "field 'tv_study_timelong'", TextView.class);
        view7f0a0f1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list, the refresh layout and the no-record stub are stored without click handling,
        // so only the activity's fields must be cleared for them in unbind.
        target.rv_activity_statistics = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rv_activity_statistics'", RecyclerView.class);
        target.srl_activity_statistics = Utils.findRequiredViewAsType(source, R.id.srl_activity_statistics, "field 'srl_activity_statistics'", SmartRefreshLayout.class);
        target.vs_activity_plan_publish_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_publish_no_record, "field 'vs_activity_plan_publish_no_record'", ViewStub.class);
    }

    /**
     * Releases the activity's views and listeners. Call it once, after the constructor, typically
     * when the activity is being destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        StaffStatisticsActivity target = this.target;
        // A second unbind throws here, because the first call has already set the stored target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other step, so a call that re-enters unbind during
        // teardown also fails at the check above.
        this.target = null;

        // All twenty activity fields are set to null; any use of them in the activity after this
        // point sees null.
        target.iv_back = null;
        target.iv_top = null;
        target.tv_orgName = null;
        target.acet_activity_task_center_keyword = null;
        target.tv_major = null;
        target.iv_time = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.tv_num = null;
        target.tv_receive_num = null;
        target.tv_takepart_num = null;
        target.tv_pass_num = null;
        target.tv_examine_num = null;
        target.tv_takepart_rate = null;
        target.tv_task_pass_rate = null;
        target.tv_examine_timelong = null;
        target.tv_study_timelong = null;
        target.rv_activity_statistics = null;
        target.srl_activity_statistics = null;
        target.vs_activity_plan_publish_no_record = null;

        // Listeners are removed through the private references, because the activity fields were
        // nulled above. Each anonymous listener holds the activity, so removing it stops the views
        // from keeping the activity reachable.
        view7f0a044c.setOnClickListener(null);
        view7f0a044c = null;
        view7f0a0558.setOnClickListener(null);
        view7f0a0558 = null;
        view7f0a0e6e.setOnClickListener(null);
        view7f0a0e6e = null;
        view7f0a0e1c.setOnClickListener(null);
        view7f0a0e1c = null;
        view7f0a0553.setOnClickListener(null);
        view7f0a0553 = null;
        view7f0a0f10.setOnClickListener(null);
        view7f0a0f10 = null;
        view7f0a0cc5.setOnClickListener(null);
        view7f0a0cc5 = null;
        view7f0a0ed7.setOnClickListener(null);
        view7f0a0ed7 = null;
        view7f0a0f29.setOnClickListener(null);
        view7f0a0f29 = null;
        view7f0a0e7e.setOnClickListener(null);
        view7f0a0e7e = null;
        view7f0a0ccc.setOnClickListener(null);
        view7f0a0ccc = null;
        view7f0a0f2a.setOnClickListener(null);
        view7f0a0f2a = null;
        view7f0a0f36.setOnClickListener(null);
        view7f0a0f36 = null;
        view7f0a0ccd.setOnClickListener(null);
        view7f0a0ccd = null;
        view7f0a0f1e.setOnClickListener(null);
        view7f0a0f1e = null;
    }
}
