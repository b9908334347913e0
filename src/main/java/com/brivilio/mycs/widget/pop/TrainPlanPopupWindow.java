/*
 * Builds a bottom filter popup for training plans, where the user picks one of three source tags
 * that are written into the caller's TrainPlanReq.Condition as an Integer code. The constructor
 * stores its arguments and calls init, which inflates the layout, wires the tags, reset and sure,
 * and paints the current source. Each tag tap or reset sets the source and repaints the tags. Sure
 * hands the condition to sureClick and dismisses.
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
import com.brivilio.mycs.entity.TrainPlanReq;

public class TrainPlanPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Source codes stored in the condition and matched in updateStatus: 1 for the platform tag, 2
     * for unit, 3 for superior.
     */
    private final int PLATFORM = 1;
    private final int UNIT = 2;
    private final int SUPERIOR = 3;

    /**
     * The caller's condition, changed in place on every tag tap or reset, before sure is pressed.
     */
    TrainPlanReq.Condition conditionBean;
    PopupWindowCallback popupWindowCallback;
    Context context;
    private TextView tvReset;
    private TextView tvSure;
    private TextView tv_platform;
    private TextView tv_unit;
    private TextView tv_superior;

    public TrainPlanPopupWindow(Context context, TrainPlanReq.Condition conditionBean, PopupWindowCallback popupWindowCallback) {
        this.context = context;
        this.conditionBean = conditionBean;
        this.popupWindowCallback = popupWindowCallback;
        init();
    }

    /**
     * 回调外层
     */
    public interface PopupWindowCallback {

        void sureClick(TrainPlanReq.Condition conditionBean);
    }

    private void init() {
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a transparent background drawable, so a tap outside
        // closes the popup.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No validation is done: the condition is passed on as it stands, including a null
                // source after reset.
                popupWindowCallback.sureClick(conditionBean);
                dismiss();
            }
        });

        this.setContentView(view);

        //初始化view显示
        initView();
    }

    /**
     * 初始化view显示
     */
    private void initView() {
        updateStatus();
    }

    /**
     * 标签选中状态
     */
    private void updateSelect(TextView textView) {
        textView.setTextColor(Color.parseColor("#20973A"));
        textView.setBackgroundResource(R.drawable.bg_border_fill_green_angle_5);
    }

    /**
     * 设置来源标签选中状态
     */
    private void updateStatus() {
        // All three tags are greyed first, so that at most one is highlighted.
        tv_platform.setTextColor(Color.parseColor("#999999"));
        tv_platform.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_unit.setTextColor(Color.parseColor("#999999"));
        tv_unit.setBackgroundResource(R.drawable.bg_border_gray_angle_5);
        tv_superior.setTextColor(Color.parseColor("#999999"));
        tv_superior.setBackgroundResource(R.drawable.bg_border_gray_angle_5);

        // The switch unboxes the Integer source, so null must be skipped here. Null, or any value
        // other than 1, 2 or 3, leaves every tag grey.
        if (conditionBean.getSource() != null) {
            switch (conditionBean.getSource()) {
                case PLATFORM:
                    updateSelect(tv_platform);
                    break;
                case UNIT:
                    updateSelect(tv_unit);
                    break;
                case SUPERIOR:
                    updateSelect(tv_superior);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id check is independent. The final updateStatus repaints the tags from the
        // condition for any tapped view.
        int id = v.getId();

        if (id == tv_platform.getId()) {
            conditionBean.setSource(PLATFORM);
        }
        if (id == tv_unit.getId()) {
            conditionBean.setSource(UNIT);
        }
        if (id == tv_superior.getId()) {
            conditionBean.setSource(SUPERIOR);
        }

        if (id == tvReset.getId()) {
            // Null means no source filter, and updateStatus then shows all tags unselected.
            conditionBean.setSource(null);
        }

        updateStatus();
    }


}
