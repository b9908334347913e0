/*
 * Shows the entry screen for real-name or professional authentication before the user starts the
 * process. initView reads promoteType, the personal data bean and optional auth details from the
 * Intent, and leaves the screen when either of the first two is missing. promoteType selects the
 * prompt and the list of things to prepare. "MAJOR" leads to IdentityInfoActivity, and any other
 * value leads to IdentityInformationActivity. Starting requires the agreement checkbox, and the
 * agreement text holds a clickable span that opens the treaty screen.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.databinding.ActivityRealAuthBinding;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.RenZhengTreatyActivity;

/**
 * description:实名认证
 **/
public class RealAuthActivity extends BaseBindActivity<ActivityRealAuthBinding> {


    /**
     * "MAJOR" and "CREATOR" get their own text. Any other non-empty value gets the promoter text.
     */
    private String promoteType;
    private PersonalInfoData.UserPersonalResponseDtoBean responseDtoBean;//个人基本信息
    public static final String AUTHDETAILDATA = "authDetailData";//认证的详情数据

    /**
     * May be null. The non-MAJOR flow only continues when this is present.
     */
    private AuthDetailNewData authDetailData;

    @Override
    protected void initView() {
        binding.tdvActivityRealAuthTitle.setTitle("实名认证");
        promoteType = getIntent().getStringExtra("promoteType");
        responseDtoBean = (PersonalInfoData.UserPersonalResponseDtoBean) getIntent().getSerializableExtra("data");
        authDetailData = (AuthDetailNewData) getIntent().getSerializableExtra(AUTHDETAILDATA);
        // Stops before any listener is set, so the later code can rely on promoteType being
        // non-empty and responseDtoBean being non-null.
        if (TextUtils.isEmpty(promoteType) || responseDtoBean == null) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        binding.tdvActivityRealAuthTitle.getLlLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isFastClick()) {
                    return;
                }

                finish();

            }
        });

        if (!TextUtils.isEmpty(promoteType)) {
            if ("MAJOR".equals(promoteType)) {
                binding.tvPrompt.setText("完成专业认证，与同行交流心得");
                binding.tvRealAuthInfo.setText("需准备信息");
                binding.tvRealAuthPrepareInfo.setText("1、本人专业资质证书");
            } else {
                // "CREATOR" shows creator_prompt and a three-item list that includes the
                // qualification certificate. Other values show promoter_prompt and a two-item
                // list.
                binding.tvPrompt.setText(promoteType.equals("CREATOR") ? getResources().getString(R.string.creator_prompt) : getResources().getString(R.string.promoter_prompt));
                binding.tvRealAuthInfo.setText("实名认证");
                binding.tvRealAuthPrepareInfo.setText(promoteType.equals("CREATOR") ? "1、身份证正反面照片\n2、本人银行卡\n3、本人专业资质证书" : "1、身份证正反面照片\n2、本人银行卡");
            }
        }

        binding.tvRealAuthStart.setOnClickListener(view -> {
            submitAuth(view);
        });


        setArgmentTextColor();
        BaseApplication.addDestroyActivity(this, "RealAuthActivity");
    }

    private void submitAuth(View view) {
        if (isFastClick()) {
            return;
        }
        // The agreement checkbox must be ticked before either flow can start.
        if (!binding.rbRealAuthArgment.isChecked()) {
            showToast("请先同意实名认证服务协议");
            return;
        }

        if (promoteType.equals("MAJOR")) {//去专业资质认证界面
            IdentityInfoActivity.open(mContext, promoteType, responseDtoBean, authDetailData);
        } else {//去实名认证页面
            // When there are no auth details, a tap in the non-MAJOR flow does nothing and gives
            // no message.
            if (authDetailData != null) {
                IdentityInformationActivity.open(mContext, promoteType, responseDtoBean, authDetailData, false);
            }
        }
    }


    public void setArgmentTextColor() {
        SpannableString info = new SpannableString("我已浏览并同意《实名认证服务协议》");
        // Index 7 is the "《" in "我已浏览并同意《实名认证服务协议》". Characters 0 to 6 keep their default color,
        // and the bracketed agreement title up to the end is colored.
        info.setSpan(new ForegroundColorSpan(Color.parseColor("#20973A")), 7, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the same range as the color span, with the same color plus an underline. Tapping
        // it opens RenZhengTreatyActivity.
        info.setSpan(new MyClickSpan(RealAuthActivity.this, Color.parseColor("#20973A"), true) {
            @Override
            public void onClick(@NonNull View view) {
                super.onClick(view);
                Intent lookIntent = new Intent(RealAuthActivity.this, RenZhengTreatyActivity.class);
                startActivity(lookIntent);
            }
        }, 7, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvRealAuthArgment.setText(info);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        binding.tvRealAuthArgment.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 自定义的 ClickableSpan 控制字体颜色，下划线。
     */
    public class MyClickSpan extends ClickableSpan {
        private Context context;
        /**
         * Holds a color int, such as the value from Color.parseColor, which is applied to the
         * paint as is.
         */
        private int colorId;
        private boolean isUnderline;

        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        /**
         * Does nothing by itself. The anonymous subclass in setArgmentTextColor supplies the
         * action.
         */
        @Override
        public void onClick(@NonNull View widget) {
        }

        /**
         * Replaces the default link styling with the stored color and the chosen underline
         * setting.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }
    }


    @Override
    protected void initData() {

    }
}
