/*
 * Shows a prompt with a title, a message and a single OK button, 80 percent of the display wide.
 * The three-text constructor applies only non-empty strings, so null or empty ones keep the
 * layout's own text, and the setters can change each text later. Pressing OK dismisses the dialog
 * and then notifies the listener registered through setOnItemClickListener, if there is one.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class VisitPromptDialog extends Dialog {

    Context context;

    TextView tvTitle;
    TextView tvContent;
    TextView tvClose;

    private VisitPromptDialog.ItemClickListener mItemClickListener;

    public VisitPromptDialog(@NonNull Context context) {
        super(context);
        initView(context, null, null, null);
    }

    public VisitPromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context, null, null, null);
    }

    public VisitPromptDialog(@NonNull Context context, String title, String content, String ok) {
        super(context);
        initView(context, title, content, ok);
    }

    private void initView(Context context, String title, String content, String ok) {
        this.context = context;
        setContentView(R.layout.prompt_tips);

        // Only outside touches are blocked; cancelable keeps its default, so the back key can
        // still close the dialog, and that path does not call the item listener.
        setCanceledOnTouchOutside(false);

        tvTitle = findViewById(R.id.tv_dialog_tips_title);
        tvContent = findViewById(R.id.tv_dialog_tips_content);

        tvClose = findViewById(R.id.tv_dialog_tips_ok);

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
                // The listener is read at click time, so it may be registered after the dialog is
                // built or shown.
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick();
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (width * 0.8);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }


    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setOk(String ok) {
        tvClose.setText(ok);
    }

    public interface ItemClickListener {
        void onItemClick();
    }


    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setTtile(String title) {
        tvTitle.setText(title);
    }

    /**
     * Highlights in green the text from the first "w" through the first "cn".
     */
    public void setPromptContent(String content) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green)),
                content.indexOf("w"), content.indexOf("cn") + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableStringBuilder);
    }

}
