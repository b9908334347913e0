/*
 * Binds the fm_article_history layout, whose root is a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout and a ViewStub. The inflate overloads inflate the layout and hand it to bind.
 * bind resolves the three ids in order and either returns a binding with every field set or throws
 * naming the first id it could not find.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmArticleHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFmArticleHistoryRecord;

    @NonNull
    public final SmartRefreshLayout srlFmArticleHistoryRecord;

    /**
     * This is a reference to the stub, not to what it inflates. After ViewStub.inflate the stub
     * leaves the hierarchy, but this field keeps pointing to it.
     */
    @NonNull
    public final ViewStub vsFmArticleHistoryNoRecord;

    private FmArticleHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFmArticleHistoryRecord,
            @NonNull SmartRefreshLayout srlFmArticleHistoryRecord,
            @NonNull ViewStub vsFmArticleHistoryNoRecord) {
        this.rootView = rootView;
        this.rvFmArticleHistoryRecord = rvFmArticleHistoryRecord;
        this.srlFmArticleHistoryRecord = srlFmArticleHistoryRecord;
        this.vsFmArticleHistoryNoRecord = vsFmArticleHistoryNoRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the result is detached and has no
     * parent-derived LayoutParams.
     */
    @NonNull
    public static FmArticleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build LayoutParams. Attachment happens through
     * addView, so that bind receives the inflated root and not parent. A null parent with
     * attachToParent true fails at addView.
     */
    @NonNull
    public static FmArticleHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fm_article_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and a null result leaves the labeled block with id naming that
     * view. Example: a layout lacking srl_fm_article_history_record passes the first lookup,
     * breaks on the second, and never checks the stub.
     */
    @NonNull
    public static FmArticleHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_fm_article_history_record;
            RecyclerView rvFmArticleHistoryRecord = rootView.findViewById(id);
            if (rvFmArticleHistoryRecord == null) {
                break missingId;
            }

            id = R.id.srl_fm_article_history_record;
            SmartRefreshLayout srlFmArticleHistoryRecord = rootView.findViewById(id);
            if (srlFmArticleHistoryRecord == null) {
                break missingId;
            }

            id = R.id.vs_fm_article_history_no_record;
            ViewStub vsFmArticleHistoryNoRecord = rootView.findViewById(id);
            if (vsFmArticleHistoryNoRecord == null) {
                break missingId;
            }

            // This is reached only when all three views were found. The cast requires the root to
            // be a LinearLayout.
            return new FmArticleHistoryBinding((LinearLayout) rootView, rvFmArticleHistoryRecord,
                    srlFmArticleHistoryRecord, vsFmArticleHistoryNoRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
