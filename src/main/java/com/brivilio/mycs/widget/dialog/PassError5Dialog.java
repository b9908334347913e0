/*
 * Shows a confirmation dialog whose sure button stays disabled during a three-second countdown,
 * with the remaining seconds in its label. initView, run by both constructors, binds the views,
 * starts the timer and sizes the window to 90% of the screen width. Tapping sure dismisses the
 * dialog, stops the timer and calls sureCallback when a callback is set. The back key and outside
 * touches cannot close it.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PassError5Dialog extends Dialog {
    TextView tvSure;
    CountDownTimer countDownTimer=null;

    /**
     * While the countdown runs, text set here is overwritten by the next tick and by onFinish.
     */
    public void setSureText(String msg) {
        tvSure.setText(msg);
    }

    public void setSureTextColor(String msg) {
        tvSure.setTextColor(Color.parseColor(msg));
    }

    TextView tvContent;
    Context context;

    public interface AnswerDialogCallback {
        void sureCallback();
    }

    AnswerDialogCallback callback;

    /**
     * Sets the body text; a Spanned keeps its styling, for example output from Html.fromHtml.
     */
    public void setContext(Spanned content) {
        this.tvContent.setText(content);
    }

    /**
     * For example, a ratio of 0.75 on a 1080-pixel screen gives (int) 810.0 = 810.
     */
    public void setWidth(float ratio) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int widthPixels = m.widthPixels;
        params.width = (int) (widthPixels * ratio);
        window.setAttributes(params);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        context.getResources().getDisplayMetrics();
        window.setAttributes(params);
    }

    public PassError5Dialog(@NonNull Context context, @NonNull AnswerDialogCallback
            callback) {
        super(context);
        this.callback = callback;
        initView(context);
    }

    /**
     * Leaves callback null, so the sure button only dismisses the dialog and stops the timer.
     */
    public PassError5Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_pass_error_5);
        setCanceledOnTouchOutside(false);//触摸导致取消的-默认为true。outside:外面
        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassError5Dialog.this.dismiss();
                // Stops the timer so that onFinish does not later change the dismissed dialog's
                // button.
                countDownTimer.cancel();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });
        //添加一个倒计时
    countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSure.setText("确定" +"("+ millisUntilFinished / 1000+")");
                // The button is re-enabled only in onFinish, so it stays off for the whole
                // countdown.
                tvSure.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvSure.setText("确定");
                tvSure.setEnabled(true);
            }
        };
        // Starts at construction, not on show, so the three seconds count from when the dialog was
        // built.
        countDownTimer.start();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int widthPixels = m.widthPixels;
        // For example, a 1080-pixel screen gives 972.
        params.width = (int) (widthPixels * 0.9);
        window.setAttributes(params);
        //设置背景色，处理圆角效果
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);//禁止返回键和屏幕外点击取消
    }
}
