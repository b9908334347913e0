/*
 * Shows a passing score prompt, reporting the user's choice through a callback. Either button
 * first calls the matching callback method and then cancels the dialog. The score is printed with
 * two decimals. The window is centered at 80% of the display width with a transparent background.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class RemindActivityPassedDialog extends Dialog {

    Context context;
    TextView tv_next;
    TextView tv_prompt;
    TextView tv_more;
    LinearLayout ll_more;
    TextView tv_score;
    RemindDialogSaveCallback remindDialogSaveCallback;
    double score;

    /**
     * `score` must be set before initView, which formats it; the callback is read only when
     * tapped, so assigning it last still works.
     */
    public RemindActivityPassedDialog(@NonNull Context context, double score, RemindDialogSaveCallback remindDialogSaveCallback) {
        super(context);
        this.score = score;
        initView(context);
        this.remindDialogSaveCallback = remindDialogSaveCallback;
    }

    /**
     * Leaves `score` at 0.0, shown as "0.00", and the callback null, so both buttons only cancel
     * the dialog.
     */
    public RemindActivityPassedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.prompt_remind_passed);
        setCanceledOnTouchOutside(false);

        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_prompt = (TextView) findViewById(R.id.tv_prompt);
        tv_more = (TextView) findViewById(R.id.tv_more);
        tv_score = (TextView) findViewById(R.id.tv_score);
        ll_more = (LinearLayout) findViewById(R.id.ll_more);
        // Default-locale formatting with two decimals, for example 90 becomes "90.00".
        tv_score.setText(String.format("%.2f", score));
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindDialogSaveCallback != null) {
                    // The dialog is passed in while still showing, since cancel runs only after
                    // the callback returns.
                    remindDialogSaveCallback.testMore(RemindActivityPassedDialog.this);
                }
                cancel();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindDialogSaveCallback != null) {
                    remindDialogSaveCallback.nextTime();
                }
                cancel();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // 80% of the width in pixels, truncated, for example 1080 gives 864; gravity centers it.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * `testMore` receives the dialog; `nextTime` takes no argument.
     */
    public interface RemindDialogSaveCallback {
        void testMore(Dialog dialog);

        void nextTime();
    }
}
