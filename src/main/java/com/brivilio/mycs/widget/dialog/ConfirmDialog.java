/*
 * A modal confirmation dialog with two buttons, built entirely in initView, which every
 * constructor calls. initView fills the title and content only when they are non-empty and makes
 * each button dismiss the dialog before calling the callback. It also sizes the window to 90% of
 * the screen width. The setters change texts, visibility and width after construction, so they
 * depend on initView having assigned the view fields first.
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

public class ConfirmDialog extends Dialog {
    /**
     * Assigned in initView and read again by setWidth(float) to get the screen width.
     */
    Context context;
    /**
     * Only the four-argument constructor sets these. The other constructors leave them null, so
     * the texts from the layout stay.
     */
    String title, content;
    TextView tvTitle, tvContent, tvContentChild, tvCancel, tvSure;
    /**
     * Null when the theme constructor is used; both click handlers check for null, so the buttons
     * then only dismiss.
     */
    AnswerDialogCallback callback;

    public interface AnswerDialogCallback {
        void cancelCallback();

        void sureCallback();

    }

    public ConfirmDialog(@NonNull Context context, @NonNull AnswerDialogCallback answerDialogCallback) {
        super(context);
        this.callback = answerDialogCallback;
        initView(context);
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * The fields are assigned before initView because initView reads title and content to fill the
     * views.
     */
    public ConfirmDialog(@NonNull Context context, String title, String content, AnswerDialogCallback answerDialogCallback) {
        super(context);
        this.callback = answerDialogCallback;
        this.title = title;
        this.content = content;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_answer_title);
        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvContentChild = findViewById(R.id.tv_dialog_answer_content_child);
        // TextUtils.isEmpty treats null and "" alike, so either leaves the layout's own text in
        // place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the callback runs after it has closed. It
                // stays closed even if the callback throws.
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

        // For example, a screen 1080 px wide gives (int)(1080 * 0.9) = 972 px.
        layoutParams.width = (int) (width * 0.9);

        dialogWindow.setAttributes(layoutParams);
        // Replaces the window's default background with a transparent one, so only what the layout
        // draws is visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Blocks dismissal by the back key, so the dialog closes only through the two buttons or a
        // dismiss call by the owner.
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
     * 设置内容
     */
    public void setContent(String text) {
        tvContent.setText(text);
    }

    /**
     * 设置副标题
     */
    public void setContentChild(String text) {
        tvContentChild.setText(text);
        // The sub-line is made visible only when text is set here.
        tvContentChild.setVisibility(View.VISIBLE);
    }


    /**
     * 设置内容支持
     */
    public void setContext(Spanned spanned) {
        // Takes a Spanned so that styling in the text, such as colored or bold parts, is kept.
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
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        tvSure.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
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

        // Replaces the 90% width set in initView; for example, 1080 px at ratio 0.75 gives 810 px.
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

        // Raw pixel value; the framework constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
        // also accepted here.
        layoutParams.width = width;

        dialogWindow.setAttributes(layoutParams);
    }
}
