/*
 * Shows the certificate training service agreement fetched from the server. initData requests
 * platform config type 1014 through MostlyService. On code 1 the data string is rendered as HTML
 * into the body TextView, with images resolved through MyImageGetter. A different code, or an
 * onFinish call with code -1, writes a failure message into the same view instead. The back icon
 * finishes the activity.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.MyImageGetter;

public class CertificateTrainSeriviceAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView imageView;
    @BindView(R.id.tv_doula_treaty_body)
    TextView tv_cert_treaty_body;

    private void getTreatyByType(int agreeCode) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getPlatformConfigByType(agreeCode), new RxSubscriber<Result>(CertificateTrainSeriviceAgreementActivity.this,
                "获取信息...") {
            @Override
            public void onFinish(String message, int code) {
                // The failure text asks the user to leave and reopen the page, because the request
                // runs only once, from initData.
                if (code == -1) {
                    tv_cert_treaty_body.setText("获取内容失败：" + message + "\n\n请退出当前页面后再进入以便重新加载内容");
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    String content = result.getData(String.class);
                    // No tag handler is passed, so tags Html does not know are skipped, while img
                    // tags go to MyImageGetter, which is given the TextView.
                    tv_cert_treaty_body.setText(Html.fromHtml(content, new MyImageGetter(CertificateTrainSeriviceAgreementActivity.this,
                            tv_cert_treaty_body), null));
                } else {
                    tv_cert_treaty_body.setText("获取内容失败：" + result.getMessage());
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_certificate_train_serivice_agreement;
    }

    @Override
    protected void initData() {
        getTreatyByType(1014);
    }

    @Override
    protected void initView() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void open(Context context) {
        Intent it = new Intent(context, CertificateTrainSeriviceAgreementActivity.class);
        context.startActivity(it);
    }
}
