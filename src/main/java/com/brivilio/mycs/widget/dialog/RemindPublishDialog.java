/*
 * Shows a message supplied by the caller, with two buttons that report the user's choice through
 * RemindDialogCallback. The left button calls cancel() and the right one calls clear(), and either
 * one then closes the dialog. initView sets the message once, from the content field.
 * setArgmentTextColor replaces that text with a fixed convention notice whose bracketed title is
 * green, underlined and opens DoulaTreatyActivity; it runs only if a caller invokes it after
 * construction.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.activity.DoulaTreatyActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class RemindPublishDialog extends Dialog {

    Context context;
    TextView tv_dialog_content;
    TextView tv_dialog_not_publish, tv_dialog_publish;
    RemindDialogCallback remindDialogCallback;
    String content;

    public RemindPublishDialog(@NonNull Context context, String content, RemindDialogCallback remindDialogCallback) {
        super(context);
        // Must be assigned before initView, which copies content into the TextView; assigned
        // after, the view would get null text.
        this.content = content;
        initView(context);
        this.remindDialogCallback = remindDialogCallback;
    }

    /**
     * This constructor never sets content, so the message view receives null and shows no text.
     */
    public RemindPublishDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_common);
        setCanceledOnTouchOutside(false);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText(content);
        tv_dialog_not_publish = findViewById(R.id.tv_dialog_not_publish);
        tv_dialog_publish = findViewById(R.id.tv_dialog_publish);

        tv_dialog_not_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogCallback != null) {
                    // This is the callback's cancel(); the unqualified cancel() below is the
                    // dialog's own, which fires its cancel listener and dismisses it.
                    remindDialogCallback.cancel();
                }
                cancel();
            }
        });
        tv_dialog_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogCallback != null) {
                    // The second button reports through clear().
                    remindDialogCallback.clear();
                }
                cancel();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //消除默认背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface RemindDialogCallback {
        void cancel();

        void clear();
    }

    /**
     * 设置社区公约部分文字颜色
     */
    public void setArgmentTextColor() {
        // Overwrites any content passed to the constructor. Indices 17 to 25, end exclusive, span
        // the bracketed title including both brackets: 11 characters through the first comma plus
        // 6 more put the opening bracket at 17.
        String s = "请勿发布违法违规内容，请阅读并同意《抖喇社区公约》，并自觉 遵守公约。";
        SpannableString spannableString = new SpannableString(s);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#20973A"));
        spannableString.setSpan(colorSpan, 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        MyClickSpan myClickSpan = new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                ActivityUtils.startActivity(new Intent(RemindPublishDialog.this.context, DoulaTreatyActivity.class));
            }
        };
        spannableString.setSpan(myClickSpan, 17, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The LinkMovementMethod installed next is what lets taps reach the span's onClick.
        tv_dialog_content.setText(spannableString);
        //设置高亮样式可点击
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Its own onClick is empty; a click only does something in subclasses like the anonymous one
     * above, which calls super and then starts the activity.
     */
    public class MyClickSpan extends ClickableSpan {
        private boolean isUnderline;
        private int colorId;
        private Context context;

        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // colorId holds a color int, and it is applied directly to the paint.
            ds.setColor(this.colorId);
            ds.setUnderlineText(isUnderline);
        }
    }

}
