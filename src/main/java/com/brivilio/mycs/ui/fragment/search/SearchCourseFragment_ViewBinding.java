/*
 * Connects SearchCourseFragment's four annotated view fields to views found by id in the inflated
 * layout, and nulls them on unbind. findRequiredViewAsType fails if a view is missing or of
 * another type, and the field name string is there for that error.
 */
package com.brivilio.mycs.ui.fragment.search;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCourseFragment_ViewBinding implements Unbinder {
    private SearchCourseFragment target;

    @UiThread
    public SearchCourseFragment_ViewBinding(SearchCourseFragment target, View source) {
        this.target = target;

        // All four lookups search source, the view given when the binding is constructed.
        target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_fm_search_course, "field 'srlCourse'", SmartRefreshLayout.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_search_course, "field 'rvCourse'", RecyclerView.class);
        target.vsNet = Utils.findRequiredViewAsType(source, R.id.vs_fm_course_collect_no_record, "field 'vsNet'", ViewStub.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_fm_search_course_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCourseFragment target = this.target;
        // Calling unbind twice throws here because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlCourse = null;
        target.rvCourse = null;
        target.vsNet = null;
        target.llTop = null;
    }
}
