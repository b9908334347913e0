/*
 * Centered two-button confirmation whose title and body come from constructor arguments. The
 * constructors store title, content and the PubClickListener before calling initView, which reads
 * those fields into the views, so that order has to hold. One button only cancels the dialog; the
 * other calls publish() on the listener, when one is set, and then cancels.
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

/**
 * 转发弹框
 */
public class PublishForwardDialog extends Dialog {

    Context context;

    TextView tv_dialog_tips_title;
    TextView tv_dialog_content;
    TextView tv_dialog_cancel_save;
    TextView tv_dialog_cancel_not_save;

    String title;
    String content;

    PubClickListener pubClickListener;

    public PublishForwardDialog(@NonNull Context context, String title, String content, PubClickListener pubClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.pubClickListener = pubClickListener;
        initView(context);
    }

    public PublishForwardDialog(@NonNull Context context, int themeResId, String content, PubClickListener pubClickListener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.pubClickListener = pubClickListener;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_forward_train);
        setCanceledOnTouchOutside(false);
        tv_dialog_tips_title = findViewById(R.id.tv_dialog_tips_title);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel_save = findViewById(R.id.tv_dialog_cancel_save);
        tv_dialog_cancel_not_save = findViewById(R.id.tv_dialog_cancel_not_save);

        tv_dialog_tips_title.setText(title);
        tv_dialog_content.setText(content);

        // Closes without notifying the listener, though cancel() still fires any OnCancelListener.
        tv_dialog_cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // This button triggers publish(), and the listener runs before cancel(), while the dialog
        // is still showing.
        tv_dialog_cancel_not_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != pubClickListener) {
                    pubClickListener.publish();
                }

                cancel();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float w = context.getResources().getDisplayMetrics().widthPixels;
        // 80% of the screen width, truncated: 1440 px gives 1152 px.
        params.width = (int) (w * 0.8);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Single callback for the publishing button; a null listener is allowed and simply skipped.
     */
    public interface PubClickListener {
        void publish();
    }
}
