/*
 * Shows a bottom sheet of report reasons for a DoulaAttentionBean record and passes the tapped
 * reason to an OnReportListener. The constructor stores its arguments and calls init. init builds
 * one row per ReportBean, sets up the window and dims the host Activity at once, before show
 * places the sheet at the screen bottom. A tap highlights that row alone and reports it, and the
 * sheet stays open. dismiss closes it and brings the Activity back to full opacity.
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
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.doula.DoulaAttentionBean;

import java.util.List;

public class ReportDoulaPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    List<ReportBean> types;
    OnReportListener onReportListener;
    /**
     * May stay null: a null record passed to the constructor leaves this field unset, and each
     * report call then hands null to the listener.
     */
    DoulaAttentionBean record;

    public ReportDoulaPopupWindow(Context context, List<ReportBean> types, OnReportListener onReportListener, DoulaAttentionBean record) {
        this.context = context;
        this.types = types;
        this.onReportListener = onReportListener;
        if (record != null) {
            this.record = record;
        }
        init();
    }

    /**
     * The context must be an Activity, or these casts throw ClassCastException. The method sets
     * the alpha of the whole Activity window, so 0.7 makes the screen behind the sheet translucent
     * and 1 makes it opaque again.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = (((Activity) context)).getWindow().getAttributes();
        lp.alpha = alpha;
        (((Activity) context)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        (((Activity) context)).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Setting alpha back to 1 after super.dismiss undoes the 0.7 set in init, on every close
        // that goes through this method.
        super.dismiss();
        //  关闭窗口时，背景亮度恢复原样
        darkenBackground(1f);
    }

    public void init() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_report, null);
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // Rows are added in list order, so child i of ll_add matches types.get(i). An empty list
        // gives a sheet with no rows.
        for (int i = 0; i < types.size(); i++) {
            ReportBean reportBean = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setText(reportBean.getValue());
            linearLayout.addView(view);
            // Each listener captures the reportBean of its own iteration, so a row always reports
            // its own reason, whatever the loop index has reached.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repaints every row so that only the tapped one is highlighted. This relies
                    // on ll_add holding only the rows added above; any other child would shift
                    // getChildAt(i) onto the wrong view.
                    for (int i = 0; i < types.size(); i++) {
                        View view1 = linearLayout.getChildAt(i);
                        TextView textView1 = view1.findViewById(R.id.tv_item);
                        if (v == view1) {
                            textView1.setBackgroundResource(R.color.color_green_main);
                            textView1.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            textView1.setBackgroundResource(R.color.white);
                            textView1.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    // The sheet does not close here. A later tap moves the highlight and reports
                    // again, and the caller or the user has to dismiss it.
                    if (onReportListener != null) {
                        onReportListener.report(v, record, reportBean);
                    }
                }
            });
        }
        setContentView(view_root);
        setBackgroundDrawable(null);
        // Runs from the constructor, so the Activity is dimmed as soon as the popup is created,
        // even if show is never called.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public void show(View view) {
        // Gravity.BOTTOM with zero offsets pins the full-width sheet to the bottom edge. The view
        // given here is only used to reach its window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnReportListener {
        void report(View view, DoulaAttentionBean doulaInfo, ReportBean reportBean);
    }

}
