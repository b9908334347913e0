/*
 * Connects the paper-task detail screen's layout views to the activity's fields, and later
 * disconnects them. The one-argument constructor passes the window's decor view to the
 * two-argument constructor, which looks up each id and assigns the cast view to a field on the
 * activity. unbind sets those same fields back to null. Each binding can be unbound only once:
 * unbind clears the stored target, so a second call finds null and throws.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class PaperTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity later. It is null after unbind, and that null is
     * how a repeated call is detected.
     */
    private PaperTaskDetailActivity target;

    @UiThread
    public PaperTaskDetailActivity_ViewBinding(PaperTaskDetailActivity target) {
        // Searches the whole window's decor view. This must run after the activity's content view
        // is set, or the lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperTaskDetailActivity_ViewBinding(PaperTaskDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // under source or the view is not of the given class. A layout edit that drops or retypes
        // a view therefore fails here, not later as a null field.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_task_detail_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_task_detail_rank, "field 'llRank'", LinearLayout.class);
        target.tvPassNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_pass_num, "field 'tvPassNum'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_rank, "field 'tvRank'", TextView.class);
        target.tvPassValue = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_pass_value, "field 'tvPassValue'", TextView.class);
        target.tvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_paper_name, "field 'tvPaperName'", TextView.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_time_limit, "field 'tvTimeLimit'", TextView.class);
        target.tvExamSum = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_sum, "field 'tvExamSum'", TextView.class);
        target.tvExamLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_limit, "field 'tvExamLimit'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_end_time, "field 'tvEndTime'", TextView.class);
        target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_pass_score, "field 'tvPassScore'", TextView.class);
        target.tvExamDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_describe, "field 'tvExamDescribe'", TextView.class);
        target.rlExamRecord = Utils.findRequiredViewAsType(source, R.id.rl_activity_paper_task_detail_exam_record, "field 'rlExamRecord'", RelativeLayout.class);
        target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_status, "field 'tvExamStatus'", TextView.class);
        target.tvExamScore = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_score, "field 'tvExamScore'", TextView.class);
        target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_spend_time, "field 'tvSpendTime'", TextView.class);
        target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_exam_time, "field 'tvExamTime'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_answer, "field 'tvAnswer'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_task_detail_start, "field 'tvStart'", TextView.class);
        // Unlike the other ids, this one has no screen prefix, so the lookup takes a view with id
        // recyclerview from anywhere under source.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperTaskDetailActivity target = this.target;
        // Guards against a second unbind. The first call clears this.target on the next line, so
        // any later call stops here before it touches the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. This list must cover
        // every field the constructor set, because a field left out keeps holding its view.
        target.tdvTitle = null;
        target.llRank = null;
        target.tvPassNum = null;
        target.tvRank = null;
        target.tvPassValue = null;
        target.tvPaperName = null;
        target.tvTimeLimit = null;
        target.tvExamSum = null;
        target.tvExamLimit = null;
        target.tvEndTime = null;
        target.tvPassScore = null;
        target.tvExamDescribe = null;
        target.rlExamRecord = null;
        target.tvExamStatus = null;
        target.tvExamScore = null;
        target.tvSpendTime = null;
        target.tvExamTime = null;
        target.tvAnswer = null;
        target.tvStart = null;
        target.recyclerView = null;
    }
}
