/*
 * Shows a small popup at the bottom of the screen with a date and a training time taken from a
 * TrainTimeBean. It dims the host activity's window while it exists and restores it on dismiss.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TrainTimeBean;

public class TipsPopupWindow extends PopupWindow{
    View view_root;
    Context context;
    TrainTimeBean trainTimeBean;
    public TipsPopupWindow(Context context,TrainTimeBean trainTimeBean){
        this.context = context;
        this.trainTimeBean = trainTimeBean;
        init();
    }
    /**
     * Casts context to Activity, so the popup must be built with an Activity context. It sets the
     * window alpha and adds the dim-behind flag.
     */
    private void darkenBackground(Float bgcolor){
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    public void dismiss() {
        super.dismiss();
        // Puts the window back to full opacity after the popup closes. The dim flag added earlier
        // is left set.
        darkenBackground(1f);

    }

    public void init(){
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_tips,null);
        TextView tv_date = view_root.findViewById(R.id.tv_date);
        TextView tv_value = view_root.findViewById(R.id.tv_value);
        tv_date.setText(trainTimeBean.getDate());
        tv_value.setText(trainTimeBean.getTrainTime());
        setContentView(view_root);
        setBackgroundDrawable(null);
        // Dimming happens at construction, not in show, so the window stays dimmed from the
        // constructor until dismiss.
        darkenBackground(0.7f);
        setFocusable(true);
        // Outside taps do not close it. Being focusable, it takes input until dismissed.
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    public void show(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }
}
