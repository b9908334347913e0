/*
 * Gives typed access to the catalog-info row: a status image, a tag image and three TextViews
 * under a LinearLayout root. inflate creates R.layout.item_train_catalog_info and forwards the
 * root to bind. bind looks up the five children in a fixed order and builds the binding only if
 * all of them exist; otherwise it reports the first missing id.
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
 * 培训目录信息
 */
public final class ItemTrainCatalogInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivTag;

    /**
     * 持续时间
     */
    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPro;

    @NonNull
    public final TextView tvTitle;

    private ItemTrainCatalogInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
            @NonNull ImageView ivTag, @NonNull TextView tvDuration, @NonNull TextView tvPro,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.ivTag = ivTag;
        this.tvDuration = tvDuration;
        this.tvPro = tvPro;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainCatalogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created detached and with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainCatalogInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. Because false is passed, the returned root
        // stays the row itself; when attachToParent is true it is added to parent explicitly, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.item_train_catalog_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainCatalogInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten just before each findViewById, so a break carries out the id that
        // returned null. For example, with iv_status, iv_tag and tv_duration present but tv_pro
        // absent, the block exits at the fourth check and id equals R.id.tv_pro.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = (ImageView) rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            TextView tvPro = (TextView) rootView.findViewById(id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children were found, so the constructor receives no nulls. Casting the root
            // assumes bind was given the LinearLayout root of this layout; passing a child view
            // would throw ClassCastException.
            return new ItemTrainCatalogInfoBinding((LinearLayout) rootView, ivStatus, ivTag,
                    tvDuration, tvPro, tvTitle);
        }
        // Only reached after a break; the readable resource name of the failing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
