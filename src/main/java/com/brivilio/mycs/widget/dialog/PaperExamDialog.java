/*
 * Builds one of two exam dialogs, chosen by the constructor. The callback and theme constructors
 * run initView, which shows content text, a sub-text and sure/cancel buttons. Each button
 * dismisses the dialog and then reports through AnswerDialogCallback, and the button row is hidden
 * when isTip is set. The score constructor runs initViewToast instead, which shows a pass or fail
 * icon, a label and a coloured score in a centred, wrap-content window. Both paths block closing
 * by the back key and by outside touches.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;

public class PaperExamDialog extends Dialog {
    TextView tvSure;

    /**
     * tvSure, tvCancel, tvContent and tvContentChild are bound only in initView. These accessors
     * and setters therefore apply to dialogs from the first two constructors; on the score dialog
     * those views stay null.
     */
    public TextView getTvSure() {
        return tvSure;
    }

    public void setSureText(String msg) {
        tvSure.setText(msg);
    }

    public void setSureTextColor(String msg) {
        // Takes a colour string such as "#52C41A"; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        tvSure.setTextColor(Color.parseColor(msg));
    }

    TextView tvCancel;

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setCancelText(String msg) {
        tvCancel.setText(msg);
    }

    TextView tvContent;
    TextView tvContentChild;

    View viewAction;
    LinearLayout llAction;

    Context context;
    float score = 0.0f;//成绩
    boolean isPass = false;

    /**
     * Each method is called after the dialog has already dismissed itself, so it may open another
     * dialog.
     */
    public interface AnswerDialogCallback {
        void sureCallback();

        void cancelCallback();
    }

    AnswerDialogCallback callback;

    public void setContent(String content) {
        this.tvContent.setText(content);
    }

    public void setContentChild(String content) {
        this.tvContentChild.setText(content);
    }

    public void setContentChild(SpannableStringBuilder content) {
        this.tvContentChild.setText(content);
    }

    /**
     * Width as a share of the screen: a ratio of 0.8 on a 1080-pixel screen gives (int) 864.0 =
     * 864, because the cast truncates any fraction.
     */
    public void setWidth(float ratio) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int widthPixels = m.widthPixels;
        params.width = (int) (widthPixels * ratio);
        window.setAttributes(params);
    }

    /**
     * Takes an absolute pixel width or a LayoutParams constant such as MATCH_PARENT.
     */
    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        context.getResources().getDisplayMetrics();
        window.setAttributes(params);
    }

    /**
     * Field initializers run before the constructor body, so the constructor must assign isTip
     * before calling initView, which reads it. The theme constructor leaves isTip false and
     * callback null.
     */
    boolean isTip = false;

    public PaperExamDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback, boolean isTip) {
        super(context);
        this.callback = callback;
        this.isTip = isTip;
        initView(context);
    }

    public PaperExamDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_paper_exam);
        setCanceledOnTouchOutside(false);//触摸导致取消的-默认为true。outside:外面
        tvContent = findViewById(R.id.tv_dialog_answer_content);
        tvContentChild = findViewById(R.id.tv_dialog_answer_content_child);
        viewAction = findViewById(R.id.view_dialog_answer_action);
        llAction = findViewById(R.id.ll_dialog_answer_action);

        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and calls back afterwards. When callback is null, the tap only
                // closes the dialog.
                PaperExamDialog.this.dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaperExamDialog.this.dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });

        // A tip dialog has no action row, and with setCancelable(false) below, the caller has to
        // dismiss it.
        if (isTip) {
            viewAction.setVisibility(View.GONE);
            llAction.setVisibility(View.GONE);
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int widthPixels = m.widthPixels;
        // Default width is 90% of the screen, for example 1080 * 0.9 = 972 pixels. setWidth can
        // override it after construction.
        params.width = (int) (widthPixels * 0.9);
        window.setAttributes(params);
        //设置背景色，处理圆角效果
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);//禁止返回键和屏幕外点击取消
    }

    /**
     * score and isPass are stored before initViewToast runs, because it reads both to pick the
     * icon, label and colour.
     */
    public PaperExamDialog(@NonNull Context context, float score, boolean isPass) {
        super(context);
        this.score = score;
        this.isPass = isPass;
        initViewToast(context);
    }

    private void initViewToast(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_paper_exam_msg);
        setCanceledOnTouchOutside(false);//触摸导致取消的-默认为true。outside:外面

        ImageView iv = findViewById(R.id.iv_dialog_paper_exam_msg);
        TextView tvResult = findViewById(R.id.tv_dialog_paper_exam_msg_result);
        TextView tvScore = findViewById(R.id.tv_dialog_paper_exam_msg_score);

        if (isPass) {
            iv.setBackgroundResource(R.mipmap.ic_paper_pass);
            tvResult.setText("考试通过");
            tvScore.setTextColor(Color.parseColor("#52C41A"));
        } else {
            iv.setBackgroundResource(R.mipmap.ic_paper_failure);
            tvResult.setText("考试不通过");
            tvScore.setTextColor(Color.parseColor("#FA5757"));
        }
        // Concatenating the float always shows a decimal, for example 85.0f displays as 85.0.
        tvScore.setText(score + "");

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        context.getResources().getDisplayMetrics();
        // Wrap-content in both directions and centre gravity, unlike the 90% width used by
        // initView.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置 Gravity 属性为居中
        params.gravity = Gravity.CENTER;


        window.setAttributes(params);
        //设置背景色，处理圆角效果
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        setCanceledOnTouchOutside(false);//禁止返回键和屏幕外点击取消
    }
}
