/*
 * Gives typed access to the nine required child views of the item_task_forward layout. An inflate
 * overload inflates the layout and passes its root to bind, or bind is called on a view that is
 * already inflated. bind searches for the ids in a fixed order and constructs the object only if
 * all of them are found; otherwise it throws, naming the first missing id.
 * ItemTaskForwardedBinding requires these same ids plus cur_pro, and ItemTaskPreforwardBinding
 * requires them minus the two statistic ids.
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

public final class ItemTaskForwardBinding implements ViewBinding {
    /**
     * The view bind searched, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so the view carrying the cardview id must be one, or the
     * assignment in bind fails with ClassCastException.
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
    public final TextView tvStatisticOverview;

    @NonNull
    public final TextView tvStatisticStaff;

    @NonNull
    public final TextView tvTaskObject;

    @NonNull
    public final TextView tvTaskTerm;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through bind, after every view has been checked for null.
     */
    private ItemTaskForwardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cardview, @NonNull ImageView ivKhz,
            @NonNull TextView tvForward, @NonNull TextView tvPlanNum,
            @NonNull TextView tvStatisticOverview, @NonNull TextView tvStatisticStaff,
            @NonNull TextView tvTaskObject, @NonNull TextView tvTaskTerm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivKhz = ivKhz;
        this.tvForward = tvForward;
        this.tvPlanNum = tvPlanNum;
        this.tvStatisticOverview = tvStatisticOverview;
        this.tvStatisticStaff = tvStatisticStaff;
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
    public static ItemTaskForwardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never attaches there, so the value returned is the layout root
     * itself. When attachToParent is true the root is added afterwards, and parent must then be
     * non-null.
     */
    @NonNull
    public static ItemTaskForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding every listed id somewhere in its tree, itself
     * included.
     */
    @NonNull
    public static ItemTaskForwardBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Any break leaves id set to the lookup that failed; falling out of the block never
        // happens, because it ends in a return.
        missingId: {
            // The first absent id in this order is the one reported, even when later ids are also
            // absent.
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

            id = R.id.tv_statistic_overview;
            TextView tvStatisticOverview = rootView.findViewById(id);
            if (tvStatisticOverview == null) {
                break missingId;
            }

            id = R.id.tv_statistic_staff;
            TextView tvStatisticStaff = rootView.findViewById(id);
            if (tvStatisticStaff == null) {
                break missingId;
            }

            // The id mixes camel case into its name and the field follows it; renaming the id in
            // the layout alone breaks this R.id reference at build time.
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

            // Only reached when all nine views were found.
            return new ItemTaskForwardBinding((LinearLayout) rootView, cardview, ivKhz, tvForward,
                    tvPlanNum, tvStatisticOverview, tvStatisticStaff, tvTaskObject, tvTaskTerm,
                    tvTitle);
        }
        // Converts the failing id into its resource name so the message names the view, as
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
