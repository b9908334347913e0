/*
 * Gives typed access to the seven required child views of the item_task_preforward layout. Either
 * inflate overload inflates the layout and hands the root to bind; bind can also be used on a view
 * that already exists. bind checks each id in turn and constructs the object only if all are
 * present, otherwise it throws with the first missing id's name. It requires the same ids as
 * ItemTaskForwardBinding except the two statistic views, so a layout missing only those binds here
 * but not there.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemTaskPreforwardBinding implements ViewBinding {
    /**
     * The root bind searched, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the cardview id must be a RelativeLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout cardview;

    @NonNull
    public final ImageView ivKhz;

    @NonNull
    public final TextView tvForward;

    @NonNull
    public final TextView tvPlanNum;

    @NonNull
    public final TextView tvTaskObject;

    @NonNull
    public final TextView tvTaskTerm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemTaskPreforwardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cardview, @NonNull ImageView ivKhz,
            @NonNull TextView tvForward, @NonNull TextView tvPlanNum,
            @NonNull TextView tvTaskObject, @NonNull TextView tvTaskTerm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivKhz = ivKhz;
        this.tvForward = tvForward;
        this.tvPlanNum = tvPlanNum;
        this.tvTaskObject = tvTaskObject;
        this.tvTaskTerm = tvTaskTerm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskPreforwardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    /**
     * inflate is told not to attach, so it returns the layout root and not parent; adding the root
     * afterwards when attachToParent is true needs a non-null parent.
     */
    @NonNull
    public static ItemTaskPreforwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_preforward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView can be any LinearLayout whose tree holds all seven ids, including one being reused
     * by a list.
     */
    @NonNull
    public static ItemTaskPreforwardBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each break leaves id naming the lookup that failed; the block's only other exit is the
        // return, so the throw runs only on failure.
        missingId: {
            // Ids are checked in this order, and the first one absent is the one reported.
            id = R.id.cardview;
            RelativeLayout cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.iv_khz;
            ImageView ivKhz = rootView.findViewById(id);
            if (ivKhz == null) {
                break missingId;
            }

            id = R.id.tv_forward;
            TextView tvForward = rootView.findViewById(id);
            if (tvForward == null) {
                break missingId;
            }

            id = R.id.tv_plan_num;
            TextView tvPlanNum = rootView.findViewById(id);
            if (tvPlanNum == null) {
                break missingId;
            }

            // Mixed-case id; the name here has to match the layout exactly, or R.id has no such
            // field and the build fails.
            id = R.id.tv_taskObject;
            TextView tvTaskObject = rootView.findViewById(id);
            if (tvTaskObject == null) {
                break missingId;
            }

            id = R.id.tv_task_term;
            TextView tvTaskTerm = rootView.findViewById(id);
            if (tvTaskTerm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven lookups succeeded by this point, so every field is non-null.
            return new ItemTaskPreforwardBinding((LinearLayout) rootView, cardview, ivKhz,
                    tvForward, tvPlanNum, tvTaskObject, tvTaskTerm, tvTitle);
        }
        // getResourceName gives the id as package:id/entry so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
