/*
 * Links SearchArticleFragment's four annotated view fields to views looked up by id in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and the field name string is used in its error message.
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

public class SearchArticleFragment_ViewBinding implements Unbinder {
    private SearchArticleFragment target;

    @UiThread
    public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
        this.target = target;

        // Each lookup searches source, the view passed in when the binding is created.
        target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_fm_search_article, "field 'srlCourse'", SmartRefreshLayout.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_search_article, "field 'rvCourse'", RecyclerView.class);
        target.vsNet = Utils.findRequiredViewAsType(source, R.id.vs_fm_article_collect_no_record, "field 'vsNet'", ViewStub.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_fm_search_article_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchArticleFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can only be
        // released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlCourse = null;
        target.rvCourse = null;
        target.vsNet = null;
        target.llTop = null;
    }
}
