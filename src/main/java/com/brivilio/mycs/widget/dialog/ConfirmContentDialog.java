/*
 * Shows a modal confirm dialog at 90% of screen width with a content line, an optional title and
 * sub-line, and cancel and sure buttons. Each button dismisses the dialog, then calls the matching
 * callback method when a callback was supplied. Back presses and outside touches don't close it,
 * so the buttons are the way out.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class ConfirmContentDialog extends Dialog {
    Context context;
    AnswerDialogCallback callback;
    TextView tvTitle;
    TextView tvContent;
    TextView tvContentChild;
    TextView tvCancel;
    TextView tvSure;
    String content;
    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }

    /**
     * content must be assigned before initView, which puts it on the view only when it isn't
     * empty.
     */
    public ConfirmContentDialog(@NonNull Context context, String content, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback = callback;
        this.content = content;
        initView(context);
    }

    /**
     * Leaves callback and content null, so both buttons only dismiss and the layout's content text
     * stays.
     */
    public ConfirmContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_confirm_content);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_answer_title);
        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvContentChild = findViewById(R.id.tv_dialog_answer_content_child);

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });

        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, 1080 px gives 972 px, truncated by the int cast.
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕宽度的0.9
        dialogWindow.setAttributes(p);
        //该删除的话 布局背景会被默认的背景色充满
        //好像一个透明的透明的对话框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setCancelText(String msg){
        tvCancel.setText(msg);
    }

    public void setContent(String contentMsg) {
        tvContent.setText(contentMsg);
    }

    /**
     * The sub-line and the title appear only once set, since their setters also make them visible.
     */
    public void setContentChild(String contentMsg) {
        tvContentChild.setText(contentMsg);
        tvContentChild.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a Spanned so that styled text keeps its spans in the content view.
     */
    public void setContext(Spanned contentMsg) {
        tvContent.setText(contentMsg);
    }

    public void setSureText(String msg){
        tvSure.setText(msg);
    }

    /**
     * msg is a colour string for Color.parseColor, such as "#FF5722"; an unrecognised string
     * throws IllegalArgumentException.
     */
    public void setSureTextColor(String msg){
        tvSure.setTextColor(Color.parseColor(msg));
    }

    public void setTitle(String msg){
        tvTitle.setText(msg);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Absolute pixel width, replacing the 90% width set in initView.
     */
    public void setWidth(int width){
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = width;
        dialogWindow.setAttributes(p);
    }

    /**
     * Fraction of screen width, so 0.8 on a 1080 px screen gives 864 px.
     */
    public void setWidth(float width){
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = (int)(d.widthPixels*width); // 宽度按屏幕宽度比例设置
        dialogWindow.setAttributes(p);
    }
}
