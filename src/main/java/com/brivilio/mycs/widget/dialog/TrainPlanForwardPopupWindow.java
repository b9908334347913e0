/*
 * Shows a full-width popup where the user picks one of three source options for a forward-plan
 * condition and then confirms. Clicks on the options and on reset write a source code into the
 * condition object passed in. updateStatus then repaints all three options from that object. Only
 * the confirm button hands the condition to the callback and dismisses. Selections are written
 * straight into the caller's object, so they remain even when the popup closes without confirming.
 */
package com.brivilio.mycs.widget.dialog;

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

public class TrainPlanForwardPopupWindow extends PopupWindow implements View.OnClickListener {

    Context context;
    PopupWindowCallback popupWindowCallback;

    ForwardPlanReq.Condition conditionBean;

    private TextView tvReset;
    private TextView tvSure;

    private TextView tv_platform;
    /**
     * Source codes stored through setSource; updateStatus maps each one back to its option view,
     * so these values must match the switch cases.
     */
    private final int PLATFORM = 1;
    private TextView tv_unit;
    private final int UNIT = 2;
    private TextView tv_superior;
    private final int SUPERIOR = 3;


    public TrainPlanForwardPopupWindow(Context context, ForwardPlanReq.Condition conditionBean, PopupWindowCallback popupWindowCallback) {
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;

        init();
    }

    private void init() {

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A transparent but non-null background, which PopupWindow needs on older platform
        // versions for outside touches and back presses to dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_train_plan, null, false);

        tv_platform = view.findViewById(R.id.tv_platform);
        tv_platform.setOnClickListener(this);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setOnClickListener(this);
        tv_superior = view.findViewById(R.id.tv_superior);
        tv_superior.setOnClickListener(this);

        tvReset = view.findViewById(R.id.tv_pop_reset);
        tvReset.setOnClickListener(this);
        tvSure = view.findViewById(R.id.tv_pop_sure);
        // Confirm has its own listener, so onClick never handles it; the callback receives the
        // same mutated object, not a copy.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });
        this.setContentView(view);

        // Runs after the views are bound, so the first highlight shows any source already set on
        // the incoming condition.
        initView();
    }

    private void initView() {
        updateStatus();
    }

    private void updateSelect(TextView textView) {
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    private void updateStatus() {
        // Every option is first reset to the gray unselected style, so at most one stays
        // highlighted after the switch below.
        tv_platform.setTextColor(Color.parseColor("#999999"));
        tv_platform.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tv_unit.setTextColor(Color.parseColor("#999999"));
        tv_unit.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        tv_superior.setTextColor(Color.parseColor("#999999"));
        tv_superior.setBackgroundResource(R.drawable.bg_border_gray_angle_5);


        // A null source (after reset) leaves every option unselected
        Integer source = conditionBean.getSource();
        if (source == null) {
            return;
        }
        // Switching on the boxed value unboxes it, which is why the null check must come first;
        // codes other than 1, 2 or 3 leave all options gray.
        switch (source) {
            case PLATFORM:
                updateSelect(tv_platform);
                break;
            case UNIT:
                updateSelect(tv_unit);
                break;
            case SUPERIOR:
                updateSelect(tv_superior);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs on view ids; clicking an option that is already selected
        // sets the same code again, so it stays selected rather than toggling off.
        if (v.getId() == tv_platform.getId()) {
            conditionBean.setSource(PLATFORM);
        }

        if (v.getId() == tv_unit.getId()) {
            conditionBean.setSource(UNIT);
        }

        if (v.getId() == tv_superior.getId()) {
            conditionBean.setSource(SUPERIOR);
        }

        if (v.getId() == tvReset.getId()) {
            conditionBean.setSource(null);
        }

        updateStatus();
    }


    public interface PopupWindowCallback {
        void sureClick(ForwardPlanReq.Condition conditionBean);
    }
}
