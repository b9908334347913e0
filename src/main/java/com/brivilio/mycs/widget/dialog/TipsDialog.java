/*
 * Shows a dialog with an icon, a line of text and a close icon, sized to 80% of the screen width.
 * Callers set the picture with setIcon and the text with setContent after construction.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class TipsDialog extends Dialog {

    ImageView ivIcon;
    TextView tvContent;
    ImageView ivClose;

    Context context;

    public TipsDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(false);
        ivIcon = findViewById(R.id.iv_dialog_tips_icon);
        tvContent = findViewById(R.id.tv_dialog_tips_content);
        ivClose = findViewById(R.id.iv_dialog_tips_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses dismiss(), so no cancel listener is notified.
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // 80% of the screen width, e.g. a 1080 px wide screen gives 864 px.
        params.width = (int) (display.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        // setCancelable is left unchanged, unlike in the other dialogs here, so the back key can
        // still close this one; only outside taps are turned off.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setIcon(@DrawableRes int icon) {
        // Sets the drawable as the view's background, not its image source, so it is stretched to
        // the view's bounds.
        ivIcon.setBackgroundResource(icon);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
