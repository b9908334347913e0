/*
 * A one-button acknowledgement dialog: it shows a content text and a confirm button that dismisses
 * the dialog and then calls sureCallback if a callback is set. Both constructors run initView,
 * which makes the window 90% of the screen width with a transparent background and cannot be
 * cancelled by the back key or an outside touch. The setters change content, button text and
 * color, and width afterwards.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class ConfirmJinBoDialog extends Dialog {

    Context context;
    TextView tvContent, tvSure;
    /**
     * Null with the theme constructor, where the button only dismisses.
     */
    AnswerDialogCallback callback;

    public interface AnswerDialogCallback {
        void sureCallback();

    }

    public ConfirmJinBoDialog(@NonNull Context context, @NonNull AnswerDialogCallback answerDialogCallback) {
        super(context);
        this.callback = answerDialogCallback;
        initView(context);
    }

    public ConfirmJinBoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_confirm_jinbo);
        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closed.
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

        // For example, a screen 720 px wide gives (int)(720 * 0.9) = 648 px.
        layoutParams.width = (int) (width * 0.9);

        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // With no cancel button, the confirm button is the user's only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置内容支持
     */
    public void setContext(Spanned spanned) {
        // A Spanned keeps any styling in the message, such as colored or bold parts.
        tvContent.setText(spanned);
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
        // Throws IllegalArgumentException if the string cannot be parsed as a color.
        tvSure.setTextColor(Color.parseColor(color));
    }

    /**
     * 按屏幕宽度比例设置宽度
     */
    public void setWidth(float ratio) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float width = displayMetrics.widthPixels;

        // Replaces the 90% default; ratio 0.6 on a 1080 px screen gives 648 px.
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

        // Pixel width, or the MATCH_PARENT / WRAP_CONTENT constants.
        layoutParams.width = width;

        dialogWindow.setAttributes(layoutParams);
    }
}
