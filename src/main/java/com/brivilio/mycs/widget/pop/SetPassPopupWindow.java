/*
 * Shows a bottom prompt with a set button and a close icon. The set button calls
 * OnClickedListener.setpass and then closes the prompt, while the close icon only closes it. The
 * view is built and the host window dimmed at construction; show() places the prompt at the
 * bottom, and dismiss() restores window alpha to 1. The context must be an Activity for the
 * dimming cast.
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

/**
 * 去设置密码
 *
 */
public class SetPassPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    TextView tv_set;
    ImageView iv_close;
    OnClickedListener onSelectListener;

    public SetPassPopupWindow(Context context, OnClickedListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        init();
    }

    /**
     * Sets the host window's alpha and FLAG_DIM_BEHIND. The value is 0.7 while the prompt is
     * present and 1 after dismiss.
     */
    private void darkenBackground(Float bgcolor) {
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
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_setpass, null);
        tv_set=view_root.findViewById(R.id.tv_set);
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is skipped, and the prompt still closes.
                if (onSelectListener!=null){
                    onSelectListener.setpass();
                }
                dismiss();
            }
        });
        iv_close=view_root.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        // Dimming begins at construction. Outside touches are not set to close the prompt.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show(View view) {
        // Placed at the bottom of the anchor view's window with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnClickedListener {
        void setpass();

    }
}
