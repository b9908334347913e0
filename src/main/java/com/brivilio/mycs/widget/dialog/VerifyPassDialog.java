/*
 * Shows a non-cancelable prompt with a message and two actions, one for a password update and one
 * for payment. Each button dismisses the dialog first and then calls the matching
 * AnswerDialogCallback method. Only the two-argument constructor supplies a callback; the themed
 * constructor leaves it null, so there the buttons just close the dialog. Width starts at 90
 * percent of the display and can be changed later through either setWidth overload.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class VerifyPassDialog extends Dialog {
    Context context;

    TextView tvContent;
    TextView tv_dialog_pay;
    TextView tv_dialog_update_pass;

    AnswerDialogCallback callback;

    public VerifyPassDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback = callback;
        initView(context);
    }

    public VerifyPassDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_verify_pass);

        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tv_dialog_update_pass = findViewById(R.id.tv_dialog_update_pass);
        tv_dialog_update_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check covers dialogs built with the themed constructor, which never
                // assigns a callback.
                if (callback != null) {
                    callback.updatePass();
                }
            }
        });
        tv_dialog_pay = findViewById(R.id.tv_dialog_pay);
        tv_dialog_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.pay();
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The cast truncates toward zero: a 1080 pixel wide display gives 972.
        lp.width = (int) (width * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setContext(Spanned spanned) {
        tvContent.setText(spanned);
    }

    /**
     * Takes an absolute pixel width, so an int argument such as 1 means one pixel; pass a float
     * such as 1f to reach the ratio overload.
     */
    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width2 = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = width;
        window.setAttributes(lp);
    }

    public void setWidth(float rate) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // A ratio of the display width: 0.75f on a 1080 pixel display gives 810.
        lp.width = (int) (width * rate);
        window.setAttributes(lp);
    }


    public interface AnswerDialogCallback{
        void updatePass();
        void pay();
    }
}
