/*
 * Holds typed references to the views of the doula_settle_detail layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through either inflate overload or pass an
 * already inflated tree to bind, and both paths end in bind. bind looks up twenty-two child views
 * by id and stops at the first one that is absent, throwing with that id's name. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * bound to.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class DoulaSettleDetailBinding implements ViewBinding {
    /**
     * This is the view passed to bind, narrowed to RelativeLayout by the cast there. It is private
     * and reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLook;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivAuthorize;

    @NonNull
    public final ImageView ivSettle;

    @NonNull
    public final ImageView ivSettlePay;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final LinearLayout llAuthorizeSign;

    @NonNull
    public final LinearLayout llSettle;

    @NonNull
    public final LinearLayout llSettleSign;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final RelativeLayout rlAccept;

    @NonNull
    public final TitleDefaultView tdvAccountTitle;

    @NonNull
    public final TextView tvAwardExtra;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvDemand;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvSettle;

    @NonNull
    public final TextView tvSettleCosts;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskType;

    @NonNull
    public final TextView tvTaskerName;

    @NonNull
    public final TextView tvTasktime;

    /**
     * The constructor is private, so instances come only from bind, which has already rejected any
     * null lookup. The constructor itself only stores references and checks nothing.
     */
    private DoulaSettleDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLook,
            @NonNull Button btnOk, @NonNull ImageView ivAuthorize, @NonNull ImageView ivSettle,
            @NonNull ImageView ivSettlePay, @NonNull ImageView ivSign,
            @NonNull LinearLayout llAuthorizeSign, @NonNull LinearLayout llSettle,
            @NonNull LinearLayout llSettleSign, @NonNull LinearLayout llSign,
            @NonNull RelativeLayout rlAccept, @NonNull TitleDefaultView tdvAccountTitle,
            @NonNull TextView tvAwardExtra, @NonNull TextView tvCost, @NonNull TextView tvDemand,
            @NonNull TextView tvFee, @NonNull TextView tvSettle, @NonNull TextView tvSettleCosts,
            @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
            @NonNull TextView tvTaskerName, @NonNull TextView tvTasktime) {
        this.rootView = rootView;
        this.btnLook = btnLook;
        this.btnOk = btnOk;
        this.ivAuthorize = ivAuthorize;
        this.ivSettle = ivSettle;
        this.ivSettlePay = ivSettlePay;
        this.ivSign = ivSign;
        this.llAuthorizeSign = llAuthorizeSign;
        this.llSettle = llSettle;
        this.llSettleSign = llSettleSign;
        this.llSign = llSign;
        this.rlAccept = rlAccept;
        this.tdvAccountTitle = tdvAccountTitle;
        this.tvAwardExtra = tvAwardExtra;
        this.tvCost = tvCost;
        this.tvDemand = tvDemand;
        this.tvFee = tvFee;
        this.tvSettle = tvSettle;
        this.tvSettleCosts = tvSettleCosts;
        this.tvTaskName = tvTaskName;
        this.tvTaskType = tvTaskType;
        this.tvTaskerName = tvTaskerName;
        this.tvTasktime = tvTasktime;
    }

    /**
     * After inflate(inflater, parent, true) this returns the inflated child that was added to
     * parent, not parent itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater builds no LayoutParams
     * for the root, so the root's layout_ attributes only matter once a caller adds it to a
     * container.
     */
    @NonNull
    public static DoulaSettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When LayoutInflater attaches, it returns the
     * parent instead of the inflated root, and bind needs the root. The parent still supplies the
     * root's LayoutParams. attachToParent true requires a non-null parent, since addView is then
     * called on it.
     */
    @NonNull
    public static DoulaSettleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.doula_settle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is looked up in a fixed order inside the labeled block missingId. The
     * first lookup that returns null breaks out, skipping all later lookups, and the code after
     * the block turns the current id into an exception. Example: if btn_look exists but btn_ok
     * does not, id holds R.id.btn_ok at the break, and the message ends with that id's resource
     * name. rootView must itself be a RelativeLayout, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static DoulaSettleDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives the break and
        // names the missing view.
        int id;
        missingId: {
            id = R.id.btn_look;
            Button btnLook = rootView.findViewById(id);
            if (btnLook == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_authorize;
            ImageView ivAuthorize = rootView.findViewById(id);
            if (ivAuthorize == null) {
                break missingId;
            }

            id = R.id.iv_settle;
            ImageView ivSettle = rootView.findViewById(id);
            if (ivSettle == null) {
                break missingId;
            }

            id = R.id.iv_settle_pay;
            ImageView ivSettlePay = rootView.findViewById(id);
            if (ivSettlePay == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.ll_authorize_sign;
            LinearLayout llAuthorizeSign = rootView.findViewById(id);
            if (llAuthorizeSign == null) {
                break missingId;
            }

            id = R.id.ll_settle;
            LinearLayout llSettle = rootView.findViewById(id);
            if (llSettle == null) {
                break missingId;
            }

            id = R.id.ll_settle_sign;
            LinearLayout llSettleSign = rootView.findViewById(id);
            if (llSettleSign == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout llSign = rootView.findViewById(id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.rl_accept;
            RelativeLayout rlAccept = rootView.findViewById(id);
            if (rlAccept == null) {
                break missingId;
            }

            id = R.id.tdv_account_title;
            // findViewById is generic, so this assignment casts the found view to
            // TitleDefaultView. A view of an unrelated class under this id throws
            // ClassCastException instead of being reported as missing.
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

            id = R.id.tv_fee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_settle;
            TextView tvSettle = rootView.findViewById(id);
            if (tvSettle == null) {
                break missingId;
            }

            id = R.id.tv_settle_costs;
            TextView tvSettleCosts = rootView.findViewById(id);
            if (tvSettleCosts == null) {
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

            // This point is reached only when all twenty-two lookups returned a view, so no
            // constructor argument is null.
            return new DoulaSettleDetailBinding((RelativeLayout) rootView, btnLook, btnOk,
                    ivAuthorize, ivSettle, ivSettlePay, ivSign, llAuthorizeSign, llSettle,
                    llSettleSign, llSign, rlAccept, tdvAccountTitle, tvAwardExtra, tvCost, tvDemand,
                    tvFee, tvSettle, tvSettleCosts, tvTaskName, tvTaskType, tvTaskerName,
                    tvTasktime);
        }
        // getResourceName turns the integer id into its full package:type/entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so no partially filled
        // binding ever escapes bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
