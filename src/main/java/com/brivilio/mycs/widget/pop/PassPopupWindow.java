/*
 * Shows a bottom-anchored PIN entry panel. Construction inflates the layout, focuses the Pinview
 * and immediately dims the host Activity window to alpha 0.7; the overridden dismiss restores
 * alpha 1. The confirm text passes the entered value to OnClickedListener.setpass before
 * dismissing, while the close icon only dismisses. The context is cast to Activity, so any other
 * Context type fails.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.goodiebag.pinview.Pinview;

public class PassPopupWindow extends PopupWindow {
    Context context;
    private View view_root;
    TextView tv_set;
    ImageView iv_close;
    Pinview pinview;

    OnClickedListener onSelectListener;

    // 接口定义
    public interface OnClickedListener {
    // 定义需要实现的方法,
    void setpass(String pass);

    }



    /**
     * init runs here, so the host window is already dimmed before show is called.
     */
    public PassPopupWindow(Context context, OnClickedListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        init();
    }

    //设置屏幕透明度
    private void darkenBackground(Float bgcolor) {
        // Changes the alpha of the whole Activity window and adds FLAG_DIM_BEHIND; 0.7 is used on
        // open and 1 on dismiss.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Both buttons close through this override, so each of these dismissals restores full opacity
     * after the popup closes.
     */
    public void dismiss() {
        super.dismiss();

        darkenBackground(1f);
    }

    public void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pass, null);
        tv_set = view_root.findViewById(R.id.tv_set);
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    // The value is read at tap time, so it holds whatever has been typed so far;
                    // setpass is skipped when no listener was given.
                    onSelectListener.setpass(pinview.getValue());
                }
                dismiss();
            }
        });
        iv_close = view_root.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        pinview = view_root.findViewById(R.id.pinview);
        pinview.requestPinEntryFocus();
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        darkenBackground(0.7f);
        this.setFocusable(true);
        // Focusable so the pin field can take the keyboard; outside taps do not close the panel,
        // and ADJUST_RESIZE resizes it when the keyboard opens.
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show(View view) {

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }
}
