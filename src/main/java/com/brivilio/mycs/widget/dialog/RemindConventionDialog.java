/*
 * Shows a centred prompt whose fixed text asks the user to follow the community convention, and
 * reports the user's choice to the caller. The title inside that text is green, underlined and
 * opens DoulaTreatyActivity when tapped. initView builds all of this once, from either
 * constructor. The button listeners read the callback and type fields only when tapped, so the
 * three-argument constructor can still assign them after initView returns. Each button notifies
 * the callback, if one is set, and then closes the dialog with cancel().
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

public class RemindConventionDialog extends Dialog {

    Context context;
    TextView tv_dialog_content;
    TextView tv_dialog_not_publish, tv_dialog_publish;
    RemindDialogNotPublishCallback remindDialogNotPublishCallback;
    /**
     * Set at construction and passed back unchanged to whichever callback method fires, so one
     * callback can tell callers apart; it stays 0 with the theme constructor.
     */
    int type;

    public RemindConventionDialog(@NonNull Context context, int type, RemindDialogNotPublishCallback remindDialogNotPublishCallback) {
        super(context);
        initView(context);
        this.type = type;
        this.remindDialogNotPublishCallback = remindDialogNotPublishCallback;
    }

    /**
     * This constructor leaves the callback null and type 0, so both buttons only close the dialog.
     */
    public RemindConventionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_convention);
        // Taps outside the dialog don't close it; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_not_publish = findViewById(R.id.tv_dialog_not_publish);
        tv_dialog_publish = findViewById(R.id.tv_dialog_publish);
        // This call must come after tv_dialog_content is looked up, because it writes the styled
        // text into that view.
        setArgmentTextColor();
        tv_dialog_not_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogNotPublishCallback != null) {
                    remindDialogNotPublishCallback.cancelPublish(type);
                }
                // cancel() runs after the callback, so the callback still sees the dialog showing.
                cancel();
            }
        });
        tv_dialog_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindDialogNotPublishCallback != null) {
                    remindDialogNotPublishCallback.publish(type);
                }
                cancel();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width is 80% of the screen width, truncated to an int: on a 1080-pixel-wide screen
        // lp.width becomes 864.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //消除默认背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Each method receives the type that was given to the constructor.
     */
    public interface RemindDialogNotPublishCallback {
        void cancelPublish(int type);

        void publish(int type);
    }

    /**
     * 设置社区公约部分文字颜色
     */
    public void setArgmentTextColor() {
        String s = "请勿发布违法违规内容，请阅读并同意《抖喇社区公约》，并自觉 遵守公约。";
        SpannableString spannableString = new SpannableString(s);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#20973A"));
        // Indices 17 to 25, end exclusive, cover the bracketed title including both brackets. The
        // 11 characters through the first comma plus 6 more put the opening bracket at 17, and the
        // bracket, the six-character title and the closing bracket fill indices 17 to 24.
        spannableString.setSpan(colorSpan, 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        MyClickSpan myClickSpan = new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                // Uses the dialog's context field, which initView sets before it calls this
                // method.
                ActivityUtils.startActivity(new Intent(RemindConventionDialog.this.context, DoulaTreatyActivity.class));
            }
        };
        spannableString.setSpan(myClickSpan, 17, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without the LinkMovementMethod set next, the TextView would not route taps to the
        // ClickableSpan.
        tv_dialog_content.setText(spannableString);
        //设置高亮样式可点击
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A clickable span that paints with the given color int and an optional underline. Its own
     * onClick does nothing, so a tap only does something in subclasses such as the anonymous one
     * above.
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
            // colorId is applied directly as an ARGB color, not looked up as a resource.
            ds.setColor(this.colorId);
            ds.setUnderlineText(isUnderline);
        }
    }

}
