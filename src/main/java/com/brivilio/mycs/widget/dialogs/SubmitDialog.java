/*
 * Shows a chapter test result and the next-step buttons. The caller creates it with a result, sets
 * the mode and last-chapter flags, sets a listener, then calls show. show builds the view from
 * those flags at that moment. Each button closes the dialog and then calls one or two listener
 * methods.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.entity.SubmitResultEntity;

/**
 * The result of a chapter's test in a task: passed or not, with the teacher's comment, and the
 * buttons for what comes next — the next chapter (or the result, after the last one), or, when not
 * passed, learning the chapter again or ending. The task player chooses by the listener.
 */
public class SubmitDialog extends Dialog {
    /** Each player implements the buttons it offers; the others do nothing. */
    public interface SubmitDialogListener {
        default void onNextChapter() {
        }

        default void onNextCourse() {
        }

        default void onViewResult() {
        }

        default void onReplayChapter() {
        }

        default void onRetry() {
        }

        default void onEndStudy() {
        }

        default void onExit() {
        }
    }

    private final SubmitResultEntity result;
    private SubmitDialogListener listener;
    /**
     * Set through setSopMode or its alias setSopTask.
     */
    private boolean sopMode;
    /**
     * Written by both setLastChapter and setLastChapterOfCourse.
     */
    private boolean lastChapter;
    private boolean lastChapterOfCurrentCourse;
    /**
     * Written by both setLastChapterOfSop and setLastChapterOfLastCourse.
     */
    private boolean lastChapterOfLastCourse;

    public SubmitDialog(Context context, SubmitResultEntity result) {
        super(context);
        this.result = result;
        // The back key can't close it, so the user has to pick a button.
        setCancelable(false);
    }

    public void setSubmitDialogListener(SubmitDialogListener listener) {
        this.listener = listener;
    }

    public void setSopMode(boolean sopMode) {
        this.sopMode = sopMode;
    }

    public void setSopTask(boolean sopTask) {
        setSopMode(sopTask);
    }

    public void setLastChapter(boolean last) {
        lastChapter = last;
    }

    public void setLastChapterOfCourse(boolean last) {
        lastChapter = last;
    }

    public void setLastChapterOfSop(boolean last) {
        lastChapterOfLastCourse = last;
    }

    public void setLastChapterOfLastCourse(boolean last) {
        lastChapterOfLastCourse = last;
    }

    public void setLastChapterOfCurrentCourse(boolean last) {
        lastChapterOfCurrentCourse = last;
    }

    @Override
    public void show() {
        // 16 dp in pixels, e.g. density 2.0 gives 32 px padding.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(result.isPass() ? "恭喜，本章测试通过" : "本章测试未通过");
        title.setTextSize(18);
        root.addView(title);
        if (!TextUtils.isEmpty(result.getRate())) {
            TextView rate = new TextView(getContext());
            rate.setText(result.getRate());
            root.addView(rate);
        }
        if (result.isPass()) {
            // A SOP course ending before the last course offers the next course. With all three
            // flags true this test fails and the "view result" branch wins. Outside SOP mode,
            // lastChapterOfCurrentCourse alone falls through to "next chapter".
            if (sopMode && lastChapterOfCurrentCourse && !lastChapterOfLastCourse) {
                root.addView(button("下一教程", new Runnable() {
                    @Override
                    public void run() {
                        // Both methods are called so a player that implements either one responds;
                        // the unimplemented one is an empty default.
                        listener.onNextCourse();
                        listener.onViewResult();
                    }
                }));
            } else if (lastChapter || lastChapterOfLastCourse) {
                root.addView(button("查看结果", new Runnable() {
                    @Override
                    public void run() {
                        listener.onViewResult();
                        listener.onExit();
                    }
                }));
            } else {
                root.addView(button("下一章", new Runnable() {
                    @Override
                    public void run() {
                        listener.onNextChapter();
                    }
                }));
            }
        } else {
            root.addView(button("重新学习", new Runnable() {
                @Override
                public void run() {
                    listener.onReplayChapter();
                    listener.onRetry();
                }
            }));
            root.addView(button("结束学习", new Runnable() {
                @Override
                public void run() {
                    listener.onEndStudy();
                    listener.onExit();
                }
            }));
        }
        setContentView(root);
        super.show();
    }

    /**
     * Dismisses before running the action. With no listener set, a tap only closes the dialog.
     */
    private Button button(String text, final Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    action.run();
                }
            }
        });
        return button;
    }
}
