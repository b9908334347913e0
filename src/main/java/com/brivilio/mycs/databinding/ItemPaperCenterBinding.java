/*
 * Keeps typed references to the two images and five text views of the item_paper_center layout,
 * whose root is a LinearLayout. Both inflate overloads create that tree and pass it to bind. bind
 * looks up each child by ID in a fixed order. It stops at the first child that is absent and
 * throws an error naming that ID; otherwise it returns an instance whose fields cannot be
 * reassigned.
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

public final class ItemPaperCenterBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree, returned by getRoot, and it is not one of the
     * looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemPaperCenterStatus;

    @NonNull
    public final ImageView ivItemPaperCenterVisitStatus;

    @NonNull
    public final TextView tvItemPaperCenterNotice;

    @NonNull
    public final TextView tvItemPaperCenterStatus;

    @NonNull
    public final TextView tvItemPaperCenterSum;

    @NonNull
    public final TextView tvItemPaperCenterTime;

    @NonNull
    public final TextView tvItemPaperCenterTitle;

    private ItemPaperCenterBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivItemPaperCenterStatus,
                                   @NonNull ImageView ivItemPaperCenterVisitStatus,
                                   @NonNull TextView tvItemPaperCenterNotice,
                                   @NonNull TextView tvItemPaperCenterStatus,
                                   @NonNull TextView tvItemPaperCenterSum,
                                   @NonNull TextView tvItemPaperCenterTime,
                                   @NonNull TextView tvItemPaperCenterTitle) {
        this.rootView = rootView;
        this.ivItemPaperCenterStatus = ivItemPaperCenterStatus;
        this.ivItemPaperCenterVisitStatus = ivItemPaperCenterVisitStatus;
        this.tvItemPaperCenterNotice = tvItemPaperCenterNotice;
        this.tvItemPaperCenterStatus = tvItemPaperCenterStatus;
        this.tvItemPaperCenterSum = tvItemPaperCenterSum;
        this.tvItemPaperCenterTime = tvItemPaperCenterTime;
        this.tvItemPaperCenterTitle = tvItemPaperCenterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // This is shorthand for inflating with no parent. The root gets no parent-specific layout
        // parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaperCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve the root's layout parameters. Attaching happens
        // separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_paper_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaperCenterBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        // Each lookup first stores its ID in id. After a break, id therefore names the view that
        // was absent, and the error message is built from it.
        missingId:
        {
            // Lookups run in field order, and the first null ends the search. If both the status
            // image and the notice text were absent, only the status image's ID would appear in
            // the error.
            id = R.id.iv_item_paper_center_status;
            ImageView ivItemPaperCenterStatus = rootView.findViewById(id);
            if (ivItemPaperCenterStatus == null) {
                break missingId;
            }

            id = R.id.iv_item_paper_center_visit_status;
            ImageView ivItemPaperCenterVisitStatus = rootView.findViewById(id);
            if (ivItemPaperCenterVisitStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_center_notice;
            TextView tvItemPaperCenterNotice = rootView.findViewById(id);
            if (tvItemPaperCenterNotice == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_center_status;
            TextView tvItemPaperCenterStatus = rootView.findViewById(id);
            if (tvItemPaperCenterStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_center_sum;
            TextView tvItemPaperCenterSum = rootView.findViewById(id);
            if (tvItemPaperCenterSum == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_center_time;
            TextView tvItemPaperCenterTime = rootView.findViewById(id);
            if (tvItemPaperCenterTime == null) {
                break missingId;
            }

            id = R.id.tv_item_paper_center_title;
            TextView tvItemPaperCenterTitle = rootView.findViewById(id);
            if (tvItemPaperCenterTitle == null) {
                break missingId;
            }

            // This line runs only when all seven lookups succeed. The cast needs the bound root to
            // be a LinearLayout.
            return new ItemPaperCenterBinding((LinearLayout) rootView, ivItemPaperCenterStatus,
                    ivItemPaperCenterVisitStatus, tvItemPaperCenterNotice, tvItemPaperCenterStatus,
                    tvItemPaperCenterSum, tvItemPaperCenterTime, tvItemPaperCenterTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message. It
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
