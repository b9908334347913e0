/*
 * Dropdown filter that picks a training status on a shared ForwardPlanReq.Condition: not started
 * (0), ongoing (1), ended (2) or reset (null). Option taps write straight into the condition and
 * repaint, so the caller's object changes before any confirm. The confirm button passes that same
 * object to the callback and dismisses; closing by an outside touch skips the callback but keeps
 * the edits.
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

public class PublishedPopupWindow extends PopupWindow implements View.OnClickListener {

    Context context;
    /**
     * Owned by the caller and changed in place; a null train status means no option is selected.
     */
    ForwardPlanReq.Condition conditionBean;

    public PublishedPopupWindow(Context context, ForwardPlanReq.Condition conditionBean, PopupWindowCallback popupWindowCallback) {
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;
        init();
    }

    /**
     * Codes written into the condition and matched against getTrainStatus in updateStatus.
     */
    private final int UNSTART = 0;
    private TextView tv_unstart;
    private final int ONGOING = 1;
    private TextView tv_ongoing;
    private final int END = 2;
    private TextView tv_end;
    private TextView tvReset;
    private TextView tvSure;

    /**
     * Called without a null check when confirm is tapped, so it must be non-null.
     */
    PopupWindowCallback popupWindowCallback;

    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Fully transparent background for the popup content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_published, null, false);

        tv_unstart = view.findViewById(R.id.tv_unstart);
        tv_unstart.setOnClickListener(this);

        tv_ongoing = view.findViewById(R.id.tv_ongoing);
        tv_ongoing.setOnClickListener(this);

        tv_end = view.findViewById(R.id.tv_end);
        tv_end.setOnClickListener(this);

        tvReset = view.findViewById(R.id.tv_pop_reset);
        tvReset.setOnClickListener(this);

        tvSure = view.findViewById(R.id.tv_pop_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the same object this window edited, not a copy made here.
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });
        setContentView(view);
        initView();
    }


    private void initView() {
        updateStatus();

    }

    private void updateSelect(TextView textView) {
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    /**
     * Sets all three options to gray, then highlights the one matching the status; null or any
     * value besides 0, 1 and 2 leaves all gray. For example, status 1 turns tv_ongoing green.
     */
    private void updateStatus() {
        tv_unstart.setTextColor(Color.parseColor("#999999"));
        tv_unstart.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tv_ongoing.setTextColor(Color.parseColor("#999999"));
        tv_ongoing.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tv_end.setTextColor(Color.parseColor("#999999"));
        tv_end.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        if (conditionBean.getTrainStatus() != null) {
            // Unboxes only after the null check, so a reset condition never reaches the switch.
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
                default:

                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each check compares the tapped view's id against one option's id. Reset sets the status
        // to null, so updateStatus leaves every option gray.
        int id = v.getId();
        if (id == tv_unstart.getId()) {
            conditionBean.setTrainStatus(UNSTART);
        }
        if (id == tv_ongoing.getId()) {
            conditionBean.setTrainStatus(ONGOING);
        }
        if (id == tv_end.getId()) {
            conditionBean.setTrainStatus(END);
        }
        if (id == tvReset.getId()) {
            conditionBean.setTrainStatus(null);
        }
        updateStatus();
    }

    public interface PopupWindowCallback {
        void sureClick(ForwardPlanReq.Condition conditionBean);
    }

}
