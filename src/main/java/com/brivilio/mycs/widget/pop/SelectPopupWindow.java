/*
 * Bottom popup that shows a title and one tappable row per string in types; a tap highlights that
 * row, resets the others and passes the row's string to OnSelectListener. Construction dims the
 * host Activity to 0.7 alpha and dismiss restores it to 1.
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

import java.util.List;

public class SelectPopupWindow extends PopupWindow {

    View view_root;
    Context context;
    /**
     * Read again by every click handler for its loop bound, so its size must not change once the
     * rows are built; it must be non-null, and an empty list gives a popup with only the title.
     */
    List<String> types;
    OnSelectListener onSelectListener;

    public SelectPopupWindow(Context context, String title, List<String> types, OnSelectListener onSelectListener) {
        this.context = context;
        this.types = types;
        this.onSelectListener = onSelectListener;
        init(title);
    }

    private void darkenBackground(Float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        darkenBackground(1f);
    }

    public void init(String title) {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view_root = LayoutInflater.from(context).inflate(R.layout.item_select_report, null);
        TextView tv_item_pop_staff = view_root.findViewById(R.id.tv_item_pop_staff);
        tv_item_pop_staff.setText(title);
        LinearLayout linearLayout = view_root.findViewById(R.id.ll_add);
        // Rows are appended in list order, so child i of ll_add is the row for types.get(i); the
        // click loop depends on ll_add holding only these rows.
        for (int i = 0; i < types.size(); i++) {
            // Captured per row, so each handler reports its own string; with types A, B, C, a tap
            // on the second row sends B.
            String value = types.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            tv_item.setBackgroundResource(R.color.white);
            tv_item.setTextColor(context.getResources().getColor(R.color.black));
            tv_item.setText(value);
            linearLayout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matches by identity with v, the tapped row view itself, not the TextView
                    // inside it.
                    for (int i = 0; i < types.size(); i++) {
                        View childAt = linearLayout.getChildAt(i);
                        TextView tv_item = childAt.findViewById(R.id.tv_item);
                        if (v == childAt) {
                            tv_item.setBackgroundResource(R.color.color_green_main);
                            tv_item.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            tv_item.setBackgroundResource(R.color.white);
                            tv_item.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    // With no listener the tap only moves the highlight.
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(v, value);
                    }

                }
            });
        }
        setContentView(view_root);
        setBackgroundDrawable(null);
        darkenBackground(0.7f);
        setFocusable(true);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectListener {
        void onSelect(View view, String value);
    }

    public void setSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
