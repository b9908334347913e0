/*
 * A bottom sheet listing one white row per KeyValue in types, each showing its value text. Tapping
 * a row highlights it, reports it to OnReportListener and closes the sheet. init dims the host
 * Activity window to 0.7 alpha while the popup is being built, not when it is shown, and dismiss
 * restores full opacity. The click handler looks up rows in ll_add by the same indexes as types,
 * so that container must hold exactly these rows in list order.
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
import com.brivilio.mycs.entity.KeyValue;

import java.util.List;

public class CertificateTypePopupWindow extends PopupWindow {
    Context context;
    OnReportListener onReportListener;
    List<KeyValue> types;
    View view_root;
    public CertificateTypePopupWindow(Context context, List<KeyValue> types, OnReportListener onReportListener) {
        this.context = context;
        this.types = types;
        this.onReportListener = onReportListener;
        init();
    }

    /**
     * 使背景透明度产生变化 (内部方法)
     *
     * @param bgAlpha
     */
    private void darkenBackground(Float bgAlpha) {
        // Casts the context to Activity, so this popup must be created with an Activity. For
        // example, 0.7f leaves the window 70% opaque.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        //恢复背景透明度
        super.dismiss();
        // Undoes the dimming applied in init; without this, the host window would stay at 0.7
        // alpha after the sheet closes.
        darkenBackground(1f);
    }
    public void init(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_type, null);
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // An empty list adds no rows, and the sheet opens with an empty container.
        for (int i=0;i<types.size();i++){
            KeyValue reportBean = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            tv_item.setBackgroundResource(R.color.white);
            tv_item.setTextColor(context.getResources().getColor(R.color.black));
            tv_item.setText(reportBean.getValue());
            linearLayout.addView(view);
            // Each listener captures its own reportBean, so a tap always reports the entry that
            // belongs to that row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repaints every row: the tapped one turns green with white text and all
                    // others reset to white with black text.
                    for (int j =0;j<types.size();j++){
                        View view1 = linearLayout.getChildAt(j);
                        TextView tv_item = view1.findViewById(R.id.tv_item);
                        if (v == view1){
                            tv_item.setBackgroundResource(R.color.color_green_main);
                            tv_item.setTextColor(context.getResources().getColor(R.color.white));
                        }else {
                            tv_item.setBackgroundResource(R.color.white);
                            tv_item.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    if (onReportListener != null){
                        onReportListener.report(v, reportBean);
                    }
                   // Runs after the listener, so the callback sees the sheet still open. The
                   // dismiss call also restores the window alpha.
                   dismiss();
                }
            });
        }
        setContentView(view_root);
        //背景色
        setBackgroundDrawable(null);
        // Dimming happens at construction time, so creating the popup darkens the screen even if
        // show is never called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        //设置软件盘key填充方式
        setSoftInputMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnReportListener(OnReportListener onReportListener){
        // The click handlers read this field at tap time, so a replacement listener applies to
        // later taps.
        this.onReportListener = onReportListener;
    }

    public void show(View view) {
        // Places the sheet at the bottom of the window that holds the given view, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnReportListener {
        void report(View view, KeyValue reportBean);
    }
}
