/*
 * Shows the agreement page in a WebView and lets the user accept it. The page address arrives
 * asynchronously from the agreement request, while the agree button is wired at once.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.AgreementBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;

/**
 * The user agreement (AccountApi.agreement), opened for a result by the registration screens:
 * its page from the server's address; "同意协议" answers result code 2, which ticks their
 * agreement box.
 */
public class ShowXieYiActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_show_xieyi;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("用户协议");
        webView = findViewById(R.id.webview);
        // A plain WebViewClient makes links open inside this WebView instead of in another app.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.bt_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 2 is set without data, and the button works even before the page has
                // loaded or if it never loads.
                setResult(2);
                finish();
            }
        });
        Api.getAccount().agreement().compose(setThread()).subscribe(new RequestCallback<AgreementBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(AgreementBean data) {
                // A missing or empty address leaves the WebView blank with no message; only a
                // failed request shows a toast.
                if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                    webView.loadUrl(data.getUrl());
                }
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
