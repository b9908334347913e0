/*
 * A two-button confirmation dialog using the dialog_confirm_exit layout, with no constructor that
 * takes a title or content. initView, called by both constructors, finds the views and wires each
 * button to dismiss the dialog and then call the matching callback method. It also makes the
 * window 90% of the screen width with a transparent background and cannot be cancelled by the back
 * key or an outside touch. The setters adjust texts, title visibility and width afterwards, and
 * rely on the view fields initView assigned.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class ConfirmExitDialog extends Dialog {

    Context context;
    TextView tvTitle, tvContent, tvContentChild, tvCancel, tvSure;
    /**
     * Null when the theme constructor is used; the click handlers skip the call in that case.
     */
    ConfirmExitDialog.AnswerDialogCallback callback;

    public ConfirmExitDialog(@NonNull Context context, @NonNull ConfirmExitDialog.AnswerDialogCallback answerDialogCallback) {
        super(context);
        this.callback = answerDialogCallback;
        initView(context);
    }

    public ConfirmExitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // No callback is set on this path, so both buttons only dismiss the dialog.
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_confirm_exit);

        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.tv_dialog_answer_title);
        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvContentChild = findViewById(R.id.tv_dialog_answer_content_child);
        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another screen or dialog does so with this one already closed.
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float width = displayMetrics.widthPixels;

        // For example, a screen 1440 px wide gives (int)(1440 * 0.9) = 1296 px.
        layoutParams.width = (int) (width * 0.9);

        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Together with the outside-touch setting, this leaves the two buttons as the only way for
        // the user to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置取消按钮的文字
     */
    public void setCancelText(String text) {
        tvCancel.setText(text);
    }


    /**
     * Has the same effect as setSureText.
     */
    public void setSure(String text) {
        tvSure.setText(text);
    }

    /**
     * 设置内容
     */
    public void setContent(String text) {
        tvContent.setText(text);
    }


    /**
     * 设置确定按钮的文字
     */
    public void setSureText(String text) {
        tvSure.setText(text);
    }

    /**
     * 设置确定按钮的文字颜色
     */
    public void setSureTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it does not recognise, such
        // as a hex value missing the leading "#".
        tvSure.setTextColor(Color.parseColor(color));
    }


    /**
     * 设置标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
        // The title is forced visible whenever text is set.
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 按屏幕宽度比例设置宽度
     */
    public void setWidth(float ratio) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float width = displayMetrics.widthPixels;

        // Overrides the 90% width from initView; for example, ratio 0.8 on a 1080 px screen gives
        // 864 px.
        layoutParams.width = (int) (width * ratio);

        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * 设置宽度
     */
    public void setWidth(int width) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // A pixel width, or MATCH_PARENT / WRAP_CONTENT from WindowManager.LayoutParams.
        layoutParams.width = width;

        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Declared at the end of the class but used as the constructor's parameter type; each method
     * is called after dismiss by the matching button.
     */
    public interface AnswerDialogCallback {
        void cancelCallback();
        void sureCallback();

    }
}
