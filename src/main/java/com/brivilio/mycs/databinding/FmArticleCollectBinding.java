/*
 * Binds the fm_article_collect layout, rooted at a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout and a ViewStub. Instances come only through inflate or bind. bind looks up
 * the three ids in order and throws with the missing id's name, so all three fields are non-null
 * in any instance.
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

public final class FmArticleCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFmArticleCollectRecord;

    @NonNull
    public final SmartRefreshLayout srlFmArticleCollectRecord;

    /**
     * This field holds the stub itself. ViewStub.inflate swaps the stub out of its parent for the
     * inflated layout, yet this reference still points at the stub. The inflated content has to be
     * taken from inflate's return value.
     */
    @NonNull
    public final ViewStub vsFmArticleCollectNoRecord;

    private FmArticleCollectBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFmArticleCollectRecord,
            @NonNull SmartRefreshLayout srlFmArticleCollectRecord,
            @NonNull ViewStub vsFmArticleCollectNoRecord) {
        this.rootView = rootView;
        this.rvFmArticleCollectRecord = rvFmArticleCollectRecord;
        this.srlFmArticleCollectRecord = srlFmArticleCollectRecord;
        this.vsFmArticleCollectNoRecord = vsFmArticleCollectNoRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmArticleCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches, so bind gets the root instead of parent. attachToParent
     * true with a null parent would call addView on null.
     */
    @NonNull
    public static FmArticleCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fm_article_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets one throw serve all three lookups: each failure breaks out with id
     * still set to the lookup that failed. Example: if only the stub is absent, id equals
     * R.id.vs_fm_article_collect_no_record when the message is built.
     */
    @NonNull
    public static FmArticleCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_fm_article_collect_record;
            RecyclerView rvFmArticleCollectRecord = rootView.findViewById(id);
            if (rvFmArticleCollectRecord == null) {
                break missingId;
            }

            id = R.id.srl_fm_article_collect_record;
            SmartRefreshLayout srlFmArticleCollectRecord = rootView.findViewById(id);
            if (srlFmArticleCollectRecord == null) {
                break missingId;
            }

            id = R.id.vs_fm_article_collect_no_record;
            ViewStub vsFmArticleCollectNoRecord = rootView.findViewById(id);
            if (vsFmArticleCollectNoRecord == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here instead of the missing-id exception.
            return new FmArticleCollectBinding((LinearLayout) rootView, rvFmArticleCollectRecord,
                    srlFmArticleCollectRecord, vsFmArticleCollectNoRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
