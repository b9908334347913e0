/*
 * Holds typed references to the views of the item_task_checking_train_task layout so callers can
 * reach them without searching the tree again. Either inflate overload inflates the layout and
 * hands its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up eleven child ids in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id that was missing. The fields are final, so
 * one instance stays tied to the single view tree it was built from.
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

public final class ItemTaskCheckingTrainTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind sets it to the same view it searched,
     * after casting it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemTaskRecordStudyProgress;

    /**
     * Found by id like the other fields, so it may be any LinearLayout in the tree that carries
     * ll_all, the root included.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llItemTaskRecordStudyProgress;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvItemTaskFaceRecog;

    @NonNull
    public final TextView tvItemTaskRecordFinishPro;

    @NonNull
    public final TextView tvItemTaskRecordStartTime;

    @NonNull
    public final TextView tvItemTaskRecordTestTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    /**
     * Private so that instances come only from bind, which passes a view for every argument only
     * after checking that none is null.
     */
    private ItemTaskCheckingTrainTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemTaskRecordStudyProgress, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llItemTaskRecordStudyProgress, @NonNull TextView tvDoctor,
            @NonNull TextView tvId, @NonNull TextView tvItemTaskFaceRecog,
            @NonNull TextView tvItemTaskRecordFinishPro,
            @NonNull TextView tvItemTaskRecordStartTime,
            @NonNull TextView tvItemTaskRecordTestTime, @NonNull TextView tvName,
            @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.ivItemTaskRecordStudyProgress = ivItemTaskRecordStudyProgress;
        this.llAll = llAll;
        this.llItemTaskRecordStudyProgress = llItemTaskRecordStudyProgress;
        this.tvDoctor = tvDoctor;
        this.tvId = tvId;
        this.tvItemTaskFaceRecog = tvItemTaskFaceRecog;
        this.tvItemTaskRecordFinishPro = tvItemTaskRecordFinishPro;
        this.tvItemTaskRecordStartTime = tvItemTaskRecordStartTime;
        this.tvItemTaskRecordTestTime = tvItemTaskRecordTestTime;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until some container adds the root.
     */
    @NonNull
    public static ItemTaskCheckingTrainTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only so that the root's layout params are built for the
     * parent's type. Attach is always false, so inflate returns the layout root and not the
     * parent. The root is added by hand afterwards, which means attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static ItemTaskCheckingTrainTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_checking_train_task, parent, false);
        // Adding after inflation gives the same tree as attaching during inflate, but keeps root
        // as the value passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the listed ids, such as one a list adapter is
     * reusing. rootView itself must be a LinearLayout, or the cast when building the object throws
     * ClassCastException.
     */
    @NonNull
    public static ItemTaskCheckingTrainTaskBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed.
        // The only other way out is the return, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this order, so when several ids are absent the first one listed is
            // reported: if tv_doctor and tv_name are both missing, the message names tv_doctor.
            id = R.id.iv_item_task_record_study_progress;
            ImageView ivItemTaskRecordStudyProgress = rootView.findViewById(id);
            if (ivItemTaskRecordStudyProgress == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_item_task_record_study_progress;
            LinearLayout llItemTaskRecordStudyProgress = rootView.findViewById(id);
            if (llItemTaskRecordStudyProgress == null) {
                break missingId;
            }

            id = R.id.tv_doctor;
            TextView tvDoctor = rootView.findViewById(id);
            if (tvDoctor == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_item_task_face_recog;
            TextView tvItemTaskFaceRecog = rootView.findViewById(id);
            if (tvItemTaskFaceRecog == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_finish_pro;
            TextView tvItemTaskRecordFinishPro = rootView.findViewById(id);
            if (tvItemTaskRecordFinishPro == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_start_time;
            TextView tvItemTaskRecordStartTime = rootView.findViewById(id);
            if (tvItemTaskRecordStartTime == null) {
                break missingId;
            }

            id = R.id.tv_item_task_record_test_time;
            TextView tvItemTaskRecordTestTime = rootView.findViewById(id);
            if (tvItemTaskRecordTestTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null, which is what lets every
            // field be marked NonNull.
            return new ItemTaskCheckingTrainTaskBinding((LinearLayout) rootView,
                    ivItemTaskRecordStudyProgress, llAll, llItemTaskRecordStudyProgress, tvDoctor,
                    tvId, tvItemTaskFaceRecog, tvItemTaskRecordFinishPro,
                    tvItemTaskRecordStartTime, tvItemTaskRecordTestTime, tvName, tvPosition);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message shows the id's name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; a layout that lacks any required id always fails
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
