/*
 * Shows a given text in a full-width panel at the bottom of the screen. Touches outside it do not
 * dismiss it, so its own close button is the way to shut it. As with the reply panel, construction
 * inflates the layout, fills in the text and dims the host Activity's window right away, and
 * dismiss() restores full opacity. The Context must be an Activity.
 */
package com.brivilio.mycs.doula.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 显示发帖 的弹框
 */
public class ShowDesPopupWindow extends PopupWindow {


    View view;

    Context context;

    TextView tv_des, tv_down;

    String des = "";

    public ShowDesPopupWindow(Context context, String des) {
        this.context = context;
        // Must be set before init() runs, because init() copies it into the text view; later
        // changes to this field are not shown.
        this.des = des;
        init();
    }

    /**
     * 背景颜色变暗
     */
    private void darkenBackground(Float bgcolor) {
        // Changes the alpha of the whole host window: 0.7 while the panel is open and 1 after
        // dismiss().
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    public void init() {
        //设置窗口大小
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);


        view = LayoutInflater.from(context).inflate(R.layout.item_show_des_pop, null);

        tv_des = view.findViewById(R.id.tv_des);

        tv_down = view.findViewById(R.id.tv_down);

        tv_des.setText(des);

        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden dismiss(), so the host window's dimming is undone as
                // well.
                dismiss();
            }
        });

        setContentView(view);


        this.setBackgroundDrawable(null);
        // 设置popWindow的背景
        darkenBackground(0.7f);
        // 设置菜单外是否可以触摸
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



}
