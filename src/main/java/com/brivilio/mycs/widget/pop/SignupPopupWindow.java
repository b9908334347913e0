/*
 * Presents a signup confirmation at the bottom of the screen. Cancel just closes it, while the
 * confirm button closes it and then calls OnViewClickListener.onSignup. Construction inflates the
 * layout, wires both buttons and dims the host window; show() places the popup, and dismiss()
 * restores alpha to 1. The context must be an Activity for the dimming cast.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class SignupPopupWindow extends PopupWindow {
    TextView tv_content, tv_dialog_answer_sure, tv_dialog_answer_cancel;
    CheckBox checkBox;
    Context context;
    View view_root;

    OnViewClickListener onViewClickListener;

    public SignupPopupWindow(Context context, OnViewClickListener onViewClickListener) {
        this.context = context;
        this.onViewClickListener = onViewClickListener;
        init();
    }

    /**
     * Writes the alpha into the host Activity window's attributes and adds FLAG_DIM_BEHIND. The
     * value is 0.7 at construction and 1 after dismiss.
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

        view_root = LayoutInflater.from(context).inflate(R.layout.dialog_credit_signup, null);
        this.setContentView(view_root);
        tv_content = view_root.findViewById(R.id.tv_content);
        tv_dialog_answer_cancel = view_root.findViewById(R.id.tv_dialog_answer_cancel);
        tv_dialog_answer_sure = view_root.findViewById(R.id.tv_dialog_answer_sure);
        checkBox = view_root.findViewById(R.id.cb_con);
        tv_dialog_answer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_dialog_answer_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the close comes before the callback, so the window is already back to full
                // alpha when onSignup runs.
                dismiss();
                if (onViewClickListener != null) {
                    onViewClickListener.onSignup();
                }
            }
        });


        this.setBackgroundDrawable(null);
        // Dimming begins at construction, and outside touches are not set to close the popup.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);

    }

    public void show(View view) {
        // Anchored to the bottom of the anchor view's window with zero offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnViewClickListener {
        void onSignup();
    }
}
