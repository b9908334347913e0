/*
 * Turns the doula_pay_detail layout into an object whose fields are its views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks each required view up by id
 * in a fixed order and passes them all to the private constructor. The first lookup that finds
 * nothing ends the search with a NullPointerException naming that id, so a caller gets either a
 * complete binding or an exception. getRoot returns the root view given to bind.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Holds the views of the doula_pay_detail layout so callers do not repeat findViewById.
 * Instances only come from bind, which finds all 15 views under the root first, so no
 * field is ever null.
 */
public final class DoulaPayDetailBinding implements ViewBinding {
    /**
     * The layout's root. bind casts it to RelativeLayout, so a root of any other type throws
     * ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final ImageView ivAuthorize;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final ImageView ivSettle;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final TitleDefaultView tdvAccountTitle;

    @NonNull
    public final TextView tvAwardExtra;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvDemand;

    @NonNull
    public final TextView tvSettle;

    @NonNull
    public final TextView tvSettleCost;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskType;

    @NonNull
    public final TextView tvTaskerName;

    @NonNull
    public final TextView tvTasktime;

    /**
     * Private, so bind is the only way in; the parameter order must match the argument order of
     * bind's call.
     */
    private DoulaPayDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
            @NonNull ImageView ivAuthorize, @NonNull ImageView ivPay, @NonNull ImageView ivSettle,
            @NonNull ImageView ivSign, @NonNull TitleDefaultView tdvAccountTitle,
            @NonNull TextView tvAwardExtra, @NonNull TextView tvCost, @NonNull TextView tvDemand,
            @NonNull TextView tvSettle, @NonNull TextView tvSettleCost,
            @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
            @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.ivAuthorize = ivAuthorize;
        this.ivPay = ivPay;
        this.ivSettle = ivSettle;
        this.ivSign = ivSign;
        this.tdvAccountTitle = tdvAccountTitle;
        this.tvAwardExtra = tvAwardExtra;
        this.tvCost = tvCost;
        this.tvDemand = tvDemand;
        this.tvSettle = tvSettle;
        this.tvSettleCost = tvSettleCost;
        this.tvTaskName = tvTaskName;
        this.tvTaskType = tvTaskType;
        this.tvTaskerName = tvTaskerName;
        this.tvTasktime = tvTasktime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoulaPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoulaPayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToParent true the root is added by
        // hand, so parent must then be non-null. parent is still passed so the root's layout
        // params are made for that parent.
        View root = inflater.inflate(R.layout.doula_pay_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoulaPayDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it is the id that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return, so control
        // falls through to the throw below. For example, if tv_cost is absent, the seven lookups
        // before it succeed and id is R.id.tv_cost at the break, so the message names tv_cost.
        missingId: {
            id = R.id.btn_accept;
            Button btnAccept = rootView.findViewById(id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.iv_authorize;
            ImageView ivAuthorize = rootView.findViewById(id);
            if (ivAuthorize == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            ImageView ivPay = rootView.findViewById(id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.iv_settle;
            ImageView ivSettle = rootView.findViewById(id);
            if (ivSettle == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.tdv_account_title;
            TitleDefaultView tdvAccountTitle = rootView.findViewById(id);
            if (tdvAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_award_extra;
            TextView tvAwardExtra = rootView.findViewById(id);
            if (tvAwardExtra == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_demand;
            TextView tvDemand = rootView.findViewById(id);
            if (tvDemand == null) {
                break missingId;
            }

            id = R.id.tv_settle;
            TextView tvSettle = rootView.findViewById(id);
            if (tvSettle == null) {
                break missingId;
            }

            id = R.id.tv_settle_cost;
            TextView tvSettleCost = rootView.findViewById(id);
            if (tvSettleCost == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_type;
            TextView tvTaskType = rootView.findViewById(id);
            if (tvTaskType == null) {
                break missingId;
            }

            id = R.id.tv_tasker_name;
            TextView tvTaskerName = rootView.findViewById(id);
            if (tvTaskerName == null) {
                break missingId;
            }

            id = R.id.tv_tasktime;
            TextView tvTasktime = rootView.findViewById(id);
            if (tvTasktime == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new DoulaPayDetailBinding((RelativeLayout) rootView, btnAccept, ivAuthorize,
                    ivPay, ivSettle, ivSign, tdvAccountTitle, tvAwardExtra, tvCost, tvDemand,
                    tvSettle, tvSettleCost, tvTaskName, tvTaskType, tvTaskerName, tvTasktime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
