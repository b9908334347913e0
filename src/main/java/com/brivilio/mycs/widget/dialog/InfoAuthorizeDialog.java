/*
 * Shows a consent dialog that cannot be canceled by back or outside taps. Its agreement line
 * carries two tappable links, and each link opens a web page whose address comes from the
 * platformConfig preferences. The confirm button is blocked until the checkbox is ticked. Both
 * constructors run initView, which stores the context, inflates the layout, wires the links and
 * buttons, and sizes the window to 90% of the screen width. Either button dismisses the dialog and
 * then reports to the optional AnswerDialogCallback, and the public setters restyle the views that
 * initView inflated.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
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
import com.brivilio.mycs.ui.activity.credentials.CertificateTrainSeriviceAgreementActivity;
import com.brivilio.mycs.ui.activity.credit.JumingAgreenWebActivity;

public class InfoAuthorizeDialog extends Dialog {

    TextView tvCancel, tvSure, tvTitle;
    TextView tv_agreement, tv_content;
    CheckBox cb_con;
    /**
     * Null when the dialog is built through the theme constructor, which is why both button
     * handlers check it before calling.
     */
    AnswerDialogCallback callback;
    /**
     * Set at the start of initView; the link click handlers read this field, so it must be
     * assigned before initTreatyClickAction runs.
     */
    Context context;

    public InfoAuthorizeDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback) {
        super(context);
        this.callback = callback;
        initView(context);
    }

    /**
     * Builds the agreement text with hard-coded character offsets: 17 to 23 covers the first
     * bracketed title and 24 to 30 the second, in a 30-character string, so changing the text
     * means recounting every offset below or the links land on the wrong characters.
     */
    private void initTreatyClickAction(TextView treaty) {

        ClickableSpan treatySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // The address is looked up at tap time, so a value saved to platformConfig after
                // the dialog was built is still picked up.
                SharedPreferences sharedPreferences = context.getSharedPreferences("platformConfig", Context.MODE_PRIVATE);
                String userAgreement=sharedPreferences.getString("jumingUserAgreement","");
                // The last argument separates the two links for the opened activity: 1 here and 2
                // in the second span.
                JumingAgreenWebActivity.open(context,userAgreement,1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's drawing but turns off the default link underline.
                ds.setUnderlineText(false);
            }
        };


        ClickableSpan regulationSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("platformConfig", Context.MODE_PRIVATE);
                String privacyPolicy=sharedPreferences.getString("jumingPrivacyPolicy","");
                JumingAgreenWebActivity.open(context,privacyPolicy,2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        SpannableStringBuilder span = new SpannableStringBuilder();

        span.append("我已阅读并同意示例继续医学教育平台《用户协议》和《隐私政策》");

        span.setSpan(treatySpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(regulationSpan, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Colors both link ranges green; these ranges repeat the click-span offsets and must move
        // with them.
        span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.transparent)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_green_main)), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.transparent)), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        treaty.setText(span);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans,
        // and the links would not respond.
        treaty.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_infoauthorize);

        setCanceledOnTouchOutside(false);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        cb_con = (CheckBox) findViewById(R.id.cb_con);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        initTreatyClickAction(tv_agreement);

        tvCancel = (TextView) findViewById(R.id.tv_dialog_answer_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs with the dialog already closed.
                dismiss();
                if (callback != null) {
                    callback.cancelCallback();
                }
            }
        });
        tvSure = (TextView) findViewById(R.id.tv_dialog_answer_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box shows a toast and returns early, leaving the dialog open and
                // sureCallback uncalled.
                if (!cb_con.isChecked()) {
                    Toast.makeText(context, "请先勾选用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (callback != null) {
                    callback.sureCallback();
                }
            }
        });


        //设置宽度
        Window dialogWindow = getWindow();
        // Width is 90% of the display width in pixels, e.g. 1080 px gives lp.width 972; either
        // setWidth overload can replace it later.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗口宽度
        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;

        //设置窗口宽度为屏幕的0.9
        lp.width = (int) (windowWidth * 0.9);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog background.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);


        setCancelable(false); //当手机的几个返回键按下的时候 对话框不能取消
        setCanceledOnTouchOutside(false); //当用户点击到对话框外侧 对话框不会消失


    }

    /**
     * Colors characters 7 through 15 of the same consent text green and makes them open the
     * training service agreement screen on tap; it replaces the text of whichever TextView is
     * passed and is not called from initView.
     */
    public void setArgmentTextColor(TextView textView) {
        SpannableString content = new SpannableString("我已阅读并同意示例继续医学教育平台《用户协议》和《隐私政策》");
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#20973A")), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new MyClickSpan(context, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(@NonNull View widget) {
                CertificateTrainSeriviceAgreementActivity.open(InfoAuthorizeDialog.this.context);
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Click span whose color and underline come from its constructor; its onClick does nothing, so
     * each use overrides it, as setArgmentTextColor does.
     */
    public class MyClickSpan extends ClickableSpan {
        private Context context;
        private int colorId;
        private boolean isUnderline;

        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Skips super, so the colorId value is used directly as the paint color instead of the
            // theme's link color.
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    public void setCancelText(String textId) {
        tvCancel.setText(textId);
    }

    public void setSureText(String textId) {
        tvSure.setText(textId);
    }

    /**
     * Takes a color string for Color.parseColor, such as "#20973A"; an unparseable string throws
     * IllegalArgumentException.
     */
    public void setSureTextColor(String textId) {
        tvSure.setTextColor(Color.parseColor(textId));
    }

    /**
     * Also sets the title view to VISIBLE each time.
     */
    public void setTitle(String textId) {
        tvTitle.setText(textId);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves callback null, so both buttons close the dialog without notifying anyone.
     */
    public InfoAuthorizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Sets an absolute window width in pixels, replacing the 90% width set by initView.
     */
    public void setWidth(int width) {
        //设置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        context.getResources().getDisplayMetrics();

        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Treats width as a fraction of the screen width, e.g. 0.8 on a 1080 px display gives 864 px.
     */
    public void setWidth(float width) {
        //设置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗口宽度
        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;

        //设置窗口宽度为屏幕宽度的指定比例
        lp.width = (int) (windowWidth * width);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    /**
     * cancelCallback runs after the cancel button dismisses; sureCallback runs only after the box
     * is ticked and confirm dismisses.
     */
    public interface AnswerDialogCallback {
        void cancelCallback();

        void sureCallback();
    }
}
