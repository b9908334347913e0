/*
 * Builds a bottom sheet that lists one tappable row per ServiceBean under a caller-supplied title,
 * highlights the tapped row and hands its bean to OnSelectListener. Rows are inflated once in
 * init, in list order. The click handler later walks the container by the same indices, so the
 * container's children and the list must stay aligned. Picking a row does not close the sheet;
 * only cancel or another dismiss call does, and dismiss() restores full window alpha. The context
 * must be an Activity for the dimming cast.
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
import com.brivilio.mycs.entity.ServiceBean;

import java.util.List;

/**
 * 客服列表
 *
 */
public class SelectServicePopupWindow extends PopupWindow {

    Context context;
    View view_root;
    List<ServiceBean> types;
    OnSelectListener onSelectListener;

    /**
     * types must be non-null. An empty list yields only the title and the cancel row.
     */
    public SelectServicePopupWindow(Context context,String title, List<ServiceBean> types, OnSelectListener onSelectListener) {
        this.context = context;
        this.types = types;
        this.onSelectListener = onSelectListener;
        init(title);
    }

    /**
     * Sets the host Activity window's alpha and turns on FLAG_DIM_BEHIND. The value is 0.7 while
     * the sheet is open and 1 after dismiss.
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

    public void init(String title) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_report_service, null);
        TextView tv_selectstaff = view_root.findViewById(R.id.tv_item_pop_staff);
        TextView tv_cancel = view_root.findViewById(R.id.tv_cancel);
        tv_selectstaff.setText(title);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // Each row starts white with black text, so every row is in the unselected state before
        // any tap.
        for (int i = 0; i < types.size(); i++) {
            ServiceBean type = types.get(i);
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView tv_item = view1.findViewById(R.id.tv_item);
            tv_item.setBackgroundResource(R.color.white);
            tv_item.setTextColor(context.getResources().getColor(R.color.black));
            tv_item.setText(type.getServiceName());
            linearLayout.addView(view1);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recolours every row on each tap. For example, with three services and the
                    // second one tapped, child 1 turns green with white text, while children 0 and
                    // 2 reset to white with black text. This assumes ll_add holds exactly these
                    // rows, in list order.
                    for (int i = 0; i < types.size(); i++) {
                        View view = linearLayout.getChildAt(i);
                        TextView tv_item = view.findViewById(R.id.tv_item);
                        if (v == view) {
                            tv_item.setBackgroundResource(R.color.color_green_main);
                            tv_item.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            tv_item.setBackgroundResource(R.color.white);
                            tv_item.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    if (onSelectListener != null) {
                        // type is the bean captured for this row. The listener field is read at
                        // click time, so a listener set later through setSelectListener is the one
                        // called.
                        onSelectListener.onSelect(v, type);
                    }
                }
            });
        }
        this.setContentView(view_root);
        this.setBackgroundDrawable(null);
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void setSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectListener {
        void onSelect(View view, ServiceBean type);

    }
}
