/*
 * Binds the five text views of the item_paper_rank layout, under a LinearLayout root, to public
 * final fields. Either inflate overload inflates that layout and passes it to bind. bind checks
 * each child by ID in sequence, then either builds the instance or throws an error that names the
 * first missing ID.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemPaperRankBinding implements ViewBinding {
    /**
     * getRoot returns this root, which holds the five text fields below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemPaperRankName;

    @NonNull
    public final TextView tvItemPaperRankPhone;

    @NonNull
    public final TextView tvItemPaperRankRank;

    @NonNull
    public final TextView tvItemPaperRankScore;

    @NonNull
    public final TextView tvItemPaperRankTime;

    private ItemPaperRankBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView tvItemPaperRankName,
                                 @NonNull TextView tvItemPaperRankPhone,
                                 @NonNull TextView tvItemPaperRankRank,
                                 @NonNull TextView tvItemPaperRankScore,
                                 @NonNull TextView tvItemPaperRankTime) {
        this.rootView = rootView;
        this.tvItemPaperRankName = tvItemPaperRankName;
        this.tvItemPaperRankPhone = tvItemPaperRankPhone;
        this.tvItemPaperRankRank = tvItemPaperRankRank;
        this.tvItemPaperRankScore = tvItemPaperRankScore;
        this.tvItemPaperRankTime = tvItemPaperRankTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaperRankBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaperRankBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only shapes the root's layout parameters here. The addView below
        // does the attaching when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_paper_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaperRankBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // The order of these checks decides which ID is reported. With both the name and score
            // views absent, the error names the name view's ID, because the search stops there.
            id = R.id.tv_item_paper_rank_name;
            TextView tvItemPaperRankName = rootView.findViewById(id);
            if (tvItemPaperRankName == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_rank_phone;
            TextView tvItemPaperRankPhone = rootView.findViewById(id);
            if (tvItemPaperRankPhone == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_rank_rank;
            TextView tvItemPaperRankRank = rootView.findViewById(id);
            if (tvItemPaperRankRank == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_rank_score;
            TextView tvItemPaperRankScore = rootView.findViewById(id);
            if (tvItemPaperRankScore == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_rank_time;
            TextView tvItemPaperRankTime = rootView.findViewById(id);
            if (tvItemPaperRankTime == null) {
                break missingId;
            }

            // This is reached only if all five views were found. The root must be a LinearLayout
            // for the cast to succeed.
            return new ItemPaperRankBinding((LinearLayout) rootView, tvItemPaperRankName,
                    tvItemPaperRankPhone, tvItemPaperRankRank, tvItemPaperRankScore,
                    tvItemPaperRankTime);
        }
        // The error is raised as a NullPointerException. Its message adds the resource name of the
        // first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
