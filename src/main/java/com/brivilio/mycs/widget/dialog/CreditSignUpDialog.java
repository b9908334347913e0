/*
 * Shows a confirmation dialog for signing up for continuing-education credit. The body text comes
 * from an HTML notice saved in shared preferences, and the agreement line carries a green link
 * that opens the service agreement screen. Confirm is refused with a toast until the agreement
 * checkbox is ticked. After that, confirm or cancel dismisses the dialog and then reports to the
 * optional AnswerDialogCallback. Everything is built in the constructor, so the setters work right
 * after construction, before show().
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credit.CreditSeriviceAgreementActivity;
import com.brivilio.mycs.utils.MyImageGetter;

public class CreditSignUpDialog extends Dialog {


    Context context;

    AnswerDialogCallback callback;
    CheckBox cb_con;
    TextView tv_agreement;
    TextView tvTitle;
    TextView tv_content;

    TextView tvCancel;
    TextView tvSure;

    public CreditSignUpDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback = callback;
        initView(context);

    }

    /**
     * Builds the same dialog with a custom theme but leaves callback null, so both buttons only
     * dismiss it.
     */
    public CreditSignUpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {

        this.context = context;
        setContentView(R.layout.dialog_credit_signup);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        tv_content=findViewById(R.id.tv_content);
        cb_con=findViewById(R.id.cb_con);
        tv_agreement=findViewById(R.id.tv_agreement);
        // Runs after this.context is assigned above, because the link's click handler reads that
        // field to open the agreement screen.
        setArgmentTextColor(tv_agreement);
        // Reads the creditNotice HTML from the platformConfig preferences; when it is missing or
        // empty, the text from the layout is kept.
        SharedPreferences sp = context.getSharedPreferences("platformConfig", Context.MODE_PRIVATE);
        String poclicyBenefits = sp.getString("creditNotice", "");

        if (!TextUtils.isEmpty(poclicyBenefits)) {
            tv_content.setText(Html.fromHtml(poclicyBenefits, new MyImageGetter(context, tv_content), null));
        }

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
                if (!cb_con.isChecked()){

                    Toast.makeText(context,"请先勾选继教学分学习服务协议",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Dismisses first and then calls back, so the callback runs with the dialog
                // already closed.
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to 90% of screen width; for example, a 1080 px screen gives (int)(1080
        // × 0.9) = 972 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // With both the back key and outside touches disabled, the user can close it only through
        // the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setArgmentTextColor(TextView tv_agreement) {
        String words = "请您已阅读并同意《继教学分学习服务协议》";
        SpannableString spannableString = new SpannableString(words);
        //设置字体前景色  -- 颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#20973A"));
        // The 20-character string has its book-title marks at index 8 and 19, so the range 8 to 20
        // colours exactly the bracketed agreement name and nothing before it.
        spannableString.setSpan(colorSpan, 8, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The anonymous subclass supplies the tap action, opening the agreement screen with the
        // dialog's context, while MyClickSpan draws the same green with an underline.
        MyClickSpan myClickSpan = new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(View widget) {
                CreditSeriviceAgreementActivity.open(CreditSignUpDialog.this.context);

            }
        };

        spannableString.setSpan(myClickSpan, 8, 20,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_agreement.setText(spannableString);

        // 使协议文字中的点击事件生效
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * ClickableSpan that paints its text in a fixed colour with an optional underline instead of
     * the default link style. Its own onClick is empty, so callers subclass it to act on taps.
     */
    public class MyClickSpan extends ClickableSpan {
        /**
         * 是否有下划线
         */
        private boolean isUnderline;
        // 字体颜色
        private int colorId;
        private Context context;

        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        //重写updateDrawState方法  设置下划线和字体颜色
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(View widget) {

        }
    }



    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setSureText(String text) {
        tvSure.setText(text);
    }

    public void setSureTextColor(String rosered) {
        tvSure.setTextColor(Color.parseColor(rosered));
    }

    /**
     * Also sets the title view to VISIBLE, whatever visibility the layout gave it.
     */
    public void setTitle(String content) {
        tvTitle.setText(content);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setWidth(int widths) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.width = widths;
        window.setAttributes(lp);
    }

    public void setWidth(float scale) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scale);
        window.setAttributes(lp);
    }
    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }
}
