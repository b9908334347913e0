/*
 * Shows a two-button confirmation dialog with a settable message, sized to 90% of screen width and
 * closable only through its buttons. Either button dismisses the dialog first and then calls the
 * matching method of the optional AnswerDialogCallback. The getters expose the buttons so callers
 * can restyle or rewire them.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class ExamAnswerDialog extends Dialog {

    Context context;

    /**
     * Null when the theme constructor is used; both handlers skip the call in that case.
     */
    AnswerDialogCallback callback;

    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;

    public ExamAnswerDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback = callback;
        initView(context);

    }

    public ExamAnswerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {

        this.context = context;
        setContentView(R.layout.dialog_answer);
        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Dismisses before calling back, so a callback that opens another dialog does so
                // after this one has closed.
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets 90% of the screen width; for example, 720 px gives 648 px. The transparent
        // background removes the default window frame.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside touches are both blocked, so the user must pick a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Returning the button views lets callers replace the listeners set in initView, which would
     * drop the dismiss-and-callback behaviour.
     */
    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvSure() {
        return tvSure;
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setSureText(String text) {
        tvSure.setText(text);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setSureTextColor(String rosered) {
        tvSure.setTextColor(Color.parseColor(rosered));
    }

    /**
     * Sets an absolute pixel width, overriding the 90% default.
     */
    public void setWidth(int widths) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.width = widths;
        window.setAttributes(lp);
    }

    /**
     * Sets a fraction of screen width; for example, 0.8 on 1080 px gives 864 px.
     */
    public void setWidth(float scale) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scale);
        window.setAttributes(lp);
    }
    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }
}
