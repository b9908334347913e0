/*
 * Shows a centered card, 80% of the screen width, with a body text and two buttons. Each button
 * reports the choice through RemindDialogCallback and then cancels the dialog. The body comes from
 * the content field, which has to be set before initView reads it. The callback is read only when
 * a button is tapped, so assigning it after initView still takes effect.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PermissionRemindDialog extends Dialog {

    Context context;

    String content;

    TextView tv_dialog_not_publish;
    TextView tv_dialog_publish;
    TextView tv_permission_content;

    RemindDialogCallback remindDialogCallback;

    public PermissionRemindDialog(@NonNull Context context, String content, RemindDialogCallback remindDialogCallback) {
        super(context);
        // Set before initView, which copies it into the body view; the themed constructor leaves
        // it null, which shows an empty body.
        this.content = content;
        initView(context);
        this.remindDialogCallback = remindDialogCallback;
    }

    public PermissionRemindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_permission_remind);
        setCanceledOnTouchOutside(false);
        tv_permission_content = findViewById(R.id.tv_permission_content);
        tv_permission_content.setText(content);
        tv_dialog_not_publish = findViewById(R.id.tv_dialog_not_publish);
        tv_dialog_publish = findViewById(R.id.tv_dialog_publish);
        tv_dialog_not_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here remindDialogCallback.cancel() is the interface method and the bare cancel()
                // is Dialog.cancel(). The callback therefore runs first, then the dialog closes
                // and fires any OnCancelListener.
                if (remindDialogCallback != null)
                    remindDialogCallback.cancel();
                cancel();
            }
        });

        tv_dialog_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order for the other button: setting() on the callback first, then the
                // dialog cancels.
                if (remindDialogCallback != null)
                    remindDialogCallback.setting();
                cancel();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // Width is 80% of the display width, truncated to int: a 1080 px wide display gives 864
        // px.
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface RemindDialogCallback {
        void cancel();
        void setting();
    }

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
            // colorId goes straight into setColor, so it acts as a color value, not a resource id;
            // taps on this span do nothing because onClick is empty.
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }
    }
}
