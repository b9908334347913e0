/*
 * Centered notice card whose body is a fixed sentence, with its trailing part painted green,
 * underlined and made tappable. initView inflates the layout and wires both buttons to cancel the
 * dialog. It then calls setArgmentTextColor, which needs tv_dialog_tips_content already bound, and
 * last sizes the window to 80% of the screen width. The tappable part uses MyClickSpan, whose
 * onClick is empty, so tapping the text changes nothing.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PublishRemindDialog extends Dialog {

    Context context;
    TextView tv_dialog_tips_content;
    TextView tv_dialog_after;
    TextView tv_dialog_tips_open;
    TextView tvClose;

    public PublishRemindDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PublishRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_publish);
        setCanceledOnTouchOutside(false);
        tv_dialog_after = findViewById(R.id.tv_dialog_after);
        tv_dialog_tips_open = findViewById(R.id.tv_dialog_tips_open);
        tv_dialog_tips_content = findViewById(R.id.tv_dialog_tips_content);

        tv_dialog_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Like the button above, this one only cancels the dialog.
        tv_dialog_tips_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // Has to follow the findViewById calls above, because it writes into
        // tv_dialog_tips_content.
        setArgmentTextColor();

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setArgmentTextColor() {
        // Index 17 of this sentence is the opening 《 and the length is 33, so the styled range 17
        // to 33 covers the bracketed title and the clause after it.
        String argument = "请勿发布违法违规内容，请阅读并同意《抖喇社区公约》，并自觉遵守公约";

        SpannableString spannableString = new SpannableString(argument);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#20973A"));
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text later inserted at either
        // edge of the range.
        spannableString.setSpan(foregroundColorSpan, 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        MyClickSpan clickSpan = new MyClickSpan(context,
                Color.parseColor("#20973A"), true) {


            @Override
            public void onClick(@NonNull View widget) {
                // super.onClick is MyClickSpan's empty method, so a tap on the text has no effect.
                super.onClick(widget);
            }
        };
        // Clickable from index 17 to the end. Its updateDrawState also paints green and underlines,
        // so that whole range is drawn underlined. SPAN_EXCLUSIVE_INCLUSIVE would also stretch the
        // span over text appended at the end.
        spannableString.setSpan(clickSpan, 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_dialog_tips_content.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv_dialog_tips_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * colorId is handed to setColor as is, so callers pass a color value such as Color.parseColor
     * output, not a resource id.
     */
    public class MyClickSpan extends ClickableSpan {
        private boolean isUnderline;
        private int colorId;
        private Context context;

        public MyClickSpan(Context context, int colorId, boolean underline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = underline;
        }

        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }
    }


}
