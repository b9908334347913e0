/*
 * Centered reminder card built from a fixed layout with two text buttons and a close icon, and
 * each of the three just cancels the dialog. It takes no text or callback, so what it shows comes
 * from the layout. Callers learn that it closed only through Dialog's own cancel or dismiss
 * listeners. The window is sized to 80% of the screen width with a transparent background.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PublishRectificationDialog extends Dialog {

    Context context;
    TextView tv_dialog_tips_content;
    TextView tv_dialog_cancel_save;
    TextView tv_dialog_cancel_not_save;

    ImageView iv_cancel;

    public PublishRectificationDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PublishRectificationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_rectification);
        // Outside taps are ignored, so the three controls and the back key are the only ways to
        // close it.
        setCanceledOnTouchOutside(false);
        tv_dialog_cancel_save = findViewById(R.id.tv_dialog_cancel_save);
        tv_dialog_cancel_not_save = findViewById(R.id.tv_dialog_cancel_not_save);
        iv_cancel = findViewById(R.id.iv_cancel);

        // Each handler calls cancel(), so an OnCancelListener set by a caller fires whichever
        // control is used.
        tv_dialog_cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        tv_dialog_cancel_not_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // A 1080 px display width gives an 864 px wide card.
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Span that draws its range in colorId, used as a color value since it goes straight to
     * setColor, with underline on or off; taps on it do nothing.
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
