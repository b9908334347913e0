/*
 * Binds the training-catalog detail row: three ImageViews and three TextViews found inside a
 * LinearLayout root from R.layout.item_train_catalog_detail. Control runs from either inflate
 * overload into bind, which resolves every child by id and only then calls the private
 * constructor. The instance never changes after that, so a holder can keep it and set texts and
 * images through the public fields. A layout lacking any of the six ids makes bind throw instead
 * of returning a partly filled binding.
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
 * 查看培训目录详情
 */
public final class ItemTrainCatalogDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemNorTaskChapterDetailLine;

    @NonNull
    public final ImageView ivItemNorTaskChapterDetailStatus;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvChapter;

    /**
     * 持续时间
     */
    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPro;

    private ItemTrainCatalogDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemNorTaskChapterDetailLine,
            @NonNull ImageView ivItemNorTaskChapterDetailStatus, @NonNull ImageView ivStatus,
            @NonNull TextView tvChapter, @NonNull TextView tvDuration, @NonNull TextView tvPro) {
        this.rootView = rootView;
        this.ivItemNorTaskChapterDetailLine = ivItemNorTaskChapterDetailLine;
        this.ivItemNorTaskChapterDetailStatus = ivItemNorTaskChapterDetailStatus;
        this.ivStatus = ivStatus;
        this.tvChapter = tvChapter;
        this.tvDuration = tvDuration;
        this.tvPro = tvPro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false). With no parent the root gets no layout
        // params, and no view is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get matching layout params, while attaching
        // stays false. As a result, root is always the row's own LinearLayout, which bind expects.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_train_catalog_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainCatalogDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit. Each of the six checks writes its id first and
        // breaks on null, leaving id on the missing view. For example, if the two chapter-detail
        // images are found but iv_status is absent, the third check breaks and the thrown message
        // names iv_status.
        missingId: {
            id = R.id.iv_item_nor_task_chapter_detail_line;
            ImageView ivItemNorTaskChapterDetailLine = (ImageView) rootView.findViewById(id);
            if (ivItemNorTaskChapterDetailLine == null) {
                break missingId;
            }

            id = R.id.iv_item_nor_task_chapter_detail_status;
            ImageView ivItemNorTaskChapterDetailStatus = (ImageView) rootView.findViewById(id);
            if (ivItemNorTaskChapterDetailStatus == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_chapter;
            TextView tvChapter = (TextView) rootView.findViewById(id);
            if (tvChapter == null) {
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

            // Reaching this return means all six lookups succeeded, so every constructor argument
            // is non-null, as the @NonNull fields require. The root itself is cast, not looked up,
            // so it must be a LinearLayout.
            return new ItemTrainCatalogDetailBinding((LinearLayout) rootView,
                    ivItemNorTaskChapterDetailLine, ivItemNorTaskChapterDetailStatus, ivStatus,
                    tvChapter, tvDuration, tvPro);
        }
        // The exception is a NullPointerException carrying the resource name of the first absent
        // view; getResourceName looks the id up in the root's own Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
