/*
 * A full-width drop-down popup offering two text choices from the item_pop_date layout. Tapping
 * either choice closes the popup and then passes that choice's trimmed label to the
 * OnViewClickListener given to the constructor. The constructor stores the context and listener
 * before init builds the content, so both are in place before any click handler can run.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class AnnualDatePopupWindow extends PopupWindow {
    Context context;
    OnViewClickListener onViewClickListener;
    View view_root;
    public AnnualDatePopupWindow(Context context, OnViewClickListener onViewClickListener) {
        this.context = context;
        this.onViewClickListener = onViewClickListener;
        init();
    }

    /**
     * 使背景透明度产生变化 (内部方法)
     *
     * @param bgAlpha
     */
    private void darkenBackground(Float bgAlpha) {
        // Requires the context to be an Activity. The alpha applies to the whole host window, so
        // 0.7f leaves it 70% opaque, and setAttributes is what makes the change take effect.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    public void init(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent, so the layout's root size attributes are not used; the
        // popup's size comes from the setWidth and setHeight calls above.
        view_root = LayoutInflater.from(context).inflate(R.layout.item_pop_date, null);
        setContentView(view_root);

        TextView tv_item_all = view_root.findViewById(R.id.tv_item_all);
        TextView tv_item_year = view_root.findViewById(R.id.tv_item_year);
        tv_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the listener runs, and trim strips any padding
                // whitespace from the label, so a label of " 全部 " arrives as "全部".
                dismiss();
                if (onViewClickListener != null){
                    onViewClickListener.onViewClick(tv_item_all.getText().toString().trim());
                }
            }
        });

        tv_item_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onViewClickListener != null){
                    onViewClickListener.onViewClick(tv_item_year.getText().toString().trim());
                }
            }
        });

        //背景色
        setBackgroundDrawable(null);
        setFocusable(true);
        // With outside touch disabled, touches outside the popup are not delivered to it.
        setOutsideTouchable(false);
    }
    public void show(View view) {
        // Anchors the popup's top-left corner to the anchor view's bottom-left corner.
        showAsDropDown(view);
    }

    public interface OnViewClickListener {
        /**
         * Receives the tapped TextView's trimmed text, whatever the label says.
         */
        void onViewClick(String sex);
    }
}
