/*
 * Holds typed references to the five children of the training-catalog item layout: two ImageViews,
 * two inner LinearLayouts and a title TextView, under a LinearLayout root. inflate builds
 * R.layout.item_train_catalog and hands the root to bind. bind can also be called alone on a view
 * inflated elsewhere, such as a recycled list row. Once built, the object only keeps the views it
 * found and never searches for them again.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

/**
 * 培 训 目 录
 */
public final class ItemTrainCatalogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 展开icon
     */
    @NonNull
    public final ImageView ivExpand;

    /**
     * status
     */
    @NonNull
    public final ImageView ivYtg;

    /**
     * 活动
     */
    @NonNull
    public final LinearLayout llActivityAdd;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    private ItemTrainCatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
            @NonNull ImageView ivYtg, @NonNull LinearLayout llActivityAdd,
            @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.ivYtg = ivYtg;
        this.llActivityAdd = llActivityAdd;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the result has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the method's return value is the item root itself.
        // When attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_train_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainCatalogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, so if several children are absent
        // only the earliest one is reported. id is reassigned before every lookup so that, after a
        // break, it still names the child that failed.
        missingId: {
            id = R.id.iv_expand;
            ImageView ivExpand = (ImageView) rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_ytg;
            ImageView ivYtg = (ImageView) rootView.findViewById(id);
            if (ivYtg == null) {
                break missingId;
            }

            id = R.id.ll_activity_add;
            LinearLayout llActivityAdd = (LinearLayout) rootView.findViewById(id);
            if (llActivityAdd == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every found view is cast to its declared field type, and the root to LinearLayout. A
            // layout whose ids sit on other widget types fails with ClassCastException rather than
            // the missing-view exception below.
            return new ItemTrainCatalogBinding((LinearLayout) rootView, ivExpand, ivYtg,
                    llActivityAdd, llContent, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // can show a readable name such as the iv_ytg entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
