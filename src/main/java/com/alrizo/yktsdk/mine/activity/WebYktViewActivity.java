package com.alrizo.yktsdk.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * A web page of the SDK (integral and match rules): the page at "url", or, without a URL, the
 * HTML text "content", under the title "title". "share" tells whether the page may be shared; no
 * share target is wired into this screen.
 */
public class WebYktViewActivity extends BaseActivity {

    private String mTitle;
    private String mUrl;
    private String mContent;

    public static void startActivity(Context context, String title, String url, String content, boolean share) {
        Intent intent = new Intent(context, WebYktViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("content", content);
        intent.putExtra("share", share);
        context.startActivity(intent);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle = bundle.getString("title");
        mUrl = bundle.getString("url");
        mContent = bundle.getString("content");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_web_ykt_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle == null ? "" : mTitle);
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);
        } else if (mContent != null) {
            webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
