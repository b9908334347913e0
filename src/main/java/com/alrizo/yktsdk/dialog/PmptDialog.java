/*
 * Shows a prompt dialog with a title, content text and a close button. initView runs from both
 * constructors: it sets the layout, finds the three text views, wires the close button to dismiss,
 * and sizes the window to 80% of the screen width on a transparent background. The setters write
 * straight into the views, so they work any time after construction.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrizo.yktsdk.R;

/**
 * 提示框
 */
public class PmptDialog extends Dialog {


    public PmptDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }
    public PmptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    Context context;
    TextView tvTitle,tvContent,tvClose;
    private void initView(Context context) {
        this.context=context;

        setContentView(R.layout.prompt_tip);
        // Outside touches are ignored, but back still cancels because the dialog stays cancelable
        // by default.
        setCanceledOnTouchOutside(false);
        tvTitle = (TextView)findViewById(R.id.tv_dialog_tips_title);
        tvContent = (TextView)findViewById(R.id.tv_dialog_tips_content);
        tvClose = (TextView)findViewById(R.id.tv_dialog_tips_ok);

        tvClose.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //设置弹框的大小
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        //设置弹框的宽
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);

        // The changed width takes effect only once the parameters are written back to the window.
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景透明
    }

    //设置内容
    public void setContent(String content) {
        this.tvContent.setText(content);
    }

    public void setOk(String ok) {
        this.tvClose.setText(ok);
    }

    public void setTtile(String ttile) {
        this.tvTitle.setText(ttile);
    }


}
