/*
 * Shows the agreement HTML kept in the platformConfig preferences, with inline images fetched
 * through MyImageGetter. When nothing is stored yet, it shows a retry hint and starts loading the
 * config instead.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.MyImageGetter;

/**
 * The credit service agreement, rendered from the HTML the platform config keeps under
 * "creditAgreement" (stored by BaseActivity.getAllPlatformConfig), as the credit sign-up dialog
 * does with "creditNotice".
 */
public class CreditSeriviceAgreementActivity extends BaseActivity {

    ImageView imageView;
    TextView tv_credit_treaty_body;

    public static void open(Context context) {
        Intent it = new Intent(context, CreditSeriviceAgreementActivity.class);
        context.startActivity(it);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_certificate_train_serivice_agreement;
    }

    @Override
    protected void initView() {
        imageView = findViewById(R.id.iv_back);
        tv_credit_treaty_body = findViewById(R.id.tv_doula_treaty_body);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The key is absent until the platform config has been saved once, in which case the empty
        // default is returned.
        String agreement = getSP("platformConfig").getString("creditAgreement", "");
        // A missing key and an empty stored value are treated the same way.
        if (TextUtils.isEmpty(agreement)) {
            tv_credit_treaty_body.setText("获取内容失败：协议尚未加载\n\n请退出当前页面后再进入以便重新加载内容");
            // Loads the platform config for the next visit.
            getAllPlatformConfig();
            return;
        }
        // Html.fromHtml renders the markup into styled text, and MyImageGetter, given the text
        // view, supplies the drawables for img tags. The tag handler is null, so tags that Html
        // does not know are ignored.
        tv_credit_treaty_body.setText(Html.fromHtml(agreement, new MyImageGetter(this, tv_credit_treaty_body), null));
    }

    @Override
    protected void OnDestroy() {

    }
}
