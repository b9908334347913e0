/*
 * Lets the user choose filter values for a forward-plan query by editing a
 * ForwardPlanReq.Condition in place: one training status out of three and one forwarding status
 * out of two. init inflates the layout, wires each option and the reset button to onClick, and
 * draws the current selection from the condition. Each click writes into the condition, and both
 * groups are then redrawn from it, so the condition is the only selection state. The confirm
 * button hands that same object to PopupWindowCallback.sureClick and closes the popup.
 */
package com.brivilio.mycs.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ForwardPlanReq;

public class RetransmissonPopupWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Training status values, written to and matched against Condition.trainStatus.
     */
    private final int UNSTART = 0;
    private final int ONGOING = 1;
    private final int END = 2;
    /**
     * Forwarding status values for Condition.status. They reuse 0 and 1 from the training values
     * but go to a different field.
     */
    private final int UNRETRANSMISSION = 0;
    private final int RETRANSMISSIONED = 1;

    private TextView tv_unstart, tv_ongoing, tv_end, tv_unretransmission, tv_retransmissioned;
    private TextView tvReset, tvSure;
    /**
     * Held by reference and must not be null. Clicks change the caller's object directly, so
     * choices remain even if the popup is closed without confirming. Values already in it show as
     * selected when the popup opens.
     */
    ForwardPlanReq.Condition conditionBean;//支持回填
    PopupWindowCallback popupWindowCallback;
    Context context;


    public RetransmissonPopupWindow(Context context, ForwardPlanReq.Condition conditionBean, PopupWindowCallback popupWindowCallback) {
        super();
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;
        init();
    }

    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches close this popup. A ColorDrawable of colour 0 is fully transparent, so
        // the layout's own background is what shows.
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        setBackgroundDrawable(colorDrawable);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_retransmission_plan, null, false);
        tv_unstart = contentView.findViewById(R.id.tv_unstart);
        tv_unstart.setOnClickListener(this);
        tv_ongoing = contentView.findViewById(R.id.tv_ongoing);
        tv_ongoing.setOnClickListener(this);
        tv_end = contentView.findViewById(R.id.tv_end);
        tv_end.setOnClickListener(this);
        tv_unretransmission = contentView.findViewById(R.id.tv_unretransmission);
        tv_unretransmission.setOnClickListener(this);
        tv_retransmissioned = contentView.findViewById(R.id.tv_retransmissioned);
        tv_retransmissioned.setOnClickListener(this);

        tvReset = contentView.findViewById(R.id.tv_pop_reset);
        tvReset.setOnClickListener(this);
        tvSure = contentView.findViewById(R.id.tv_pop_sure);
        // Confirm has its own listener and is not routed through onClick. It passes the condition
        // as edited so far; a field is still null if it was never chosen or was reset.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });
        setContentView(contentView);
        // Must run after all the findViewById calls above, since both update methods style every
        // option view.
        initView();
    }

    private void initView() {

        updateTrainStatus();

        updateRetransmission();

    }

    /**
     * Puts both options in the unselected style first, then highlights at most one. A null status,
     * or a value outside 0 and 1 such as 5, leaves both plain.
     */
    private void updateRetransmission() {
        tv_unretransmission.setTextColor(Color.parseColor("#999999"));
        tv_unretransmission.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_retransmissioned.setTextColor(Color.parseColor("#999999"));
        tv_retransmissioned.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        if (conditionBean.getStatus() != null) {
            int status = conditionBean.getStatus();
            switch (status) {
                case UNRETRANSMISSION:
                    updateSelect(tv_unretransmission);
                    break;
                case RETRANSMISSIONED:
                    updateSelect(tv_retransmissioned);
                    break;
            }
        }
    }

    private void updateSelect(TextView textView) {
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    /**
     * Works the same way for training status. For example, trainStatus 1 highlights tv_ongoing and
     * leaves tv_unstart and tv_end plain.
     */
    private void updateTrainStatus() {
        tv_unstart.setTextColor(Color.parseColor("#999999"));
        tv_unstart.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_ongoing.setTextColor(Color.parseColor("#999999"));
        tv_ongoing.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_end.setTextColor(Color.parseColor("#999999"));
        tv_end.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        if (conditionBean.getTrainStatus() != null) {
            int status = conditionBean.getTrainStatus();
            switch (status) {
                case UNSTART:
                    updateSelect(tv_unstart);
                    break;
                case ONGOING:
                    updateSelect(tv_ongoing);
                    break;
                case END:
                    updateSelect(tv_end);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // These are independent if checks matched by view id, so the option views need distinct
        // ids for exactly one branch to run.
        int id = v.getId();
        if (id == tv_unstart.getId()) {
            // Choosing a training status leaves the forwarding status unchanged, and the reverse.
            // Tapping an option that is already selected keeps it selected.
            conditionBean.setTrainStatus(UNSTART);
        }
        if (id == tv_ongoing.getId()) {
            conditionBean.setTrainStatus(ONGOING);
        }
        if (id == tv_end.getId()) {
            conditionBean.setTrainStatus(END);
        }
        if (id == tv_retransmissioned.getId()) {
            conditionBean.setStatus(RETRANSMISSIONED);
        }
        if (id == tv_unretransmission.getId()) {
            conditionBean.setStatus(UNRETRANSMISSION);
        }
        // Reset clears both fields to null, which the redraw below shows as nothing selected.
        if (id == tvReset.getId()) {
            conditionBean.setTrainStatus(null);
            conditionBean.setStatus(null);
        }
        // Redraws both groups after every click, so the highlights always match the stored values.
        updateTrainStatus();
        updateRetransmission();
    }

    public interface PopupWindowCallback {
        public void sureClick(ForwardPlanReq.Condition conditionBean);
    }

}
