/*
 * Bottom report sheet that builds one row per ReportBean and works as a single-select list.
 * Tapping a row highlights it in green, turns the others white, and at once reports the choice
 * with the detail bean to the listener, leaving the sheet open. Everything is built in the
 * constructor, the activity window is dimmed to 0.7, and dismiss sets the alpha back to 1; the
 * context must be an Activity.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.entity.ReportBean;

import java.util.List;

public class ReportArticleDoulaPopupWindow extends PopupWindow {

    View view_root;
    Context context;
    /**
     * Must be non-null; its order sets row order, and the click loop reads child j of ll_add for
     * each index j of this list, so these rows are expected to be the only children of ll_add.
     */
    List<ReportBean> types;
    /**
     * Can be swapped through setOnReportListener; when null, a tap only changes the highlight.
     */
    OnReportListener onReportListener;
    DoulaDetailBean info;

    public ReportArticleDoulaPopupWindow(Context context, List<ReportBean> types, OnReportListener onReportListener, DoulaDetailBean info) {
        this.context = context;
        this.types = types;
        this.onReportListener = onReportListener;
        this.info = info;
        init();
    }


    /**
     * 使背景变暗
     *
     * @param a a为0.0~1.0
     */
    private void darkenBackground(Float a) {
        //背景变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = a;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        //关闭PopupWindow时，恢复透明度
        darkenBackground(1f);
    }


    public void init() {
        //设置View大小
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置View
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_report, null);
        LinearLayout ll_add = view_root.findViewById(R.id.ll_add);
        // Inflates one item_report row per entry, each starting white with black text.
        for (int i = 0; i < types.size(); i++) {
            ReportBean reportBean = types.get(i);
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView tv_item = view1.findViewById(R.id.tv_item);
            tv_item.setBackgroundResource(R.color.white);
            tv_item.setTextColor(context.getResources().getColor(R.color.black));
            tv_item.setText(reportBean.getValue());
            ll_add.addView(view1);

            // Each handler captures its own reportBean, so a tap reports the entry for its own
            // row.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < types.size(); j++) {
                        View view1 = ll_add.getChildAt(j);
                        TextView tv_item = view1.findViewById(R.id.tv_item);
                        // Compares by reference with the tapped view to choose which row turns
                        // green.
                        if (v == view1) {
                            tv_item.setBackgroundResource(R.color.color_green_main);
                            tv_item.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            tv_item.setBackgroundResource(R.color.white);
                            tv_item.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }

                    if (onReportListener != null) {
                        // Passes the tapped view, the detail bean from the constructor and the
                        // chosen entry.
                        onReportListener.report(v, info, reportBean);
                    }
                }
            });
        }

        this.setContentView(view_root);
        // Null background; the dimmed window shows around the content.
        this.setBackgroundDrawable(null);
        //设置背景半透明
        darkenBackground(0.7f);
        // 设置可以获取焦点
        setFocusable(true);
        // 点击外部不消失
        setOutsideTouchable(false);
        //位置在软键盘的上面一点
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    public void show(View parent) {
        //显示 PopupWindow
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Click handlers read this field on every tap, so later taps use the new listener.
     */
    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }


    public interface OnReportListener {
        public void report(View view, DoulaDetailBean info, ReportBean reportBean);
    }


}
