/*
 * Shows a bottom sheet of report reasons for a comment record, tells the OnReportListener which
 * reason was tapped and its one-based position, then closes. init runs from the constructor: it
 * builds one row per ReportBean and dims the host Activity right then. show places the sheet at
 * the screen bottom, and dismiss restores full opacity.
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

public class ReportPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    List<ReportBean> types;
    OnReportListener onReportListener;
    /**
     * May be null. The listener then receives null as the record.
     */
    CommentListBean.Records record;

    public ReportPopupWindow(Context context, List<ReportBean> types, OnReportListener onReportListener, CommentListBean.Records record) {
        this.context = context;
        this.types = types;
        this.onReportListener = onReportListener;
        if (record != null) {
            this.record = record;
        }
        init();
    }

    /**
     * The context must be an Activity for these casts to succeed. An alpha of 0.7 dims the whole
     * Activity window and 1 restores it.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = (((Activity) context)).getWindow().getAttributes();
        lp.alpha = alpha;
        (((Activity) context)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        (((Activity) context)).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //  关闭窗口时，背景亮度恢复原样
        darkenBackground(1f);
    }

    public void init() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_report, null);
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // Rows are added in the same order as types, which the position search in the click
        // handler relies on. An empty list gives a sheet with no rows.
        for (int i = 0; i < types.size(); i++) {
            ReportBean reportBean = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setText(reportBean.getValue());
            linearLayout.addView(view);
            // The handler captures this iteration's reportBean, so each row reports its own reason
            // even though they all share the same code.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays -1 only if the tapped view is not among the first types.size()
                    // children of ll_add. The listener then receives 0.
                    int pos = -1;//默认未选择
                    for (int i = 0; i < types.size(); i++) {
                        View view1 = linearLayout.getChildAt(i);
                        TextView textView1 = view1.findViewById(R.id.tv_item);
                        if (v == view1) {
                            // Example: tapping the third row sets pos to 2, so the listener gets
                            // 3. Positions passed out start at 1.
                            pos = i;
                            textView1.setBackgroundResource(R.color.color_green_main);
                            textView1.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            textView1.setBackgroundResource(R.color.white);
                            textView1.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    if (onReportListener != null) {
                        onReportListener.report(v, record, reportBean, pos + 1);
                    }
                    // Closes after every pick, with or without a listener, and dismiss also resets
                    // the Activity alpha.
                    dismiss();
                }
            });
        }
        setContentView(view_root);
        setBackgroundDrawable(null);
        // Called during construction, so the dim is applied before show and stays until dismiss
        // sets the alpha back to 1.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public void show(View view) {
        // The sheet spans the full width and sits on the bottom edge of the window that holds the
        // given view.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnReportListener {
        void report(View view, CommentListBean.Records records, ReportBean reportBean, int pos);
    }


}
