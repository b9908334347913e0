/*
 * Full-screen popup that shows a title and a message from the permission prompt layout and dims
 * the host window while open. The constructor builds everything through init, so show only anchors
 * it to the bottom of a parent, and dismiss sets the window alpha back to 1. The context must be
 * an Activity because the dimming code casts it.
 */
package com.brivilio.mycs.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class PermissionPopupWindow extends PopupWindow {


    View view;
    Context context;
    String title;
    String con;

    public PermissionPopupWindow(Context context, String title, String con) {
        this.context = context;
        this.title = title;
        this.con = con;
        init();
    }

    TextView tv_title;
    TextView tv_con;
    public EditText et_comment;

    /**
     * 使背景变暗
     *
     * @param a a为0.0~1.0
     */
    private void darkenBackground(Float a) {
        //背景变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Adds FLAG_DIM_BEHIND and applies the alpha: 0.8 from init, 1 from close or dismiss.
        lp.alpha = a;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 关闭 PopupWindow
     */
    public void close() {
        // Sets window alpha back to 1 without calling dismiss, so the popup itself stays on
        // screen.
        darkenBackground(1f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //关闭PopupWindow时，恢复透明度
        darkenBackground(1f);
    }


    //获取焦点
    public void focus() {
        // Returns without doing anything when the input field has not been assigned.
        if (et_comment == null) {
            return;
        }
        //设置可以获取焦点
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        //请求获取焦点
        et_comment.requestFocus();
    }


    public void init() {
        //设置View大小
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Both dimensions match the parent, so the content covers the whole screen.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置View
        view = LayoutInflater.from(context).inflate(R.layout.permision_prompt_tips, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_con = view.findViewById(R.id.tv_con);
        tv_title.setText(title);
        tv_con.setText(con);
        this.setContentView(view);
        // Null background; the dimmed window shows through around the layout.
        this.setBackgroundDrawable(null);
        //设置背景半透明
        darkenBackground(0.8f);
        // 设置可以获取焦点
        setFocusable(true);
        // 点击外部不消失
        setOutsideTouchable(false);
        //位置在软键盘的上面一点
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public void show(View parent) {
        //显示 PopupWindow
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

}
