/*
 * Offers report reasons for a VideoInfo as a bottom sheet, highlights the tapped row and passes
 * the video and the reason to an OnReportListener. The constructor stores its arguments and runs
 * init, which builds the rows from types and dims the host Activity right then. show anchors the
 * sheet at the bottom of the screen, and dismiss brings the Activity back to full opacity.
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
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.ReportBean;

import java.util.List;

public class ReportVideoDoulaPopupWindow extends PopupWindow {
    Context context;
    View view_root;
    List<ReportBean> types;
    OnReportListener onReportListener;
    /**
     * Stored without a null check and passed as-is to every report call.
     */
    VideoInfo info;

    public ReportVideoDoulaPopupWindow(Context context, List<ReportBean> types, OnReportListener onReportListener, VideoInfo info) {
        this.context = context;
        this.types = types;
        this.onReportListener = onReportListener;
        this.info = info;
        init();
    }

    /**
     * Requires an Activity context. Setting alpha to 0.7 dims the entire Activity window, and 1
     * undoes it.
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
        // Child i of ll_add corresponds to types.get(i), because rows are appended in list order.
        for (int i = 0; i < types.size(); i++) {
            ReportBean reportBean = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setText(reportBean.getValue());
            linearLayout.addView(view);
            // The listener captures this row's reportBean, so the reason reported is the one shown
            // on the tapped row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped row and resets every other row to white with black
                    // text. This assumes ll_add contains only these rows.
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
                    // Closing depends on the listener. With no listener set, a tap only changes
                    // colours and the sheet stays open. setOnReportListener can attach a listener
                    // later.
                    if (onReportListener != null) {
                        onReportListener.report(v, info, reportBean);
                        dismiss();
                    }
                }
            });
        }
        setContentView(view_root);
        setBackgroundDrawable(null);
        // Dims at construction time, not in show.
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public void show(View view) {
        // Zero offsets with Gravity.BOTTOM place the full-width sheet at the bottom edge.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface OnReportListener {
        void report(View view, VideoInfo videoInfo, ReportBean reportBean);
    }


}
