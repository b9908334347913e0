/*
 * Hosts a WebView that opens the URL passed in the intent, with JavaScript, DOM storage and zoom
 * turned on. Its WebViewClient prints loaded resources and intercepted requests to stdout and
 * cancels any load that hits an SSL error. It also takes over every navigation: a .js or .css link
 * whose file name is in jsList or cssList loads from the app's asset js or css folder, any other
 * .js or .css link is dropped, and every other URL loads in the same WebView. initView fills the
 * lists through initResData before the first load. Each SafeWebChromeClient callback only calls
 * its default.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class JumingAgreenWebActivity extends BaseActivity {

    @BindView(R.id.wv_activity_web_body)
    WebView wvBody;

    float startX;
    /**
     * Intent extra key shared by open and initView.
     */
    public static final String TRANSFER_TAG_URL = "url";
    String url;
    /**
     * Read from the "type" extra and 0 when that extra is absent.
     */
    int type;

    public static void open(Context context, String url, int type) {
        Intent intent = new Intent(context, JumingAgreenWebActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agreen_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {


        // A missing url extra shows an error toast and closes the screen.
        if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        type = getIntent().getIntExtra("type", 0);

        // Fills the asset name lists before the first URL is loaded, so shouldOverrideUrlLoading
        // can match names from the start.
        initResData();
        initWebSetting();

        // Page scripts reach this object under the name injectedObject.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());

        wvBody.loadUrl(url);

    }

    @Override
    protected void OnDestroy() {
        BaseApplication.destroyActivity("destroyActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initWebSetting() {
        WebSettings webSettings = wvBody.getSettings();
        webSettings.setJavaScriptEnabled(true);
        /**
         * 设置网页内容的编码（很重要!!!!否则Html显示乱码 ）
         */
        webSettings.setDefaultTextEncodingName("utf-8");
        /**
         * 支持双击网页内容放大缩小
         */
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        // Every load goes to the network and skips the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        // Uses an app-private directory named database as the geolocation database path.
        String databasePath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(databasePath);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);  // This setting will control support for the <meta> tag called viewport.
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        // 混合内容按兼容模式加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Holds the Context it was built with and declares no methods of its own.
     */
    public class WebInterface {

        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }
    }

    public class SafeWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (title != null) {
                if (!title.startsWith("http")) {
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Cancelling stops the load instead of going on past the certificate error, so a page
            // with a bad certificate stays unloaded.
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }

        // 当页面跳转链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true on every path means this WebView never hands a link to another app;
            // the method itself chooses what, if anything, gets loaded.
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")) {
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String res : jsList) {
                    if (res.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        return true;
                    }
                }
                // A .js name not in jsList is swallowed: true is returned and nothing is loaded.
                return true;
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String res : cssList) {
                    if (res.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        return true;
                    }
                }
                return true;
            }
            // Any non-.js, non-.css link is loaded again in this same WebView, which keeps
            // navigation inside the screen.
            view.loadUrl(url);
            return true;
        }
    }

    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }

    /**
     * Exact file names compared against the last path segment of .js and .css links; they stay
     * empty until initResData runs.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * Appends without clearing, so a second call adds duplicate names, which does not change
     * lookups.
     */
    private void initResData() {
        jsList.add("app.6a3be700.js");
        jsList.add("chunk-1f418a7f.6d7af034.js");
        jsList.add("chunk-3aca196f.33ce2878.js");
        jsList.add("chunk-5f5ca414.5aad6467.js");
        jsList.add("chunk-7fc573ac.1d99f3b3.js");
        jsList.add("chunk-27edebba.a7c3c10c.js");
        jsList.add("chunk-0278e52e.ea87a26a.js");
        jsList.add("chunk-de90d6c2.18b6951a.js");
        jsList.add("chunk-f716b076.b838d06b.js");
        jsList.add("chunk-fb952b96.808eea0f.js");
        jsList.add("chunk-vendors.00e0545c.js");
        cssList.add("app.d04a8845.css");
        cssList.add("chunk-1f418a7f.f4be9a20.css");
        cssList.add("chunk-3aca196f.b0a4c339.css");
        cssList.add("chunk-5f5ca414.270ef3c5.css");
        cssList.add("chunk-7fc573ac.b98e4caf.css");
        cssList.add("chunk-0278e52e.1dd178eb.css");
        cssList.add("chunk-de90d6c2.b8035e4d.css");
        cssList.add("chunk-f716b076.85050fcd.css");
        cssList.add("chunk-fb952b96.57d80f4b.css");
        cssList.add("chunk-vendors.3eb01af7.css");
    }
}
