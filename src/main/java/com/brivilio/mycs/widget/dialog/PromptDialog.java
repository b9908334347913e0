/*
 * Vertically centered prompt with a title, a body and one button that dismisses it. Each
 * constructor runs initView, which inflates the layout, binds the three views, applies any
 * non-empty texts given, wires the button and sizes the window to 80% of the screen width. The
 * setters and setPromptContent rewrite the bound views at any later time.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PromptDialog extends Dialog {

    Context context;

    TextView tvTitle;
    TextView tvContent;
    TextView tvClose;

    public PromptDialog(@NonNull Context context) {
        super(context);
        initView(context, null, null, null);
    }

    public PromptDialog(@NonNull Context context, String title, String content, String ok) {
        super(context);
        initView(context, title, content, ok);
    }

    public PromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context, null, null, null);
    }

    private void initView(Context context, String title, String content, String ok) {
        this.context = context;
        setContentView(R.layout.prompt_tips);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_tips_title);
        tvContent = findViewById(R.id.tv_dialog_tips_content);
        tvClose = findViewById(R.id.tv_dialog_tips_ok);

        // Null or "" keeps the layout's own text; the one-argument and themed constructors pass
        // null for all three.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            tvClose.setText(ok);
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes with dismiss, so an OnCancelListener set on the dialog is not called.
                dismiss();
            }
        });

        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // 80% of the display width, truncated to int: 720 px gives 576 px.
        params.width = (int) (w * 0.8);
        window.setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Writes through without the empty check, so null clears the view.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setOk(String ok) {
        tvClose.setText(ok);
    }

    public void setTtile(String title) {
        tvTitle.setText(title);
    }

    public void setPromptContent(String str) {
        SpannableStringBuilder promptStr = new SpannableStringBuilder(str);
        promptStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main)), str.indexOf("w"), str.indexOf("cn") + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(promptStr);
    }

}
