/*
 * Shows a reminder dialog with a title, a body that may hold clickable spans, and cancel and
 * confirm buttons that each dismiss before notifying TaskDialogCallback. initView fixes the width
 * from a dp value given to the constructor, or uses 90% of the screen when none is given, and
 * setWidth can change it later. The content setters treat empty text differently: setContents
 * keeps the layout's own text for any empty argument, while setContent and setContext always
 * replace the body.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.utils.DpUtils;

public class TaskRemindDialog extends Dialog {

    TextView tvTitle;

    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;


    Context context;
    TaskDialogCallback callback;
    /**
     * Requested width in dp; zero or negative means the 90% default.
     */
    float width;

    /**
     * width is stored before initView because initView reads it to size the window.
     */
    public TaskRemindDialog(@NonNull Context context, float width, @NonNull TaskDialogCallback callback) {
        super(context);
        this.width=width;
        this.callback = callback;
        initView(context);
    }

    /**
     * width stays 0f here, so initView sizes the window to 90% of the screen width.
     */
    public TaskRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_task_remind);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        // Set up front so spans passed later through setContext respond to taps with no extra
        // call.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        tvSure = findViewById(R.id.tv_sure);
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
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();

        // A width given in dp goes through DpUtils.dip2px; with none, 90% of the screen width.
        params.width =  width > 0 ? DpUtils.dip2px(context,width) : (int) (display.widthPixels * 0.9);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Only the buttons close the dialog; the back key and outside taps are ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Null or empty arguments are skipped, so callers can change just some parts, e.g.
     * setContents(null, text, null, null) replaces only the body.
     */
    public void setContents(String title, String content, String cancelText, String sureText) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
    }
    public void setContent(String content){
        tvContent.setText(content);
    }

    public void setContents(String title, SpannableStringBuilder content, String cancelText, String sureText) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // Set again together with the text so spans in content respond to taps.
            tvContent.setText(content);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
    }

    public void setContext(Spanned stringBuilder){
        // Sets any Spanned as the body with no emptiness check; its links work because initView
        // already set LinkMovementMethod.
        tvContent.setText(stringBuilder);
    }

    public void setCancelText(String cancelText) {
        tvCancel.setText(cancelText);
    }

    public void setSureText(String sureText) {
        tvSure.setText(sureText);
    }

    public void setSureTextColor(String color) {
        tvSure.setTextColor(Color.parseColor(color));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    // 根据屏幕宽度的百分比设置对话框宽度
    public void setWidth(float paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // A fraction of the screen width, e.g. 0.75f on a 1440 px screen gives 1080 px, replacing
        // the size initView set.
        params.width = (int) (display.widthPixels * paramInt);
        dialogWindow.setAttributes(params);
    }

    // 按像素值设置对话框宽度
    public void setWidth(int paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Applied as raw pixels with no dp conversion, unlike the width given to the constructor.
        params.width = paramInt;
        dialogWindow.setAttributes(params);
    }

    public interface TaskDialogCallback {
        void sureCallback();

        void cancelCallback();
    }
}
