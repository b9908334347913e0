/*
 * Shows a two-button confirmation with caller-supplied text, reporting the choice through a
 * callback and then cancelling the dialog. The first button calls the callback's `cancel`, the
 * second its `clear`. Calling `setArgmentTextColor` afterwards replaces the text with a fixed
 * notice. In that notice a bracketed title is colored and made tappable to open a treaty screen.
 * The window is centered at 80% of the display width on a transparent background.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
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

public class RemindCommonDialog extends Dialog {

    Context context;
    TextView tv_dialog_content;
    TextView tv_dialog_not_publish;
    TextView tv_dialog_publish;
    RemindDialogCallback remindDialogCallback;
    String content;

    /**
     * `content` is stored before initView sets it on the text view; the callback is read only on
     * tap, so it can be assigned last.
     */
    public RemindCommonDialog(@NonNull Context context, String content, RemindDialogCallback remindDialogCallback) {
        super(context);
        this.content = content;
        initView(context);
        this.remindDialogCallback = remindDialogCallback;
    }

    /**
     * `content` is still null when initView sets the text, and no callback is attached, so both
     * buttons only cancel.
     */
    public RemindCommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_common);
        setCanceledOnTouchOutside(false);

        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText(content);
        tv_dialog_not_publish = (TextView) findViewById(R.id.tv_dialog_not_publish);
        tv_dialog_publish = (TextView) findViewById(R.id.tv_dialog_publish);
        tv_dialog_not_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindDialogCallback != null) {
                    // This is the callback's `cancel`. The unqualified `cancel()` below resolves
                    // to the outer Dialog, since the click listener has no such method.
                    remindDialogCallback.cancel();
                }
                cancel();
            }
        });

        tv_dialog_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindDialogCallback != null) {
                    remindDialogCallback.clear();
                }
                cancel();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Window width is 80% of display pixels, truncated, for example 1080 gives 864.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Must be called after construction, since it overwrites the text set in initView; it uses
     * `context` stored there.
     */
    public void setArgmentTextColor() {
        SpannableString string = new SpannableString("请勿发布违法违规内容，请阅读并同意《抖喇社区公约》，并自觉 遵守公约。");
        // Indices 17 to 25, end exclusive, span the bracketed title from its opening bracket at 17
        // through its closing bracket at 24.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#20973A")), 17, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span covers the same range. Its own updateDrawState also applies the color and
        // turns the underline on.
        string.setSpan(new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                // super.onClick does nothing; only this subclass action opens the screen.
                ActivityUtils.startActivity(new Intent(context, DoulaTreatyActivity.class));
            }
        }, 17, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Clickable spans receive taps only when the TextView has a LinkMovementMethod, which is
        // set next.
        tv_dialog_content.setText(string);
        //setMovementMethod()很重要，不可缺少
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both methods take no argument. `cancel` is the caller's hook and is separate from the
     * dialog's own cancel.
     */
    public interface RemindDialogCallback {
        void cancel();

        void clear();
    }

    /**
     * Draws its text range in a given color with optional underline and does nothing on click
     * unless a subclass overrides onClick.
     */
    public class MyClickSpan extends ClickableSpan {
        private Context context;
        /**
         * Holds a resolved color int, as passed from `Color.parseColor`, not a resource id.
         */
        private int colorId;
        private boolean isUnderline;

        /**
         * @param context
         * @param colorId     设置文字显示的颜色
         * @param isUnderline 是否显示下换线，true显示，false不显示
         */
        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        /**
         * Replaces the default link styling, so the span uses `colorId` and the chosen underline
         * instead of the theme's link color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(View widget) {
        }
    }
}
