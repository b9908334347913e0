/*
 * Shows a full-width bottom sheet with three actions on a reply (huifu, del and jubao) plus a
 * cancel row, and reports the tapped action through OnSelectListener. The constructor builds the
 * whole view and dims the host window at once, so show() only positions the sheet. Every close
 * path goes through dismiss(), which restores full window alpha. The context must be an Activity
 * because the dimming casts it to one.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 回复窗口
 *
 */
public class SelectReplyPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    LinearLayout ll_huifu,ll_del,ll_jubao;
    OnSelectListener onSelectListener;

    public SelectReplyPopupWindow(Context context, OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        init();
    }

    /**
     * Writes the given alpha into the host Activity window's attributes and adds FLAG_DIM_BEHIND.
     * The value is 0.7 while the sheet exists and 1 after it closes.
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
        // Runs after every close path that calls dismiss(), including the three action rows, so
        // the host window returns to alpha 1.
        darkenBackground(1f);
    }

    public void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_reply_items, null);
        ll_huifu=view_root.findViewById(R.id.ll_huifu);
        ll_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and the sheet still closes in that case. When a
                // listener is set, its callback runs before the close.
                if (onSelectListener!=null){
                    onSelectListener.huifu();
                }
                dismiss();
            }
        });
        ll_del=view_root.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener!=null){
                    onSelectListener.del();
                }
                dismiss();
            }
        });
        ll_jubao=view_root.findViewById(R.id.ll_jubao);
        ll_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener!=null){
                    onSelectListener.jubao();
                }
                dismiss();
            }
        });
        TextView tv_cancel = view_root.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        // Dimming happens here at construction, before show() is ever called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show(View view) {
        // The anchor view only supplies the window. The sheet sits at that window's bottom edge
        // with zero x and y offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnSelectListener {
        void huifu();
        void jubao();
        void del();
    }
}
