/*
 * Binds the thirteen views of the paper answer result screen onto CertPaperAnsweResultActivity's
 * fields by id. They are the title bar, name and size rows, the scrollable question area, previous
 * and next controls, a list container with its RecyclerView, and the right, wrong and blank
 * counters. The one-argument constructor uses the activity's decor view as the root, and unbind
 * releases every field.
 */
package com.brivilio.mycs.ui.activity.credentials;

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

public class CertPaperAnsweResultActivity_ViewBinding implements Unbinder {
    private CertPaperAnsweResultActivity target;

    @UiThread
    public CertPaperAnsweResultActivity_ViewBinding(CertPaperAnsweResultActivity target) {
        // Delegates with the decor view, so binding must happen after the layout is set or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertPaperAnsweResultActivity_ViewBinding(CertPaperAnsweResultActivity target, View source) {
        this.target = target;

        // Every lookup throws if the id is not found under source or the view is not of the
        // requested class. The quoted field name identifies which binding failed.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_result_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_name, "field 'tvName'", TextView.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_size, "field 'llSize'", LinearLayout.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_exam_size, "field 'tvSize'", TextView.class);
        target.svQuestion = Utils.findRequiredViewAsType(source, R.id.sv_activity_paper_result_question, "field 'svQuestion'", ScrollView.class);
        target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_question, "field 'llQuestion'", LinearLayout.class);
        target.llPrevious = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_previous, "field 'llPrevious'", LinearLayout.class);
        target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_next, "field 'llNext'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_result_list, "field 'llList'", LinearLayout.class);
        // The list RecyclerView and its LinearLayout container are bound separately, so each can
        // be shown or hidden on its own.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_paper_result_list, "field 'rvList'", RecyclerView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_right, "field 'tvRight'", TextView.class);
        target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_wrong, "field 'tvWrong'", TextView.class);
        target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_result_blank, "field 'tvBlank'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so target can be nulled first; a second unbind then fails with
        // IllegalStateException rather than clearing again.
        CertPaperAnsweResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the thirteen fields bound in the constructor is reset here; a field added to one
        // place must be added to the other.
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
