/*
 * Gives typed access to the seven required child views of the item_task_record layout. An inflate
 * overload inflates the layout and passes its root to bind, or bind is called on an already
 * inflated view. bind looks up each id in a fixed order, builds the object only when all are
 * found, and otherwise throws naming the first id that is missing. Its two study-progress
 * container ids are also required by ItemTaskCheckingTrainTaskBinding, which looks them up under
 * the same names.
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

public final class ItemTaskRecordBinding implements ViewBinding {
    /**
     * The view bind searched, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its suffix with a LinearLayout and a TextView below, but all three have separate ids
     * and are found separately.
     */
    @NonNull
    public final ImageView ivItemTaskRecordStudyProgress;

    @NonNull
    public final LinearLayout llItemTaskRecordStudyProgress;

    @NonNull
    public final TextView tvItemTaskRecordChapterName;

    @NonNull
    public final TextView tvItemTaskRecordChapterStatus;

    @NonNull
    public final TextView tvItemTaskRecordStudyProgress;

    @NonNull
    public final TextView tvItemTaskRecordStudyTime;

    @NonNull
    public final TextView tvItemTaskRecordStudyType;

    /**
     * Only bind constructs this, and it does so after every lookup has returned non-null.
     */
    private ItemTaskRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemTaskRecordStudyProgress,
            @NonNull LinearLayout llItemTaskRecordStudyProgress,
            @NonNull TextView tvItemTaskRecordChapterName,
            @NonNull TextView tvItemTaskRecordChapterStatus,
            @NonNull TextView tvItemTaskRecordStudyProgress,
            @NonNull TextView tvItemTaskRecordStudyTime,
            @NonNull TextView tvItemTaskRecordStudyType) {
        this.rootView = rootView;
        this.ivItemTaskRecordStudyProgress = ivItemTaskRecordStudyProgress;
        this.llItemTaskRecordStudyProgress = llItemTaskRecordStudyProgress;
        this.tvItemTaskRecordChapterName = tvItemTaskRecordChapterName;
        this.tvItemTaskRecordChapterStatus = tvItemTaskRecordChapterStatus;
        this.tvItemTaskRecordStudyProgress = tvItemTaskRecordStudyProgress;
        this.tvItemTaskRecordStudyTime = tvItemTaskRecordStudyTime;
        this.tvItemTaskRecordStudyType = tvItemTaskRecordStudyType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only for building layout params; attach stays false so that bind receives the
     * layout root. When attachToParent is true the root is added here, and parent must not be
     * null.
     */
    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all seven ids in its tree, or bind throws either
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static ItemTaskRecordBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // A break leaves id holding the failed lookup and skips the return, so the throw below
        // names exactly that view.
        missingId: {
            // Order matters only for reporting: if both the image view and
            // tv_item_task_record_study_type are missing, the image view's id is named.
            id = R.id.iv_item_task_record_study_progress;
            ImageView ivItemTaskRecordStudyProgress = rootView.findViewById(id);
            if (ivItemTaskRecordStudyProgress == null) {
                break missingId;
            }

            id = R.id.ll_item_task_record_study_progress;
            LinearLayout llItemTaskRecordStudyProgress = rootView.findViewById(id);
            if (llItemTaskRecordStudyProgress == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_chapter_name;
            TextView tvItemTaskRecordChapterName = rootView.findViewById(id);
            if (tvItemTaskRecordChapterName == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_chapter_status;
            TextView tvItemTaskRecordChapterStatus = rootView.findViewById(id);
            if (tvItemTaskRecordChapterStatus == null) {
                break missingId;
            }

            // A different id from the ImageView and LinearLayout that share this suffix, so each
            // can be missing on its own and is reported separately.
            id = R.id.tv_item_task_record_study_progress;
            TextView tvItemTaskRecordStudyProgress = rootView.findViewById(id);
            if (tvItemTaskRecordStudyProgress == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_study_time;
            TextView tvItemTaskRecordStudyTime = rootView.findViewById(id);
            if (tvItemTaskRecordStudyTime == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_study_type;
            TextView tvItemTaskRecordStudyType = rootView.findViewById(id);
            if (tvItemTaskRecordStudyType == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed, which is what backs the NonNull fields.
            return new ItemTaskRecordBinding((LinearLayout) rootView, ivItemTaskRecordStudyProgress,
                    llItemTaskRecordStudyProgress, tvItemTaskRecordChapterName,
                    tvItemTaskRecordChapterStatus, tvItemTaskRecordStudyProgress,
                    tvItemTaskRecordStudyTime, tvItemTaskRecordStudyType);
        }
        // Maps the failed numeric id to its package:type/entry name, so the message points to the
        // layout entry to add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
