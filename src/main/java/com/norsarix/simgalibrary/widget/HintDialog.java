/*
 * Builds a dialog in code: a white vertical layout with an optional centred title, an
 * HTML-rendered message and a bar of equal-width buttons. With two or more labels, the first
 * becomes a grey cancel button and the last a blue confirm button, and any labels in between are
 * not shown; with one label it is the confirm button, and with none a default confirm label is
 * used. Every button dismisses the dialog and then calls callback() or cancle() on the callback
 * given to setCallback, if one was set.
 */
package com.norsarix.simgalibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Question dialog: optional title, a message and two buttons (buttons[0] cancels, buttons[1]
 * confirms; one button confirms). Each button closes the dialog and tells the callback.
 */
public class HintDialog extends Dialog {

    /**
     * It is called after the dialog has already been dismissed: callback() for the confirm button
     * and cancle() for the other one.
     */
    public interface Callback {
        void callback();

        void cancle();
    }

    private Callback mCallback;

    public HintDialog(Context context, String title, String content, String[] buttons) {
        super(context);
        // Sizes are given in dp and scaled by density; at density 2, for example, the padding is
        // 32 px and the buttons are 88 px tall.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * dp);
        root.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(17);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            root.addView(tvTitle);
        }
        TextView tvContent = new TextView(context);
        // Callers colour parts of the content with <font> markup and break lines with \n.
        tvContent.setText(content == null ? "" : Html.fromHtml(content.replace("\n", "<br>")));
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(bar);
        if (buttons != null && buttons.length > 1) {
            // Width 0 with weight 1 splits the bar evenly between one or two buttons.
            bar.addView(button(context, buttons[0], false), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        }
        String confirm = buttons != null && buttons.length > 0 ? buttons[buttons.length - 1] : "确定";
        bar.addView(button(context, confirm, true), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        setContentView(root);
    }

    private TextView button(Context context, String text, final boolean confirm) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(confirm ? Color.parseColor("#2E7CF6") : Color.GRAY);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    if (confirm) {
                        mCallback.callback();
                    } else {
                        mCallback.cancle();
                    }
                }
            }
        });
        return button;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
