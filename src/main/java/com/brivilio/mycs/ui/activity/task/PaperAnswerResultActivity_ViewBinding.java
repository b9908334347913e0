/*
 * Binds thirteen views of PaperAnswerResultActivity's layout to its fields and clears them again.
 * The constructor looks each one up under a root view and casts it to the field's type. unbind()
 * nulls the same fields in the same order. The views include a TitleDefaultView, several TextViews
 * and LinearLayouts, a ScrollView and a RecyclerView. Lookups and clears must stay in step, and a
 * binding can be cleared only once.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class PaperAnswerResultActivity_ViewBinding implements Unbinder {
    private PaperAnswerResultActivity target;

    @UiThread
    public PaperAnswerResultActivity_ViewBinding(PaperAnswerResultActivity target) {
        // The root is the window's decor view, so the activity's content view must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperAnswerResultActivity_ViewBinding(PaperAnswerResultActivity target, View source) {
        // target is kept so that unbind() knows which activity's fields to clear.
        this.target = target;

        // Each lookup throws if its id is absent or has a different view class, naming the field
        // in the message. A layout that drops one of these ids therefore fails at bind time, not
        // at first use.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_result_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_name, "field 'tvName'", TextView.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_size, "field 'llSize'", LinearLayout.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_exam_size, "field 'tvSize'", TextView.class);
        target.svQuestion = Utils.findRequiredViewAsType(source, R.id.sv_activity_paper_result_question, "field 'svQuestion'", ScrollView.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_question, "field 'llQuestion'", LinearLayout.class);
        target.llPrevious = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_previous, "field 'llPrevious'", LinearLayout.class);
        target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_next, "field 'llNext'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_list, "field 'llList'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_paper_result_list, "field 'rvList'", RecyclerView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_right, "field 'tvRight'", TextView.class);
        target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_wrong, "field 'tvWrong'", TextView.class);
        target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_blank, "field 'tvBlank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperAnswerResultActivity target = this.target;
        // A null target means unbind() has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity holds no references to these views, and code that reads
        // them gets null.
        target.tdvTitle = null;
        target.tvName = null;
        target.llSize = null;
        target.tvSize = null;
        target.svQuestion = null;
        target.llQuestion = null;
        target.llPrevious = null;
        target.llNext = null;
        target.llList = null;
        target.rvList = null;
        target.tvRight = null;
        target.tvWrong = null;
        target.tvBlank = null;
    }
}
