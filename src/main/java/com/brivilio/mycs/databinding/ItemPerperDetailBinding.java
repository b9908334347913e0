/*
 * Wraps the item_perper_detail layout, whose root is a RelativeLayout, in typed fields for its
 * five text views. The root is also exposed as rlActivityPaperTaskDetailExamRecord. Both inflate
 * overloads build that tree and delegate to bind. bind takes the root first, then looks up the
 * text views by ID one after another. A missing view ends the search and produces an error that
 * names its ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemPerperDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and rootView are filled from the same root view, so changes made through either
     * one affect the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlActivityPaperTaskDetailExamRecord;

    @NonNull
    public final TextView tvActivityPaperTaskDetailAnswer;

    @NonNull
    public final TextView tvActivityPaperTaskDetailExamScore;

    @NonNull
    public final TextView tvActivityPaperTaskDetailExamStatus;

    @NonNull
    public final TextView tvActivityPaperTaskDetailExamTime;

    @NonNull
    public final TextView tvActivityPaperTaskDetailSpendTime;

    /**
     * The first two parameters receive the same object when called from bind.
     */
    private ItemPerperDetailBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout rlActivityPaperTaskDetailExamRecord,
                                    @NonNull TextView tvActivityPaperTaskDetailAnswer,
                                    @NonNull TextView tvActivityPaperTaskDetailExamScore,
                                    @NonNull TextView tvActivityPaperTaskDetailExamStatus,
                                    @NonNull TextView tvActivityPaperTaskDetailExamTime,
                                    @NonNull TextView tvActivityPaperTaskDetailSpendTime) {
        this.rootView = rootView;
        this.rlActivityPaperTaskDetailExamRecord = rlActivityPaperTaskDetailExamRecord;
        this.tvActivityPaperTaskDetailAnswer = tvActivityPaperTaskDetailAnswer;
        this.tvActivityPaperTaskDetailExamScore = tvActivityPaperTaskDetailExamScore;
        this.tvActivityPaperTaskDetailExamStatus = tvActivityPaperTaskDetailExamStatus;
        this.tvActivityPaperTaskDetailExamTime = tvActivityPaperTaskDetailExamTime;
        this.tvActivityPaperTaskDetailSpendTime = tvActivityPaperTaskDetailSpendTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPerperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate gives the root default layout parameters and leaves it detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPerperDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent here only resolves layout parameters, and attaching follows separately.
        // A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_perper_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPerperDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // The root is cast before any child is checked. A root that is not a RelativeLayout
            // fails with ClassCastException even if children are also missing.
            RelativeLayout rlActivityPaperTaskDetailExamRecord = (RelativeLayout) rootView;

            // The five lookups run answer, score, status, time, then spend time. If score and time
            // were both absent, the error would name only the score view.
            id = R.id.tv_activity_paper_task_detail_answer;
            TextView tvActivityPaperTaskDetailAnswer = rootView.findViewById(id);
            if (tvActivityPaperTaskDetailAnswer == null) {
                break missingId;
            }

            id = R.id.tv_activity_paper_task_detail_exam_score;
            TextView tvActivityPaperTaskDetailExamScore = rootView.findViewById(id);
            if (tvActivityPaperTaskDetailExamScore == null) {
                break missingId;
            }

            id = R.id.tv_activity_paper_task_detail_exam_status;
            TextView tvActivityPaperTaskDetailExamStatus = rootView.findViewById(id);
            if (tvActivityPaperTaskDetailExamStatus == null) {
                break missingId;
            }

            id = R.id.tv_activity_paper_task_detail_exam_time;
            TextView tvActivityPaperTaskDetailExamTime = rootView.findViewById(id);
            if (tvActivityPaperTaskDetailExamTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_paper_task_detail_spend_time;
            TextView tvActivityPaperTaskDetailSpendTime = rootView.findViewById(id);
            if (tvActivityPaperTaskDetailSpendTime == null) {
                break missingId;
            }

            // This line is reached only after all five text views are found.
            return new ItemPerperDetailBinding((RelativeLayout) rootView,
                    rlActivityPaperTaskDetailExamRecord, tvActivityPaperTaskDetailAnswer,
                    tvActivityPaperTaskDetailExamScore, tvActivityPaperTaskDetailExamStatus,
                    tvActivityPaperTaskDetailExamTime, tvActivityPaperTaskDetailSpendTime);
        }
        // getResourceName needs id to be a real resource, which holds here because id was taken
        // from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
