/*
 * Centered two-button prompt sized to 80% of the screen width. One button just cancels; the other
 * calls NotificationUtil.goSetting with the constructor's context and then cancels. All wiring
 * happens in initView, which both constructors call.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.utils.NotificationUtil;

public class PushDialog extends Dialog {

    Context context;

    TextView tvClose;

    TextView tv_dialog_after;
    TextView tv_dialog_tips_open;

    public PushDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PushDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_push);
        // Outside taps do not close it; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        tv_dialog_after = findViewById(R.id.tv_dialog_after);
        tv_dialog_tips_open = findViewById(R.id.tv_dialog_tips_open);

        tv_dialog_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        tv_dialog_tips_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goSetting runs before cancel(), with the context that this listener captures
                // from initView's parameter.
                NotificationUtil.goSetting(context);
                cancel();
            }
        });
        // Attributes are read, changed and written back in one setAttributes call, so width and
        // gravity apply together.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // A 1080 px wide display gives an 864 px card.
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
