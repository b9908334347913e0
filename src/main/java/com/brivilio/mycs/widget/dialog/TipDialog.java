/*
 * Shows a non-cancelable tip dialog at 90% of the screen width whose only built-in way to close is
 * the close icon. initView inflates the layout and finds the title and content views. The width
 * can be changed afterwards as a fraction of the screen or in pixels.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

/**
 * 提示弹窗
 */
public class TipDialog extends Dialog {

    TextView  tvTitle ,tvContent;
    ImageView    iv_close;
    Context context;



    public TipDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        setContentView(R.layout.dialog_tip);
        setCanceledOnTouchOutside(false);
        tvTitle=findViewById(R.id.tv_dialog_answer_title);
        tvContent=findViewById(R.id.tv_dialog_answer_content);
        iv_close=findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel() rather than dismiss(), so an OnCancelListener set by the caller
                // runs before the dialog closes; setCancelable(false) blocks the back key but not
                // this direct call.
                cancel();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // 90% of the screen width, e.g. a 1080 px wide screen gives 972 px.
        params.width =  (int) (display.widthPixels * 0.9);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 根据屏幕宽度的百分比设置对话框宽度
    public void setWidth(float paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // e.g. 0.8f on a 1080 px screen gives 864 px.
        params.width =  (int) (display.widthPixels * paramInt);
        dialogWindow.setAttributes(params);
    }
    // 按像素值设置对话框宽度
    public void setWidth(int paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // Pixels as given, e.g. 600 means 600 px whatever the screen density.
        params.width =  paramInt;
        dialogWindow.setAttributes(params);
    }

    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }
}
