/*
 * Builds a centered prompt with a title, a body and one button, and dims everything behind it.
 * Each constructor runs initView, which inflates the layout and binds the three views. It then
 * applies whichever given texts are non-empty, makes the button dismiss the dialog, and last calls
 * darkenBackground on the already created window. The setters and setPromptContent later rewrite
 * those bound views directly.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

/**
 * Centered prompt with a title, a body and one close button. The area behind it is dimmed.
 */
public class PermissionPromptDialog extends Dialog {

    Context context;

    TextView tvTitle;
    TextView tvContent;
    TextView tvClose;

    public PermissionPromptDialog(@NonNull Context context) {
        super(context);
        initView(context, null, null, null);
    }

    public PermissionPromptDialog(@NonNull Context context, String title, String content, String ok) {
        super(context);
        initView(context, title, content, ok);
    }

    public PermissionPromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context, null, null, null);
    }

    //设置背景灰色
    private void darkenBackground(Window window, Float bgcolor) {
        // Reads this dialog's own window attributes, writes the dim amount into them and applies
        // them back to the same window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The Float is unboxed here, so a null argument would throw; the only caller passes 0.7f.
        attributes.dimAmount = bgcolor;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
    }

    private void initView(Context context, String title, String content, String ok) {
        this.context = context;
        setContentView(R.layout.permision_prompt_tip);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_tips_title);
        tvContent = findViewById(R.id.tv_dialog_tips_content);
        tvClose = findViewById(R.id.tv_dialog_tips_ok);

        // TextUtils.isEmpty is true for both null and "", so the constructors that pass null keep
        // whatever text the layout itself defines.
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
                // Uses dismiss rather than cancel, so an OnCancelListener set on this dialog is
                // not called when the button closes it.
                dismiss();
            }
        });

        // Runs after setContentView, so the dialog window already exists. 0.7 is the dim amount
        // written.
        darkenBackground(getWindow(),0.7f);
    }

    /**
     * Unlike initView, these setters skip the empty check, so null or "" blanks the view.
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
