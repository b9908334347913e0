/*
 * Shows an exam chapter result as a full-width sheet anchored to the bottom of the screen. It
 * holds a pass or fail picture, status text, the correct-answer rate, and buttons to review, retry
 * or go back. The outcome and rate arrive through the constructor and are applied in onCreate, so
 * the views exist only once the dialog is shown. Button taps are forwarded to ExamResultCallback
 * after a fast-click check.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;

public class ExamResultDialog extends Dialog implements View.OnClickListener {

    Context context;

    ExamResultCallback examResultCallback;

    ImageView ivPic;
    TextView tvStatus;
    TextView tvRate;
    TextView tvReview;
    TextView tvRetry;
    TextView tvBack;
    LinearLayout llSuccess;
    LinearLayout llFail;

    boolean isPass;
    float rate;

    /**
     * Leaves isPass false and rate 0, so this form shows the fail layout with 0%, and taps are
     * ignored because no callback is set.
     */
    public ExamResultDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ExamResultDialog(@NonNull Context context, boolean isPass, float rate, ExamResultCallback examResultCallback) {
        super(context);
        this.isPass = isPass;
        this.rate = rate;
        this.examResultCallback = examResultCallback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.BottomDialog);
        setContentView(R.layout.dialog_exam_result);
        // Makes the window span the full screen width, with its height fitting the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);  //设置中间外区域，True 点击后取消对话框，False 点击后不能取消
        setCancelable(false);
        window.setBackgroundDrawableResource(R.color.transparent);
        ivPic = findViewById(R.id.iv_dialog_exam_result_pic);
        tvStatus = findViewById(R.id.tv_dialog_exam_result_status);
        tvRate = findViewById(R.id.tv_dialog_exam_result_rate);
        tvReview = findViewById(R.id.tv_dialog_exam_result_review);
        tvReview.setOnClickListener(this);
        tvRetry = findViewById(R.id.tv_dialog_exam_result_retry);
        tvRetry.setOnClickListener(this);
        tvBack = findViewById(R.id.tv_dialog_exam_result_back);
        tvBack.setOnClickListener(this);
        // isPass picks which of the success and fail button rows is shown; the other is taken out
        // of the layout with GONE.
        if (isPass){
            findViewById(R.id.ll_dialog_exam_result_success).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_dialog_exam_result_fail).setVisibility(View.GONE);

            ivPic.setBackgroundResource(R.mipmap.invite_icon_pass_nor);
            tvStatus.setText("考核通过");
        }else {
            findViewById(R.id.ll_dialog_exam_result_success).setVisibility(View.GONE);
            findViewById(R.id.ll_dialog_exam_result_fail).setVisibility(View.VISIBLE);
            ivPic.setBackgroundResource(R.mipmap.ic_task_un_pass);
            tvStatus.setText("考核未通过");
        }
        // The cast truncates rather than rounds, so a rate of 87.9 shows as 87%.
        tvRate.setText("本章节正确率为" + (int)rate + "%");
    }

    @Override
    public void onClick(View v) {
        // Without a callback, every tap is ignored, and since the dialog is not cancelable, the
        // user has no way to close it.
        if(examResultCallback == null){
            return;
        }
        // Drops taps that BaseApplication.isFastClick reports as too quick, so one action is not
        // fired twice.
        if (BaseApplication.isFastClick()){
            return;
        }
        // Matches the tapped view's id against the three text buttons; any other id falls through
        // with no action.
        int viewId = v.getId();
        if (viewId == tvReview.getId()){
            examResultCallback.reviewAction(v);
        }
        if(viewId == tvRetry.getId()){
            examResultCallback.retryAction(v);
        }
        if (viewId == tvBack.getId()){
            examResultCallback.backAction(v);
        }
    }

    public interface ExamResultCallback {
        void reviewAction(View view);
        void retryAction(View view);
        void backAction(View view);
        void forwardAction(View view);
    }
}
