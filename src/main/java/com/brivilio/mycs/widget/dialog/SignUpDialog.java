/*
 * Shows a non-cancelable sign-up confirmation with the given join notes, an agreement checkbox,
 * and a clickable agreement link that opens CertificateTrainSeriviceAgreementActivity. The
 * constructor runs initView, which builds every view, so the public setters only restyle views
 * that already exist. Confirming is blocked with a toast until the checkbox is ticked, and both
 * buttons dismiss before calling AnswerDialogCallback.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credentials.CertificateTrainSeriviceAgreementActivity;

public class SignUpDialog extends Dialog {

    TextView tvTitle;

    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;
    CheckBox cb_con;
    TextView tv_agreement;
    String joinNotes;
    Context context;
    AnswerDialogCallback callback;

    /**
     * joinNotes must be assigned before initView, which copies it into the content view.
     */
    public SignUpDialog(@NonNull Context context,@NonNull AnswerDialogCallback callback,String joinNotes) {
        super(context);
        this.callback = callback;
        this.joinNotes=joinNotes;
        initView(context);
    }

    /**
     * Leaves callback null, so both buttons just dismiss; confirm still requires the checkbox.
     */
    public SignUpDialog(@NonNull Context context, int themeResId,String joinNotes) {
        super(context, themeResId);
        this.joinNotes=joinNotes;
        initView(context);
    }

    private void initView(Context context) {
        // Assigned first because setArgmentTextColor builds the link span from this field, and the
        // span later opens the agreement screen with it.
        this.context = context;
        setContentView(R.layout.dialog_signup);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        cb_con=findViewById(R.id.cb_con);
        tv_agreement=findViewById(R.id.tv_agreement);
        setArgmentTextColor(tv_agreement);
        tvContent.setText(joinNotes);

        tvCancel = findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        tvSure = findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box keeps the dialog open and skips the callback.
                if (!cb_con.isChecked()){
                    Toast.makeText(context,"请先勾选证书培训服务协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // 90% of the screen width, e.g. a 1080 px wide screen gives 972 px.
        params.width = (int) (display.widthPixels * 0.9);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside taps both leave the dialog open; only the two buttons close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setArgmentTextColor(TextView textView) {
        SpannableString ss = new SpannableString("请您阅读并同意《证书培训服务协议》");
        // Offsets into the fixed string, end exclusive: 7 to 16 covers the opening bracket and the
        // agreement title but leaves the closing bracket plain.
        final int start = 7;
        final int end = 16;
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#20973A")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The anonymous subclass supplies the click action that MyClickSpan leaves empty.
        ss.setSpan(new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(View widget) {
                CertificateTrainSeriviceAgreementActivity.open(context);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCancelText(String cancelText) {
        tvCancel.setText(cancelText);
    }

    public void setSureText(String sureText) {
        tvSure.setText(sureText);
    }

    public void setSureTextColor(String color) {
        tvSure.setTextColor(Color.parseColor(color));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    // 根据屏幕宽度的百分比设置对话框宽度
    public void setWidth(float paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // A fraction of the screen width, e.g. setWidth(0.5f) on a 1080 px screen gives 540 px; a
        // float argument picks this overload and an int picks the pixel one.
        params.width = (int) (display.widthPixels * paramInt);
        dialogWindow.setAttributes(params);
    }

    // 按像素值设置对话框宽度
    public void setWidth(int paramInt) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        params.width = paramInt;
        dialogWindow.setAttributes(params);
    }

    /**
     * Colors and underlines its text through updateDrawState; its own onClick does nothing, so
     * each use overrides onClick.
     */
    public class MyClickSpan extends ClickableSpan {

        private Context context;
        private int colorId;
        private boolean isUnderline;

        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            super();
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(View widget) {

        }

    }

    /**
     * sureCallback fires only after the checkbox check passes, while cancelCallback fires on every
     * cancel tap.
     */
    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }
}
