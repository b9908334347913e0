/*
 * Builds its whole layout in code: a vertical white panel with a title, the record's figures when
 * a record is given, and a bar of two equal-width text buttons. Both buttons share one click path:
 * it dismisses the dialog first and then, if a callback was set, calls callback or cancle
 * depending on the button. setCallback can be called any time before a tap; with no callback set,
 * a tap only closes the dialog.
 */
package com.alrizo.yktsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.norsarix.simgalibrary.utils.DateUtil;

/**
 * Result of a finished practice (SeeAnswerDetailActivity): questions answered, right and wrong,
 * accuracy, time and the integral earned. "完成" tells the callback (leave the practice),
 * "继续查看" tells cancle (stay); both close the dialog.
 */
public class ExerciseFinishDialog extends Dialog {

    public interface Callback {
        void callback();

        void cancle();
    }

    private Callback mCallback;

    public ExerciseFinishDialog(Context context, FinishRecordBean.UserRecordBean record) {
        super(context);
        // The density scales dp to pixels by hand: 16dp padding and 44dp button height become 48px
        // and 132px at density 3.0.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text(context, "练习完成", 18, Color.BLACK));
        // A null record shows only the title and the two buttons.
        if (record != null) {
            root.addView(text(context, "答题 " + record.getWriteNum() + " / " + record.getQuestionNum(), 15, Color.DKGRAY));
            root.addView(text(context, "答对 " + record.getTrueNum() + "  答错 " + record.getErrNum(), 15, Color.DKGRAY));
            // The rate is printed as returned with "%" appended; no scaling happens here.
            root.addView(text(context, "正确率 " + record.getAccuracyRate() + "%", 15, Color.DKGRAY));
            root.addView(text(context, "用时 " + DateUtil.formatDuration(record.getDurationTime()), 15, Color.DKGRAY));
            root.addView(text(context, "获得积分 +" + record.getIntegral(), 15, Color.parseColor("#FF7043")));
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(0, pad, 0, 0);
        root.addView(bar);
        // A width of 0 with weight 1 on both buttons splits the bar's width evenly between them.
        bar.addView(button(context, "继续查看", false), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        bar.addView(button(context, "完成", true), new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        setContentView(root);
    }

    private TextView text(Context context, String text, int size, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        // The single-argument setTextSize takes sp, so the sizes 18, 15 and 16 follow the user's
        // font scale.
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // This vertical padding is in raw pixels, not scaled by density like the panel padding.
        view.setPadding(0, 6, 0, 6);
        return view;
    }

    private TextView button(Context context, String text, final boolean done) {
        TextView button = text(context, text, 16, done ? Color.parseColor("#2E7CF6") : Color.GRAY);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closing when the
                // callback runs, for example if the callback finishes the activity.
                dismiss();
                if (mCallback != null) {
                    if (done) {
                        mCallback.callback();
                    } else {
                        mCallback.cancle();
                    }
                }
            }
        });
        return button;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
