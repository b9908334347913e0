/*
 * Loads the address from the "url" extra into a WebView, or shows a toast with the rejected text
 * when it is not a network address.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;

/**
 * webView扫描界面
 */
public class WebScanActivity extends BaseActivity {

    private WebView webView;
    private ImageButton backButton;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_scan);
        initView();
    }

    private void initView() {
        url = getIntent().getExtras().getString("url", "");

        backButton = (ImageButton) findViewById(R.id.back);
        webView = (WebView) findViewById(R.id.webView);

        if (!URLUtil.isNetworkUrl(url)) {
            showToast("输入非法网站\n" + url, false);
        } else {
            webView.loadUrl(url);
        }
    }

}
