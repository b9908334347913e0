/*
 * Builds a confirm dialog with a title, main text, secondary text and sure/cancel buttons, sized
 * to 90% of the screen width by default. Callers adjust it with the setters after construction.
 * Each button dismisses the dialog first and then reports the choice through the callback. Back
 * and outside taps are disabled, so the buttons are the only way to close it.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class AnswerDialog extends Dialog{

    AnswerDialogCallback callback;
    TextView tvTitle, tvContent,tvContentChild,tvCancel,tvSure;
    Context context;

    public AnswerDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback=callback;
        initView(context);
    }

    /**
     * No callback is set here, so both buttons only dismiss.
     */
    public AnswerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        setContentView(R.layout.dialog_answer);
        setCanceledOnTouchOutside(false);
        tvTitle=findViewById(R.id.tv_dialog_answer_title);
        tvContent=findViewById(R.id.tv_dialog_answer_content);
        tvContentChild=findViewById(R.id.tv_dialog_answer_content_child);
        tvCancel=findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissing by the time the callback runs.
                dismiss();
                if (callback != null) callback.cancelCallback();
            }
        });
        tvSure=findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) callback.sureCallback();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives (int)(1080 * 0.9) = 972 px.
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Also makes the title view visible, not just its text.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the same view as setContent, so whichever of the two is called last wins; this one
     * keeps any styling spans.
     */
    public void setContext(Spanned span){
        tvContent.setText(span);
    }

    public void setContent(String content){
        tvContent.setText(content);
    }

    public void setContentChild(String content){
        tvContentChild.setText(content);
        tvContentChild.setVisibility(View.VISIBLE);
    }

    public void setSureText(String txt){
        tvSure.setText(txt);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a
     * string it cannot parse.
     */
    public void setSureTextColor(String color){
        tvSure.setTextColor(Color.parseColor(color));
    }

    public void setCancelText(String txt){
        tvCancel.setText(txt);
    }

    /**
     * Absolute width in pixels, replacing the 90% default.
     */
    public void setWidth(int width){
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = width;
        window.setAttributes(lp);
    }

    /**
     * Fraction of the screen width, e.g. 0.5 on a 1080 px screen gives 540 px.
     */
    public void setWidth(float width){
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * width);
        window.setAttributes(lp);
    }

    /**
     * GONE removes the button from the layout, leaving sure as the only way to close the dialog.
     */
    public void setCancelInVisible(){
        tvCancel.setVisibility(View.GONE);
    }

    public interface AnswerDialogCallback{

        void sureCallback();

        void cancelCallback();

    }

}
