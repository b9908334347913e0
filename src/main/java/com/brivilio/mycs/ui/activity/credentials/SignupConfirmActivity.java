/*
 * Confirmation step before real-name verification. open() carries a signup id and a record type in
 * the Intent, and initView() reads them and sets the title. It wires the start button so it only
 * proceeds to RealInfoActivity, passing both values on, once the agreement checkbox is ticked. The
 * agreement line is styled text whose bracketed title opens RenZhengTreatyActivity when tapped.
 * The activity also registers itself with BaseApplication under the key "SignupConfirmActivity".
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.RenZhengTreatyActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 报名信息确认
 */
public class SignupConfirmActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_title)
    TitleDefaultView tdv_activity_title;
    @BindView(R.id.tv_real_auth_start)
    TextView tv_real_auth_start;
    @BindView(R.id.tv_real_auth_argment)
    TextView tv_real_auth_argment;
    @BindView(R.id.cb_real_auth_argment)
    CheckBox cb_real_auth_argment;
    String signupId;
    int recordType;

    public static void open(Context context, String signupId, int recordType) {
        Intent intent = new Intent(context, SignupConfirmActivity.class);
        intent.putExtra("signupId", signupId);
        intent.putExtra("recordType", recordType);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_signup_confirm;
    }

    @Override
    protected void initView() {
        signupId = getIntent().getStringExtra("signupId");
        // A missing "recordType" extra becomes -1, which is then forwarded unchanged to
        // RealInfoActivity.
        recordType = getIntent().getIntExtra("recordType", -1);
        tdv_activity_title.setTitle("报名信息确认");
        tdv_activity_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        tv_real_auth_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unticked, it shows a short toast asking the user to tick the
                // real-name verification service agreement and stays on this screen.
                if (!cb_real_auth_argment.isChecked()){
                    Toast.makeText(SignupConfirmActivity.this,"请勾选实名认证服务协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                RealInfoActivity.open(SignupConfirmActivity.this,signupId,recordType);
            }
        });
        setArgmentTextColor();

        BaseApplication.addDestroyActivity(this, "SignupConfirmActivity");
    }

    public void setArgmentTextColor() {
        SpannableString spannableString = new SpannableString("我已浏览并同意《实名认证服务协议》");
        // Index 7 is the opening bracket of the agreement title, so both the colour and the link
        // cover the title through to the last character.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#20973A")), 7, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // MyClickSpan sets the paint colour itself in updateDrawState, so it is given the same
        // colour to keep the title one colour, with underline turned on.
        spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent intent = new Intent(SignupConfirmActivity.this, RenZhengTreatyActivity.class);
                startActivity(intent);
            }
        }, 7, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_real_auth_argment.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, and
        // tapping the title would not open the agreement.
        tv_real_auth_argment.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Click span whose colour and underline come from the constructor arguments; onClick does
     * nothing here, so each use overrides it with the action to run.
     */
    public class MyClickSpan extends ClickableSpan {

        // 上下文对象
        private Context context;
        // 需要设置的字体颜色
        private int colorId;
        // 字体下方是否需要设置横线
        private boolean isUnderline;

        public MyClickSpan(Context context, int colorId, boolean isUnderLine) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderLine;
        }

        // 点击事件触发的方法
        @Override
        public void onClick(@NonNull View widget) {

        }

        // 设置字体颜色和下划线
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
