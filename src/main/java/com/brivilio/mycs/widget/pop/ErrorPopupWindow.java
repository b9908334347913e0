/*
 * A bottom sheet with a fixed title that lists one row per ReportBean and reports each tap to
 * OnErrorClickListener. Unlike a sheet that closes on selection, it stays open after a tap: the
 * tapped row is highlighted and the callback fires on every tap, so the caller decides when to
 * close it. init dims the host Activity window to 0.7 alpha at construction, and dismiss restores
 * it to 1. Rows are found by index in ll_add, so that container must hold only these rows, in list
 * order.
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
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.ReportBean;

import java.util.List;

public class ErrorPopupWindow extends PopupWindow {
    Context context;
    OnErrorClickListener onErrorClickListener;
    List<ReportBean> types;
    View view_root;
    CommentListBean.Records record;
    public ErrorPopupWindow(Context context, List<ReportBean> types, OnErrorClickListener onErrorClickListener) {
        this.context = context;
        this.types = types;
        this.onErrorClickListener = onErrorClickListener;
        init();
    }

    /**
     * 使背景透明度产生变化 (内部方法)
     *
     * @param bgAlpha
     */
    private void darkenBackground(Float bgAlpha) {
        // Casts the context to Activity, so construction with any other Context fails here. The
        // alpha applies to the whole host window.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        //恢复背景透明度
        super.dismiss();
        // Restores full opacity after closing; the dimming from init is never undone anywhere
        // else.
        darkenBackground(1f);
    }
    public void init(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_report, null);
        TextView tv_item_staff = view_root.findViewById(R.id.tv_item_pop_staff);
        // Replaces whatever title the shared report layout defines with this popup's own prompt.
        tv_item_staff.setText("请选择错误类型");
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // Each entry gets its own inflated row that starts white with black text; an empty list
        // leaves the container empty.
        for (int i=0;i<types.size();i++){
            ReportBean reportBean = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            tv_item.setBackgroundResource(R.color.white);
            tv_item.setTextColor(context.getResources().getColor(R.color.black));
            tv_item.setText(reportBean.getValue());
            linearLayout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repaints all rows so that only one is highlighted at a time: the tapped row
                    // gets the text_55 background with white text, and the others return to white.
                    for (int j =0;j<types.size();j++){
                        View view1 = linearLayout.getChildAt(j);
                        TextView tv_item = view1.findViewById(R.id.tv_item);
                        if (v == view1){
                            tv_item.setBackgroundResource(R.color.text_55);
                            tv_item.setTextColor(context.getResources().getColor(R.color.white));
                        }else {
                            tv_item.setBackgroundResource(R.color.white);
                            tv_item.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    if (onErrorClickListener != null){
                        // No dismiss follows, so repeated taps each fire the callback and move the
                        // highlight, and the popup remains visible.
                        onErrorClickListener.onErrorClick(v, reportBean);
                    }
                }
            });
        }
        setContentView(view_root);
        //背景色
        setBackgroundDrawable(null);
        // Dims the screen as soon as the popup is built, even before show is called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        //设置软件盘key填充方式
        setSoftInputMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void setOnErrorClickListener(OnErrorClickListener onErrorClickListener){
        // The click handlers read the field when a tap happens, so a new listener takes effect
        // immediately.
        this.onErrorClickListener = onErrorClickListener;
    }

    public void show(View view) {
        // Shows the sheet at the bottom of the anchor view's window, with zero x and y offsets.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnErrorClickListener {
        void onErrorClick(View view, ReportBean reportBean);
    }
}
